/*
 * Checks that the notice list loads 10 notices and then 2 more, and that a row passes its
 * article_id to SystemActivity. The intent is reused to build SystemActivity, which must load the
 * notice's title and show the fixed header text.
 */
package example.com.fristsquare.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.rong.message.SystemActivity;
import example.com.fristsquare.ui.rong.message.SystemNotificationActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The notice list (paged) and a notice's page. */
public class NoticesTest extends ServerTest {

    @Test
    public void listPagesAndOpensNotice() {
        SystemNotificationActivity list = Robolectric.buildActivity(SystemNotificationActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_goods);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Scrolling to the last of 10 rows is enough to ask for the next page, which brings the
        // count to 12.
        rv.scrollToPosition(9);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(0);
        // After scrolling back, the looper runs so row 2 has a bound view holder. Without this,
        // findViewHolderForAdapterPosition could return null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Row 2 carries article_id "3".
        assertEquals("3", next.getStringExtra("article_id"));

        // The intent the list started is passed on, so the page reads the same article_id.
        SystemActivity page = Robolectric.buildActivity(SystemActivity.class, next).setup().get();
        TextView title = page.findViewById(R.id.tv_title_e);
        waitFor(() -> title.getText().length() > 0);
        assertEquals("五一放假安排", title.getText().toString());
        assertEquals("系统公告", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

}
