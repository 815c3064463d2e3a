/*
 * Resets a forgotten password through an SMS code. The send button stores the trimmed number in
 * phone and asks the server for a code with type "2"; once that succeeds, a countdown runs on the
 * button. The submit button posts the number, the new password, its confirmation and the code. On
 * success it shows the server's message, opens the login screen and finishes.
 */
package example.com.fristsquare.ui.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import example.com.fristsquare.utils.RxTimerUt;
import example.com.fristsquare.utils.ToastUtil;

import java.util.List;

public class FindPwdActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_account)
    AutoCompleteTextView editAccount;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.email_login_form)
    LinearLayout emailLoginForm;
    @BindView(R.id.login_form)
    ScrollView loginForm;


    @Override
    public int getContentResid() {
        return R.layout.find_pwd_activity;
    }

    @Override
    protected void loadDatas() {


    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
    }

    /**
     * Set whenever a code is requested, even if that request then fails; null until then.
     */
    private String phone;

    private void register() {
        HttpParams params = new HttpParams();
        // Once a code has been requested, the stored number wins over the field. For example,
        // request a code for one number, then edit the field to another, and the reset still goes
        // to the first number. Before any request, the field's current text is sent.
        params.put("mobile", phone != null ? phone : editAccount.getText().toString().trim());
        params.put("password", password.getText().toString().trim() + "");
        params.put("confirm_password", newPassword.getText().toString().trim() + "");
        params.put("sms_code", editCode.getText().toString().trim() + "");
        OkGo.<LazyResponse<List<String>>>post("https://api.demo-shop.example/index.php/Api/PublicApi/findpwdSave")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);

                        ToastUtil.showToast(response.body().getInfo());
                        // Starting the login screen before finishing means pressing back from it
                        // does not return here.
                        gotoActivity(LoginActivity.class);
                        finish();
                    }
                });
    }

    private void sendCode() {
        HttpParams params = new HttpParams();
        phone = editAccount.getText().toString().trim();
        params.put("mobile", phone);
        params.put("type", "2");
        OkGo.<LazyResponse<List<String>>>post("https://api.demo-shop.example/index.php/Api/PublicApi/smsCode")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);
                        // The countdown starts only after the server accepts the request, so a
                        // failed request leaves the button usable.
                        RxTimerUt.countDown(0, 60, 0, 1, btnSend);
                    }
                });
    }
    @OnClick({R.id.back, R.id.btn_send, R.id.btn_login})
    public void onViewClicked(View view) {
        // Clicks from any other view fall through the switch and are ignored.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_send:
                sendCode();
                break;
            case R.id.btn_login:
                register();
                break;
        }
    }
}
