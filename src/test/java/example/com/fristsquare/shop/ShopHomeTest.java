/*
 * Builds ShopInfo2Activity for seeded shops and checks its header data, the Intents its header
 * actions start, login gating, following, and the details tab. open waits for the shop name and
 * all 4 tabs, which both depend on the shop data. The other shop tests reuse open and text. click
 * taps through ShopArchivesTest.tap and returns the next started Intent, which is null when the
 * tap started nothing.
 */
package example.com.fristsquare.shop;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopArchivesActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.ShopClassActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 3 and 7: the shop home, its header actions, following the shop, and its details tab. */
public class ShopHomeTest extends ServerTest {

    static ShopInfo2Activity open(String shopId) {
        return open(new Intent().putExtra("shop_id", shopId));
    }

    static ShopInfo2Activity open(Intent intent) {
        ShopInfo2Activity a = Robolectric.buildActivity(ShopInfo2Activity.class, intent).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Waits for both the name and the tab count, since the tabs may appear later than the name
        // and the tests index tab 3.
        waitFor(() -> text(a, R.id.tv_shop_name).length() > 0 && tabs.getTabCount() == 4);
        return a;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Intent click(ShopInfo2Activity a, int id) {
        ShopArchivesTest.tap(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void shopHomeShowsShopTabsAndHeaderActions() {
        login();
        // from the program's start: the home tab's navigation grid holds the shop's cell
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test reaches the shop from MainActivity's home grid. home_pager_gv is looked up
        // repeatedly because its page is added only after the home data arrives.
        waitFor(() -> main.findViewById(R.id.home_pager_gv) != null); // its page is added when the home data arrives
        android.widget.GridView nav = main.findViewById(R.id.home_pager_gv);
        waitFor(() -> nav.getAdapter() != null && nav.getAdapter().getCount() == 10);
        // Position and id 5 select the sixth of the 10 cells; no view is needed, so null is
        // passed.
        nav.performItemClick(null, 5, 5);
        // The Intent MainActivity started is fed straight to open, so the shop home gets the
        // extras the grid cell produced.
        ShopInfo2Activity a = open(shadowOf(main).getNextStartedActivity());
        assertEquals("广场自营旗舰店", text(a, R.id.tv_shop_name));
        assertEquals("山东省·济南市·经十路88号", text(a, R.id.tv_address));
        assertEquals("2条评论", text(a, R.id.tv_good));
        assertEquals("购物车(0)", text(a, R.id.tv_bottom));
        // For shop 1, im_grade3 is visible and im_grade4 hidden, as on the archive.
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_grade3).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.im_grade4).getVisibility());

        Intent next = click(a, R.id.ll_comment);
        assertEquals(ShopCommentActivity.class.getName(), next.getComponent().getClassName());
        // The shop home passes type_id 1 to the reviews screen.
        assertEquals("1", next.getStringExtra("type_id"));
        assertEquals("1", click(a, R.id.rv_classification).getStringExtra("shop_id"));
        assertEquals(ShopArchivesActivity.class.getName(), click(a, R.id.tv_archives).getComponent().getClassName());
        assertEquals("tel:13800000011", click(a, R.id.tv_phoen).getDataString());
        assertEquals("s1", click(a, R.id.tv_private).getStringExtra("rong_target"));

        // The menu's tv_shear starts MainActivity with type 3; the default -1 keeps a missing
        // extra from passing.
        click(a, R.id.img_menu_to);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_shear).performClick();
        Intent cart = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(3, cart.getIntExtra("type", -1));
    }

    @Test
    public void menuAndDialNeedLogin() {
        // Keeps the controller so the same activity can be paused and resumed after logging in.
        org.robolectric.android.controller.ActivityController<ShopInfo2Activity> c = Robolectric.buildActivity(
                ShopInfo2Activity.class, new Intent().putExtra("shop_id", "1")).setup();
        ShopInfo2Activity a = c.get();
        waitFor(() -> text(a, R.id.tv_shop_name).length() > 0);
        // Logged out, both the menu and the dial start LoginActivity and show the login toast.
        for (int id : new int[]{R.id.img_menu_to, R.id.tv_phoen}) {
            assertEquals(LoginActivity.class.getName(), click(a, id).getComponent().getClassName());
            assertEquals("您还没有登录，请去登录", ShadowToast.getTextOfLatestToast());
        }
        // back from logging in, the menu opens
        login();
        // After login, pause and resume run the activity's lifecycle again, and the same menu tap
        // then shows a popup.
        c.pause().resume();
        click(a, R.id.img_menu_to);
        assertEquals(true, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void followFromShopHome() {
        login();
        // Shop 3 starts unfollowed. After the tap one shop_collects row exists, and a freshly
        // opened home shows a follow count of 1.
        ShopInfo2Activity a = open("3");
        assertEquals("+关注", text(a, R.id.tv_follow));
        click(a, R.id.tv_follow);
        waitFor(() -> text(a, R.id.tv_follow).equals("已关注"));
        assertEquals(1, server.store().where("shop_collects", "shop_id", "3").size());
        assertEquals("关注1", text(open("3"), R.id.tv_follow_ccount));
    }

    @Test
    public void detailsTabShowsShopData() {
        ShopInfo2Activity a = open("2");
        ViewPager pager = a.findViewById(R.id.viewpager);
        assertEquals("详情", ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(3).getText().toString());
        // Shop 2's details page is the fourth tab. Selecting it lets the pager create its view,
        // which the test waits for before reading.
        pager.setCurrentItem(3);
        Fragment details = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        waitFor(() -> details.getView() != null);
        View v = details.getView();
        assertEquals("关注 0", ((TextView) v.findViewById(R.id.tv_follow_ccount)).getText().toString());
        assertEquals("化肥种子批发零售", ((TextView) v.findViewById(R.id.tv_context)).getText().toString());
        assertEquals("山东省·青岛市·香港中路20号", ((TextView) v.findViewById(R.id.tv_address)).getText().toString());
        // For shop 2, im_grade2 is visible and im_grade3 hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.im_grade2).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.im_grade3).getVisibility());
    }
}
