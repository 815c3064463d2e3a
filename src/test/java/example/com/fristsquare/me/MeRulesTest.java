/*
 * Checks that a dismissed confirm leaves an order alone and that the server refuses three actions
 * in the wrong state: cancelling an order moved to status 3, commenting on an unfinished order,
 * shipping back a refund not ready to ship. Each refusal is awaited as the latest toast, then the
 * stored record is shown unchanged.
 */
package example.com.fristsquare.me;

import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.ui.meFragment.order.OrderDetailsActivity;
import example.com.fristsquare.ui.meFragment.returns.ShipPingReturnActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules the order jobs rest on: a dismissed confirm changes nothing, the server refuses actions in the wrong state. */
public class MeRulesTest extends MeBase {

    @Test
    public void dismissedConfirmKeepsOrderAndWrongStatesAreRefused() {
        login();
        Map<String, Object> order = server.store().find("orders", "order_sn", "2024050101");
        OrderDetailsActivity a = start(OrderDetailsActivity.class, "order_sn", "2024050101", "shop_id", "1");
        waitFor(() -> text(a, R.id.tv_order_state).equals("等待付款"));
        click(a, R.id.tv_two);
        // Pressing the negative button must leave order_status at 1.
        click(dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("1", order.get("order_status"));
        // Editing the stored record directly makes the next cancel meet status 3 on the server.
        order.put("order_status", "3");
        click(a, R.id.tv_two);
        confirm("确定取消订单吗？");
        waitFor(() -> "订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", order.get("order_status"));

        CommentActivity c = start(CommentActivity.class, "order_sn", "2024050103", "type_id", "1", "shop_id", "1");
        click(c, R.id.btn_publish);
        waitFor(() -> "订单未完成".equals(ShadowToast.getTextOfLatestToast()));
        // A refused comment keeps the screen open.
        assertFalse(c.isFinishing());

        ShipPingReturnActivity s = start(ShipPingReturnActivity.class, "order_sn", "2024050102",
                "refund_order_type", "0", "refund_id", "1");
        click(s, R.id.tv_btn_ok);
        waitFor(() -> "当前不能发货".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.store().find("refunds", "refund_id", "1").get("refund_state"));
    }
}
