/*
 * Shows the rental order built from the values the previous screen put in the intent, and posts it
 * to placeMachineOrder. initView fills the page and prefills the contact name and phone from
 * stored preferences. The submit button calls placeOrder, which sends the ids, the fields the user
 * typed and the stored token. On success it tells EventBus listeners that a rental order exists
 * and opens PayActivity with the new order number and total amount.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.order;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.net.UrlUtils;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;

/**
 * 机械租赁下单（支付押金）：MechanicalDetailsActivity 传入 goods_id、number、goods_name、Shop_name、
 * price（押金单价）、phone、goods_img，填写联系人、电话、地址后提交 placeMachineOrder，
 * 生成出租订单后去支付押金。
 */
public class ServiceOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * goods_id and number are kept as strings from the extras because placeOrder sends them back
     * unchanged.
     */
    private String goods_id;
    private String number;
    private EditText etContacts;
    private EditText etMobile;
    private EditText etAddress;
    private EditText etRemark;

    @Override
    public int getContentResid() {
        return R.layout.service_order_activity;
    }

    @Override
    protected void initView() {
        // Assumes the launching intent carries extras; each value below is read from them by key.
        Bundle bundle = getIntent().getExtras();
        goods_id = bundle.getString("goods_id");
        number = bundle.getString("number");
        String price = bundle.getString("price");
        ((TextView) findViewById(R.id.tv_title)).setText("确认订单");
        ((TextView) findViewById(R.id.tv_shop_name)).setText(bundle.getString("Shop_name") + "  " + bundle.getString("phone"));
        ((TextView) findViewById(R.id.tv_goods_name)).setText(bundle.getString("goods_name"));
        ((TextView) findViewById(R.id.tv_price)).setText("押金 ¥" + price);
        ((TextView) findViewById(R.id.tv_number)).setText("x" + number);
        XImage.loadImage((ImageView) findViewById(R.id.iv_goods), "" + bundle.getString("goods_img"));
        // Computed only for display; the amount paid later comes from the server's total_amount,
        // not from this value.
        double total;
        try {
            // For example, price "150.5" and number "2" give 301.0, shown as 301.00. A missing
            // price or a number such as "2.0" throws, and the total falls back to 0.
            total = Double.parseDouble(price) * Integer.parseInt(number);
        } catch (Exception e) {
            total = 0;
        }
        ((TextView) findViewById(R.id.tv_total)).setText("合计押金：¥" + String.format("%.2f", total));
        etContacts = findViewById(R.id.et_contacts);
        etMobile = findViewById(R.id.et_mobile);
        etAddress = findViewById(R.id.et_address);
        etRemark = findViewById(R.id.et_remark);
        // PreferenceUtils returns "" for a missing key, so these fields are empty rather than null
        // when nothing was stored.
        etContacts.setText(PreferenceUtils.getString("user_name"));
        etMobile.setText(PreferenceUtils.getString("phone"));
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    /**
     * Nothing to fetch: the page is built from the intent extras alone.
     */
    @Override
    protected void loadDatas() {

    }

    /**
     * Only the back arrow and the submit button are registered with this listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                placeOrder();
                break;
        }
    }

    /**
     * Sends the trimmed form fields as typed; they are not checked here before the request.
     */
    private void placeOrder() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id", goods_id);
        params.put("number", number);
        params.put("contacts", etContacts.getText().toString().trim());
        params.put("mobile", etMobile.getText().toString().trim());
        params.put("address", etAddress.getText().toString().trim());
        params.put("remark", etRemark.getText().toString().trim());
        // Tagging the request with this activity lets it be found and cancelled by that tag.
        OkGo.<LazyResponse<Map<String, String>>>post(UrlUtils.placeMachineOrder)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Map<String, String>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Map<String, String>>> response) {
                        // super runs first so JsonCallback's own success handling happens before
                        // this screen's.
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // Lets subscribers such as order lists know a rental order was added so
                        // they can refresh.
                        EventBus.getDefault().post(new MessageEvent("出租订单"));
                        Map<String, String> data = response.body().getData();
                        Bundle bundle = new Bundle();
                        bundle.putString("order_sn", data.get("order_sn"));
                        // The server's total_amount is passed under the key remainder_amount, and
                        // type "1" goes with it, as PayActivity reads them.
                        bundle.putString("remainder_amount", data.get("total_amount"));
                        bundle.putString("type", "1");
                        gotoActivity(PayActivity.class, true, bundle);
                    }
                });
    }
}
