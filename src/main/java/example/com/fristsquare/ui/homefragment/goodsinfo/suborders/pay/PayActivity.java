/*
 * Lets the user pick how to pay for an order and submits that payment to the server. initView
 * reads the order from the intent extras and uses the type extra to choose between two layouts and
 * two endpoints. Row clicks set pay_code and tick one box, and the confirm button acts on
 * pay_code: balance and cash-on-delivery ask for a password first, friend pay opens another
 * screen, and WeChat and Alipay call pay directly. pay posts to url; when status is 1 it either
 * opens the success screen or passes the returned data to the WeChat SDK or to an Alipay PayTask.
 * The PayTask runs on a worker thread and reports back through mHandler.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import example.com.fristsquare.PayDialog.DialogWidget;
import example.com.fristsquare.PayDialog.PayPasswordView;
import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.homefragment.FriendsPadActivity;
import example.com.fristsquare.ui.meFragment.setting.PayPwdActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.payali.AuthResult;
import example.com.fristsquare.utils.payali.PayResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*支付页面*/
public class PayActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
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
    @BindView(R.id.ll_yue)
    LinearLayout llYue;
    @BindView(R.id.cb_yue)
    CheckBox cbYue;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.cb_friend)
    CheckBox cbFriend;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_total_goods_amount)
    TextView tvTotalGoodsAmount;
    @BindView(R.id.tv_total_goods_num)
    TextView tvTotalGoodsNum;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_baitiao)
    TextView tv_baitiao;
    @BindView(R.id.ll_union)
    LinearLayout llUnion;
    @BindView(R.id.cb_union)
    CheckBox cbUnion;
    /**
     * Read only for ordinary orders; when it is empty or "1", ll_b and tv_b are hidden, and any
     * other value shows them.
     */
    String user_rank;
    @BindView(R.id.ll_b)
    LinearLayout ll_b;
    @BindView(R.id.tv_b)
    TextView tv_b;
    @BindView(R.id.ll_delivery)
    LinearLayout ll_delivery;
    @BindView(R.id.cb_delivery)
    CheckBox cb_delivery;
    @BindView(R.id.ll_full)
    LinearLayout ll_full;
    @BindView(R.id.tv_full)
    TextView tv_full;
    @BindView(R.id.tv_full_2)
    TextView tv_full_2;
    @BindView(R.id.tv_price2)
    TextView tv_price2;

    /**
     * order_sn is set for both order kinds and sent by pay. The other fields are read only for
     * ordinary orders and shown with a "¥" prefix.
     */
    String order_sn, total_goods_num, express, total_goods_amount, total_amount, white_pay_amount;
    String type;//为空时是普通订单，非空时是机器订单
    /**
     * Read only for machine orders and shown in tv_price2 without a currency prefix.
     */
    String remainder_amount;
    /**
     * Starts at 4, so pressing confirm without tapping a row takes the balance path. onViewClicked
     * also sets 3 for ll_union and 6 for ll_delivery. pay sends the value as the pay_code field.
     */
    int pay_code = 4;//4是余额，2是微信，1是支付宝 支付/5好友代付
    /**
     * Assigned in initView for the chosen order kind; pay posts to it, so initView must run before
     * any payment.
     */
    String url;
    String reduce_amount;


    @Override
    public int getContentResid() {
        return R.layout.pay_activity;
    }

    /**
     * These are the msg.what values mHandler switches on. alipaySucreed's worker thread posts
     * SDK_PAY_FLAG with the raw PayTask result string.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the string returned by PayTask.pay; PayResult pulls the status
                    // code out of it.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     *对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
                        startActivity(intent);
                        // Closing this screen means back navigation from the success screen does
                        // not return to the payment form.
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtil.showToast("支付结果确认中");

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "4000")) {
                                ToastUtil.showToast("支付失败：请安装支付宝");
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                ToastUtil.showToast("支付取消");
                            } else {
                                ToastUtil.showToast("支付失败");
                            }

                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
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

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        // Callers must pass extras; if getExtras returns null, the next line throws.
        Bundle extras = getIntent().getExtras();
        type = extras.getString("type");
        // A null or empty type means an ordinary order; any other value means a machine order.
        if (TextUtils.isEmpty(type)) {
            order_sn = extras.getString("order_sn");
            total_goods_num = extras.getString("total_goods_num");
            express = extras.getString("express");
            total_goods_amount = extras.getString("total_goods_amount");
            total_amount = extras.getString("total_amount");
            white_pay_amount = extras.getString("white_pay_amount");
            user_rank = extras.getString("user_rank");
            reduce_amount = extras.getString("reduce_amount");
            if (TextUtils.isEmpty(user_rank)) {
                ll_b.setVisibility(View.GONE);
                tv_b.setVisibility(View.GONE);
            } else {
                if (user_rank.equals("1")) {
                    //普通消费者
                    ll_b.setVisibility(View.GONE);
                    tv_b.setVisibility(View.GONE);
                } else {
                    ll_b.setVisibility(View.VISIBLE);
                    tv_b.setVisibility(View.VISIBLE);
                }
            }
            tvExpress.setText("¥" + express);
            tvTotalAmount.setText("¥" + total_amount);
            tvTotalGoodsAmount.setText("¥" + total_goods_amount);
            tv_baitiao.setText("¥" + white_pay_amount);
            tvTotalGoodsNum.setText("共" + total_goods_num + "件");

            ll1.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            llFriend.setVisibility(View.VISIBLE);
            ll_delivery.setVisibility(View.VISIBLE);
            // The discount row is shown only when reduce_amount is non-empty and is not exactly
            // the string "0.00". For example, "5.00" shows "¥5.00". The check compares text, so
            // "0" would still show the row.
            if (TextUtils.isEmpty(reduce_amount)) {
                ll_full.setVisibility(View.GONE);
                tv_full_2.setVisibility(View.GONE);
            } else {
                if (reduce_amount.equals("0.00")) {
                    ll_full.setVisibility(View.GONE);
                    tv_full_2.setVisibility(View.GONE);

                } else {
                    ll_full.setVisibility(View.VISIBLE);
                    tv_full_2.setVisibility(View.VISIBLE);
                    tv_full.setText("¥" + reduce_amount);
                }
            }

            url = "https://app.shop.example/index.php/Api/OrderApi/orderPay";

        } else {
            // Machine orders hide the friend-pay, delivery and discount rows and show only the
            // remaining amount.
            url = "https://app.shop.example/index.php/Api/MachineOrderApi/machineOrderPay ";
            llFriend.setVisibility(View.GONE);
            remainder_amount = extras.getString("remainder_amount");
            order_sn = extras.getString("order_sn");
            ll1.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            tv_price2.setText(remainder_amount);
            ll_delivery.setVisibility(View.GONE);
            ll_full.setVisibility(View.GONE);
            tv_full_2.setVisibility(View.GONE);

        }
        // Picks the action from pay_code as it stands when the button is pressed.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pay_code == 4) {
                    //余额支付
                    int payPwd = PreferenceUtils.getInt("payPwd");
                    if (payPwd == 1) {
                        // The dialog's content comes from getDecorViewDialog2, whose confirm
                        // callback calls pay with the entered password.
                        mDialogWidget = new DialogWidget(PayActivity.this, getDecorViewDialog2());
                        mDialogWidget.show();
                    } else {
                        ToastUtil.showToast("未设置支付密码,请去设置");
                        gotoActivity(PayPwdActivity.class);
                    }


                } else if (pay_code == 5) {
                    // Friend pay sends no request here; it only passes order_sn to
                    // FriendsPadActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn", order_sn);
                    gotoActivity(FriendsPadActivity.class, false, bundle);
                } else if (pay_code == 2) {
                    //微信
                    pay("");
                } else if (pay_code == 1) {
                    //支付宝
                    pay("");
                } else if (pay_code == 6) {
                    //货到付款
                    int payPwd = PreferenceUtils.getInt("payPwd");
                    if (payPwd == 1) {
                        mDialogWidget = new DialogWidget(PayActivity.this, getDecorViewDialog2());
                        mDialogWidget.show();

                    } else {
                        ToastUtil.showToast("未设置支付密码,请去设置");
                        gotoActivity(PayPwdActivity.class);
                    }

                }
            }
        });
    }

    private DialogWidget mDialogWidget;

    /**
     * Before the switch, recovery clears every box, so after a row tap exactly that row's box is
     * checked. Tapping the back arrow also clears them before finishing.
     */
    @OnClick({R.id.iv_left, R.id.ll_yue, R.id.ll_wechat, R.id.ll_alipay, R.id.ll_union, R.id.ll_friend, R.id.ll_delivery})
    public void onViewClicked(View view) {
        recovery();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_yue:
                pay_code = 4;
                cbYue.setChecked(true);
                break;
            case R.id.ll_wechat:
                pay_code = 2;
                cbWechat.setChecked(true);
                break;
            case R.id.ll_alipay:
                pay_code = 1;
                cbAlipay.setChecked(true);
                break;
            case R.id.ll_union:
                pay_code = 3;
                cbUnion.setChecked(true);
                break;
            case R.id.ll_friend:
                pay_code = 5;
                cbFriend.setChecked(true);
                break;
            case R.id.ll_delivery:
                pay_code = 6;
                cb_delivery.setChecked(true);
                break;

        }
    }

    /**
     * Both callbacks dismiss the dialog and null mDialogWidget, and the confirm button builds a
     * new dialog each time. An empty password shows a toast and sends no request.
     */
    protected View getDecorViewDialog2() {
        final PayPasswordView pwdView = PayPasswordView.getInstance("", this, new PayPasswordView.OnPayListener() {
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
     * Sends token, order_sn and pay_code, plus pay_password for codes 4 and 6. The progress dialog
     * shown here is dismissed in onSuccess or onError, and again in the WeChat and Alipay helpers.
     */
    private void pay(String payPaassword) {
        progressDialog.show();
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order_sn);

        if (pay_code == 4) {
            params.put("pay_password", payPaassword);
        }
        if (pay_code == 6) {
            params.put("pay_password", payPaassword);
        }
        params.put("pay_code", pay_code);

        ((PostRequest) ((PostRequest) OkGo.post(url).tag(this)).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                progressDialog.dismiss();
                JSONObject jsonObject = null;
                try {
                    // If the body is not JSON, the error is logged and the user is told that the
                    // payment failed.
                    jsonObject = new JSONObject(response.body());
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("支付失败");
                    return;
                }
                try {
                    // The response needs integer "status" and string "info". Status 1 means
                    // accepted; any other value shows info as a toast. A missing key throws and is
                    // only logged, so the user sees no message.
                    int status = jsonObject.getInt("status");
                    String info = jsonObject.getString("info");
                    if (status == 1) {
                        // Balance and cash-on-delivery are settled by this request alone, so
                        // success goes straight to the success screen with no SDK step.
                        if (pay_code == 4 || pay_code == 6) {
                            gotoActivity(PaySuccessActivity.class);
                        } else {
                            if (pay_code == 2) {
                                // For WeChat, "data" is an object holding the signed request
                                // fields; for Alipay, it is the order string passed to PayTask.
                                JSONObject data = jsonObject.getJSONObject("data");
                                WechatpaySucceed(data);
                            } else if (pay_code == 1) {
                                String data = jsonObject.getString("data");
                                alipaySucreed(data);
                            }

                        }

                    } else {
                        ToastUtil.showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
    public void WechatpaySucceed(JSONObject data) {
        try {
            // Each of these keys must be present. A missing one jumps to the catch below, which
            // shows "支付失败" and sends nothing to WeChat.
            String appid = data.getString("appid");
            String noncestr = data.getString("noncestr");
            String package1 = data.getString("package");
            String partnerid = data.getString("partnerid");
            String prepayid = data.getString("prepayid");
            String sign = data.getString("sign");
            long timestamp1 = data.getLong("timestamp");
            // The timestamp is read as a long and then turned into text, because PayReq's
            // timeStamp field is a String.
            String timestamp = timestamp1 + "";
            PayReq req = new PayReq();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, appid);
            /*判断是否安装了微信客户端*/
            if (!msgApi.isWXAppInstalled()) {
                ToastUtil.showToast("支付失败：请安装微信");
                return;
            }
            // 将该app注册到微信
            msgApi.registerApp(appid);
            req.appId = appid;// 微信开放平台审核通过的应用APPID
            req.partnerId = partnerid;// 微信支付分配的商户号
            req.prepayId = prepayid;// 微信返回的支付交易会话ID
            req.packageValue = package1;
            req.nonceStr = noncestr;// 随机字符串
            req.timeStamp = timestamp;// 时间戳
            req.sign = sign;// 签名
            // sendReq only hands the request to WeChat. This method does not wait for or handle
            // the payment outcome.
            msgApi.sendReq(req); // 将支付请求发送给微信
            progressDialog.dismiss();
        } catch (JSONException e) {
            progressDialog.dismiss();
            ToastUtil.showToast("支付失败");
            e.printStackTrace();
        }
    }

    // 调起支付宝支付
    public void alipaySucreed(String data) {
        try {
            final String orderInfo = data;
            // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread instead of
            // the main thread.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    //构造PayTask 对象
                    PayTask alipay = new PayTask(PayActivity.this);
                    //调用支付接口，获取支付结果
                    String result = alipay.pay(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // The result goes back through mHandler, so it is read and acted on in the
                    // SDK_PAY_FLAG case on the main thread.
                    mHandler.sendMessage(msg);
                }
            };
            // 在子线程中调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
            // The progress dialog closes as soon as the thread starts, not when the payment
            // finishes.
            progressDialog.dismiss();

        } catch (Exception e) {

        }
    }

    /**
     * Unchecks all six method boxes, so only the box onViewClicked then sets stays checked.
     */
    private void recovery() {
        cbAlipay.setChecked(false);
        cbWechat.setChecked(false);
        cbYue.setChecked(false);
        cbFriend.setChecked(false);
        cbUnion.setChecked(false);
        cb_delivery.setChecked(false);

    }

}
