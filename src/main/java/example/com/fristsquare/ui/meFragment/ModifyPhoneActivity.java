/*
 * Lets the user replace the stored phone number: the current one is shown from the "phone"
 * preference, a code is requested for the typed new number, and the number plus code are submitted
 * with the saved token. sendCode posts to the SMS endpoint and, on success, passes btnSend to
 * RxTimerUt.countDown. save posts to modifyMobile and, on success, writes the new number to
 * "phone" and closes the screen. onDestroy calls RxTimerUt.cancel, so leaving the screen stops the
 * countdown.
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
import example.com.fristsquare.utils.RxTimerUt;
import example.com.fristsquare.utils.ToastUtil;

//修改手机号：新手机号收验证码后提交
public class ModifyPhoneActivity extends BaseActivity {
    private EditText etMobile;
    private EditText etCode;
    private TextView btnSend;

    @Override
    public int getContentResid() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("修改手机号");
        ((TextView) findViewById(R.id.tv_phone)).setText(PreferenceUtils.getString("phone"));
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etCode = (EditText) findViewById(R.id.et_code);
        btnSend = (TextView) findViewById(R.id.btn_send);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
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

    /**
     * Only emptiness of the trimmed number is checked before the request, and "type" is always
     * sent as the fixed string "1". The countdown starts only in onSuccess, so a failed request
     * does not start it and leaves the button free to be pressed again.
     */
    private void sendCode() {
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("mobile", mobile);
        params.put("type", "1");
        OkGo.<LazyResponse<Void>>post(UrlUtils.smsCode)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        RxTimerUt.countDown(0, 60, 0, 1, btnSend);
                    }
                });
    }

    /**
     * Both fields are trimmed and must be non-empty; this code makes no other check on the number
     * or the code before posting.
     */
    private void save() {
        // mobile is final because the anonymous callback reads it later to update the "phone"
        // preference.
        final String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("验证码不能为空");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("mobile", mobile);
        params.put("sms_code", code);
        OkGo.<LazyResponse<Void>>post(UrlUtils.APIHTTP_P + "Api/UserCenterApi/modifyMobile")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // initView reads "phone" into tv_phone, so storing the new number here
                        // makes the next visit show it as the current one.
                        PreferenceUtils.putString("phone", mobile);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This stops the countdown started in sendCode, so the timer does not keep running after
        // the screen is gone.
        RxTimerUt.cancel();
    }
}
