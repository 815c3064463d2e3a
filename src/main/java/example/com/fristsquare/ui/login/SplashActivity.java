/*
 * Shows a fade-in splash screen, then hands off to the main screen. When the animation ends, a
 * stored login flag decides whether to open a RongIM connection with the saved token. MainActivity
 * is then opened and the splash finishes in every case. A separate helper can post a username and
 * password to the login endpoint, save the returned credentials and choose between the main and
 * login screens.
 */
package example.com.fristsquare.ui.login;

import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    @BindView(R.id.rl_1)
    RelativeLayout rl_1;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Fades from 30% to full opacity over 3000 ms; the end of this animation is the only
        // trigger for leaving the screen.
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f,1.0f);
        alphaAnimation.setDuration(3000);
        rl_1.startAnimation(alphaAnimation);
        // The listener is registered after startAnimation, but view animations begin on a later
        // frame, so the end callback still arrives.
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                String userName = PreferenceUtils.getString("user_name");
                String password = PreferenceUtils.getString("password");
                // A connection is tried only when the login flag is stored as true; the default
                // false covers a first launch with nothing saved.
                if (PreferenceUtils.getBoolean("is_bogin", false)){
                    String emchatToken = PreferenceUtils.getString("emchat_token");
                    connect(emchatToken);
                }
                // This runs whether or not a connection was started; connect reports through a
                // callback, so navigation does not wait for it.
                gotoActivity(MainActivity.class);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    private void getDataFromService(final String phoen, final String password) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("username",phoen);
        httpParams.put("password",password);
        // Tagging the request with the activity lets OkGo cancel it by that tag. On success the
        // credentials are saved and MainActivity opens; on error a toast is shown and
        // LoginActivity opens. Both paths finish this screen.
        OkGo.<LazyResponse<LogInBean>>post("https://app.shop.example/index.php/Api/PublicApi/login")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<LogInBean>>(this,true){
                    @Override
                    public void onSuccess(Response<LazyResponse<LogInBean>> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: ");
                        LogInBean data = response.body().getData();
                        PreferenceUtils.putString("user_name",phoen);
                        PreferenceUtils.putBoolean("is_bogin",true);
                        PreferenceUtils.putString("emchat_username",data.getEmchat_username());
                        PreferenceUtils.putString("emchat_password",data.getEmchat_password());
                        PreferenceUtils.putString("token","");
                        gotoActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(Response<LazyResponse<LogInBean>> response) {
                        super.onError(response);
                        ToastUtil.showToast("登录失败");
                        gotoActivity(LoginActivity.class);
                        finish();
                    }
                });
    }
    private void connect(String token) {
        // By default the process name equals the package name only in the app's main process, so
        // other processes of this app never call RongIM.connect.
        if (getApplicationInfo().packageName.equals(AppUitus.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                }

                /**
                 * 连接融云成功
                 */
                @Override
                public void onSuccess(String userid) {
                    Log.d("LoginActivity", "--onSuccess" + userid);
                    // UserInfoCahe.init runs only after a successful connection.
                    UserInfoCahe.init();
                }

                /**
                 * 连接融云失败
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public int getContentResid() {
        return R.layout.splash_activity;
    }
}
