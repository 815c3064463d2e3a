/*
 * Checks the Me tab of MainActivity, the cash-on-delivery summary and the order notices reached
 * from system messages, against what the test server holds after login(). Screens fill in
 * asynchronously, so waitFor first holds until a late value appears, then the rest is asserted.
 * Navigation is checked with next(), which reads the started Intent without launching it, except
 * where follow() starts that Intent to go one screen further.
 */
package example.com.fristsquare.me;

import android.content.Intent;
import android.view.View;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.meFragment.CashDeliveryActivity;
import example.com.fristsquare.ui.meFragment.colletctshop.CollectShopActivity;
import example.com.fristsquare.ui.meFragment.footprint.FootPrintActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.ui.meFragment.order.OrderDetailsActivity;
import example.com.fristsquare.ui.rong.message.OrderNotificationActivity;
import example.com.fristsquare.ui.rong.message.SystemNotificationActivity;

import static org.junit.Assert.assertEquals;

/** Jobs 1, 9 and 10: the Me tab of MainActivity, the cash-on-delivery summary, the order notices. */
public class MeDashboardTest extends MeBase {

    @Test
    public void meTabShowsUserCountsAndOpensRows() {
        login();
        // The 4 is an int, so MeBase.start puts it with the int overload that getIntExtra reads.
        MainActivity a = start(MainActivity.class, "type", 4);
        // Waits for both the name and the seventh count to be visible before reading any figure.
        waitFor(() -> text(a, R.id.tv_name).equals("张三") && a.findViewById(R.id.tv_count_5).getVisibility() == View.VISIBLE);
        assertEquals("¥1000.00", text(a, R.id.tv_remaining));
        assertEquals("¥200.00", text(a, R.id.tv_refund));
        assertEquals("¥86.50", text(a, R.id.tv_earnings));
        assertEquals("2", text(a, R.id.tv_collect));
        assertEquals("1", text(a, R.id.tv_follow));
        assertEquals("3", text(a, R.id.tv_footprint));
        assertEquals("2", text(a, R.id.tv_count_1));
        assertEquals("1", text(a, R.id.tv_count_2));
        assertEquals("2", text(a, R.id.tv_count_3));
        assertEquals("1", text(a, R.id.tv_count_4));
        assertEquals("2", text(a, R.id.tv_count_5));
        assertEquals("3", text(a, R.id.tv_count_6));
        assertEquals("1", text(a, R.id.tv_count_7));

        // Receive goods opens OrderActivity with type 3 and type2 togoods; returns gives type 15
        // and lease orders type 4.
        click(a, R.id.tv_receive_goods);
        Intent orders = next(a);
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(3, orders.getIntExtra("type", 0));
        assertEquals("togoods", orders.getStringExtra("type2"));
        click(a, R.id.tv_returns);
        assertEquals(15, next(a).getIntExtra("type", 0));
        click(a, R.id.tv_lease_roder);
        assertEquals(4, next(a).getIntExtra("type", 0));
        click(a, R.id.tv_car_roder);
        assertEquals(CashDeliveryActivity.class.getName(), nextClass(a));
        click(a, R.id.ll_follow);
        assertEquals(CollectShopActivity.class.getName(), nextClass(a));
        click(a, R.id.ll_footprint);
        assertEquals(FootPrintActivity.class.getName(), nextClass(a));
    }

    @Test
    public void cashOnDeliverySummaryOpensItsOrders() {
        login();
        CashDeliveryActivity a = start(CashDeliveryActivity.class);
        // Waits on the earnings text, then reads the other totals of the same load.
        waitFor(() -> text(a, R.id.tv_earnings).equals("200.00"));
        assertEquals("200.00", text(a, R.id.tv_remaining));
        assertEquals("0.00", text(a, R.id.tv_refund));
        assertEquals("待付款 2 笔", text(a, R.id.tv_order_wait_pay));
        assertEquals("1", text(a, R.id.tv_count_3));
        click(a, R.id.tv_receive_goods);
        Intent orders = next(a);
        assertEquals(3, orders.getIntExtra("type", 0));
        assertEquals("togoods", orders.getStringExtra("type2"));
        // Unlike the Me tab's same row, this one also passes order_type 1.
        assertEquals("1", orders.getStringExtra("order_type"));
        click(a, R.id.tv_returns);
        assertEquals(15, next(a).getIntExtra("type", 0));
    }

    @Test
    public void orderNoticesFromSystemMessagesOpenTheOrderAndMarkRead() throws Exception {
        login();
        SystemNotificationActivity s = start(SystemNotificationActivity.class);
        click(s, R.id.tv_right);
        // follow() actually starts the notices screen from tv_right's Intent, so its list loads.
        OrderNotificationActivity a = (OrderNotificationActivity) follow(next(s));
        RecyclerView rv = a.findViewById(R.id.rv_goods);
        waitRows(rv, 1);
        // Tapping the only row opens OrderDetailsActivity for that notice's order_sn.
        click(row(rv, 0));
        Intent details = next(a);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2024050103", details.getStringExtra("order_sn"));
        // The push's state turns 1 on the server after the tap, not necessarily before it returns,
        // hence the wait.
        waitFor(() -> "1".equals(server.store().find("pushes", "id", "1").get("state")));
    }
}
