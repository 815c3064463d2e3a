// Stand-in for RongCloud IM's conversation list (the IM service is not rebuilt): a plain screen with the
// local store's conversations, of which there are none.
package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(30, 30, 30, 30);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText("会话列表");
        root.addView(title);
        TextView empty = new TextView(this);
        empty.setText("暂无会话");
        root.addView(empty);
        setContentView(root);
    }
}
