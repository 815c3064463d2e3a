/*
 * Opens the category lists of the category tab and of the self-run category page, through the
 * Lists helpers. The left list picks a top category, the right list shows headings and leaves, a
 * heading tap starts nothing, and a leaf starts its goods list with its class_id and a "self"
 * value, "2" on the category tab and "1" on the self-run page.
 */
package example.com.fristsquare.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.selfclass.SelfClassfyActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 7: the category tab and the self-run categories: left list, right grid, a leaf opens its goods. */
public class CategoriesTest extends ServerTest {

    @Test
    public void categoryTabOpensLeafGoods() {
        MainActivity main = Lists.launch();
        main.findViewById(R.id.rb_class).performClick();
        // The right list exists only once the tab's view is built, so the null check comes first;
        // the first category has 6 items.
        waitFor(() -> main.findViewById(R.id.rv_right) != null
                && ((RecyclerView) main.findViewById(R.id.rv_right)).getAdapter().getItemCount() == 6);
        RecyclerView left = main.findViewById(R.id.rv_left);
        RecyclerView right = main.findViewById(R.id.rv_right);
        assertEquals("化肥", Lists.text(right, 0, R.id.tv_time));
        // Left row 2 has 3 items on the right, with the leaf "轮胎" at row 1.
        Lists.row(left, 2).performClick();
        waitFor(() -> right.getAdapter().getItemCount() == 3);
        assertEquals("轮胎", Lists.text(right, 1, R.id.tv));
        Lists.row(right, 0).performClick();
        // Row 0 is a heading and starts nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        Lists.row(right, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("16", next.getStringExtra("class_id"));
        assertEquals("2", next.getStringExtra("self"));
    }

    @Test
    public void selfRunCategoriesOpenLeafAsSelf() {
        SelfClassfyActivity activity = Robolectric.buildActivity(SelfClassfyActivity.class).setup().get();
        RecyclerView right = activity.findViewById(R.id.rv_right);
        // The first category fills the right list with 6 items.
        waitFor(() -> right.getAdapter().getItemCount() == 6);
        Lists.row(activity.findViewById(R.id.rv_left), 1).performClick();
        // Left row 1 shows the heading "粮油" first.
        waitFor(() -> "粮油".equals(Lists.text(right, 0, R.id.tv_time)));
        Lists.row(right, 2).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Right row 2 is the leaf with class_id 14, opened as self-run.
        assertEquals("14", next.getStringExtra("class_id"));
        assertEquals("1", next.getStringExtra("self"));
    }
}
