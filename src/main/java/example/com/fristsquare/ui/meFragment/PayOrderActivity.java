/*
 * Pays one order whose order_id, order_sn and price arrive as intent extras; tapping a method row
 * clears every checkbox, checks one and sets pay_code. The OK button routes on pay_code: balance
 * (4) asks for the pay password in a DialogWidget, friend pay (5) opens FriendsPadActivity, and
 * WeChat (2) or Alipay (1) call pay directly. On status 1, pay opens PaySuccessActivity for
 * balance, builds a WeChat request from the returned data, or runs the Alipay task on a worker
 * thread whose result returns through mHandler.
 */
package example.com.fristsquare.ui.meFragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import example.com.fristsquare.ui.homefragment.FriendsPadActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.payali.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pays a transport order (extras order_id, order_sn, price from the call-car screens): a trimmed
 * PayActivity over the same OrderApi/orderPay.
 */
public class PayOrderActivity extends BaseActivity {
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.cb_yue)
    CheckBox cbYue;
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.cb_union)
    CheckBox cbUnion;
    @BindView(R.id.ll_union)
    LinearLayout llUnion;
    @BindView(R.id.cb_friend)
    CheckBox cbFriend;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Starts at 4 to match cbYue, which initView checks; onViewClicked is the only place it
     * changes afterwards.
     */
    int pay_code = 4;//4是余额，2是微信，1是支付宝 支付/5好友代付
    String order_id;
    String order_sn;
    String price;
    /**
     * Holds the password dialog while it is open; either listener callback in getDecorViewDialog2
     * dismisses it and sets this field back to null.
     */
    private DialogWidget mDialogWidget;
    /**
     * Tags the Message that carries the Alipay result, so handleMessage ignores any other message.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what != SDK_PAY_FLAG) {
                return;
            }
            // PayResult parses the raw string returned by PayTask.pay, and only its status code
            // decides the outcome. For example, "9000" opens PaySuccessActivity and closes this
            // screen, "6001" shows the cancelled toast, and any code not listed falls through to
            // the generic failure toast.
            String resultStatus = new PayResult((String) msg.obj).getResultStatus();
            if (TextUtils.equals(resultStatus, "9000")) {
                startActivity(new Intent(PayOrderActivity.this, PaySuccessActivity.class));
                finish();
            } else if (TextUtils.equals(resultStatus, "8000")) {
                ToastUtil.showToast("支付结果确认中");
            } else if (TextUtils.equals(resultStatus, "4000")) {
                ToastUtil.showToast("支付失败：请安装支付宝");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtil.showToast("支付取消");
            } else {
                ToastUtil.showToast("支付失败");
            }
        }
    };

    @Override
    public int getContentResid() {
        return R.layout.pay_order_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("支付订单");
        // getExtras is dereferenced without a null check, so the screen has to be started with a
        // Bundle holding order_id, order_sn and price. price is shown after a yuan sign exactly as
        // given, with no formatting.
        Bundle extras = getIntent().getExtras();
        order_id = extras.getString("order_id");
        order_sn = extras.getString("order_sn");
        price = extras.getString("price");
        tvTotalAmount.setText("¥" + price);
        cbYue.setChecked(true);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pay_code == 4) {
                    // Balance payment needs the "payPwd" preference to equal 1; any other value
                    // shows a toast and opens PayPwdActivity instead of the dialog.
                    if (PreferenceUtils.getInt("payPwd") == 1) {
                        mDialogWidget = new DialogWidget(PayOrderActivity.this, getDecorViewDialog2());
                        mDialogWidget.show();
                    } else {
                        ToastUtil.showToast("未设置支付密码,请去设置");
                        gotoActivity(PayPwdActivity.class);
                    }
                } else if (pay_code == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn", order_sn);
                    gotoActivity(FriendsPadActivity.class, false, bundle);
                } else if (pay_code == 2 || pay_code == 1) {
                    // An empty password is passed because pay adds pay_password only when pay_code
                    // is 4.
                    pay("");
                }
            }
        });
    }

    @Override
    protected void loadDatas() {

    }

    @OnClick({R.id.action, R.id.ll_yue, R.id.ll_alipay, R.id.ll_wechat, R.id.ll_union, R.id.ll_friend})
    public void onViewClicked(View view) {
        // All five boxes are cleared before the switch, so after a row tap exactly one is checked.
        // The R.id.action case also clears them, but it then finishes the screen.
        cbYue.setChecked(false);
        cbAlipay.setChecked(false);
        cbWechat.setChecked(false);
        cbUnion.setChecked(false);
        cbFriend.setChecked(false);
        switch (view.getId()) {
            case R.id.action:
                finish();
                break;
            case R.id.ll_yue:
                pay_code = 4;
                cbYue.setChecked(true);
                break;
            case R.id.ll_alipay:
                pay_code = 1;
                cbAlipay.setChecked(true);
                break;
            case R.id.ll_wechat:
                pay_code = 2;
                cbWechat.setChecked(true);
                break;
            case R.id.ll_union:
                pay_code = 3;
                cbUnion.setChecked(true);
                break;
            case R.id.ll_friend:
                pay_code = 5;
                cbFriend.setChecked(true);
                break;
        }
    }

    protected View getDecorViewDialog2() {
        // The dialog's view comes from PayPasswordView. Its callbacks run after the OK handler has
        // assigned mDialogWidget. The dialog is dismissed before the empty check, so an empty
        // entry means tapping OK again to reopen it.
        PayPasswordView pwdView = PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
            @Override
            public void onSurePay(String password) {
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
                mDialogWidget.dismiss();
                mDialogWidget = null;
            }
        });
        return pwdView.getView();
    }

    /**
     * The progress dialog shown here is dismissed in both onSuccess and onError. The reply is read
     * as JSON with an int status and, when status is not 1, an info message. For status 1, the
     * type of data depends on pay_code: an object of WeChat fields for 2 and an order-info string
     * for 1. Any JSON error shows the generic failure toast.
     */
    private void pay(String payPassword) {
        progressDialog.show();
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_id", order_id);
        params.put("order_sn", order_sn);
        if (pay_code == 4) {
            params.put("pay_password", payPassword);
        }
        params.put("pay_code", pay_code);
        OkGo.<String>post("https://app.shop.example/index.php/Api/OrderApi/orderPay")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getInt("status") != 1) {
                                ToastUtil.showToast(jsonObject.getString("info"));
                            } else if (pay_code == 4) {
                                gotoActivity(PaySuccessActivity.class, true);
                            } else if (pay_code == 2) {
                                WechatpaySucceed(jsonObject.getJSONObject("data"));
                            } else if (pay_code == 1) {
                                alipaySucreed(jsonObject.getString("data"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("支付失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progressDialog.dismiss();
                    }
                });
    }

    // 调起微信支付
    public void WechatpaySucceed(JSONObject data) throws JSONException {
        // Every request field comes from the server's data object. timestamp is read as a long and
        // turned back into a string because PayReq holds strings. If the WeChat app is not
        // installed, a toast is shown and the method returns before registering or sending
        // anything.
        String appid = data.getString("appid");
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, appid);
        if (!msgApi.isWXAppInstalled()) {
            ToastUtil.showToast("支付失败：请安装微信");
            return;
        }
        msgApi.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = data.getString("partnerid");
        req.prepayId = data.getString("prepayid");
        req.packageValue = data.getString("package");
        req.nonceStr = data.getString("noncestr");
        req.timeStamp = data.getLong("timestamp") + "";
        req.sign = data.getString("sign");
        msgApi.sendReq(req);
    }

    // 调起支付宝支付
    public void alipaySucreed(final String orderInfo) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // string is posted to mHandler under SDK_PAY_FLAG and handled back on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(PayOrderActivity.this).pay(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }
}
