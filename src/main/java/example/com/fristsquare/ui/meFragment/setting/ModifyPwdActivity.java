/*
 * Changes the login password. save reads the old, new and confirm fields and trims them. It checks
 * that old and new are non-empty and that confirm matches new, then posts the values with the
 * stored token to modifyPassword. The first failing check shows its toast and returns, so at most
 * one message appears per tap. On success the server's info text is shown and the activity closes.
 */
package example.com.fristsquare.ui.meFragment.setting;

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

//修改登录密码
public class ModifyPwdActivity extends BaseActivity {
    private EditText etOldPwd;
    private EditText etPwd;
    private EditText etConfirmPwd;

    @Override
    public int getContentResid() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改密码");
        etOldPwd = (EditText) findViewById(R.id.et_old_pwd);
        etPwd = (EditText) findViewById(R.id.et_pwd);
        etConfirmPwd = (EditText) findViewById(R.id.et_confirm_pwd);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });
    }

    @Override
    protected void loadDatas() {
    }

    private void save() {
        String old = etOldPwd.getText().toString().trim();
        final String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            ToastUtil.showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast("请输入新密码");
            return;
        }
        // The checks run in a fixed order: an empty old password is reported before an empty new
        // one, and a mismatch only after both are filled. For example, old "a", new "b" and
        // confirm "c" gives the mismatch toast.
        if (!pwd.equals(etConfirmPwd.getText().toString().trim())) {
            ToastUtil.showToast("两次输入的密码不一致");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("old_password", old);
        params.put("password", pwd);
        // The confirm value sent is the new password itself; equality with the confirm field was
        // already checked, so the two are identical.
        params.put("confirm_password", pwd);
        OkGo.<LazyResponse<Void>>post(UrlUtils.APIHTTP_P + "Api/UserCenterApi/modifyPassword")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The message comes from the response body, so the wording the user sees
                        // is set by the server.
                        ToastUtil.showToast(response.body().getInfo());
                        finish();
                    }
                });
    }
}
