/*
 * Repays an outstanding amount. The user enters a sum no larger than the whiteMoney extra, picks
 * one of three payment rows, and submits. The chosen row sets pay_code, and that code decides the
 * flow: code 4 first asks for a pay password in a DialogWidget and then calls pay with it, while
 * codes 1 and 2 call pay at once. pay posts the amount; on success, code 4 opens
 * PaySuccessActivity, code 2 hands the returned data to the WeChat SDK, and code 1 runs the Alipay
 * SDK on a worker thread that reports back through mHandler.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import example.com.fristsquare.PayDialog.DialogWidget;
import example.com.fristsquare.PayDialog.PayPasswordView;
import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.utils.CashierInputFilter;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.payali.AuthResult;
import example.com.fristsquare.utils.payali.PayResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RefundActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_total_amount)
    EditText tvTotalAmount;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.cb_yue)
    CheckBox cb_yue;
    /**
     * Payment method from the last tapped row: 1 from ll_alipay, 2 from ll_wechat, 4 from ll_yue.
     * It starts at 4, so submitting without tapping a row takes the password path. Both pay and
     * its response callback read this value.
     */
    int pay_code = 4;
    /**
     * Upper limit for the entered amount, taken from the launching intent's extras.
     */
    String whiteMoney;
    /**
     * Password dialog. It is set when btn_ok opens it and reset to null when either of its buttons
     * is pressed.
     */
    private DialogWidget mDialogWidget;

    @Override
    public int getContentResid() {
        return R.layout.refund_activity;
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("还款");
        //过滤器
        InputFilter[] filters = {new CashierInputFilter()};
        tvTotalAmount.setFilters(filters);
        // The launching intent must carry extras; getExtras() returns null otherwise, and this
        // line throws.
        whiteMoney = getIntent().getExtras().getString("whiteMoney");
        tv_price.setText("￥" + whiteMoney);

        tvTotalAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the amount at whiteMoney. With whiteMoney "100" and input "150", a is 150
                // and b is 100, so the text becomes "100.0", which is Float's string form. That
                // setText fires this method again, but 100.0 is not greater than 100, so it stops.
                // Empty or non-numeric text makes parseFloat throw, and the text is left as typed.
                String totalEdit = tvTotalAmount.getText().toString().trim();
                try {
                    Float a=Float.parseFloat(totalEdit);
                    Float b=Float.parseFloat(whiteMoney);

                    if (a >b) {
                        ToastUtil.showToast("不能输入更多");
                        tvTotalAmount.setText(b+"");
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_wechat, R.id.ll_alipay, R.id.btn_ok, R.id.ll_yue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_wechat:
                pay_code = 2;
                cbAlipay.setChecked(false);
                cbWechat.setChecked(true);
                cb_yue.setChecked(false);
                break;
            case R.id.ll_alipay:
                pay_code = 1;
                cbAlipay.setChecked(true);
                cbWechat.setChecked(false);
                cb_yue.setChecked(false);
                break;
            case R.id.ll_yue:
                pay_code = 4;
                cbAlipay.setChecked(false);
                cbWechat.setChecked(false);
                cb_yue.setChecked(true);
                break;
            case R.id.btn_ok:
                // Code 4 needs a pay password. If the saved payPwd flag is 1, the password dialog
                // opens and pay runs only from its confirm button; otherwise the user is sent to
                // PayPwdActivity. In both cases nothing is sent from here.
                if (pay_code == 4) {
                    if (PreferenceUtils.getInt("payPwd") == 1) {
                        mDialogWidget = new DialogWidget(RefundActivity.this, getDecorViewDialog2());
                        mDialogWidget.show();
                    } else {
                        ToastUtil.showToast("未设置支付密码,请去设置");
                        gotoActivity(PayPwdActivity.class);
                    }

                    return;
                }
                // Codes 1 and 2 need no password, so an empty one is passed; pay leaves it out for
                // those codes.
                pay("");
                break;
        }

    }

    private void pay(String pay_password) {
        // The progress dialog is shown before validation, so each early return below has to
        // dismiss it.
        progressDialog.show();
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        if (pay_code == 4) {
            params.put("pay_password", pay_password);
        }


        params.put("pay_code", pay_code);
        String totals = tvTotalAmount.getText().toString().trim();
        if (TextUtils.isEmpty(totals)) {
            progressDialog.dismiss();
            ToastUtil.showToast("请输入还款金额");
            return;
        }
        // Only these three exact strings count as zero. Otherwise the amount is sent as the
        // trimmed text, not as a parsed number.
        if (totals.equals("0") || totals.equals("0.0") || totals.equals("0.00")) {
            progressDialog.dismiss();
            ToastUtil.showToast("请输入还款金额");
            return;
        }
        params.put("repayment_money", totals);

        OkGo.<String>post("https://shop.example/index.php/Api/UserCenterApi/repayment ")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progressDialog.dismiss();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                            try {
                                int status = jsonObject.getInt("status");
                                String info = jsonObject.getString("info");
                                if (status == 1) {
                                    if (pay_code == 4) {
                                        gotoActivity(PaySuccessActivity.class);
                                        return;
                                    }
                                    if (pay_code == 2) {
                                        // For code 2 the data field must be an object holding the
                                        // WeChat request fields. For code 1 it is read as a string
                                        // and passed unchanged to the Alipay SDK.
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                        WechatpaySucceed(jsonObject1);
                                    } else if (pay_code == 1) {
                                        String datas = jsonObject.getString("data");
                                        alipaySucreed(datas);
                                    }
                                } else {
                                    // Any status other than 1 shows the server's info text and
                                    // starts no payment.
                                    ToastUtil.showToast(info);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Dismissing here as well means the dialog shown in pay closes whether the
                        // request succeeds or fails.
                        progressDialog.dismiss();
                    }
                });
    }

    /**
     * Builds a PayReq from the server's signed fields and sends it to the WeChat app. timestamp is
     * read as a number and turned back into text, because PayReq holds it as a string. A missing
     * field throws JSONException before anything is sent, and that shows a failure toast.
     */
    public void WechatpaySucceed(JSONObject jsonObject) {
        try {
            String appId = jsonObject.getString("appid");
            String nonceStr = jsonObject.getString("noncestr");
            String packageX = jsonObject.getString("package");
            String partnerId = jsonObject.getString("partnerid");
            String prepayId = jsonObject.getString("prepayid");
            String sign = jsonObject.getString("sign");
            String timestamp = jsonObject.getLong("timestamp") + "";

            PayReq request = new PayReq();
            //在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信

            IWXAPI api = WXAPIFactory.createWXAPI(this, appId);

            // 检测是否安装微信
            boolean isWXAppInstalled = api.isWXAppInstalled();
            // The install check comes before registering and sending, so no request goes out when
            // WeChat is absent.
            if (!isWXAppInstalled) {
                ToastUtil.showToast("支付失败：请安装微信");
                return;
            }
            api.registerApp(appId);


            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageX;
            request.nonceStr = nonceStr;
            request.timeStamp = timestamp;
            request.sign = sign;
            api.sendReq(request);
            progressDialog.dismiss();
        } catch (JSONException e) {
            progressDialog.dismiss();
            ToastUtil.showToast("支付失败");

            e.printStackTrace();
        }

    }

    /**
     * Message codes for mHandler; alipaySucreed posts SDK_PAY_FLAG together with the SDK's result
     * string.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // resultStatus is compared as text. Only 9000 opens PaySuccessActivity and
                    // closes this screen; every other value just shows a toast and keeps the
                    // screen open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Intent intent = new Intent(RefundActivity.this, PaySuccessActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToast("支付结果确认中");

                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            ToastUtil.showToast("支付失败：请安装支付宝");
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showToast("支付取消");
                        } else {
                            // 其他值就可以判断为支付失败
                            ToastUtil.showToast("支付失败");
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * PayTask.pay runs on a new thread, and its result string is posted to mHandler as
     * SDK_PAY_FLAG, so the outcome is handled on the handler's thread.
     */
    public void alipaySucreed(String jsonObjects) {

        try {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(RefundActivity.this);
                    String result = alipay.pay(jsonObjects, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // The progress dialog closes as soon as the thread starts, not when the payment
            // finishes.
            progressDialog.dismiss();

        } catch (Exception e) {
        }

    }


    /**
     * 余额支付输入的密码dialog
     */

    protected View getDecorViewDialog2() {
        // 对话框
        PayPasswordView payView = PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            // The dialog is dismissed and the field cleared before the password is checked. An
            // empty password therefore ends the attempt, and the user must tap btn_ok again. A
            // non-empty password goes to pay, which adds it as pay_password when pay_code is 4.
            @Override
            public void onSurePay(String password) {
                // 处理确认支付
                mDialogWidget.dismiss();
                mDialogWidget = null;

                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                pay(password);
            }

            @Override
            public void onCancelPay() {
                // 处理取消支付
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        });
        // Only the view is returned; btn_ok wraps it in a DialogWidget and shows it.
        return payView.getView();
    }
}
