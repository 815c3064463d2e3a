/*
 * Drives LoginActivity and BindingActivity against the stub server, using the AccountTest helpers
 * to type, tap and follow started screens. It covers password login, field checks and back
 * navigation, QQ login of a new user who then binds a phone by SMS code, and WeChat login of a
 * user already known. Success is judged by the session saved in PreferenceUtils, the token stored
 * on the server, and exactly one "登录" MessageEvent. Each test also checks the screen that opens
 * next.
 */
package example.com.fristsquare.login;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.login.BindingActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AccountTest {

    @Test
    public void passwordLogin() {
        Map<String, Object> user = server.store().find("users", "mobile", "13800000001");
        // The token is set to "old" first, so a changed value proves the login issued a new token.
        user.put("token", "old");
        LoginActivity a = start(intent(LoginActivity.class), LoginActivity.class);
        // listen() runs after the screen starts, so only events from the login itself are counted.
        listen();
        type(a, R.id.email, "13800000001");
        type(a, R.id.password, "123456");
        tap(a, R.id.email_sign_in_button);
        // The is_bogin flag is the sign that the login reply has been saved.
        waitFor(() -> PreferenceUtils.getBoolean("is_bogin", false));
        assertNotEquals("old", user.get("token"));
        assertEquals(user.get("token"), PreferenceUtils.getString("token"));
        assertEquals("张三", PreferenceUtils.getString("user_name"));
        assertEquals("1", PreferenceUtils.getString("user_id"));
        assertEquals("13800000001", PreferenceUtils.getString("phone"));
        // The password is saved as an empty string, not as the typed text.
        assertEquals("", PreferenceUtils.getString("password"));
        assertEquals("t1", PreferenceUtils.getString("emchat_token"));
        assertEquals(0, PreferenceUtils.getInt("payPwd"));
        assertEquals(1, Collections.frequency(events, "登录"));
        next(a, MainActivity.class);
    }

    @Test
    public void loginChecksAndBack() {
        // Opened with type 1; pressing back later must reach MainActivity with type 0.
        LoginActivity a = start(intent(LoginActivity.class).putExtra("type", 1), LoginActivity.class);
        tap(a, R.id.email_sign_in_button);
        // A single tap with both fields empty flags both of them.
        assertEquals(a.getString(R.string.error_field_required), ((EditText) a.findViewById(R.id.email)).getError().toString());
        assertEquals("请输入密码", ((EditText) a.findViewById(R.id.password)).getError().toString());
        type(a, R.id.email, "13800000001");
        type(a, R.id.password, "wrong");
        tap(a, R.id.email_sign_in_button);
        waitToast("账号或密码错误");
        assertFalse(PreferenceUtils.getBoolean("is_bogin", false));
        // A refused login starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // QQ login that the user cancels: the SDK answers onCancel alone, and the dialog closes.
        a.onViewClicked(a.findViewById(R.id.tv_qq));
        // The platform's listener is cleared, so only the onCancel call below reaches the
        // activity.
        ShareSDK.getPlatform(QQ.NAME).setPlatformActionListener(null);
        a.onCancel(ShareSDK.getPlatform(QQ.NAME), Platform.ACTION_USER_INFOR);
        waitToast("登录失败请使用账号登录");
        // The loading dialog from the QQ tap must be closed after the cancel.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(a, R.id.back);
        assertEquals(0, next(a, MainActivity.class).getIntent().getIntExtra("type", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void qqLoginOfNewUserBindsPhone() {
        LoginActivity a = start(intent(LoginActivity.class), LoginActivity.class);
        tap(a, R.id.tv_qq);
        // peek does not consume the intent, so next() below can still read it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Map<String, Object> user = server.store().find("users", "third_type", "qq");
        // The new QQ user is stored without a mobile, which is why the binding screen follows.
        assertEquals("", user.get("mobile"));
        assertTrue(a.isFinishing());
        BindingActivity b = next(a, BindingActivity.class);
        listen();
        type(b, R.id.edit_account, "13900000002");
        tap(b, R.id.btn_send);
        waitToast("验证码已发送");
        // Sending the code starts a 60-second countdown on the button.
        assertEquals("60s", text(b, R.id.btn_send));
        // A wrong code is tried first, so the failure toast comes before the success.
        type(b, R.id.edit_code, "000000x");
        tap(b, R.id.btn_login);
        waitToast("验证码错误");
        // The code is read back from the server's sms_codes table for this mobile.
        type(b, R.id.edit_code, smsCode("13900000002"));
        tap(b, R.id.btn_login);
        waitToast("登录成功");
        assertEquals("13900000002", user.get("mobile"));
        assertEquals(user.get("token"), PreferenceUtils.getString("token"));
        assertEquals("13900000002", PreferenceUtils.getString("phone"));
        assertEquals(String.valueOf(user.get("user_id")), PreferenceUtils.getString("user_id"));
        // The "three" flag marks a session that came from a third-party login.
        assertTrue(PreferenceUtils.getBoolean("three", false));
        assertEquals(1, Collections.frequency(events, "登录"));
        next(b, MainActivity.class);
        assertTrue(b.isFinishing());
    }

    @Test
    public void wechatLoginOfKnownUser() {
        LoginActivity first = start(intent(LoginActivity.class), LoginActivity.class);
        tap(first, R.id.tv_wechat);
        // This first WeChat login creates the wx user on the server.
        waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        Map<String, Object> user = server.store().find("users", "third_type", "wx");
        // Once the wx user has a mobile, the second WeChat login skips binding and logs straight
        // in.
        user.put("mobile", "13900000004");
        LoginActivity a = start(intent(LoginActivity.class), LoginActivity.class);
        tap(a, R.id.tv_wechat);
        waitToast("登录成功");
        // A single wx row shows the repeat login reused the user instead of adding one.
        assertEquals(1, server.store().where("users", "third_type", "wx").size());
        assertTrue(PreferenceUtils.getBoolean("is_bogin", false));
        assertEquals(user.get("token"), PreferenceUtils.getString("token"));
        assertEquals(user.get("nickname"), PreferenceUtils.getString("user_name"));
        next(a, MainActivity.class);
        assertTrue(a.isFinishing());
    }
}
