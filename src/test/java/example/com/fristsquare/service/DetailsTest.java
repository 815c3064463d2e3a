/*
 * Tests DetailsActivity, which loads a service (index 2) or a demand (index 1) by id. It shows the
 * item's price, address and images and offers chat and a favourite toggle. Each test waits for the
 * loaded title before acting, because the fields fill only once the server answers. A demand with
 * no chat account and an id the server lacks are both refused, and nothing is started or stored.
 */
package example.com.fristsquare.service;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import io.rong.imkit.ConversationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The service and demand detail, its images and chat, and favouriting a service. */
public class DetailsTest extends ServiceBase {

    @Test
    public void serviceDetailShowsTheServiceAndOpensAChat() {
        DetailsActivity a = start(DetailsActivity.class, "index", 2, "id", "1");
        waitFor(() -> text(a, R.id.tv_context_1).equals("家庭日常保洁"));
        assertEquals("服务详情", text(a, R.id.tv_title));
        assertEquals("¥80.00", text(a, R.id.tv_price));
        assertEquals("日常保洁", text(a, R.id.tv_sevice_name));
        assertEquals("山东省济南市历下区体育西路1号", text(a, R.id.tv_address_d));
        assertEquals("收藏", text(a, R.id.tv_collect));
        // The banner view wraps a ViewPager as its first child, and its pages exist only once the
        // images have loaded.
        ViewPager banner = (ViewPager) ((ViewGroup) a.findViewById(R.id.mCb)).getChildAt(0);
        waitFor(() -> banner.getChildCount() > 0);
        click(banner.getChildAt(0));
        Intent big = next(a);
        assertEquals(LookBigImgActivity.class.getName(), big.getComponent().getClassName());
        // The big-image view receives the whole image list, two entries for this service, not just
        // the page tapped.
        assertEquals(2, ((List<?>) big.getSerializableExtra("imgBeen")).size());
        click(a, R.id.ll_contact);
        assertEquals(ConversationActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void demandDetailWithoutAChatIdRefusesTheChat() {
        DetailsActivity a = start(DetailsActivity.class, "index", 1, "id", "2");
        waitFor(() -> text(a, R.id.tv_context_1).equals("洗衣机漏水"));
        assertEquals("需求详情", text(a, R.id.tv_title));
        // A demand without a set price shows the negotiable label instead of an amount.
        assertEquals("面议", text(a, R.id.tv_price));
        click(a, R.id.ll_contact);
        assertEquals("没有聊天账号", ShadowToast.getTextOfLatestToast());
        // next(a) is null here, so the refused chat started no activity at all.
        assertNull(next(a));
    }

    @Test
    public void favouriteServiceTogglesOnTheServer() {
        login();
        DetailsActivity a = start(DetailsActivity.class, "index", 2, "id", "1");
        waitFor(() -> text(a, R.id.tv_context_1).equals("家庭日常保洁"));
        click(a, R.id.tv_collect);
        waitFor(() -> text(a, R.id.tv_collect).equals("已收藏"));
        // One tap adds exactly one favourite row for user 1 and service 1; the second tap removes
        // it again.
        assertEquals(1, mine());
        click(a, R.id.tv_collect);
        waitFor(() -> text(a, R.id.tv_collect).equals("收藏"));
        assertEquals(0, mine());
    }

    @Test
    public void serviceThatFailedToLoadTakesNoFavourite() {
        login();
        DetailsActivity a = start(DetailsActivity.class, "index", 2, "id", "999");
        // Id 999 is unknown to the server, which answers with a "not found" message shown as a
        // toast.
        waitFor(() -> "信息不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.tv_collect);
        // Since the load failed, the favourite tap must not create any row.
        assertEquals(0, server.store().table("service_collects").size());
    }

    /** The seed user's favourites of service 1. */
    private int mine() {
        // Counts favourite rows matching both user 1 and item 1, so rows from other users or items
        // don't count.
        return server.store().select("service_collects", r -> "1".equals(r.get("user_id")) && "1".equals(r.get("item_id"))).size();
    }
}
