/*
 * Shows the user's level, balance and registration time from a UserBean passed as the "userInfo"
 * extra, and lets the nickname be edited and saved. When no bean is passed, only the nickname is
 * filled, from the "user_name" preference. save posts the trimmed nickname with the token to
 * editUserInfo and, on success, stores it as "user_name" and closes the screen.
 */
package example.com.fristsquare.ui.meFragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.net.UrlUtils;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

//个人信息：显示等级、余额、注册时间，可修改昵称
public class UserInfoActivity extends BaseActivity {
    private EditText etNickname;

    @Override
    public int getContentResid() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息");
        etNickname = (EditText) findViewById(R.id.et_nickname);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    protected void loadDatas() {
        UserBean userBean = (UserBean) getIntent().getSerializableExtra("userInfo");
        // Without a bean the level, money and time views are not set by this method.
        if (userBean == null) {
            etNickname.setText(PreferenceUtils.getString("user_name"));
            return;
        }
        etNickname.setText(userBean.getNickname());
        ((TextView) findViewById(R.id.tv_level)).setText(userBean.getUser_level());
        ((TextView) findViewById(R.id.tv_money)).setText("¥" + userBean.getUser_money());
        ((TextView) findViewById(R.id.tv_time)).setText(userBean.getRegister_time());
    }

    private void save() {
        final String nick = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            ToastUtil.showToast("昵称不能为空");
            return;
        }
        // length counts Java chars, so "abcdefg" (7) is refused while a six-character Chinese
        // nickname (6) passes.
        if (nick.length() > 6) {
            ToastUtil.showToast("昵称不能大于6个字符");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("nickname", nick);
        OkGo.<LazyResponse<Void>>post(UrlUtils.APIHTTP_P + "Api/UserCenterApi/editUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // Storing the nickname here means the no-bean path in loadDatas shows the
                        // new value on the next visit.
                        PreferenceUtils.putString("user_name", nick);
                        finish();
                    }
                });
    }
}
