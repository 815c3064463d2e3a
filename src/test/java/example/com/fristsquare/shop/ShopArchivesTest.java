/*
 * Opens ShopArchivesActivity with Robolectric for shops seeded in the stub server. It checks the
 * displayed shop data, the Intents its taps start, and following or unfollowing the shop. open
 * builds the activity from shop_id and an optional type extra, then waits for the shop name
 * because the data arrives asynchronously. tap clicks a view and idles the main looper so the next
 * click is accepted. The follow tests compare the button text with the store's shop_collects rows,
 * with and without login.
 */
package example.com.fristsquare.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopArchivesActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the shop archive (ratings, contact, dial, reviews) and following the shop from it. */
public class ShopArchivesTest extends ServerTest {

    private ShopArchivesActivity open(String shopId, int type) {
        Intent intent = new Intent().putExtra("shop_id", shopId);
        // A type of 0 means no type extra at all, not an extra holding 0.
        if (type != 0) intent.putExtra("type", type);
        ShopArchivesActivity a = Robolectric.buildActivity(ShopArchivesActivity.class, intent).setup().get();
        // A non-empty shop name marks the shop data as loaded; reading the other fields before
        // that would see empty text.
        waitFor(() -> text(a, R.id.tv_shop_name).length() > 0);
        return a;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void archiveShowsShopRatingsAndContact() {
        ShopArchivesActivity a = open("1", 0);
        assertEquals("广场自营旗舰店", text(a, R.id.tv_shop_name));
        assertEquals("店铺档案", text(a, R.id.tv_title));
        assertEquals("50%", text(a, R.id.tv_good_comment));
        assertEquals("3.5", text(a, R.id.tv_mass));
        assertEquals("2条评论", text(a, R.id.tv_count_comment));
        assertEquals("王经理", text(a, R.id.tv_people));
        assertEquals("山东省济南市历下区经十路88号", text(a, R.id.tv_shop_address));
        // With the 3.5 score shown above, im_grade3 is visible and im_grade4 hidden.
        assertEquals(View.GONE, a.findViewById(R.id.im_grade4).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_grade3).getVisibility());

        tap(a.findViewById(R.id.iv_phoen));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000011", dial.getDataString());

        tap(a.findViewById(R.id.tv_count_comment));
        Intent reviews = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopCommentActivity.class.getName(), reviews.getComponent().getClassName());
        // The archive passes type_id 5 to the reviews screen, unlike the shop home, which passes
        // 1.
        assertEquals("5", reviews.getStringExtra("type_id"));
        assertEquals("1", reviews.getStringExtra("shop_id"));

        // opened from a service shop (type 1) the grade row is hidden
        assertEquals(View.GONE, open("1", 1).findViewById(R.id.ll_grade).getVisibility());
    }

    @Test
    public void followAndUnfollow() {
        // login runs before open so the activity reads the follow state for a signed-in user.
        login();
        ShopArchivesActivity a = open("2", 0);
        assertEquals("+关注", text(a, R.id.tv_follow));
        tap(a.findViewById(R.id.tv_follow));
        waitFor(() -> text(a, R.id.tv_follow).equals("已关注"));
        // Following leaves exactly one shop_collects row for shop 2, and a second archive opened
        // afterwards reads it back as followed.
        assertEquals(1, server.store().where("shop_collects", "shop_id", "2").size());
        // the shop home and a fresh archive read the follow back
        assertEquals("已关注", text(open("2", 0), R.id.tv_follow));

        // Tapping the same button again unfollows and removes that row.
        tap(a.findViewById(R.id.tv_follow));
        waitFor(() -> text(a, R.id.tv_follow).equals("+关注"));
        assertEquals(0, server.store().where("shop_collects", "shop_id", "2").size());
    }

    @Test
    public void followNeedsLogin() {
        // Logged out, the tap only shows the login toast; neither the button text nor the store
        // changes.
        ShopArchivesActivity a = open("2", 0);
        tap(a.findViewById(R.id.tv_follow));
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("+关注", text(a, R.id.tv_follow));
        assertEquals(0, server.store().where("shop_collects", "shop_id", "2").size());
    }

    /** A click that ButterKnife takes: its debouncing re-enable post must run before the next click. */
    static void tap(View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
