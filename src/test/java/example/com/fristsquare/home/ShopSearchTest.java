/*
 * Opens ClassifyShopActivity with keywords, as SearchActivity does, and checks its shop list. It
 * pages, a new search replaces the results, a row passes shop_id, and the 取消 button finishes the
 * screen.
 */
package example.com.fristsquare.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.classfragment.class2.ClassifyShopActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop search from SearchActivity, paged; a row opens the shop; 取消 closes it. */
public class ShopSearchTest extends ServerTest {

    @Test
    public void findsShopsPagesAndOpensOne() {
        // Ten shops whose names contain 店 are added, so the search for 店 fills more than one page.
        for (int i = 0; i < 10; i++) server.store().insert("shops", "shop_id", Store.row("shop_name", "新开店" + i));
        // The extras match what SearchActivity sends for a shop search.
        Intent intent = new Intent().putExtra("class_id", "").putExtra("self", "2").putExtra("keywords", "店");
        ClassifyShopActivity activity = Robolectric.buildActivity(ClassifyShopActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("青岛丰收农资店", Lists.text(rv, 1, R.id.tv_shop_name));
        // tv_shop_update shows "7" for the shop on row 1.
        assertEquals("7", Lists.text(rv, 1, R.id.tv_shop_update));
        // Binding row 9 of the first 10 asks for page 2, which adds 2 rows for a total of 12.
        Lists.row(rv, 9);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);

        EditText text = activity.findViewById(R.id.tv_seach);
        text.setText("商行");
        // A new keyword replaces the whole list: 12 rows become the single match, shop 3.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        Lists.row(rv, 0).performClick();
        assertEquals("3", shadowOf(activity).getNextStartedActivity().getStringExtra("shop_id"));
    }

    @Test
    public void cancelClosesTheSearch() {
        // Only keywords are given; a single shop matches "商行".
        ClassifyShopActivity activity = Robolectric.buildActivity(ClassifyShopActivity.class,
                new Intent().putExtra("keywords", "商行")).setup().get();
        RecyclerView rv = activity.findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        TextView cancel = activity.findViewById(R.id.iv_stite);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        // The cancel button finishes the screen rather than starting another.
        assertTrue(activity.isFinishing());
    }
}
