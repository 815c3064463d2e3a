/*
 * Pays a stored 100.00 order through PayActivity with the extras SubmitOrdersActivity passes.
 * open() logs in user 1, sets or clears the pay password on the user row and the "payPwd" flag,
 * stores the order and builds the page; payWith() taps pay and confirms the password pad. Tests
 * cover the balance payment, friend pay and cash on delivery, the refusals for a missing or empty
 * password, and the Alipay and WeChat answers, checking the order and user rows in the store
 * afterwards.
 */
package example.com.fristsquare.goods;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Paying a placed order (PayActivity as SubmitOrdersActivity starts it), and its refusals. */
public class PayTest extends GoodsBase {
    /**
     * Set by open(), read by payWith() and next().
     */
    private PayActivity pay;
    /**
     * The stored order row, polled for the status and pay code the server writes.
     */
    private Map<String, Object> order;

    /** An unpaid order of 100.00 and its pay page; "payPwd" as login stores the server's flag. */
    private void open(String payPassword) {
        // login() returns the user row, so the password put on it is what the server checks.
        Map<String, Object> user = login();
        user.put("pay_password", payPassword);
        // An empty password stores flag 0, which makes the pay button send the user to set one.
        PreferenceUtils.putInt("payPwd", payPassword.isEmpty() ? 0 : 1);
        order = server.store().insert("orders", "order_id", Store.row("order_sn", "P9-1", "pay_sn", "P9", "user_id", "1",
                "shop_id", "1", "order_status", "1", "need_pay_amount", "100.00", "goods_info", new java.util.ArrayList<>()));
        // The amounts match the stored order: 100.00 goods, no freight, no reduction, total
        // 100.00.
        Intent intent = new Intent().putExtra("order_sn", "P9").putExtra("total_goods_num", "1").putExtra("express", "0.00")
                .putExtra("reduce_amount", "0.00").putExtra("total_goods_amount", "100.00").putExtra("total_amount", "100.00")
                .putExtra("user_rank", "1").putExtra("white_pay_amount", "0.00");
        pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    /**
     * Returns null when nothing was started, so refusals can be asserted with assertNull.
     */
    private String next() {
        Intent next = shadowOf(pay).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    /** Taps pay and confirms the password pad with that password. */
    private void payWith(String password) {
        click(pay.findViewById(R.id.btn_ok));
        Dialog pad = ShadowDialog.getLatestDialog();
        ((EditText) pad.findViewById(R.id.et_pwd)).setText(password);
        click(pad.findViewById(R.id.tv_sure));
    }

    @Test
    public void paysFromBalanceWithThePayPassword() {
        open("123456");
        assertEquals("¥100.00", text(pay, R.id.tv_total_amount));
        // A wrong password is refused by the server with a toast; the right one then pays.
        payWith("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        payWith("123456");
        waitFor(() -> "2".equals(order.get("order_status")));
        // The success page starts after the answer, so the test waits for it before reading it.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(".ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity", next());
        // User 1 starts at 1000.00, as the cash on delivery test shows, and 1000.00 - 100.00 =
        // 900.00.
        assertEquals("900.00", server.store().find("users", "user_id", "1").get("user_money"));
    }

    @Test
    public void cashOnDeliveryAndFriendPay() {
        open("123456");
        // Friend pay chosen, the pay button starts the code page for P9 instead of asking for a
        // password.
        click(pay.findViewById(R.id.ll_friend));
        click(pay.findViewById(R.id.btn_ok));
        Intent friend = shadowOf(pay).getNextStartedActivity();
        assertEquals(".ui.homefragment.FriendsPadActivity P9", friend.getComponent().getShortClassName() + " " + friend.getStringExtra("order_sn"));

        // Cash on delivery still asks for the password, and then stores pay code "6".
        click(pay.findViewById(R.id.ll_delivery));
        payWith("123456");
        waitFor(() -> "6".equals(order.get("pay_code")));
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals(".ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity", next());
        // Nothing is taken from the balance, which stays at 1000.00.
        assertEquals("1000.00", server.store().find("users", "user_id", "1").get("user_money"));
    }

    @Test
    public void refusesWithoutPayPasswordAndEmptyPassword() {
        open("");
        click(pay.findViewById(R.id.btn_ok));
        assertEquals("未设置支付密码,请去设置", ShadowToast.getTextOfLatestToast());
        // With no pay password the page starts the password settings page.
        assertEquals(".ui.meFragment.setting.PayPwdActivity", next());

        open("123456");
        // An empty password is refused on the page: no new activity and the order stays unpaid.
        payWith("");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertEquals("1", order.get("order_status"));
    }

    @Test
    public void alipayAnswersUnpaidAndWechatIsNotInstalled() {
        open("123456");
        click(pay.findViewById(R.id.ll_alipay));
        click(pay.findViewById(R.id.btn_ok));
        // In the test setup Alipay answers with a cancel toast.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        click(pay.findViewById(R.id.ll_wechat));
        click(pay.findViewById(R.id.btn_ok));
        // WeChat is not installed here, so it fails with an install toast and the order stays at
        // "1".
        waitFor(() -> "支付失败：请安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(next());
        assertEquals("1", order.get("order_status"));
    }
}
