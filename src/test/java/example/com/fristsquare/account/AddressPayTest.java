/*
 * Drives the address, substitute-payment and order-payment screens under Robolectric against the
 * stub server from ServerTest, and checks both what the screens show and the rows the store ends
 * up holding. Each test logs in, starts an activity directly or from the Intent the previous
 * screen recorded, and polls with waitFor for asynchronous loads before the next tap. pick is
 * shared by the two address-adding tests to walk the four-level region picker by visible item
 * text. Several assertions read maps returned earlier by find or insert after later requests, so
 * the tests rely on those maps being the store's live rows.
 */
package example.com.fristsquare.account;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.SubmitOrdersActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address.SelectAddressActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity;
import example.com.fristsquare.ui.meFragment.MentPayActivity;
import example.com.fristsquare.ui.meFragment.PayOrderActivity;
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressActivity;
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressAddActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.Store;

import static example.com.fristsquare.account.AccountTest.list;
import static example.com.fristsquare.account.AccountTest.start;
import static example.com.fristsquare.account.AccountTest.tap;
import static example.com.fristsquare.account.AccountTest.text;
import static example.com.fristsquare.account.AccountTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses, substitute payments, paying a transport order. */
public class AddressPayTest extends ServerTest {

    /**
     * Waits until a bound row whose mTextView equals name appears, then taps the first such row.
     * Each poll scrolls, measures and lays the list out by hand, because
     * findViewHolderForAdapterPosition returns null for rows that no layout pass has bound.
     * Without these calls the wait would never see the next picker level.
     */
    static void pick(RecyclerView rv, String name) {
        waitFor(() -> {
            rv.scrollToPosition(2);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 3000);
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                if (h != null && name.equals(((TextView) h.itemView.findViewById(R.id.mTextView)).getText().toString())) return true;
            }
            return false;
        });
        // Relies on the 1000x3000 layout above having bound a holder for every position; an
        // unbound position would return null here before the match is reached.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) v.findViewById(R.id.mTextView)).getText().toString())) {
                tap(v);
                return;
            }
        }
    }

    @Test
    public void addAddressWithFourLevelPickerThenDefaultSearchDelete() {
        Map<String, Object> user = login();
        ShopingAddressActivity list = start(ShopingAddressActivity.class, new Intent());
        RecyclerView rv = list(list, R.id.rv_address);
        // The logged-in user starts with two addresses, so the later counts of 3 and back to 2 are
        // measured from this.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        tap(list.findViewById(R.id.tv_sure));
        // tv_sure on the list only records the add-screen Intent, so the test starts that screen
        // itself from the recorded Intent.
        ShopingAddressAddActivity add = start(ShopingAddressAddActivity.class, shadowOf(list).getNextStartedActivity());
        // the code's checks, in order
        tap(add.findViewById(R.id.tv_right));
        // Each tap of tv_right, with one more field filled, brings up the next validation toast:
        // name, then region, then detailed address, then phone.
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_people, "李四");
        tap(add.findViewById(R.id.tv_right));
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.tv_region));
        // The picker's view is read from the private field contentView. All four levels appear in
        // this one RecyclerView, which is why pick is called on the same list four times, each
        // call waiting for the next level's name to show.
        RecyclerView regions = ((View) ReflectionHelpers.getField(add, "contentView")).findViewById(R.id.mRrecyclerView1);
        pick(regions, "山东省");
        pick(regions, "济南市");
        pick(regions, "历下区");
        pick(regions, "趵突泉街道");
        // The region label joins the four picked names with hyphens, province first.
        assertEquals("山东省-济南市-历下区-趵突泉街道", text(add, R.id.tv_region));
        tap(add.findViewById(R.id.tv_right));
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_address, "泉城路3号");
        tap(add.findViewById(R.id.tv_right));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_phone, "13900000003");
        // Ticking ll_moren before saving is what yields is_default "1" checked below.
        tap(add.findViewById(R.id.ll_moren));
        tap(add.findViewById(R.id.tv_right));
        // The add screen finishing is the sign that the save request has been answered.
        waitFor(add::isFinishing);
        Map<String, Object> a = server.store().find("addresses", "consignee", "李四");
        assertEquals("趵突泉街道", a.get("town"));
        assertEquals("1", a.get("is_default"));

        // search finds it; the list makes the first one default again, then deletes the new one
        EditText search = list.findViewById(R.id.tv_seach);
        search.setText("李四");
        // The search runs on the IME search action, not on each typed character, so setText alone
        // would not filter the list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // An empty search restores the full list of three.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // A taller layout than in pick is used so all three rows get holders.
        rv.layout(0, 0, 1000, 4000);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_cb));
        // Making the first seeded address default clears the flag on the new one, seen through the
        // live map a without a new lookup.
        waitFor(() -> "1".equals(server.store().find("addresses", "address_id", "1").get("is_default")));
        assertEquals("0", a.get("is_default"));
        settle(); // the app's handling of that answer reloads the list, with its progress dialog
        // Waits until the reloaded list has bound position 2, which the test treats as the newly
        // added address, the last of three.
        waitFor(() -> {
            rv.scrollToPosition(2);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 4000);
            return rv.findViewHolderForAdapterPosition(2) != null;
        });
        tap(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_delete));
        // Deleting needs the positive button of the confirmation AlertDialog; without it nothing
        // is removed.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The store count is checked as well as the list, so the delete must reach the server.
        assertEquals(2, server.store().where("addresses", "user_id", user.get("user_id")).size());
    }

    /** At phone size each address is a row as tall as its content: both seeded ones show, one under the other. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addressListOnAPhoneShowsBothAddresses() {
        login();
        ShopingAddressActivity list = start(ShopingAddressActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.rv_address);
        // This test does no manual layout, so it also waits for holder 0 to be bound by the
        // activity's own layout at the configured size.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder second = rv.findViewHolderForAdapterPosition(1);
        // Passes only if the second row starts at or below the first row's bottom and ends within
        // the list's height, so both are fully visible.
        assertTrue(second != null && second.itemView.getTop() >= rv.findViewHolderForAdapterPosition(0).itemView.getBottom()
                && second.itemView.getBottom() <= rv.getHeight());
    }

    @Test
    public void substitutePaymentTabs() {
        login();
        MentPayActivity a = start(MentPayActivity.class, new Intent());
        // Two fragments must be attached and the first one's rv_order must hold its single row
        // before its view is read.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2
                && ((RecyclerView) a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_order)).getAdapter().getItemCount() == 1);
        RecyclerView mine = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_order);
        // Lays the list out by hand so position 0 has a holder.
        mine.measure(0, 0);
        mine.layout(0, 0, 1000, 2000);
        View row = mine.findViewHolderForAdapterPosition(0).itemView;
        // The order number is shown with a label prefix before the value.
        assertEquals("订单号：S2024040701", ((TextView) row.findViewById(R.id.tv_order_sn)).getText().toString());
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void payWithAlipayStaysUnpaid() {
        login();
        // an order awaiting payment, opened as the call-car list opens it; the Alipay stand-in never pays
        server.store().table("orders").add(new HashMap<>(Map.of("order_sn", "C1", "user_id", "1", "order_status", "1", "need_pay_amount", "300.00")));
        Bundle b = new Bundle();
        b.putString("order_id", "1");
        b.putString("order_sn", "C1");
        b.putString("price", "300.00");
        // The order is passed through Bundle extras order_id, order_sn and price, as the screen
        // reads them.
        PayOrderActivity a = start(PayOrderActivity.class, new Intent().putExtras(b));
        // The price extra is shown as-is with a currency sign in front.
        assertEquals("¥300.00", text(a, R.id.tv_total_amount));
        tap(a.findViewById(R.id.ll_alipay));
        tap(a.findViewById(R.id.btn_ok));
        // The toast announcing the cancelled payment is what the test waits on, since the order
        // row never changes.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // The order status stays "1", so a cancelled payment leaves the order unpaid.
        assertEquals("1", server.store().find("orders", "order_sn", "C1").get("order_status"));
    }

    @Test
    public void payTransportOrderFromBalance() {
        Map<String, Object> user = login();
        // Sets the pay password on the live user row, which the password typed into the dialog
        // below must match.
        user.put("pay_password", "123456");
        // The payPwd preference is set before the screen starts, so the app's local state agrees
        // with the password just stored on the server.
        PreferenceUtils.putInt("payPwd", 1);
        // insert returns the stored row with its generated id, which becomes the order_id extra,
        // and the same map is asserted on after payment.
        Map<String, Object> o = server.store().insert("transport_orders", "id", Store.row("order_sn", "T9", "user_id", "1",
                "order_status", "1", "real_pay_amount", "300.00", "deleted", "0"));
        Bundle b = new Bundle();
        b.putString("order_id", String.valueOf(o.get("id")));
        b.putString("order_sn", "T9");
        b.putString("price", "300.00");
        PayOrderActivity a = start(PayOrderActivity.class, new Intent().putExtras(b));
        tap(a.findViewById(R.id.ll_yue));
        tap(a.findViewById(R.id.btn_ok));
        // Choosing balance payment and pressing btn_ok opens the password dialog, taken here as
        // the latest dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("123456");
        tap(d.findViewById(R.id.tv_sure));
        // Success is signalled by a started activity rather than a toast, so the test waits for
        // any next Intent before checking its class.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", o.get("order_status"));
        // After payment the order status moves from 1 to 2 and the balance reads 700.00, both seen
        // through the maps held since setup.
        assertEquals("700.00", user.get("user_money"));
    }

    @Test
    public void addedAddressIsOfferedWhenConfirmingAnOrder() {
        login();
        // A cart row for goods 2 with no spec; its generated cart_id is passed as a string extra
        // to open the confirm screen.
        Object cart = server.store().insert("carts", "cart_id", Store.row("user_id", "1", "goods_id", "2", "spec_key", "", "buy_number", "1")).get("cart_id");
        SubmitOrdersActivity order = start(SubmitOrdersActivity.class, new Intent().putExtra("cart_id", String.valueOf(cart)));
        // The confirm screen first shows the user's default address, whose name is waited for
        // here.
        waitFor(() -> text(order, R.id.tv_address_name).equals("张三"));
        tap(order.findViewById(R.id.ll_adress));
        // The address change is started for a result, so the request Intent is kept to hand the
        // result back later.
        Intent change = shadowOf(order).getNextStartedActivityForResult().intent;
        // The controller is kept, not just the activity, so its lifecycle can be driven after the
        // add screen closes.
        ActivityController<SelectAddressActivity> select = Robolectric.buildActivity(SelectAddressActivity.class, change).setup();
        RecyclerView rv = list(select.get(), R.id.rv_address);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        tap(select.get().findViewById(R.id.btn_add));
        // btn_add only records an Intent; the add screen is started from it.
        ShopingAddressAddActivity add = start(ShopingAddressAddActivity.class, shadowOf(select.get()).getNextStartedActivity());
        type(add, R.id.et_people, "王五");
        tap(add.findViewById(R.id.tv_region));
        RecyclerView regions = ((View) ReflectionHelpers.getField(add, "contentView")).findViewById(R.id.mRrecyclerView1);
        // Walks the same four picker levels as the first test.
        for (String region : new String[]{"山东省", "济南市", "历下区", "趵突泉街道"}) pick(regions, region);
        type(add, R.id.et_address, "泉城路5号");
        type(add, R.id.et_phone, "13900000005");
        tap(add.findViewById(R.id.tv_right));
        waitFor(add::isFinishing);
        // Pausing, stopping, restarting and resuming stands for coming back from the add screen,
        // which makes the select screen reload and show three addresses.
        select.pause().stop().restart().resume();
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        waitFor(() -> {
            rv.scrollToPosition(2);
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 4000);
            return rv.findViewHolderForAdapterPosition(2) != null;
        });
        View row = rv.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        tap(row);
        // Robolectric does not route results between separately built activities, so the select
        // screen's result code and Intent are fed to the confirm screen by hand.
        shadowOf(order).receiveResult(change, shadowOf(select.get()).getResultCode(), shadowOf(select.get()).getResultIntent());
        // The confirm screen shows the newly added address once it has handled the result.
        waitFor(() -> text(order, R.id.tv_address_name).equals("王五"));
    }
}
