/*
 * Opens RegisterActivity and FindPwdActivity from the login screen, or directly, and drives them
 * against the stub server's users and sms_codes tables. A registration needs a sent code, a
 * password, a nickname of at most 6 characters and the agreement box. Success saves the session,
 * posts one "登录" event and opens MainActivity. Both terms links open Web2Activity on an article
 * URL. Find-password checks the number, the code and that both passwords match, then writes the
 * new password on the server and returns to LoginActivity.
 */
package example.com.fristsquare.login;

import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.Web2Activity;
import example.com.fristsquare.ui.login.FindPwdActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.ui.login.RegisterActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.Store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Register, its terms pages and find password, each opened from the login screen. */
public class RegisterTest extends AccountTest {

    /**
     * The screen is opened through the login screen's register link, so the start matches what a
     * user does.
     */
    private RegisterActivity openRegister() {
        LoginActivity login = start(intent(LoginActivity.class), LoginActivity.class);
        tap(login, R.id.tv_register);
        return next(login, RegisterActivity.class);
    }

    @Test
    public void register() {
        RegisterActivity r = openRegister();
        // Events are counted only from here, after the screen opened.
        listen();
        type(r, R.id.edit_account, "13900000003");
        tap(r, R.id.btn_send);
        waitToast("验证码已发送");
        assertEquals("60s", text(r, R.id.btn_send));
        // The code the server sent for this number, read from its table.
        type(r, R.id.edit_code, smsCode("13900000003"));
        type(r, R.id.password, "abc123");
        type(r, R.id.et_nicename, "小明");
        type(r, R.id.et_code, "INV1");
        ((CheckBox) r.findViewById(R.id.cb)).setChecked(true);
        tap(r, R.id.login);
        // An alias of "1" in preferences marks that the registration reply has been saved.
        waitFor(() -> "1".equals(PreferenceUtils.getString("alias")));
        Map<String, Object> user = server.store().find("users", "mobile", "13900000003");
        assertEquals("小明", user.get("nickname"));
        // The server keeps the password exactly as typed.
        assertEquals("abc123", user.get("password"));
        assertEquals("INV1", user.get("invitation_code"));
        assertEquals(user.get("token"), PreferenceUtils.getString("token"));
        assertEquals("小明", PreferenceUtils.getString("user_name"));
        assertEquals("", PreferenceUtils.getString("password"));
        assertEquals(1, Collections.frequency(events, "登录"));
        next(r, MainActivity.class);
        assertTrue(r.isFinishing());
    }

    @Test
    public void registerChecksInOrder() {
        RegisterActivity r = openRegister();
        // The fields are checked one by one, each tap fixing one more. The order is code,
        // password, empty nickname, nickname length, then the agreement box.
        tap(r, R.id.login);
        waitToast("验证码不能为空");
        type(r, R.id.edit_code, "123456");
        tap(r, R.id.login);
        waitToast("密码不能为空");
        type(r, R.id.password, "abc123");
        tap(r, R.id.login);
        waitToast("昵称不能为空");
        // Seven characters fail the length rule, and the six typed next pass it.
        type(r, R.id.et_nicename, "一二三四五六七");
        tap(r, R.id.login);
        waitToast("昵称不能大于6个字符");
        type(r, R.id.et_nicename, "一二三四五六");
        tap(r, R.id.login);
        waitToast("请同意用户协议和隐私条款");
        ((CheckBox) r.findViewById(R.id.cb)).setChecked(true);
        type(r, R.id.edit_account, "13900000003");
        tap(r, R.id.login);
        // "123456" was never sent to this number, so the server refuses the code.
        waitToast("验证码错误");
        type(r, R.id.edit_account, "13800000001");
        tap(r, R.id.btn_send);
        // Asking for a code for a registered number is refused.
        waitToast("该手机号已注册");
        // None of the refused attempts created a user.
        assertNull(server.store().find("users", "mobile", "13900000003"));
        tap(r, R.id.back);
        assertTrue(r.isFinishing());
    }

    @Test
    public void termsAndPrivacyOpenInWeb2() {
        RegisterActivity r = openRegister();
        // tv_gvrp opens article 15 and tv_priv opens article 14, each with its own title.
        tap(r, R.id.tv_gvrp);
        Web2Activity w = next(r, Web2Activity.class);
        assertEquals("注册协议", text(w, R.id.tv_title));
        assertEquals("https://api.shop-app.example/index.php/Api/ArticleApi/articleInfoIos?article_id=15",
                shadowOf((WebView) w.findViewById(R.id.mWebView)).getLastLoadedUrl());
        // The web page's back button finishes the page, which leaves the register screen to tap
        // again.
        tap(w, R.id.img_back);
        assertTrue(w.isFinishing());
        tap(r, R.id.tv_priv);
        w = next(r, Web2Activity.class);
        assertEquals("隐私条款", text(w, R.id.tv_title));
        assertEquals("https://api.shop-app.example/index.php/Api/ArticleApi/articleInfoIos?article_id=14",
                shadowOf((WebView) w.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    @Test
    public void findPassword() {
        LoginActivity login = start(intent(LoginActivity.class), LoginActivity.class);
        tap(login, R.id.tv_find_pwd);
        FindPwdActivity f = next(login, FindPwdActivity.class);
        type(f, R.id.edit_account, "13800000001");
        tap(f, R.id.btn_send);
        // The button's countdown text shows that the code request went through.
        waitFor(() -> "60s".equals(text(f, R.id.btn_send)));
        type(f, R.id.edit_code, smsCode("13800000001"));
        type(f, R.id.password, "newpw1");
        type(f, R.id.new_password, "newpw1");
        tap(f, R.id.btn_login);
        waitToast("密码修改成功");
        // The new password is written on the server's user row.
        assertEquals("newpw1", server.store().find("users", "mobile", "13800000001").get("password"));
        // After the change, the login screen is started and this screen finishes.
        next(f, LoginActivity.class);
        assertTrue(f.isFinishing());
    }

    @Test
    public void findPasswordErrors() {
        FindPwdActivity f = start(intent(FindPwdActivity.class), FindPwdActivity.class);
        tap(f, R.id.btn_login);
        // With no number typed, the tap is refused before any other field is checked.
        waitToast("请输入手机号");
        type(f, R.id.edit_account, "13900000005");
        tap(f, R.id.btn_send);
        // An unregistered number gets no code.
        waitToast("该手机号未注册");
        type(f, R.id.edit_account, "13800000001");
        tap(f, R.id.btn_send);
        waitFor(() -> "60s".equals(text(f, R.id.btn_send)));
        type(f, R.id.edit_code, smsCode("13800000001"));
        type(f, R.id.password, "newpw1");
        type(f, R.id.new_password, "newpw2");
        tap(f, R.id.btn_login);
        waitToast("两次输入的密码不一致");
        // Mismatched passwords leave the stored password unchanged.
        assertEquals("123456", server.store().find("users", "mobile", "13800000001").get("password"));
        // a code sent from an earlier screen: a new screen resets the typed number
        server.store().table("sms_codes").add(Store.row("mobile", "13800000001", "code", "2468"));
        // No send tap happens on this screen. Success therefore shows that the server accepts the
        // code stored for this mobile.
        FindPwdActivity again = start(intent(FindPwdActivity.class), FindPwdActivity.class);
        type(again, R.id.edit_account, "13800000001");
        type(again, R.id.edit_code, "2468");
        type(again, R.id.password, "newpw2");
        type(again, R.id.new_password, "newpw2");
        tap(again, R.id.btn_login);
        waitToast("密码修改成功");
        assertEquals("newpw2", server.store().find("users", "mobile", "13800000001").get("password"));
    }
}
