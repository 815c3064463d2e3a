/*
 * Seeds twelve reviews for shop 2, nine with rank 5 and three with rank 1. It checks
 * ShopCommentActivity's title, tab counts, paging and bad-review filter.
 */
package example.com.fristsquare.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** A shop's reviews, their filters and paging. */
public class ShopCommentTest extends ServerTest {

    @Test
    public void reviewsFilterAndPage() {
        for (int i = 0; i < 12; i++) {
            server.store().insert("comments", "comment_id", Store.row("goods_id", "2", "shop_id", "2", "user_name", "u" + i,
                    "rank", i < 9 ? "5" : "1", "content", "c" + i, "add_time", "2024-06-01"));
        }
        // type_id 1 gives the title checked below.
        Intent intent = new Intent().putExtra("shop_id", "2").putExtra("type_id", "1");
        ShopCommentActivity a = Robolectric.buildActivity(ShopCommentActivity.class, intent).setup().get();
        assertEquals("店铺评价", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        TextView all = a.findViewById(R.id.tv_all);
        // The all tab's label must include 12 and the bad tab's label must show 3.
        waitFor(() -> all.getText().toString().contains("12"));
        assertEquals("差评\n(3)", ((TextView) a.findViewById(R.id.tv_bad)).getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        waitFor(() -> rv.getAdapter().getItemCount() >= 10);
        // Exactly 10 after the first load, the page size, before scrolling to position 9 loads the
        // remaining 2.
        assertEquals(10, rv.getAdapter().getItemCount());
        rv.scrollToPosition(9);
        waitFor(() -> rv.getAdapter().getItemCount() >= 12);

        ShopArchivesTest.tap(a.findViewById(R.id.tv_bad));
        // Tapping the bad filter reloads the list with only the 3 rank-1 reviews.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
    }
}
