/*
 * Covers rental orders (hub type 4) against the stub server's machine_orders table, as well as the
 * machine-order detail screen. The list tests reach rows through NeedsBase.tab and child, which
 * wait until the rows are bound, and then check the started intent, a toast or the stored order.
 * One test pages the 全部 tab past ten rows and checks that leaving and re-entering it rebuilds the
 * list from page one; another places a deposit order from a machine's page and finds it at the top
 * of the list.
 */
package example.com.fristsquare.needs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity2;
import example.com.fristsquare.ui.meFragment.machinery.ConfirmRecordActivity;
import example.com.fristsquare.ui.meFragment.machinery.MachieryDetails;
import example.com.fristsquare.ui.meFragment.machinery.PayRecordActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.order.ServiceOrderActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: rental orders (hub type 4): pay, outstanding fee, cancel; the order's detail and its records. */
public class RentalOrdersTest extends NeedsBase {

    @Test
    public void paysAndCancelsFromTheList() {
        login();
        example.com.fristsquare.ui.meFragment.order.OrderActivity hub = hub(4);
        // Five seeded orders, newest first, so order 1 sits at position 4.
        RecyclerView rv = tab(hub, 0, 5);
        // Newest first: order 5 (cancelled) … order 1 (waiting for payment).
        assertEquals("等待付款", text(rv, 4, R.id.tv_status));
        // The unpaid order's first button opens PayActivity2 with the order number and the full
        // amount, 2000.00.
        click(child(rv, 4, R.id.tv_one));
        Intent pay = shadowOf(hub).getNextStartedActivity();
        assertEquals(PayActivity2.class.getName(), pay.getComponent().getClassName());
        assertEquals("M20261201", pay.getStringExtra("order_sn"));
        assertEquals("2000.00", pay.getStringExtra("total_amount"));
        // Order 2 owes 800.00: the fee screen; order 3 owes nothing: the code's toast.
        click(child(rv, 3, R.id.tv_one));
        // The fee screen is the plain PayActivity, given the owed remainder and type "1" rather
        // than a total.
        Intent fee = shadowOf(hub).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), fee.getComponent().getClassName());
        assertEquals("800.00", fee.getStringExtra("remainder_amount"));
        assertEquals("1", fee.getStringExtra("type"));
        click(child(rv, 2, R.id.tv_one));
        assertEquals("该订单无需补交费用", ShadowToast.getTextOfLatestToast());
        // Cancel asks first; after OK the stored status is "0" and the row, still at position 4,
        // reads 已取消.
        click(child(rv, 4, R.id.tv_two));
        ok();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", server.store().find("machine_orders", "id", "1").get("order_status"));
        waitFor(() -> "已取消".equals(text(rv, 4, R.id.tv_status)));
    }

    /** 全部 paged to its second page, then left for the last tab and back, lists its first page again. */
    @Test
    public void aTabThatComesBackStartsAtItsFirstPage() {
        // Copies order 1 six times as ids 6 to 11 with later add_times, giving 5 + 6 = 11 orders,
        // one more than the first load of 10.
        for (int i = 6; i <= 11; i++) {
            Map<String, Object> order = new java.util.HashMap<>(server.store().find("machine_orders", "id", "1"));
            order.put("id", "" + i);
            order.put("add_time", "2026-11-" + (10 + i) + " 10:00:00");
            server.store().table("machine_orders").add(order);
        }
        login();
        example.com.fristsquare.ui.meFragment.order.OrderActivity hub = hub(4);
        // The fragment is kept so its view can be read again after the pager moves away and comes
        // back.
        android.support.v4.app.Fragment all = hub.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = tab(hub, 0, 10);
        // Binding position 9, the last of the first 10, makes the list load the next page, and the
        // count reaches 11.
        child(rv, 9, R.id.tv_status);
        waitFor(() -> rv.getAdapter().getItemCount() == 11);
        android.support.v4.view.ViewPager pager = hub.findViewById(R.id.viewpager);
        // Moving to tab 5 and back without animation takes tab 0 outside the pager's kept pages,
        // so its view is destroyed and rebuilt.
        pager.setCurrentItem(5, false);
        pager.setCurrentItem(0, false);
        RecyclerView again = all.getView().findViewById(R.id.rv_order);
        // A new RecyclerView with 10 rows shows the list restarted at page one instead of keeping
        // 11.
        waitFor(() -> again != rv && again.getAdapter().getItemCount() == 10);
    }

    /** A rental order placed from a machine's deposit order shows first in the list, waiting for payment. */
    @Test
    public void depositOrderShowsInTheList() throws Exception {
        login();
        MechanicalDetailsActivity m = Robolectric.buildActivity(MechanicalDetailsActivity.class,
                new Intent().putExtra("goods_id", "1")).setup().get();
        TextView name = m.findViewById(R.id.tv_goods_name2);
        waitFor(() -> name.getText().length() > 0);
        click(m.findViewById(R.id.tv_add_order));
        // The attribute popup's view is held in the private contentView field, read by reflection
        // so its OK button can be pressed.
        Field popup = MechanicalDetailsActivity.class.getDeclaredField("contentView");
        popup.setAccessible(true);
        click(((View) popup.get(m)).findViewById(R.id.btn_attri_ok));
        ServiceOrderActivity order = Robolectric.buildActivity(ServiceOrderActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        ((EditText) order.findViewById(R.id.et_address)).setText("天河区工地");
        click(order.findViewById(R.id.btn_submit));
        // The wait ends once the order screen has started its next screen after submitting.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);

        example.com.fristsquare.ui.meFragment.order.OrderActivity hub = hub(4);
        // Six rows now, with the new order first: shop name, price 2000.00 and waiting for
        // payment.
        RecyclerView rv = tab(hub, 0, 6);
        assertEquals("李氏机械租赁", text(rv, 0, R.id.tv_shops_name));
        assertEquals("¥2000.00", text(rv, 0, R.id.tv_price));
        assertEquals("等待付款", text(rv, 0, R.id.tv_status));
        click(child(rv, 0, R.id.tv_one));
        List<Map<String, Object>> orders = server.store().table("machine_orders");
        // The pay button carries the order_sn of the last row added to machine_orders, which is
        // the new order.
        assertEquals(orders.get(orders.size() - 1).get("order_sn"), shadowOf(hub).getNextStartedActivity().getStringExtra("order_sn"));
    }

    @Test
    public void detailOpensItsRecordsAndGoesBack() {
        login();
        Intent i = new Intent().setClassName("example.com.fristsquare", MachieryDetails.class.getName()).putExtra("id", "2");
        // Order id 2 is in progress and owes 800.00, as the list test showed.
        MachieryDetails a = Robolectric.buildActivity(MachieryDetails.class, i).setup().get();
        TextView sn = a.findViewById(R.id.tv_order_nm);
        waitFor(() -> sn.getText().length() > 0);
        assertEquals("M20261202", sn.getText().toString());
        assertEquals("进行中", ((TextView) a.findViewById(R.id.tv_start)).getText().toString());
        assertEquals("¥800.00", ((TextView) a.findViewById(R.id.tv_old_price)).getText().toString());
        click(a.findViewById(R.id.tv_confirm));
        Intent confirm = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfirmRecordActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirm-records screen receives the order id "2" under order_sn, not the number
        // M20261202.
        assertEquals("2", confirm.getStringExtra("order_sn"));
        click(a.findViewById(R.id.tv_pay));
        assertEquals(PayRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.iv_back));
        // The back button finishes the detail.
        assertTrue(a.isFinishing());
    }

    @Test
    public void reviewsAndDeletesAFinishedOrderFromItsDetail() {
        login();
        Intent i = new Intent().setClassName("example.com.fristsquare", MachieryDetails.class.getName()).putExtra("id", "4");
        MachieryDetails a = Robolectric.buildActivity(MachieryDetails.class, i).setup().get();
        TextView st = a.findViewById(R.id.tv_start);
        waitFor(() -> "已完成".equals(st.getText().toString()));
        // Review: the comment form gets the order's number (not its goods count).
        click(a.findViewById(R.id.tv_one));
        Intent review = shadowOf(a).getNextStartedActivity();
        assertEquals("M20261204", review.getStringExtra("order_sn"));
        // type_id "5" is the rental-review kind that ReviewTest publishes with.
        assertEquals("5", review.getStringExtra("type_id"));
        click(a.findViewById(R.id.tv_two));
        // Delete asks first; after OK the screen closes and the row is gone from the store.
        ok();
        waitFor(a::isFinishing);
        // The detail reloads itself on its own event: "订单不存在" follows.
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(null, server.store().find("machine_orders", "id", "4"));
    }
}
