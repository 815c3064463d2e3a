/*
 * Checks the goods page through GoodsBase: it opens goods by id, taps its views and compares the
 * page with the stub server's store. One test reads name, price, comments and the footprint the
 * visit records, then the gallery and the comment tab. Others follow and unfollow with a login in
 * between, change the delivery address, and start chat and shop pages, including goods whose shop
 * has no chat account and goods the server lacks.
 */
package example.com.fristsquare.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4: the goods page, follow, delivery estimate, chat and shop. */
public class GoodsPageTest extends GoodsBase {

    /**
     * Returns the started activity's short class name and its extras as text, so callers match
     * with startsWith or contains; it fails if nothing was started.
     */
    private String next() {
        Intent intent = shadowOf(goods).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getExtras();
    }

    @Test
    public void showsGoodsRecordsFootprintAndOpensGallery() {
        login();
        openGoods("1");
        assertTrue(text(goods, R.id.tv_goods_name).contains("史丹利复合肥 50kg"));
        assertEquals("¥168.00", text(goods, R.id.tv_price));
        // The expected count and text come from the store, not fixed values: the page shows the
        // number of comments and the content of the last one.
        List<Map<String, Object>> comments = server.store().where("comments", "goods_id", "1");
        assertEquals(comments.size() + "条评论", text(goods, R.id.tv_evaluation));
        assertEquals(comments.get(comments.size() - 1).get("content"), text(goods, R.id.tv_context));
        // Opening goods 1 as user 1 adds a footprint row, and the newest row holds goods 1.
        List<Map<String, Object>> footprint = server.store().where("footprint", "user_id", "1");
        assertEquals("1", footprint.get(footprint.size() - 1).get("goods_id"));

        // The banner view mCb holds its ViewPager as child 0.
        ViewPager gallery = (ViewPager) ((ViewGroup) goods.findViewById(R.id.mCb)).getChildAt(0);
        waitFor(() -> gallery.getChildCount() > 0);
        click(gallery.getChildAt(0));
        assertTrue(next().startsWith(".ui.LookBigImgActivity"));

        // The evaluation row moves the pager to page index 2, whose all tab shows the count as
        // "全部\n(n)".
        click(goods.findViewById(R.id.ll_evaluation));
        assertEquals(2, ((ViewPager) goods.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> ("全部\n(" + comments.size() + ")").equals(text(goods, R.id.tv_all)));
    }

    @Test
    public void followsAndUnfollows() {
        login();
        // Goods 3 starts unfollowed by user 1, so the first tap follows and the second unfollows.
        openGoods("3");
        assertEquals("关注", text(goods, R.id.tv_collect));
        click(goods.findViewById(R.id.tv_collect));
        waitFor(() -> "已关注".equals(text(goods, R.id.tv_collect)));
        assertEquals(1L, follows());
        click(goods.findViewById(R.id.tv_collect));
        waitFor(() -> "关注".equals(text(goods, R.id.tv_collect)));
        assertEquals(0L, follows());

        // Clearing the "is_bogin" flag logs out; the page opened next refuses to follow.
        PreferenceUtils.putBoolean("is_bogin", false);
        openGoods("3");
        click(goods.findViewById(R.id.tv_collect));
        assertEquals("您还没有登录，请去登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        // logged in there, back on the same page: the tap follows
        login();
        click(goods.findViewById(R.id.tv_collect));
        waitFor(() -> "已关注".equals(text(goods, R.id.tv_collect)));
        assertEquals(1L, follows());
    }

    /** User 1's follows of goods 3. */
    private long follows() {
        // Counts user 1's rows for goods 3, so a second row for the same goods would show as 2.
        return server.store().where("collect_goods", "user_id", "1").stream().filter(r -> "3".equals(r.get("goods_id"))).count();
    }

    @Test
    public void estimatesDeliveryToAnotherAddress() {
        login();
        openGoods("1");
        // User 1's default address gives the same-day estimate.
        assertEquals("山东省 济南市 历下区", text(goods, R.id.tv_address));
        assertEquals("16:00前下单，预计当日到达", text(goods, R.id.tv_address_date));
        click(goods.findViewById(R.id.tv_address));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Row 1 in the popup's first list picks another city, and the estimate changes from same
        // day to 2 days.
        click(row(pop.findViewById(R.id.mRrecyclerView1), 1));
        waitFor(() -> text(goods, R.id.tv_address).contains("青岛市"));
        assertEquals("16:00前下单，预计2天后送达", text(goods, R.id.tv_address_date));
    }

    @Test
    public void chatsWithSellerAndVisitsShop() {
        login();
        openGoods("1");
        click(goods.findViewById(R.id.tv_chat));
        // Shop 1's chat account is "s1", passed as the chat target.
        assertEquals("s1", shadowOf(goods).getNextStartedActivity().getStringExtra("rong_target"));
        click(goods.findViewById(R.id.tv_shop));
        // The shop page gets shop_id=1 in its extras.
        assertTrue(next().contains("shop_id=1"));

        // Shop 3 has no chat account: the tap is refused.
        openGoods("6");
        // The page for goods 6 is open, but the chat tap starts nothing.
        click(goods.findViewById(R.id.tv_chat));
        assertNull(shadowOf(goods).getNextStartedActivity());

        // Goods that the server no longer has: no goods response, so there is no seller to chat with.
        goods = Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("goods_id", "99")).setup().get();
        // Goods 99 never fills the delivery date, so the test waits for the not-found toast
        // instead of using openGoods.
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(goods.findViewById(R.id.tv_chat));
        // With no goods response there is no seller, and the chat tap starts nothing.
        assertNull(shadowOf(goods).getNextStartedActivity());
    }
}
