/*
 * Walks the partner (staff) side of the app through its screens against the stub server: login,
 * application, home grid, orders, refunds, statistics, salesmen, promotion link, settings,
 * password and customers. Most tests call staffLogin() first, which empties orders and refunds and
 * gives staff 1 a known token in both store and prefs. They then seed orders with order() before
 * the screen starts. Screens are checked by their list rows, by the intent each click starts, read
 * with next(), and by the rows written to the store.
 */
package example.com.fristsquare.partner;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.*;
import example.com.fristsquare.ui.meFragment.partner.bean.*;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartnerJobsTest extends PartnerTest {
    @Test
    public void loginStoresTokenAndRatesThenOpensPartnerHome() {
        // from the program's start: the fifth tab's partner entry opens the login while no partner token is kept
        example.com.fristsquare.ui.MainActivity main = start(example.com.fristsquare.ui.MainActivity.class, null);
        // The fifth tab must be selected first so that its partner entry is on screen.
        click(main, R.id.rb_me);
        // tap() rather than click(), since this entry is tapped a second time at the end of the
        // test and each tap must leave the looper idle for the next one.
        tap(main, R.id.tv_partner);
        Intent open = next(main);
        assertEquals(PartnerLoginActivity.class.getName(), open.getComponent().getClassName());
        PartnerLoginActivity a = start(PartnerLoginActivity.class, open);
        type(a, R.id.et_account, "13900000001");
        // The password is padded with spaces yet the login still succeeds, so surrounding spaces
        // are not part of it.
        type(a, R.id.et_pwd, " 123456 ");
        click(a, R.id.btn_login);
        waitFor(a::isFinishing);
        assertEquals(PartnerMainActivity.class.getName(), nextClass(a));
        // The kept token must be the one the server holds for staff 1, because later staff calls
        // are checked against it.
        assertEquals(server.store().find("staff", "staff_id", "1").get("staff_token"), PreferenceUtils.getString("p_token"));
        assertEquals("10", PreferenceUtils.getString("second_rate"));
        assertEquals("36.50", PreferenceUtils.getString("return_amount"));
        // Now that a token is kept, the same entry skips the login and opens the partner home
        // directly.
        tap(main, R.id.tv_partner);
        assertEquals(PartnerMainActivity.class.getName(), nextClass(main));
    }

    @Test
    public void loginRefusesWrongPasswordAndEmptyFields() {
        PartnerLoginActivity a = start(PartnerLoginActivity.class, null);
        type(a, R.id.et_account, "13900000001");
        type(a, R.id.et_pwd, "654321");
        click(a, R.id.btn_login);
        // The wrong password is checked on the server, so the test waits for its toast before
        // changing the fields.
        toastIs("账号或密码错误");
        type(a, R.id.et_account, "");
        click(a, R.id.btn_login);
        toastIs("请输入账号");
        // Neither refused attempt writes a token, so p_token keeps its empty default.
        assertEquals("", PreferenceUtils.getString("p_token"));
        click(a, R.id.btn_register);
        assertEquals(PartnerRegisterActivity.class.getName(), nextClass(a));
    }

    @Test
    public void applyAsPartner() {
        PartnerRegisterActivity a = start(PartnerRegisterActivity.class, null);
        click(a, R.id.btn_login);
        // The empty form stops at the contact person first, before the phone or address is
        // checked.
        toastIs("请填写联系人");
        type(a, R.id.et_contacts, "赵六");
        type(a, R.id.et_phone, "13700000009");
        type(a, R.id.et_address, "济南");
        click(a, R.id.btn_login);
        toastIs("申请已提交，请等待审核");
        assertTrue(a.isFinishing());
        // Index 0 holds the new application, so staff_applies starts empty here.
        assertEquals("13700000009", server.store().table("staff_applies").get(0).get("apply_mobile"));
    }

    @Test
    public void partnerHomeGridOpensEachScreen() {
        staffLogin();
        PartnerMainActivity a = start(PartnerMainActivity.class, null);
        GridView grid = a.findViewById(R.id.mGridView);
        Class<?>[] screens = {POrderActivity.class, PRefundActivity.class, PStatisticsActivity.class,
                PSalesmanActivity.class, PQrcodeActivity.class, PSettingActivity.class, PCliectActivity.class};
        // Each click starts one screen, and next() takes that intent off the queue, so cell i is
        // matched to screens[i] in grid order.
        for (int i = 0; i < screens.length; i++) {
            grid.performItemClick(grid.getChildAt(i), i, i);
            assertEquals(screens[i].getName(), nextClass(a));
        }
        // The banner's pager is the first child of the m_Cb container, and it has two pages once
        // its images have loaded.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) ((android.view.ViewGroup) a.findViewById(R.id.m_Cb)).getChildAt(0);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.getChildAt(0).performClick();
        Intent web = next(a);
        assertEquals(example.com.fristsquare.ui.Web2Activity.class.getName(), web.getComponent().getClassName());
        // The first banner page opens the web screen with the rules page URL and its title as
        // extras.
        assertEquals("http://app.market.example/staff/rule.html", web.getStringExtra("url"));
        assertEquals("分销规则", web.getStringExtra("title"));
    }

    @Test
    public void partnerOrdersListTheCustomersOrdersAndTheirLogistics() {
        staffLogin();
        // The device's shopper is another user, so listing user 1's order shows that the staff
        // list follows the staff's customers and not the logged-in shopper.
        login("13800000022"); // the device's shopper is not the customer
        order("2019070101", "3", "2019-07-01 10:00:00").putAll(Store.row("express_name", "顺丰速运", "express_code", "SF1001"));
        POrderActivity a = start(POrderActivity.class, null);
        List<POrderBean> list = rows(a, R.id.rv_order, 1);
        assertEquals("张三", list.get(0).getUser_name());
        assertEquals("复合肥", list.get(0).getGoods_info().get(0).getGoods_name());
        // The row's logistics button carries the picture of the order's first goods line, g.png
        // from order(), to the transit screen.
        rowView(a, R.id.rv_order, 0, R.id.tv_one).performClick();
        Intent transit = next(a);
        assertEquals(example.com.fristsquare.ui.meFragment.order.LookTransitActivity.class.getName(), transit.getComponent().getClassName());
        assertEquals("g.png", transit.getStringExtra("goods_pic"));
        Activity t = start(example.com.fristsquare.ui.meFragment.order.LookTransitActivity.class, transit);
        waitFor(() -> "运单编号： SF1001".equals(text(t, R.id.tv_order_num)));
        assertEquals("承运公司： 顺丰速运", text(t, R.id.tv_company));
        click(a, R.id.iv_right);
        // The orders screen opens the search with type 2, and the statistics screen opens it with
        // type 1.
        assertEquals(2, next(a).getIntExtra("type", 0));
    }

    @Test
    public void orderSearchSendsPickedDatesAndOrderNumber() {
        staffLogin();
        order("2019070101", "2", "2019-07-01 10:00:00");
        order("2019080202", "2", "2019-08-02 10:00:00");
        PSearchActivity s = start(PSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), PSearchActivity.class).putExtra("type", 2));
        click(s, R.id.tv_start);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 6 comes back as month 7 and month 11 as 12,
        // written unpadded as in "2019-7-1".
        d.updateDate(2019, 6, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A waitFor whose condition holds at once sits between the picks; it is not waiting on any
        // result.
        waitFor(() -> true);
        click(s, R.id.tv_end);
        d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(2019, 11, 31);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        // "0802" appears only in the second order's number, so the results hold exactly one row.
        type(s, R.id.et_contacts, "0802");
        click(s, R.id.btn_search);
        Intent i = next(s);
        assertEquals("2019-7-1", i.getStringExtra("start"));
        assertEquals("2019-12-31", i.getStringExtra("end"));
        assertEquals("0802", i.getStringExtra("contact"));
        POrderSearchActivity r = start(POrderSearchActivity.class, i);
        assertEquals("2019080202", PartnerTest.<POrderBean>rows(r, R.id.rv_order, 1).get(0).getOrder_sn());
        assertEquals("2019-7-1  至  2019-12-31", text(r, R.id.tv_date));
    }

    @Test
    public void refundsOfTheCustomers() {
        staffLogin();
        order("2019070101", "2", "2019-07-01 10:00:00");
        server.store().insert("refunds", "refund_id", Store.row("order_sn", "2019070101", "user_id", "1",
                "refund_type", "1", "refund_state", "4", "receive_state", "0", "refund_num", "1"));
        PRefundActivity a = start(PRefundActivity.class, null);
        List<PRefundBean> list = rows(a, R.id.rv_order, 1);
        // The refund's state 4 and its goods line come through the refund list's bean as seeded.
        assertEquals("4", list.get(0).getRefund_state());
        assertEquals("1", list.get(0).getGoods_list().get(0).getBuy_number());
    }

    @Test
    public void salesStatisticsAndItsSearch() {
        staffLogin();
        order("2019070101", "2", "2019-07-01 10:00:00");
        order("2019080202", "2", "2019-08-02 10:00:00");
        PStatisticsActivity a = start(PStatisticsActivity.class, null);
        rows(a, R.id.rv_order, 2);
        // Two seeded orders of 100.00 each total 200.00, and the earnings total 36.80.
        assertEquals("￥ 200.00", text(a, R.id.tv_price_total));
        assertEquals("￥ 36.80", text(a, R.id.tv_price_award));
        click(a, R.id.iv_right);
        assertEquals(1, next(a).getIntExtra("type", 0));
        // The range holds the first order and the first of the two earnings (2019-07-05, 2019-07-08).
        PStatisticsSearchActivity s = start(PStatisticsSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PStatisticsSearchActivity.class).putExtra("start", "2019-7-1").putExtra("end", "2019-7-5").putExtra("contact", ""));
        // The range keeps the 16.80 earning only, so the later earning is 36.80 - 16.80 = 20.00
        // and the total is one order of 100.00. Note that this screen prints a different yen
        // character than the statistics screen.
        assertEquals("16.80", PartnerTest.<PStatisticsBean.LogListBean>rows(s, R.id.rv_order, 1).get(0).getMoney());
        assertEquals("¥ 100.00", text(s, R.id.tv_total));
        assertEquals("¥ 16.80", text(s, R.id.tv_awar));
        assertEquals("2019-7-1  至  2019-7-5", text(s, R.id.tv_top_title));
    }

    @Test
    public void addingASalesmanReloadsTheList() {
        staffLogin();
        PSalesmanActivity a = start(PSalesmanActivity.class, null);
        rows(a, R.id.rv_order, 1);
        assertEquals("1", text(a, R.id.tv_count));
        click(a, R.id.iv_right);
        Intent i = next(a);
        PAddSalesmanActivity add = start(PAddSalesmanActivity.class, i);
        type(add, R.id.et_account, "13900000003");
        type(add, R.id.et_pwd, "abc123");
        click(add, R.id.btn_add);
        toastIs("添加成功");
        // Result code 30 is what the salesman list reacts to by reloading; the test hands it back
        // by itself through receiveResult.
        assertEquals(30, shadowOf(add).getResultCode());
        shadowOf(a).receiveResult(i, 30, null);
        rows(a, R.id.rv_order, 2);
        assertEquals("2", text(a, R.id.tv_count));
        // The new account is stored under the logged-in staff 1 as its parent.
        assertEquals("1", server.store().find("staff", "staff_name", "13900000003").get("parent_id"));
    }

    @Test
    public void addSalesmanRefusesATakenAccount() {
        staffLogin();
        PAddSalesmanActivity add = start(PAddSalesmanActivity.class, null);
        // This account already exists as a staff row, so the server refuses it and the screen
        // stays open.
        type(add, R.id.et_account, "13900000002");
        type(add, R.id.et_pwd, "abc123");
        click(add, R.id.btn_add);
        toastIs("该账号已存在");
        assertTrue(!add.isFinishing());
    }

    @Test
    public void promotionCodeLinkCopies() {
        staffLogin();
        PQrcodeActivity a = start(PQrcodeActivity.class, null);
        // The link arrives from the server after the screen starts, so the test waits for it
        // before clicking.
        waitFor(() -> text(a, R.id.tv_url).startsWith("http"));
        click(a, R.id.tv_url);
        assertEquals(text(a, R.id.tv_url), clipboard());
        assertEquals("复制成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commissionRatesAreShownAndSaved() {
        staffLogin();
        PSettingActivity a = start(PSettingActivity.class, null);
        // The seeded second_rate of 10 must be shown before editing, or the edit could be
        // overwritten by the late answer.
        waitFor(() -> "10".equals(text(a, R.id.et_two)));
        type(a, R.id.et_two, "8");
        click(a, R.id.btn_save);
        toastIs("修改成功");
        assertEquals("8", server.store().find("staff", "staff_id", "1").get("second_rate"));
        assertEquals("8", PreferenceUtils.getString("second_rate"));
        // Saving sets result code 30 as well, along with updating the server row and the kept
        // second_rate.
        assertEquals(30, shadowOf(a).getResultCode());
    }

    @Test
    public void changePasswordThenLoginAgain() {
        staffLogin();
        PChangePassWordActivity a = start(PChangePassWordActivity.class, null);
        // Checks run in order: the old password is checked first, then whether the two new entries
        // match; the new password stays 654321 through all three tries.
        type(a, R.id.et_old_new, "000000");
        type(a, R.id.et_new_pwd, "654321");
        type(a, R.id.et_three, "654321");
        click(a, R.id.btn_save);
        toastIs("原密码错误");
        type(a, R.id.et_old_new, "123456");
        type(a, R.id.et_three, "654320");
        click(a, R.id.btn_save);
        toastIs("两次输入的密码不一致");
        type(a, R.id.et_three, "654321");
        click(a, R.id.btn_save);
        toastIs("密码修改成功，请重新登录");
        assertEquals(PartnerLoginActivity.class.getName(), nextClass(a));
        // A successful change drops the kept token, so the user must log in again with the new
        // password.
        assertEquals("", PreferenceUtils.getString("p_token"));
        assertEquals("654321", server.store().find("staff", "staff_id", "1").get("password"));
    }

    @Test
    public void logoutClearsTheTokenAndOpensLogin() {
        staffLogin();
        PSettingActivity a = start(PSettingActivity.class, null);
        click(a, R.id.tv_loging);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Logging out only happens once the confirmation dialog's positive button is pressed.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals("", PreferenceUtils.getString("p_token"));
        assertEquals(PartnerLoginActivity.class.getName(), nextClass(a));
    }

    @Test
    public void relatedCustomersAndTheirPurchaseRecord() {
        staffLogin();
        order("2019070101", "2", "2019-07-01 10:00:00");
        PCliectActivity a = start(PCliectActivity.class, null);
        List<PCliectBean.ListBean> list = rows(a, R.id.rv_order, 1);
        assertEquals("1", text(a, R.id.tv_count));
        // With one data row, adapter position 1 holds it, so the adapter places one item before
        // the data.
        rowView(a, R.id.rv_order, 1, R.id.tv_purchase).performClick();
        Intent i = next(a);
        // The purchase button passes the customer's user id, 1 here, on to the purchase record
        // screen.
        assertEquals("1", i.getStringExtra("id"));
        PBuyRecordActivity r = start(PBuyRecordActivity.class, i);
        List<PBuyRecordBean.OrderBean> lines = rows(r, R.id.rv_order, 1);
        assertEquals("100.00", lines.get(0).getTotal_amount());
        assertEquals("张三", text(r, R.id.tv_name));
        assertEquals("¥100.00", text(r, R.id.tv_price));
    }

    @Test
    public void staffCallsWithoutAValidTokenAreRefused() {
        // A token the server does not hold makes the first staff call fail, and the screen shows
        // the server's info text as a toast.
        PreferenceUtils.putString("p_token", "stale");
        POrderActivity a = start(POrderActivity.class, null);
        toastIs("登录已失效，请重新登录");
    }
}
