/*
 * Opens the shop home through ShopHomeTest.open and works inside its first pager fragment, whose
 * view holds the category list rv_left and the goods list rv_shop. Tapping a product's ll_add
 * fills an add dialog owned by that fragment. ShopInfoDialog reaches the dialog's views through
 * the fragment's private fields by reflection. Each test checks toasts and the store's carts
 * table, and the first also checks that the home's cart label counts the new item.
 */
package example.com.fristsquare.shop;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;

import static org.junit.Assert.assertEquals;

/** The shop's goods by category and the quick add to cart; the cart count refreshes. */
public class ShopGoodsTest extends ServerTest {

    /**
     * Returns the first page's root view once its goods list shows 9 items, the unfiltered count
     * for shop 1 that every test here opens.
     */
    private static View tab(ShopInfo2Activity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        View v = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        RecyclerView rv = v.findViewById(R.id.rv_shop);
        waitFor(() -> rv.getAdapter().getItemCount() == 9);
        return v;
    }

    @Test
    public void categoryFilterAndQuickAddToCart() {
        login();
        ShopInfo2Activity a = ShopHomeTest.open("1");
        View v = tab(a);
        RecyclerView left = v.findViewById(R.id.rv_left);
        RecyclerView rv = v.findViewById(R.id.rv_shop);
        assertEquals(4, left.getAdapter().getItemCount());

        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_add).performClick();
        // The dialog title being filled shows the product data arrived before add is tapped.
        waitFor(() -> ShopInfoDialog.title(v).length() > 0);
        ShopArchivesTest.tap(ShopInfoDialog.add(v));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().table("carts").size());
        // The home's bottom label must go from a count of 0 to 1 after the add.
        waitFor(() -> ShopHomeTest.text(a, R.id.tv_bottom).equals("购物车(1)"));

        // Choosing the second category filters the goods list down to its 2 items.
        left.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void quickAddNeedsLogin() {
        ShopInfo2Activity a = ShopHomeTest.open("1");
        View v = tab(a);
        ((RecyclerView) v.findViewById(R.id.rv_shop)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_add).performClick();
        waitFor(() -> ShopInfoDialog.title(v).length() > 0);
        ShopArchivesTest.tap(ShopInfoDialog.add(v));
        // The toast is asserted without waitFor, so it must already be shown when the tap returns.
        assertEquals("您还没有登录，请去登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().table("carts").size());
    }

    @Test
    public void quickAddWithSpecsTakesTheSpecsPriceAndStartQuantity() {
        login();
        View v = tab(ShopHomeTest.open("1"));
        RecyclerView rv = v.findViewById(R.id.rv_shop);
        java.util.List<?> goods = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Finds goods_id 1 in the adapter data; if it were absent, the loop would run past the
        // list's end and throw.
        int pos = 0;
        while (!"1".equals(((example.com.fristsquare.bean.ShopGoodsBeans) goods.get(pos)).getGoods_id())) pos++;
        // at copies pos into an effectively final variable that the lambdas can capture.
        int at = pos;
        rv.scrollToPosition(at);
        waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null);
        rv.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.ll_add).performClick();
        // rvGoods lists the spec groups, and the dialog needs both groups loaded before specs can
        // be chosen.
        RecyclerView specs = (RecyclerView) ShopInfoDialog.field(v, "rvGoods");
        waitFor(() -> specs.getAdapter() != null && specs.getAdapter().getItemCount() == 2);
        ShopArchivesTest.tap(ShopInfoDialog.add(v));
        // Adding before any spec is chosen is refused with a toast.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        // 50kg and 17-17-17: the spec's price and start quantity of 2
        for (int[] pick : new int[][]{{0, 0}, {1, 1}}) {
            // Each pair is {group, option}: option 0 in group 0 and option 1 in group 1.
            View group = row(specs, pick[0]);
            RecyclerView items = group.findViewById(R.id.mRecyclerView);
            row(items, pick[1]).findViewById(R.id.tv).performClick();
        }
        // With both specs chosen, the price switches to the spec's price and the quantity starts
        // at 2. The cart row then stores spec_key 11_22 and buy_number 2.
        waitFor(() -> ShopInfoDialog.text(v, "tvPrice").equals("¥356"));
        assertEquals("2", ShopInfoDialog.text(v, "tvPopCount"));
        ShopArchivesTest.tap(ShopInfoDialog.add(v));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("11_22", server.store().table("carts").get(0).get("spec_key"));
        assertEquals("2", server.store().table("carts").get(0).get("buy_number"));
    }

    /** A row of a list in the dialog, scrolled into view. */
    private static View row(RecyclerView rv, int position) {
        // Scrolls first because a view holder exists only once the list has laid that position
        // out.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment's add dialog, reached through its bound fields. */
    static class ShopInfoDialog {
        static String title(View tab) {
            return text(tab, "tvGoodsTitle");
        }

        static String text(View tab, String name) {
            return ((android.widget.TextView) field(tab, name)).getText().toString();
        }

        static View add(View tab) {
            return (View) field(tab, "btnAdd");
        }

        static Object field(View tab, String name) {
            try {
                // Finds the fragment whose root view is the very view passed in, then reads its
                // declared field by name.
                for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) tab.getContext()).getSupportFragmentManager().getFragments()) {
                    if (f.getView() == tab) {
                        java.lang.reflect.Field fl = f.getClass().getDeclaredField(name);
                        fl.setAccessible(true);
                        return fl.get(f);
                    }
                }
            } catch (ReflectiveOperationException e) {
                // Reflection failures, and a view that belongs to no fragment, both fail the test
                // with AssertionError, so callers need no checked exceptions.
                throw new AssertionError(e);
            }
            throw new AssertionError("no fragment");
        }
    }
}
