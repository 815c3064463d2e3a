/*
 * Seeds goods in the stub server's store, then walks from ShopClassActivity's category list into
 * ShopClass2Activity. It checks the category name in the Intent, paging by ten, the sort popup and
 * opening a product. The second activity is built from the exact Intent the first one started, so
 * it gets the extras the category row produced. A second test clears shop_cats and expects only
 * the adapter's empty view.
 */
package example.com.fristsquare.shop;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.bean.ShopClass2bean;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.ShopClassActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.shopclass2.ShopClass2Activity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The shop's categories and a category's goods with sorts and paging. */
public class ShopClassTest extends ServerTest {

    @Test
    public void categoriesOpenTheirGoodsSortedAndPaged() {
        // Eleven goods go into cat_id 9 of shop 1 with price and add_time both rising with i. With
        // the store's own goods the category holds 13: a first page of 10 and a second of 3.
        for (int i = 0; i < 11; i++) {
            server.store().insert("goods", "goods_id", Store.row("goods_name", "g" + i, "shop_id", "1", "cat_id", "9",
                    "shop_price", String.valueOf(10 + i), "add_time", String.valueOf(1600000000 + i)));
        }
        ShopClassActivity list = Robolectric.buildActivity(ShopClassActivity.class,
                new Intent().putExtra("shop_id", "1")).setup().get();
        RecyclerView cats = list.findViewById(R.id.rv_class);
        // Three category rows come from the store; row 0's name travels in the started Intent.
        waitFor(() -> cats.getAdapter().getItemCount() == 3);
        cats.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals("化肥", next.getStringExtra("cat_name"));

        ShopClass2Activity a = Robolectric.buildActivity(ShopClass2Activity.class, next).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_class);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // The default order puts g10 first, the seeded item with both the largest add_time and the
        // highest price.
        assertEquals("g10", name(rv, 0));
        // Scrolling to the tenth item makes the adapter load the next page.
        rv.scrollToPosition(9);
        waitFor(() -> rv.getAdapter().getItemCount() == 13);

        ShopArchivesTest.tap(a.findViewById(R.id.tv_sorting));
        // The sort view opens a PopupWindow. Its tv_1 re-sorts the list so g0, lowest in both
        // price and add_time, comes first.
        PopupWindow sort = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sort.getContentView().findViewById(R.id.tv_1).performClick();
        waitFor(() -> name(rv, 0).equals("g0"));
        // After the re-sort, position 0 may have no view holder until the list scrolls back and
        // lays it out.
        rv.scrollToPosition(0);
        waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goods = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
    }

    @Test
    public void shopWithoutCategoriesShowsEmpty() {
        server.store().table("shop_cats").clear();
        ShopClassActivity list = Robolectric.buildActivity(ShopClassActivity.class,
                new Intent().putExtra("shop_id", "1")).setup().get();
        RecyclerView cats = list.findViewById(R.id.rv_class);
        waitFor(() -> cats.getAdapter().getItemCount() == 1);
        // An empty category list still reports one item, of the adapter's EMPTY_VIEW type.
        assertEquals(com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW, cats.getAdapter().getItemViewType(0));
    }

    private static String name(RecyclerView rv, int i) {
        return ((ShopClass2bean) ((com.chad.library.adapter.base.BaseQuickAdapter) rv.getAdapter()).getData().get(i)).getGoods_name();
    }
}
