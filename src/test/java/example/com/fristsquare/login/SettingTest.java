/*
 * Checks what each row of the settings page does, starting the page through open() or, for logout,
 * by tapping MainActivity's Me tab and its settings icon. Rows that ask first are driven by
 * confirm(), which presses the latest dialog's positive button and drains the main looper so the
 * confirmed work runs before the assertions. Navigation rows are verified through the Intent
 * Robolectric records as the next started activity, which must be read after each tap before the
 * next one.
 */
package example.com.fristsquare.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.ui.meFragment.ModifyPhoneActivity;
import example.com.fristsquare.ui.meFragment.SettingActivity;
import example.com.fristsquare.ui.meFragment.setting.AboutUsActivity;
import example.com.fristsquare.ui.meFragment.setting.IedaBackActivity;
import example.com.fristsquare.ui.meFragment.setting.ModifyPwdActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** SettingActivity, as MeFragment's iv_setting opens it (no extras). */
public class SettingTest extends AccountTest {

    /**
     * Logs in first, so every test using it sees a signed-in page.
     */
    private SettingActivity open() {
        login();
        return start(intent(SettingActivity.class), SettingActivity.class);
    }

    /** Taps the row and presses the dialog's OK. */
    private static void confirm(SettingActivity s, int row) {
        tap(s, row);
        // Assumes the tapped row opened a support-library AlertDialog; any other dialog type fails
        // this cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the program's start: the Me tab's settings icon. */
    @Test
    public void logout() {
        login();
        MainActivity main = start(intent(MainActivity.class), MainActivity.class);
        tap(main, R.id.rb_me);
        tap(main, R.id.iv_setting);
        SettingActivity s = next(main, SettingActivity.class);
        // Called before confirming, so the single logout entry counted below comes from this tap.
        listen();
        confirm(s, R.id.btn_pull);
        assertEquals("", PreferenceUtils.getString("token"));
        // The read defaults to true, so the assertion only passes if logout wrote false
        // explicitly.
        assertFalse(PreferenceUtils.getBoolean("is_bogin", true));
        assertEquals(1, Collections.frequency(events, "退出登录"));
        assertEquals(1, next(s, LoginActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void payPasswordStateFollowsThePayPasswordScreen() {
        SettingActivity s = open();
        // The same settings instance shows not set before and set after the pay password screen
        // succeeds.
        assertEquals("未设置", text(s, R.id.tv_pay_pwd));
        tap(s, R.id.ll_pay_pwd);
        PayPwdActivity p = next(s, PayPwdActivity.class);
        type(p, R.id.et_pwd, "246810");
        type(p, R.id.et_confirm_pwd, "246810");
        tap(p, R.id.btn_ok);
        waitToast("支付密码设置成功");
        assertEquals("已设置", text(s, R.id.tv_pay_pwd));
    }

    @Test
    public void clearsCache() throws Exception {
        SettingActivity s = open();
        // A 2048-byte file in a subfolder of the cache dir: clearing must delete it yet leave the
        // cache directory itself.
        File cached = new File(s.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        confirm(s, R.id.ll_remove_cache);
        waitToast("清理成功");
        assertFalse(cached.exists());
        assertTrue(s.getCacheDir().exists());
    }

    @Test
    public void sharesTheDownloadLink() {
        SettingActivity s = open();
        tap(s, R.id.ll_share);
        // Share goes through a chooser whose EXTRA_INTENT is the send Intent carrying the download
        // link in its text.
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://app.square-shop.example/Invite/Invite/download"));
    }

    @Test
    public void opensTheSettingScreens() {
        SettingActivity s = open();
        // rows and screens are parallel arrays: the i-th row must open the i-th screen.
        int[] rows = {R.id.ll_edit_phone, R.id.ll_edit_pwd, R.id.ll_shoping_address, R.id.ll_beedback, R.id.ll_we};
        Class<?>[] screens = {ModifyPhoneActivity.class, ModifyPwdActivity.class, ShopingAddressActivity.class,
                IedaBackActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(s, rows[i]);
            // getNextStartedActivity takes the Intent off the queue, so each loop step sees only
            // its own tap's screen.
            assertEquals(screens[i].getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        }
        tap(s, R.id.action);
        assertTrue(s.isFinishing());
    }
}
