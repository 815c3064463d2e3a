/*
 * Exercises the orders hub and the shop-order screens against the stub server's orders table. The
 * hub is opened with a type and, optionally, a start tab (type2) and an order_type; each test then
 * reaches one tab's list fragment, taps a row's buttons and checks either the intent that was
 * started or the order row the server changed. The details screen and the Bluetooth label-printing
 * path are checked the same way, the latter with Robolectric's Bluetooth shadow supplying a bonded
 * device or no adapter.
 */
package example.com.fristsquare.me;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.meFragment.order.ApplyRefuntActivity;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.ui.meFragment.order.DeviceListActivity;
import example.com.fristsquare.ui.meFragment.order.LookTransitActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.ui.meFragment.order.OrderDetailsActivity;
import example.com.fristsquare.ui.meFragment.order.OrderFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2, 3, 4 and 11: the orders hub, the shop order lists with their actions, an order's details, label printing. */
public class ShopOrdersTest extends MeBase {

    /**
     * Reads the order row straight from the stub server's store by order_sn, so assertions see the
     * status the server saved rather than what the list shows.
     */
    private Map<String, Object> order(String sn) {
        return server.store().find("orders", "order_sn", sn);
    }

    @Test
    public void hubPicksTitleAndTabsForEveryType() {
        login();
        // Each entry is hub type, expected title and expected tab count; type 3, the shop orders,
        // is checked separately because it also takes a start tab.
        Object[][] types = {{1, "我的需求", 3}, {2, "我的服务", 3}, {4, "出租订单", 6}, {9, "呼车需求", 4},
                {11, "物流订单", 3}, {12, "海运订单", 4}, {13, "海运需求", 4}, {14, "陆运需求", 4}, {15, "退款", 2}};
        for (Object[] t : types) {
            OrderActivity a = start(OrderActivity.class, "type", t[0], "phone", "13800000001");
            assertEquals(t[1], text(a, R.id.tv_title));
            assertEquals(t[2], ((TabLayout) a.findViewById(R.id.tabLayout)).getTabCount());
        }
        // type2 "comments" opens the fifth tab, index 4, and order_type is handed to that page's
        // fragment as an argument.
        OrderActivity a = start(OrderActivity.class, "type", 3, "type2", "comments", "order_type", "1");
        assertEquals("购物订单", text(a, R.id.tv_title));
        assertEquals(4, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("1", page(a, OrderFragment.class, 4).getArguments().getString("order_type"));
    }

    @Test
    public void shopOrdersPayCancelRemindTrackReceiveAndReview() {
        login();
        OrderActivity a = start(OrderActivity.class, "type", 3, "type2", "payment");
        // type2 "payment" opens on tab 1, the unpaid list.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView unpaid = list(a, OrderFragment.class, 1);
        waitRows(unpaid, 2);
        assertEquals("等待付款", text(row(unpaid, 0), R.id.tv_status));
        // Row 0 is order 2024050107; its first button starts payment with the order number and
        // total amount.
        click(row(unpaid, 0), R.id.tv_one);
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2024050107", pay.getStringExtra("order_sn"));
        assertEquals("100.00", pay.getStringExtra("total_amount"));
        // The second button cancels after a confirm; once OK is pressed the row leaves the list (2
        // rows to 1) and the stored order_status becomes "0".
        click(row(unpaid, 0), R.id.tv_two);
        confirm("确定取消订单吗？");
        waitRows(unpaid, 1);
        assertEquals("0", order("2024050107").get("order_status"));

        RecyclerView toShip = list(a, OrderFragment.class, 2);
        waitRows(toShip, 1);
        // Tab 2 holds orders awaiting shipment; the first button sets the order's remind flag to
        // "1" on the server, then toasts.
        click(row(toShip, 0), R.id.tv_one);
        waitFor(() -> "1".equals(order("2024050102").get("remind")));
        waitFor(() -> "已提醒卖家发货".equals(ShadowToast.getTextOfLatestToast()));

        RecyclerView shipped = list(a, OrderFragment.class, 3);
        waitRows(shipped, 2);
        // Row 1 of the shipped tab is order 2024050103: its first button opens tracking, its
        // second confirms receipt.
        click(row(shipped, 1), R.id.tv_one);
        Intent track = next(a);
        assertEquals(LookTransitActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("2024050103", track.getStringExtra("order_sn"));
        click(row(shipped, 1), R.id.tv_two);
        confirm("确认收货");
        waitRows(shipped, 1);
        // Confirmed, the order drops out of the shipped list (2 rows to 1) and its status moves to
        // "4".
        assertEquals("4", order("2024050103").get("order_status"));

        RecyclerView toReview = list(a, OrderFragment.class, 4);
        waitRows(toReview, 2);
        click(row(toReview, 0), R.id.tv_one);
        Intent review = next(a);
        assertEquals(CommentActivity.class.getName(), review.getComponent().getClassName());
        // On the to-review tab the first button opens the comment form with type_id "1", the
        // shop-order kind that ReviewTest publishes.
        assertEquals("1", review.getStringExtra("type_id"));
        // A tap on the row itself, not on a button, opens the order's details.
        click(row(toReview, 0));
        Intent details = next(a);
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2024050104", details.getStringExtra("order_sn"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cashOnDeliveryOrderOnAPhonePaysTracksAndConfirmsFromTheList() {
        login();
        // type2 "togoods" opens on the shipped tab; with order_type 1 it holds only order
        // 2024050106, whose row has a third button that starts payment.
        OrderActivity a = start(OrderActivity.class, "type", 3, "type2", "togoods", "order_type", "1");
        RecyclerView shipped = list(a, OrderFragment.class, 3);
        waitRows(shipped, 1);
        View row = laidOut(shipped, 0);
        for (int id : new int[]{R.id.tv_three, R.id.tv_two, R.id.tv_one}) onScreen(row.findViewById(id));
        click(row, R.id.tv_three);
        Intent pay = next(a);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2024050106", pay.getStringExtra("order_sn"));
        click(row, R.id.tv_one);
        assertEquals(LookTransitActivity.class.getName(), nextClass(a));
        click(row, R.id.tv_two);
        confirm("确认收货");
        // After receipt is confirmed, the list is empty and the order's status is "4".
        waitRows(shipped, 0);
        assertEquals("4", order("2024050106").get("order_status"));
    }

    @Test
    public void detailsShowOrderOpenGoodsRefundAndConfirmReceipt() {
        login();
        OrderDetailsActivity a = start(OrderDetailsActivity.class, "order_sn", "2024050103", "shop_id", "1");
        // The state label is the signal that the details have loaded; for order 2024050103 it
        // reads 物流待发货.
        waitFor(() -> text(a, R.id.tv_order_state).equals("物流待发货"));
        assertEquals("张三", text(a, R.id.tv_address_name));
        assertEquals("¥100.00", text(a, R.id.tv_tota_price));
        RecyclerView goods = a.findViewById(R.id.rv_goods);
        click(row(goods, 0));
        Intent g = next(a);
        assertEquals(GoodsInfoActivity.class.getName(), g.getComponent().getClassName());
        assertEquals("1", g.getStringExtra("goods_id"));
        // Refund asks first, then starts the refund form with the order-goods row id "3" and its
        // count "2".
        click(row(goods, 0), R.id.btn_refund);
        confirm("确定申请退款吗？");
        Intent refund = next(a);
        assertEquals(ApplyRefuntActivity.class.getName(), refund.getComponent().getClassName());
        assertEquals("3", refund.getStringExtra("order_goods_id"));
        assertEquals("2", refund.getStringExtra("goods_count"));
        click(a, R.id.tv_one);
        assertEquals(LookTransitActivity.class.getName(), nextClass(a));
        click(a, R.id.tv_two);
        confirm("确认收货");
        // Receipt updates the server first, and the screen then shows the waiting-for-review
        // state.
        waitFor(() -> "4".equals(order("2024050103").get("order_status")));
        waitFor(() -> text(a, R.id.tv_order_state).equals("等待评价"));
    }

    @Test
    public void printAsksForAPrinterAndFindsNoneConnected() throws Exception {
        login();
        // type2 "delivery" opens on tab 2, whose page holds the print button.
        OrderActivity a = start(OrderActivity.class, "type", 3, "type2", "delivery");
        View print = page(a, OrderFragment.class, 2).getView().findViewById(R.id.tv_print);
        click(print);
        // Printing starts the device picker for a result, so the chosen address comes back through
        // the activity result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DeviceListActivity.class.getName(), pick.getComponent().getClassName());

        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        // One bonded device is planted in the shadow adapter, so the picker's paired list holds
        // exactly one row.
        shadowOf(bt).setBondedDevices(Collections.singleton(bt.getRemoteDevice("00:11:22:33:44:55")));
        DeviceListActivity list = (DeviceListActivity) follow(pick);
        ListView devices = list.findViewById(R.id.paired_devices);
        assertEquals(1, devices.getAdapter().getCount());
        devices.performItemClick(devices.getChildAt(0), 0, 0);
        // The returned extra carries four characters before the address; substring(4) strips them.
        assertEquals("00:11:22:33:44:55", shadowOf(list).getResultIntent()
                .getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS).substring(4));
        // Handing the result back shows no toast, yet the next print tap starts the picker again,
        // because no printer is connected.
        shadowOf(a).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertNull(ShadowToast.getTextOfLatestToast());
        click(print);
        assertEquals(DeviceListActivity.class.getName(),
                shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // With Bluetooth reported as unsupported, printing from tab 3 of a fresh hub gives the
        // toast asking for Bluetooth to be turned on.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        OrderActivity b = start(OrderActivity.class, "type", 3);
        click(page(b, OrderFragment.class, 3).getView().findViewById(R.id.tv_print));
        assertEquals("蓝牙不可用，请开启蓝牙", ShadowToast.getTextOfLatestToast());
    }
}
