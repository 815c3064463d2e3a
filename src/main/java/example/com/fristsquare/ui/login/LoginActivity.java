/*
 * Login screen with two ways in: phone-and-password sign-in and QQ or WeChat authorization. On the
 * password path, attemptLogin validates the form and getDataFromService posts the credentials; a
 * successful reply saves profile and token keys in PreferenceUtils, posts a MessageEvent, opens
 * MainActivity and connects to RongIM. On the third-party path, onViewClicked records third_type
 * and starts authorization with this activity as the PlatformActionListener. The platform
 * callbacks store platformDb and post a code to handler, whose code 0 runs thirdPartyLogin. The
 * int extra `type` decides whether leaving reopens MainActivity.
 */
package example.com.fristsquare.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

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
import example.com.fristsquare.utils.ThirdUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements PlatformActionListener {
    private static final String TAG = "LoginActivity";
    private static final int REQUEST_READ_CONTACTS = 0;

    // UI references.
    private AutoCompleteTextView mEmailView;
    private EditText mPasswordView;
    private TextView mRegisterView;
    private TextView mFindPwdView;
    /**
     * Read from the launching intent; 1 makes both the back button and the system back reopen
     * MainActivity with a "type" extra of 0, and any other value just closes the screen.
     */
    private int type =0;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;


    @Override
    protected void initView() {
        // Must run before tvTitle is used: it sets tvTitle and wires the back, QQ and WeChat
        // clicks to onViewClicked through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
        tvTitle.setText("登录");
        mRegisterView = (TextView) findViewById(R.id.tv_register);
        mFindPwdView = (TextView) findViewById(R.id.tv_find_pwd);

        // Set up the login form.
        mEmailView = (AutoCompleteTextView) findViewById(R.id.email);
        // A missing extra gives 0, so a plain launch closes on back without reopening
        // MainActivity.
        type=getIntent().getIntExtra("type",0);
    }

    @Override
    protected void loadDatas() {
        // The password field is looked up here rather than in initView, and attemptLogin reads it,
        // which is safe only because attemptLogin is reached solely from listeners installed later
        // in this method.
        mPasswordView = (EditText) findViewById(R.id.password);
        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL covers an Enter key press as well as the keyboard's Done action;
                // returning true consumes the event so nothing else handles it.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        Button mEmailSignInButton = (Button) findViewById(R.id.email_sign_in_button);
        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });
        // mRegisterView and mFindPwdView are assigned in initView, so initView has to run before
        // this method or these calls fail on null.
        mRegisterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(RegisterActivity.class);
            }
        });
        mFindPwdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(FindPwdActivity.class);
            }
        });
    }


    /**
     * Attempts to sign in with the account specified by the login form.
     * If fields are missing, the errors are presented and no actual
     * login attempt is made.
     */
    private void attemptLogin() {

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        // Both checks always run, so with both fields empty both show an error and focus lands on
        // the password field, because it is checked second and overwrites focusView.
        boolean cancel = false;
        View focusView = null;

        // No trimming is done, so a value of only spaces counts as filled and is sent to the
        // server.
        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        }
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError("请输入密码");
            focusView = mPasswordView;
            cancel = true;
        }
        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            getDataFromService(email, password);
        }
    }

    /**
     * The first argument is sent as "username" and also saved locally under the "phone" key once
     * the login succeeds.
     */
    private void getDataFromService(String phoen, String password) {
        HttpParams params = new HttpParams();
        params.put("username", phoen);
        params.put("password", password);
        OkGo.<LazyResponse<LogInBean>>post("https://api.shop-app.example/index.php/Api/PublicApi/login").tag(this).params(params).execute(new JsonCallback<LazyResponse<LogInBean>>() {

            @Override
            public void onSuccess(Response<LazyResponse<LogInBean>> response) {
                super.onSuccess(response);
                // Every later line reads fields from this payload, so the stored keys mirror what
                // the login reply returns.
                LogInBean data = response.body().getData();
                PreferenceUtils.putString("user_name", data.getNickname());
                PreferenceUtils.putString("phone", phoen);
                PreferenceUtils.putBoolean("is_bogin", true);
                PreferenceUtils.putString("emchat_username", data.getEmchat_username());
                PreferenceUtils.putString("emchat_token", data.getEmchat_token());
                PreferenceUtils.putString("token", data.getToken());
                PreferenceUtils.putString("user_level", data.getUser_level());
                PreferenceUtils.putString("user_id", data.getUser_id());
                PreferenceUtils.putString("headImage", data.getHead_pic());
                PreferenceUtils.putString("user_money", data.getUser_money());
                // The pay-password value is kept as an int, unlike the other profile fields, which
                // are strings.
                PreferenceUtils.putInt("payPwd", data.getPay_password());
                // false marks an account-password session; thirdPartyLogin writes true for the
                // same key.
                PreferenceUtils.putBoolean("three",false);
                // Subscribers to MessageEvent learn that a login happened, so other screens can
                // refresh.
                EventBus.getDefault().post(new MessageEvent("登录"));

                // Unlike the success path in thirdPartyLogin, this one does not call finish, so
                // the login screen stays beneath MainActivity.
                gotoActivity(MainActivity.class);
                // The RongIM token comes from the same reply that was just saved under
                // "emchat_token".
                connect(data.getEmchat_token());
            }

            @Override
            public void onError(Response<LazyResponse<LogInBean>> response) {
                // Failure handling is left entirely to JsonCallback; no field is cleared and no
                // preference is written.
                super.onError(response);
            }

        });
    }

    /**
     * Shared by both login paths after their preferences are saved.
     */
    private void connect(String token) {

        // Connects only when the current process name equals the package name, which is the app's
        // default process; any other process of the app skips the connection entirely.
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
                    // A rejected token is only printed; the saved preferences stay as written and
                    // no retry is made.
                    System.out.println("2221");
                }

                /**
                 * 连接融云成功
                 */
                @Override
                public void onSuccess(String userid) {

                    Log.d("LoginActivity", "--onSuccess" + userid);
                    // The user info cache is set up only after the RongIM connection succeeds.
                    UserInfoCahe.init();

                }

                /**
                 * 连接融云失败
                 * @param errorCode 错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                    // Connection failure is only logged; the user stays logged in locally.
                    Log.d("LoginActivity", "--onError" + errorCode.toString());
                    System.out.println("失败");
                }

            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Same branch as the back case in onViewClicked, so the on-screen back arrow and the
        // system back key behave alike.
        if(type==1){
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.putExtra("type", 0);
            startActivity(intent);
            finish();
        }else {
            finish();
        }
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_login;
    }


    /**
     * Set by the QQ or WeChat click before authorization starts and read later by thirdPartyLogin,
     * so it holds the platform of the most recent attempt.
     */
    String third_type;
    @OnClick({R.id.back, R.id.tv_qq, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if(type==1){
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    finish();
                }else {
                    finish();
                }

                break;
            // "qq" or "wx" is the value sent as third_type; the progress dialog stays up until
            // handler code 2 or 3 or the thirdLogin reply dismisses it.
            case R.id.tv_qq:
               third_type="qq";
                ThirdUtils.getInstance(this).qqLogin(this);

                progressDialog.show();
                break;
            case R.id.tv_wechat:
                third_type="wx";
                ThirdUtils.getInstance(this).weixinLogoin(this);
                progressDialog.show();
                break;
        }
    }
    /**
     * Created during activity construction, so its messages run on the main thread and
     * thirdPartyLogin and the dialog calls are made from there; the codes are 0 for authorization
     * complete, 2 for cancel and 3 for error.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {

                // Guards against a code 0 arriving without a stored platform database, in which
                // case nothing further happens.
                if (platformDb != null) {
                    System.out.println("授权成功");
                    thirdPartyLogin();
                }

            } else if (msg.what == 2) {
                ToastUtil.showToast("登录失败请使用账号登录");
                progressDialog.dismiss();
                progressDialog.dismiss();
            } else if (msg.what == 3) {
                progressDialog.dismiss();
                ToastUtil.showToast("登录失败请使用账号登录");
                progressDialog.dismiss();
            }
        }

    };


    /**
     * Written by onComplete or onError and read by thirdPartyLogin for the avatar, nickname and
     * open id.
     */
    PlatformDb platformDb;

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only action code 8 stores the database and moves on; any other completion code is
        // ignored.
        if (i == 8) {
            platformDb = platform.getDb();
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // The database is stored even on failure, though handler code 3 only shows a toast and
        // closes the dialog.
        platformDb = platform.getDb();
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        handler.sendEmptyMessage(2);
    }

    private static final int MSG_SET_ALIAS = 1001;


    /**
     * Sends the platform identity to the third-party login endpoint; a reply without a mobile
     * number sends the user to BindingActivity, otherwise it completes the login like the password
     * path.
     */
    private void thirdPartyLogin() {
        HttpParams params = new HttpParams();
        params.put("third_type", third_type);
        params.put("head_pic", platformDb.getUserIcon());
        params.put("nickname", platformDb.getUserName());
        params.put("open_id", platformDb.getUserId());
        OkGo.<LazyResponse<LogInBean>>post("https://api.shop-app.example/index.php/Api/PublicApi/thirdLogin").tag(this).params(params).execute(new JsonCallback<LazyResponse<LogInBean>>(this, true) {

            @Override
            public void onSuccess(Response<LazyResponse<LogInBean>> response) {
                super.onSuccess(response);
                progressDialog.dismiss();
                LogInBean data = response.body().getData();
                // The token is saved before branching, so BindingActivity also finds it in
                // preferences; the full LogInBean travels in the bundle under "logbean".
                PreferenceUtils.putString("token", data.getToken());
                Bundle bundle = new Bundle();
                bundle.putSerializable("logbean", data);
                // An empty or missing mobile number means no phone is linked to this third-party
                // account yet.
                if(TextUtils.isEmpty(data.getMobile())){
                    gotoActivity(BindingActivity.class, true, bundle);
                }else {
                    PreferenceUtils.putString("user_name", data.getNickname());
                    PreferenceUtils.putBoolean("is_bogin", true);
                    // true marks a third-party session, and "phone" is stored empty because no
                    // phone number was entered on this screen.
                    PreferenceUtils.putBoolean("three", true);
                    PreferenceUtils.putString("phone", "");
                    PreferenceUtils.putString("emchat_username", data.getEmchat_username());
                    PreferenceUtils.putString("emchat_token", data.getEmchat_token());
                    PreferenceUtils.putString("user_level", data.getUser_level());
                    PreferenceUtils.putString("headImage", data.getHead_pic());
                    PreferenceUtils.putString("user_money", data.getUser_money());
                    PreferenceUtils.putInt("payPwd", data.getPay_password());
                    EventBus.getDefault().post(new MessageEvent("登录"));
                    gotoActivity(MainActivity.class);
                    connect(data.getEmchat_token());
                    finish();
                    ToastUtil.showToast("登录成功");

                }

            }

            @Override
            public void onError(Response<LazyResponse<LogInBean>> response) {
                super.onError(response);
                // Only the dialog is closed here; the error itself is handled by JsonCallback.
                progressDialog.dismiss();
            }

        });
    }
}
