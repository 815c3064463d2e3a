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

/** Job 2: the shop's goods by category and the quick add to cart; the cart count refreshes. */
public class ShopGoodsTest extends ServerTest {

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
        waitFor(() -> ShopInfoDialog.title(v).length() > 0);
        ShopArchivesTest.tap(ShopInfoDialog.add(v));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().table("carts").size());
        waitFor(() -> ShopHomeTest.text(a, R.id.tv_bottom).equals("购物车(1)"));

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
        assertEquals("您还没有登录，请去登录", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().table("carts").size());
    }

    /** The fragment's add dialog, reached through its bound fields. */
    static class ShopInfoDialog {
        static String title(View tab) {
            return ((android.widget.TextView) field(tab, "tvGoodsTitle")).getText().toString();
        }

        static View add(View tab) {
            return (View) field(tab, "btnAdd");
        }

        private static Object field(View tab, String name) {
            try {
                for (android.support.v4.app.Fragment f : ((android.support.v4.app.FragmentActivity) tab.getContext()).getSupportFragmentManager().getFragments()) {
                    if (f.getView() == tab) {
                        java.lang.reflect.Field fl = f.getClass().getDeclaredField(name);
                        fl.setAccessible(true);
                        return fl.get(f);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            throw new AssertionError("no fragment");
        }
    }
}
