// Stand-in for RongCloud IM's conversation screen (the IM service is not rebuilt): a plain screen that
// names the conversation, its title and the user it is with. No messages are sent or received.
package io.rong.imkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConversationActivity extends Activity {
    static final String EXTRA_TYPE = "rong_type";
    static final String EXTRA_TARGET = "rong_target";
    static final String EXTRA_TITLE = "rong_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(EXTRA_TARGET);
        String name = RongIM.getInstance().nameOf(target);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(30, 30, 30, 30);
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        root.addView(title);
        TextView with = new TextView(this);
        with.setText("与 " + (name == null ? target : name + " (" + target + ")") + " 的会话");
        root.addView(with);
        TextView empty = new TextView(this);
        empty.setText("暂无消息");
        root.addView(empty);
        setContentView(root);
    }
}
