/*
 * Robolectric tests of the account screens against ServerTest's StubServer, each logging in a seed
 * user first. The expected numbers come from the seed data: a 1000.00 balance, 50.00 of credit
 * used, one bank card and two days of balance records. login returns the server's own user record,
 * so the tests set a pay password on it and read the repaid amounts back from it.
 */
package example.com.fristsquare.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.ui.meFragment.acount.AccountActivity;
import example.com.fristsquare.ui.meFragment.acount.AddBankActivity;
import example.com.fristsquare.ui.meFragment.acount.CapitalActivity;
import example.com.fristsquare.ui.meFragment.acount.ManageBankActivity;
import example.com.fristsquare.ui.meFragment.acount.RefundActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account hub, balance detail, bank cards, repaying the credit used. */
public class AccountTest extends ServerTest {

    /**
     * setup() takes the activity to resumed, so any requests it sends in onCreate are already on
     * their way when this returns.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** A tap; the looper runs after it (ButterKnife lets the next tap through only then). */
    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Measuring with zero specs and laying out at 1000 x 4000 gives the RecyclerView room to
        // bind holders; without a layout, findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv;
    }

    @Test
    public void hubShowsBalanceAndOpensItsScreens() {
        login();
        AccountActivity a = start(AccountActivity.class, new Intent());
        // The wait is on the credit text because it comes from the server; once it shows, the
        // balance is expected to be filled in as well.
        waitFor(() -> text(a, R.id.tv_white).equals("¥50.00"));
        assertEquals("¥1000.00", text(a, R.id.tv_balance));
        tap(a.findViewById(R.id.ll_capital));
        assertEquals(CapitalActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.ll_bank));
        assertEquals(ManageBankActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.ll_refund));
        Intent refund = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen receives the used credit without the ¥ sign, as the whiteMoney extra.
        assertEquals("50.00", refund.getStringExtra("whiteMoney"));
    }

    @Test
    public void balanceDetailTabsFilterBySign() {
        login();
        CapitalActivity a = start(CapitalActivity.class, new Intent());
        RecyclerView all = list(a, R.id.rv_order);
        // Each of the two items is a day group holding its own RecyclerView of records, which is
        // laid out separately so its first row can be read.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        RecyclerView day = all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        day.measure(0, 0);
        day.layout(0, 0, 1000, 1000);
        View row = day.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("购物消费", ((TextView) row.findViewById(R.id.tv_order)).getText().toString());
        assertEquals("-200.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        // The detail screen holds three fragments, one per tab.
        assertEquals(3, a.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void addBankCardThenListAndDelete() {
        Map<String, Object> user = login();
        // The controller is kept so the list screen can later be taken through a restart, the way
        // it comes back after AddBankActivity finishes.
        ActivityController<ManageBankActivity> mc = Robolectric.buildActivity(ManageBankActivity.class).setup();
        ManageBankActivity m = mc.get();
        RecyclerView rv = list(m, R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        tap(m.findViewById(R.id.tv_title_right));
        Intent add = shadowOf(m).getNextStartedActivity();
        assertEquals(AddBankActivity.class.getName(), add.getComponent().getClassName());

        AddBankActivity b = start(AddBankActivity.class, add);
        type(b, R.id.et_name, "张三");
        type(b, R.id.ev_bank_card, "6222020000000002");
        type(b, R.id.ev_bank, "工商银行");
        tap(b.findViewById(R.id.tv_commit));
        // AddBankActivity finishes only once the server accepts the card, so waiting on
        // isFinishing waits for that answer.
        waitFor(b::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // The restart makes the screen fetch its cards again, which is how the new card appears;
        // list lays out the refreshed RecyclerView.
        mc.pause().stop().restart().start().resume();
        RecyclerView rv2 = list(m, R.id.rv);
        waitFor(() -> rv2.getAdapter().getItemCount() == 2);
        // Laid out again after the count changes so that a holder exists for position 1.
        rv2.layout(0, 0, 1000, 4000);
        View second = rv2.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("工商银行", ((TextView) second.findViewById(R.id.tv_bank_name)).getText().toString());
        tap(second.findViewById(R.id.iv_del));
        // The deletion is checked first in the server's store and then in the list, which drops
        // the row after the answer.
        waitFor(() -> server.store().where("bank_cards", "user_id", user.get("user_id")).size() == 1);
        waitFor(() -> rv2.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds the repay screen as the hub opens it, with 50.00 owed.
     */
    static RefundActivity refund() {
        Bundle b = new Bundle();
        b.putString("whiteMoney", "50.00");
        return start(RefundActivity.class, new Intent().putExtras(b));
    }

    @Test
    public void repayFromBalanceWithPayPassword() {
        Map<String, Object> user = login();
        // Setting pay_password on the server record and payPwd to 1 in the prefs makes the screen
        // ask for a password and the server accept 123456.
        user.put("pay_password", "123456");
        PreferenceUtils.putInt("payPwd", 1);
        RefundActivity a = refund();
        assertEquals("￥50.00", text(a, R.id.tv_price));
        type(a, R.id.tv_total_amount, "20");
        tap(a.findViewById(R.id.btn_ok));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("123456");
        tap(d.findViewById(R.id.tv_sure));
        // The success screen starts only after the server answers, so this waits for it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Repaying 20 of the 50 owed leaves 30.00 used and takes 20 from the 1000.00 balance,
        // leaving 980.00.
        assertEquals("30.00", user.get("white_used_money"));
        assertEquals("980.00", user.get("user_money"));
    }

    @Test
    public void repaymentRules() {
        Map<String, Object> user = login();
        user.put("pay_password", "123456");
        RefundActivity a = refund();
        // more than is owed is cut back to what is owed
        type(a, R.id.tv_total_amount, "60");
        assertEquals("不能输入更多", ShadowToast.getTextOfLatestToast());
        // The entry is replaced with the owed amount as a number, so 50.00 reads as 50.0.
        assertEquals("50.0", text(a, R.id.tv_total_amount));
        // balance without a pay password set: sent to set one
        PreferenceUtils.putInt("payPwd", 0);
        tap(a.findViewById(R.id.btn_ok));
        assertEquals("未设置支付密码,请去设置", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // an empty password is refused before any request
        PreferenceUtils.putInt("payPwd", 1);
        tap(a.findViewById(R.id.btn_ok));
        // The dialog's password field is left empty.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // a wrong password: the server's answer, nothing repaid
        tap(a.findViewById(R.id.btn_ok));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_pwd)).setText("000000");
        tap(d.findViewById(R.id.tv_sure));
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.00", user.get("white_used_money"));
        // a zero amount is refused
        type(a, R.id.tv_total_amount, "0");
        // Alipay is chosen here, and the zero amount is still refused.
        tap(a.findViewById(R.id.ll_alipay));
        tap(a.findViewById(R.id.btn_ok));
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());
        // WeChat is not installed here: nothing is paid
        type(a, R.id.tv_total_amount, "10");
        tap(a.findViewById(R.id.ll_wechat));
        tap(a.findViewById(R.id.btn_ok));
        waitFor(() -> "支付失败：请安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50.00", user.get("white_used_money"));
        // After the failure no screen is started and the repay screen stays open.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(!a.isFinishing());
    }
}
