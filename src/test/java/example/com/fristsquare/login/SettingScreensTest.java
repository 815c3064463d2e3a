/*
 * Drives each screen that the settings page and the Me tab's user info open, typing and tapping
 * through the inherited helpers and checking the toast each attempt gives. Most tests keep the map
 * login() returns and read it again after submitting, so the screen's write must show up in it;
 * PreferenceUtils values are checked alongside. Validation cases run in sequence on one activity,
 * so fields filled in earlier steps stay filled and only the field typed next changes the outcome.
 */
package example.com.fristsquare.login;

import android.view.View;

import org.junit.Test;

import java.time.Duration;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.ModifyPhoneActivity;
import example.com.fristsquare.ui.meFragment.UserBean;
import example.com.fristsquare.ui.meFragment.UserInfoActivity;
import example.com.fristsquare.ui.meFragment.setting.AboutUsActivity;
import example.com.fristsquare.ui.meFragment.setting.IedaBackActivity;
import example.com.fristsquare.ui.meFragment.setting.ModifyPwdActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import static org.junit.Assert.*;

/** The screens SettingActivity (and MeFragment, for user info) opens. */
public class SettingScreensTest extends AccountTest {

    @Test
    public void setsPayPassword() {
        // The map is asserted after the submit, so the new pay password must have reached it
        // before the toast is awaited.
        Map<String, Object> user = login();
        PayPwdActivity a = start(intent(PayPwdActivity.class), PayPwdActivity.class);
        // With no pay password yet, the old-password row is hidden; payPasswordChecks covers the
        // case where it shows.
        assertEquals(View.GONE, a.findViewById(R.id.ll_old).getVisibility());
        type(a, R.id.et_pwd, "135790");
        type(a, R.id.et_confirm_pwd, "135790");
        tap(a, R.id.btn_ok);
        waitToast("支付密码设置成功");
        assertEquals("135790", user.get("pay_password"));
        // Besides the server record, a successful set turns the payPwd preference into 1.
        assertEquals(1, PreferenceUtils.getInt("payPwd"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void payPasswordChecks() {
        Map<String, Object> user = login();
        // Seeding both the record and the payPwd flag makes the screen treat a password as already
        // set, so the old-password row is visible and required.
        user.put("pay_password", "111111");
        PreferenceUtils.putInt("payPwd", 1);
        PayPwdActivity a = start(intent(PayPwdActivity.class), PayPwdActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_old).getVisibility());
        tap(a, R.id.btn_ok);
        waitToast("请输入支付密码");
        // Checks run in order: empty, then length (four digits fail the six-digit rule), then
        // mismatch, then the old password.
        type(a, R.id.et_pwd, "1234");
        tap(a, R.id.btn_ok);
        waitToast("支付密码为6位数字");
        type(a, R.id.et_pwd, "222222");
        type(a, R.id.et_confirm_pwd, "222223");
        tap(a, R.id.btn_ok);
        waitToast("两次输入的密码不一致");
        type(a, R.id.et_confirm_pwd, "222222");
        // New and confirm now match, so only the wrong old password can fail, and the stored
        // 111111 must survive the refusal.
        type(a, R.id.et_old_pwd, "999999");
        tap(a, R.id.btn_ok);
        waitToast("原支付密码错误");
        assertEquals("111111", user.get("pay_password"));
        type(a, R.id.et_old_pwd, "111111");
        tap(a, R.id.btn_ok);
        waitToast("支付密码设置成功");
        assertEquals("222222", user.get("pay_password"));
    }

    @Test
    public void modifiesPassword() {
        Map<String, Object> user = login();
        ModifyPwdActivity a = start(intent(ModifyPwdActivity.class), ModifyPwdActivity.class);
        // Here too the checks follow the fields: old password, new password, the match, then the
        // old one against the account.
        tap(a, R.id.btn_ok);
        waitToast("请输入原密码");
        type(a, R.id.et_old_pwd, "000000");
        tap(a, R.id.btn_ok);
        waitToast("请输入新密码");
        type(a, R.id.et_pwd, "abc123");
        tap(a, R.id.btn_ok);
        waitToast("两次输入的密码不一致");
        type(a, R.id.et_confirm_pwd, "abc123");
        tap(a, R.id.btn_ok);
        waitToast("原密码错误");
        // 000000 was refused as the wrong old password; 123456 is accepted, and the record then
        // takes abc123.
        type(a, R.id.et_old_pwd, "123456");
        tap(a, R.id.btn_ok);
        waitToast("密码修改成功");
        assertEquals("abc123", user.get("password"));
        // After a change the saved login password is cleared to an empty string rather than
        // updated.
        assertEquals("", PreferenceUtils.getString("password"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void modifiesPhone() {
        Map<String, Object> user = login();
        ModifyPhoneActivity a = start(intent(ModifyPhoneActivity.class), ModifyPhoneActivity.class);
        // The account's own number is shown, and typing it again below is refused as already
        // registered.
        assertEquals("13800000001", text(a, R.id.tv_phone));
        tap(a, R.id.btn_send);
        waitToast("请输入手机号");
        type(a, R.id.et_mobile, "13800000001");
        tap(a, R.id.btn_send);
        waitToast("该手机号已注册");
        type(a, R.id.et_mobile, "13900000009");
        tap(a, R.id.btn_send);
        waitToast("验证码已发送");
        // A send starts a countdown on the button, reading 60s and disabled; after 61 idle seconds
        // it shows its label and is enabled again.
        assertEquals("60s", text(a, R.id.btn_send));
        assertFalse(a.findViewById(R.id.btn_send).isEnabled());
        idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", text(a, R.id.btn_send));
        assertTrue(a.findViewById(R.id.btn_send).isEnabled());
        tap(a, R.id.btn_ok);
        waitToast("验证码不能为空");
        // x fails the code check; smsCode gives the code sent to 13900000009, which the screen
        // accepts.
        type(a, R.id.et_code, "x");
        tap(a, R.id.btn_ok);
        waitToast("验证码错误");
        type(a, R.id.et_code, smsCode("13900000009"));
        tap(a, R.id.btn_ok);
        waitToast("手机号修改成功");
        assertEquals("13900000009", user.get("mobile"));
        // The new number goes both to the record's mobile and the phone preference.
        assertEquals("13900000009", PreferenceUtils.getString("phone"));
    }

    @Test
    public void sendsFeedback() {
        login();
        IedaBackActivity a = start(intent(IedaBackActivity.class), IedaBackActivity.class);
        tap(a, R.id.btn_commit);
        waitToast("请输入反馈内容");
        type(a, R.id.et_content, "希望增加夜间模式");
        tap(a, R.id.btn_commit);
        waitToast("提交成功");
        // The first row of the test server's feedback table holds the submitted text.
        assertEquals("希望增加夜间模式", server.store().table("feedback").get(0).get("content"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsAboutUs() {
        // Needs no login; only fixed texts are checked.
        AboutUsActivity a = start(intent(AboutUsActivity.class), AboutUsActivity.class);
        assertEquals("关于我们", text(a, R.id.tv_title));
        assertEquals("版本 1.0", text(a, R.id.tv_version));
    }

    @Test
    public void editsNicknameInUserInfo() {
        Map<String, Object> user = login();
        UserBean bean = new UserBean();
        bean.setNickname("张三");
        bean.setUser_level("1");
        bean.setUser_money("1000.00");
        // The screen takes its initial values from the UserBean in the userInfo extra; the money
        // is shown with a ¥ prefix.
        UserInfoActivity a = start(intent(UserInfoActivity.class).putExtra("userInfo", bean), UserInfoActivity.class);
        assertEquals("张三", text(a, R.id.et_nickname));
        assertEquals("¥1000.00", text(a, R.id.tv_money));
        type(a, R.id.et_nickname, "");
        tap(a, R.id.btn_save);
        waitToast("昵称不能为空");
        // Seven characters exceed the six-character limit; the two-character name then saves to
        // the record's nickname and the user_name preference.
        type(a, R.id.et_nickname, "一二三四五六七");
        tap(a, R.id.btn_save);
        waitToast("昵称不能大于6个字符");
        type(a, R.id.et_nickname, "李四");
        tap(a, R.id.btn_save);
        waitToast("修改成功");
        assertEquals("李四", user.get("nickname"));
        assertEquals("李四", PreferenceUtils.getString("user_name"));
    }
}
