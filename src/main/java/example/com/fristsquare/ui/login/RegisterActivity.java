/*
 * Registration screen. sendCode posts the phone number to the SMS-code endpoint and, on success,
 * starts a countdown on the send button. register checks the fields in order and posts them. A
 * successful reply is saved under the same preference keys as the password login; then a
 * MessageEvent is posted, the JPush alias is set to the user id, MainActivity opens, RongIM
 * connects and the screen closes. The alias callback and mHandler form a retry loop, and onDestroy
 * cancels the countdown.
 */
package example.com.fristsquare.ui.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.MyApplication;
import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.Web2Activity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.RxTimerUt;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity {
    private static final int REQUEST_READ_CONTACTS = 0;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_account)
    AutoCompleteTextView editAccount;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_send)
    TextView btnSendCode;
    @BindView(R.id.password)
    EditText editPwd;

    @BindView(R.id.cb)
    CheckBox checkBox;
    @BindView(R.id.tip_logo_view)
    ImageView tipLogoView;
    @BindView(R.id.et_nicename)
    EditText et_nicename;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * Set by both sendCode and register, and read inside register's success callback, so the
     * number saved is the one present when register was tapped.
     */
    private String phone;
    @BindView(R.id.tv_gvrp)
    TextView tvGvrp;
    @BindView(R.id.tv_priv)
    TextView tvPriv;

    @Override
    public int getContentResid() {
        return R.layout.register_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("注册");
        // setFlags replaces the whole flag set of each paint with just the underline flag.
        tvGvrp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPriv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void loadDatas() {

        // Clears any error left on the account field.
        editAccount.setError(null);

    }


    @OnClick({R.id.back, R.id.login, R.id.btn_send, R.id.tv_gvrp, R.id.tv_priv})
    public void onViewClicked(View view) {
        // Created on every click but used only by the two agreement-link cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login:
                register();
                break;
            case R.id.btn_send:
                sendCode();
                break;
            case R.id.tv_gvrp:

                bundle.putString("title", "注册协议");
                bundle.putString("url", "https://api.shop-app.example/index.php/Api/ArticleApi/articleInfoIos?article_id=15");
                gotoActivity(Web2Activity.class, false, bundle);
                break;
            case R.id.tv_priv:
                bundle.putString("title", "隐私条款");
                bundle.putString("url", "https://api.shop-app.example/index.php/Api/ArticleApi/articleInfoIos?article_id=14");
                gotoActivity(Web2Activity.class, false, bundle);
                break;
        }
    }

    private void register() {
        // Code, password and nickname are trimmed, so an entry of only spaces is rejected as
        // empty; the phone number is neither trimmed nor checked here.
        String code = "" + editCode.getText().toString().trim();
        String pwd = "" + editPwd.getText().toString().trim();
        String nick = "" + et_nicename.getText().toString().trim();
        phone = editAccount.getText().toString();
        // Checks stop at the first failure, so only one toast shows; for example an empty code
        // hides a missing nickname.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showToast("昵称不能为空");
            return;
        }
        // Length counts UTF-16 units: six characters pass, while "abcdefg" with seven is rejected.
        if (nick.length() > 6) {
            ToastUtil.showToast("昵称不能大于6个字符");
            return;
        }
        // Reached only after all field checks pass; an unticked agreement box blocks the request.
        if (!checkBox.isChecked()) {
            ToastUtil.showToast("请同意用户协议和隐私条款");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        params.put("password", pwd);
        params.put("sms_code", code);
        params.put("nickname", nick);

        // The invitation code is optional and sent untrimmed, possibly as an empty string.
        params.put("invitation_code", et_code.getText().toString());
        OkGo.<LazyResponse<LogInBean>>post("https://api.shop-app.example/index.php/Api/PublicApi/register")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<LogInBean>>(RegisterActivity.this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LogInBean>> response) {
                        super.onSuccess(response);
                        // Shows the server's info message before the payload is read.
                        ToastUtil.showToast(response.body().getInfo());
                        LogInBean data = response.body().getData();
                        PreferenceUtils.putString("user_name", data.getNickname());
                        PreferenceUtils.putString("phone", phone);
                        PreferenceUtils.putBoolean("is_bogin", true);
                        PreferenceUtils.putString("emchat_username", data.getEmchat_username());
                        PreferenceUtils.putString("emchat_token", data.getEmchat_token());
                        PreferenceUtils.putString("token", data.getToken());
                        PreferenceUtils.putString("user_level", data.getUser_level());
                        PreferenceUtils.putString("headImage", data.getHead_pic());
                        PreferenceUtils.putString("user_money", data.getUser_money());
                        PreferenceUtils.putInt("payPwd", data.getPay_password());
                        // false marks an account session, the same as the password login.
                        PreferenceUtils.putBoolean("three", false);
                        EventBus.getDefault().post(new MessageEvent("登录"));
                        // The alias is the user id; mAliasCallback stores the result or schedules
                        // a retry.
                        JPushInterface.setAliasAndTags(MyApplication.applicationContext, data.getUser_id(), null, mAliasCallback);
                        gotoActivity(MainActivity.class);
                        connect(data.getEmchat_token());
                        finish();
                    }

                });
    }

    /**
     * Same connection logic as in LoginActivity, including its log tag: it runs only in the
     * process named after the package and calls UserInfoCahe.init on success.
     */
    private void connect(String token) {

        if (getApplicationInfo().packageName.equals(AppUitus.getCurProcessName(getApplicationContext()))) {

            /**
             * 建立与融云服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    System.out.println("2221");
                }

                /**
                 * 连接融云成功
                 */
                @Override
                public void onSuccess(String userid) {

                    Log.d("LoginActivity", "--onSuccess" + userid);
                    UserInfoCahe.init();

                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    Log.d("LoginActivity", "--onError" + errorCode.toString());
                    System.out.println("失败");
                }

            });
        }
    }

    private void sendCode() {

        // The number is not validated here, so an empty field is sent as an empty mobile value.
        phone = editAccount.getText().toString();
        HttpParams params = new HttpParams();
        params.put("mobile", phone);
        // "1" is the type sent with this code request.
        params.put("type", "1");
        OkGo.<LazyResponse<List<String>>>post("https://api.shop-app.example/index.php/Api/PublicApi/smsCode")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(RegisterActivity.this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);

                        ToastUtil.showToast(response.body().getInfo());
                        // The countdown starts only after the server confirms the code was sent.
                        RxTimerUt.countDown(0, 60, 0, 1, btnSendCode);
                    }

                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by sendCode so it no longer drives btnSendCode after the
        // screen is gone.
        RxTimerUt.cancel();
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Code 0 saves "alias" as "1"; code 6002 schedules a retry; any other code is only logged.
     * mHandler is declared below but is read only when a result arrives, after construction has
     * finished.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int responseCode, String alias, Set<String> set) {
            switch (responseCode) {
                case 0:
                    PreferenceUtils.putString("alias", "1");
                    break;
                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名

                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    String errorCode = "Failed with errorCode = " + responseCode;
                    Log.e("RegisterActivity", errorCode);

            }
        }
    };
    /**
     * Resends the alias with the same callback, so each further 6002 result schedules another
     * minute-delayed retry until a different code arrives.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    JPushInterface.setAliasAndTags(MyApplication.applicationContext, (String) msg.obj, null, mAliasCallback);
                    break;

            }
        }
    };


}
