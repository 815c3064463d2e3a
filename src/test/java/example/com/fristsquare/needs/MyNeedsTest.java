package example.com.fristsquare.needs;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Jobs 1 and 2: my demands and my services in the orders hub (types 1, 2), cancel, restore, delete. */
public class MyNeedsTest extends NeedsBase {

    /** From the Me tab (我的需求): the seeded cancelled demand is restored, then cancelled again. */
    @Test
    public void restoresAndCancelsADemandFromTheMeTab() {
        login();
        Map<String, Object> d = server.store().find("demands", "id", "3");
        RecyclerView rv = tab(fromMeTab(R.id.tv_my_need), 0, 1);
        assertEquals("求租小型挖掘机", text(rv, 0, R.id.tv_goods_name));
        assertEquals("￥1200.00", text(rv, 0, R.id.tv_goods_price));
        assertEquals("已取消", text(rv, 0, R.id.tv_status));
        click(child(rv, 0, R.id.tv_one));
        ok();
        waitFor(() -> "恢复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", d.get("status"));
        waitFor(() -> "生效中".equals(text(rv, 0, R.id.tv_status)));
        click(child(rv, 0, R.id.tv_one));
        ok();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", d.get("status"));
    }

    /** From the Me tab (我的服务): the seeded cancelled service is deleted. */
    @Test
    public void deletesACancelledService() {
        login();
        RecyclerView rv = tab(fromMeTab(R.id.tv_my_service), 0, 1);
        assertEquals("已取消", text(rv, 0, R.id.tv_status));
        click(child(rv, 0, R.id.tv_two));
        ok();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store().table("services").stream().filter(r -> "1".equals(r.get("user_id"))).count());
    }

    @Test
    public void tabsFilterAndCancelAsksFirst() {
        login();
        publish("demands", "demand", "1");
        publish("demands", "demand", "0");
        OrderActivity hub = hub(1);
        RecyclerView all = tab(hub, 0, 3);
        // 全部 holds all three, newest first; 生效中 only the active one.
        assertEquals("demand 0", text(all, 1, R.id.tv_goods_name));
        RecyclerView active = tab(hub, 1, 1);
        assertEquals("demand 1", text(active, 0, R.id.tv_goods_name));
        // The dialog's cancel leaves the demand as it was.
        click(child(all, 0, R.id.tv_one));
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(java.time.Duration.ofSeconds(1));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
