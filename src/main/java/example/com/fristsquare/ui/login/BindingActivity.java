/*
 * Binds a mobile number to an account whose login details arrive in the starting intent, then
 * completes that login. The send button asks the server for an SMS code and, once the request is
 * accepted, starts a countdown on that button. The login button posts the number, the SMS code,
 * the invitation code and the stored token. When binding succeeds, the handler copies the login
 * bean into preferences, announces the login on EventBus, connects RongIM with the bean's token
 * and replaces this screen with the main activity. initView must have run before that handler,
 * because initView is where the bean is read.
 */
package example.com.fristsquare.ui.login;

import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.RxTimerUt;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import org.greenrobot.eventbus.EventBus;

public class BindingActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tip_logo_view)
    ImageView tipLogoView;
    @BindView(R.id.edit_account)
    AutoCompleteTextView editAccount;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    public int getContentResid() {
        return R.layout.activity_binding;
    }

    @Override
    protected void loadDatas() {
    }

    @Override
    protected void initView() {
        // Must run before any field below is used, because it fills the @BindView fields and wires
        // the @OnClick handler.
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");
        // Requires the intent to carry extras with a Serializable LogInBean under "logbean".
        // Without extras, getExtras() returns null and this line throws.
        bean = (LogInBean) getIntent().getExtras().getSerializable("logbean");
    }

    @OnClick({R.id.btn_login, R.id.btn_send, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                setPhone();
                break;

            case R.id.btn_send:
                sendCode();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code for the number in the account field. Type "1" is the only value that
     * tells this request apart from the password-reset one, which sends "2" to the same endpoint.
     */
    private void sendCode() {
        String mobile = editAccount.getText().toString();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", mobile);
        httpParams.put("type", "1");
        OkGo.<LazyResponse<Void>>post("https://api.demo-shop.example/index.php/Api/PublicApi/smsCode")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The countdown starts only after the server reports success, so a failed
                        // request leaves the send button usable. The server's info text is then
                        // shown as a toast.
                        RxTimerUt.countDown(0, 60, 0, 1, btnSend);
                        ToastUtil.showToast(response.body().getInfo());
                    }

                    @Override
                    public void onError(Response<LazyResponse<Void>> response) {
                        super.onError(response);
                    }
                });
    }
    /**
     * Login details from the intent, set in initView and read only in setPhone's success handler.
     * They hold the token and profile that become the saved session.
     */
    LogInBean bean;
    private void setPhone() {
        // Declared final because the anonymous callback below reads it to save the bound number.
        final String phone = editAccount.getText().toString().trim();
        String code = editCode.getText().toString().trim();
        String etcode = etCode.getText().toString().trim();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", phone);
        httpParams.put("sms_code", code);
        httpParams.put("invitation_code", etcode);
        // Authenticates the bind request with the token already in preferences. On success that
        // key is overwritten with the bean's token.
        httpParams.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<Void>>post("https://api.demo-shop.example/index.php/Api/UserCenterApi/bindingMobileForLogin ")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        //保存用户信息到本地
                        ToastUtil.showToast("绑定成功");
                        // Each key below takes its value from the intent's bean, not from the bind
                        // response, which is typed as Void.
                        PreferenceUtils.putString("user_name", bean.getNickname());
                        PreferenceUtils.putBoolean("is_bogin", true);
                        PreferenceUtils.putString("emchat_username", bean.getEmchat_username());
                        PreferenceUtils.putString("emchat_token", bean.getEmchat_token());
                        PreferenceUtils.putString("token", bean.getToken());
                        PreferenceUtils.putString("user_level", bean.getUser_level());
                        PreferenceUtils.putString("headImage", bean.getHead_pic());
                        PreferenceUtils.putString("user_money", bean.getUser_money());
                        PreferenceUtils.putString("user_id", bean.getUser_id());
                        PreferenceUtils.putInt("payPwd", bean.getPay_password());
                        PreferenceUtils.putBoolean("three", true);
                        // Subscribers on the default bus learn of the login here, before the phone
                        // number is saved and RongIM is connected.
                        EventBus.getDefault().post(new MessageEvent("登录"));
                        PreferenceUtils.putString("phone", phone);
                        //连接融云
                        connect(bean.getEmchat_token());
                        gotoActivity(MainActivity.class);
                        finish();
                        ToastUtil.showToast("登录成功");
                    }
                });
    }

    /**
     * 连接服务器
     *
     * @param token 融云 token
     */
    private void connect(String token) {
        // Connects only when the current process name equals the package name, that is, in the
        // app's main process. In any other process the call does nothing.
        if (getApplicationInfo().packageName.equals(AppUitus.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                /*
                 * 连接融云成功
                 */
                @Override
                public void onSuccess(String userid) {
                    Log.d("LoginActivity", "--onSuccess" + userid);
                    // The user info cache is set up only after RongIM reports a successful
                    // connection; a failure is just logged.
                    UserInfoCahe.init();
                }

                /*
                 * 连接融云失败
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    Log.d("LoginActivity", "--onError" + errorCode.toString());
                    System.out.println("失败");

                }
            });
        }
    }
}
