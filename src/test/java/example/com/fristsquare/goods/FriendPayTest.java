/*
 * Drives friend pay from end to end against the stub server. It stores an unpaid 100.00 order for
 * user 1 under pay number P9 and opens its code page, checking the QR image and the share chooser.
 * It then logs in a second user who scans from the Me tab, opens the order detail the scan result
 * leads to, and pays it from balance through the password pad. The order and friend maps come from
 * the server's store, so the test polls them for the new status and balance. Finally it reads the
 * first substitute-pay row, first as the payer and then as the owner.
 */
package example.com.fristsquare.goods;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.MentpayBean;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.FriendsOrderActivity;
import example.com.fristsquare.ui.homefragment.FriendsPadActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity3;
import example.com.fristsquare.ui.meFragment.MentPayActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Friend pay: the order's QR code shared, the friend scans it, sees the order and pays it. */
public class FriendPayTest extends GoodsBase {

    @Test
    public void sharesCodeAndFriendScansAndPays() {
        // Granted before any activity is built, so the code page and the scan screen below find
        // these permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        login();
        // The order's pay_sn is P9 and its order_sn is P9-1; the pages below are all driven by P9.
        // Its need_pay_amount of 100.00 sets the later checks, for example 300.00 - 100.00 =
        // 200.00 left to the friend.
        Map<String, Object> order = server.store().insert("orders", "order_id", Store.row("order_sn", "P9-1", "pay_sn", "P9",
                "user_id", "1", "shop_id", "1", "shop_name", "广场自营旗舰店", "order_status", "1", "need_pay_amount", "100.00",
                "consignee", "张三", "mobile", "13800000001", "address", "济南", "add_time", "2024-05-01", "goods_info", new java.util.ArrayList<>()));
        // The "order_sn" extra carries the pay number P9, not the stored order_sn P9-1.
        FriendsPadActivity pad = Robolectric.buildActivity(FriendsPadActivity.class, new Intent().putExtra("order_sn", "P9")).setup().get();
        // A non-null drawable shows that the code image was built for P9.
        assertNotNull(((ImageView) pad.findViewById(R.id.im_code)).getDrawable());
        click(pad.findViewById(R.id.btn_ok));
        // The share button hands the code to a system chooser instead of a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(pad).getNextStartedActivity().getAction());

        // The friend (user 22, with money and a pay password) scans from the Me tab.
        Map<String, Object> friend = login("13800000022");
        // The friend map is later read back to see the debit, so this balance of 300.00 and the
        // password are what the payment checks against.
        friend.put("user_money", "300.00");
        friend.put("pay_password", "888888");
        // Flag 1 marks the pay password as set; with 0 the pay button is refused, as PayTest
        // shows.
        PreferenceUtils.putInt("payPwd", 1);
        // The "type" extra 4 opens the Me tab, where the scan icon sits.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 4)).setup().get();
        click(main.findViewById(R.id.iv_qrcode));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(".ui.meFragment.CapTureActivity", scan.intent.getComponent().getShortClassName());
        // Result code -1 is Activity.RESULT_OK; type 1 with the string P9 is the scan payload, and
        // main answers it by starting the order detail.
        shadowOf(main).receiveResult(scan.intent, -1, new Intent().putExtra("result_type", 1).putExtra("result_string", "P9"));
        Intent detail = shadowOf(main).getNextStartedActivity();

        FriendsOrderActivity friendOrder = Robolectric.buildActivity(FriendsOrderActivity.class, detail).setup().get();
        // The detail page fills its fields only after the server answers, so the test waits for
        // the order number first.
        waitFor(() -> "P9".equals(text(friendOrder, R.id.tv_order_num)));
        // The total price is looked up in the parent of the tv_one button, the row that holds
        // both.
        assertEquals("¥100.00", text((View) friendOrder.findViewById(R.id.tv_one).getParent(), R.id.tv_tota_price));
        assertEquals("P9 张三 等待付款", text(friendOrder, R.id.tv_order_num) + " " + text(friendOrder, R.id.tv_address_name)
                + " " + text(friendOrder, R.id.tv_order_state));
        // tv_one starts PayActivity3, whose intent is built into the next activity.
        click(friendOrder.findViewById(R.id.tv_one));
        PayActivity3 pay = Robolectric.buildActivity(PayActivity3.class, shadowOf(friendOrder).getNextStartedActivity()).setup().get();
        assertEquals("100.00", text(pay, R.id.tv_price2));
        // Pay opens the password pad dialog; its text is set and confirmed like a user would.
        click(pay.findViewById(R.id.btn_ok));
        Dialog pad2 = ShadowDialog.getLatestDialog();
        ((EditText) pad2.findViewById(R.id.et_pwd)).setText("888888");
        click(pad2.findViewById(R.id.tv_sure));
        // Status moves from "1" to "2" once the server takes the payment.
        waitFor(() -> "2".equals(order.get("order_status")));
        assertEquals("200.00", friend.get("user_money"));

        // The payment is in the payer's "I paid for" list (代付, tab 2) and in the owner's "paid for me" list.
        MentpayBean paid = firstSubstitute(1);
        // The payer's tab 1 row gives the order number, the name the row holds as nickname (here
        // the order's consignee) and the amount paid.
        assertEquals("P9 张三 100.00", paid.getOrder_sn() + " " + paid.getNickname() + " " + paid.getPay_money());
        // Logging in again switches back to user 1, the order's owner.
        login();
        paid = firstSubstitute(0);
        // On the owner's tab 0 the row names the friend who paid by nickname.
        assertEquals("P9 王女士", paid.getOrder_sn() + " " + paid.getNickname());
    }

    /** The first row of MentPayActivity's tab (0 paid for me, 1 I paid for). */
    private static MentpayBean firstSubstitute(int tab) {
        // A fresh activity is built on each call, so each call reflects whoever is logged in now.
        MentPayActivity a = Robolectric.buildActivity(MentPayActivity.class).setup().get();
        // Both tab fragments must exist before one is picked by its index.
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() == 2);
        // The tab index picks the fragment, whose view holds the order list.
        RecyclerView rv = a.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_order);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Rows arrive from the server, so the list is polled until it is filled.
        waitFor(() -> !rows.getData().isEmpty());
        // The first row is cast to MentpayBean, the type the adapter holds for these lists.
        return (MentpayBean) rows.getData().get(0);
    }
}
