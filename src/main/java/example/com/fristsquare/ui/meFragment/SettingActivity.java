/*
 * Settings screen. On start it binds its views, registers with the event bus, and fills the
 * cache-size label and the payment-password status from stored data. Taps on its rows go to
 * onViewClicked, which dispatches by view id to open another screen, show the share sheet, close
 * this screen, or ask for confirmation before logging out or clearing the cache. The
 * payment-password label is refreshed whenever a MessageEvent2 arrives. The bus registration made
 * in initView is released in onDestroy.
 */
package example.com.fristsquare.ui.meFragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.ui.meFragment.setting.AboutUsActivity;
import example.com.fristsquare.ui.meFragment.setting.IedaBackActivity;
import example.com.fristsquare.ui.meFragment.setting.ModifyPwdActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressActivity;
import example.com.fristsquare.utils.DataCleanManager;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {


    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pay_pwd)
    TextView tvPayPwd;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_lin)
    TextView tvLin;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    /**
     * Last measured cache size text, overwritten in initView and again on each clear-cache click.
     */
    String cacheSize;

    @Override
    public int getContentResid() {
        return R.layout.setting_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Registration must happen here for a MessageEvent2 posted later to reach onEvent, and it
        // is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        tvTitle.setText("设置");
        // cacheSize is measured here for the label and measured again when the clear-cache row
        // is clicked.
        cacheSize = readCacheSize();
        tvCache.setText(cacheSize);
        setState();
    }

    /**
     * Returns the formatted total cache size, or the text 0.0 if measuring throws, so the label
     * always receives some value.
     */
    private String readCacheSize() {
        try {
            return DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            return "0.0";
        }
    }

    /**
     * Shows one label when the stored int under payPwd equals 1, and the other label for any other
     * value.
     */
    private void setState() {
        if (PreferenceUtils.getInt("payPwd") == 1) {
            tvPayPwd.setText("已设置");
        } else {
            tvPayPwd.setText("未设置");
        }
    }

    /**
     * Delivered on the main thread, so setState can update the label even if the event was posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent2 messageEvent) {
        setState();
    }


    @Override
    protected void loadDatas() {

    }


    @OnClick({R.id.btn_pull, R.id.action, R.id.ll_edit_phone, R.id.ll_edit_pwd, R.id.ll_edit_cash_pwd, R.id.ll_pay_pwd,
            R.id.ll_shoping_address, R.id.ll_remove_cache, R.id.ll_beedback, R.id.ll_we, R.id.ll_share})
    public void onViewClicked(View view) {
        PreferenceUtils.getBoolean("three", false);
        switch (view.getId()) {
            case R.id.btn_pull:
                // Logout happens only from the positive button; the negative button has no
                // listener and just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("提醒")
                        .setMessage("确定要退出登录吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clears the stored token and the shop and login flags, then posts
                                // a MessageEvent to other subscribers before opening LoginActivity
                                // with type 1. This activity itself is not finished.
                                PreferenceUtils.putString("token", "");
                                PreferenceUtils.putInt("is_shop", 0);
                                PreferenceUtils.putBoolean("is_bogin", false);
                                EventBus.getDefault().post(new MessageEvent("退出登录"));
                                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.ll_share:
                showShare();
                break;
            case R.id.action:
                // Closes only this screen.
                finish();
                break;
            case R.id.ll_edit_phone:
                gotoActivity(ModifyPhoneActivity.class);
                break;
            case R.id.ll_edit_pwd:
                gotoActivity(ModifyPwdActivity.class);
                break;
            case R.id.ll_pay_pwd:
                gotoActivity(PayPwdActivity.class);
                break;
            case R.id.ll_shoping_address:
                gotoActivity(ShopingAddressActivity.class);
                break;
            case R.id.ll_remove_cache:
                try {
                    cacheSize = DataCleanManager.getTotalCacheSize(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    cacheSize = "0.0";
                }
                // The size is measured on every click, before clearing. tvCache is updated after
                // the clear.
                new AlertDialog.Builder(this)
                        .setTitle("清理缓存")
                        .setMessage("确定要清理缓存吗?(" + cacheSize + ")")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // After clearing, the label is re-read rather than set to zero, so
                                // it shows whatever remains, or 0.0 if measuring fails.
                                DataCleanManager.clearAllCache(SettingActivity.this);
                                tvCache.setText(readCacheSize());
                                ToastUtil.showToast("清理成功");
                            }
                        })
                        .create()
                        .show();

                break;

            case R.id.ll_beedback:
                gotoActivity(IedaBackActivity.class);
                break;

            case R.id.ll_we:
                gotoActivity(AboutUsActivity.class);
                break;
        }
    }

    /**
     * Builds a share sheet with a fixed title, text, link and the logo decoded from resources,
     * disables single sign-on during authorization, then shows the sheet over this activity.
     */
    private void showShare() {

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle("一号广场APP");
        oks.setTitleUrl("https://app.square-shop.example/Invite/Invite/download");
        oks.setText("大家快来下载吧");
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.logo7));
        oks.setUrl("https://app.square-shop.example/Invite/Invite/download");

        oks.setComment("");

        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView. Without it the bus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }
}
