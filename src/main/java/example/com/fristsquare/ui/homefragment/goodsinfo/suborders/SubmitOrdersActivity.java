/*
 * Builds the order-confirmation screen for two checkout modes: a cart checkout, chosen whenever
 * the cart_id extra is non-empty, and a buy-now checkout driven by the goods_id, goods_spec and
 * buy_number extras. initView wires the views and listeners, then loadDatas posts a confirm
 * request whose response is kept in bean and drawn into the address, price, reduction, credit and
 * goods-list sections. Picking another address or deleting a goods row repeats the confirm
 * request, so the figures shown always come from the latest server response. Submitting posts the
 * order with the address, remarks and, when the switch is on, a credit amount, then posts EventBus
 * events and opens either the payment screen or the success screen depending on the amount left to
 * pay.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address.SelectAddressActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.CashierInputFilter;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The price and address views are only filled after a confirm response arrives; until then bean is
 * null and the credit watcher and the submit callbacks have nothing to read from it.
 */
public class SubmitOrdersActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_debat)
    TextView tvDebat;
    @BindView(R.id.m_switch)
    Switch mSwitch;
    @BindView(R.id.et_debat)
    EditText etDebat;
    @BindView(R.id.tv_price_freight_to)
    TextView tvPriceFreightTo;
    @BindView(R.id.tv_price_total)
    TextView tvPriceTotal;
    @BindView(R.id.tv_add_order)
    TextView tvAddOrder;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.tv_he)
    TextView tvHe;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.ll_full)
    LinearLayout ll_full;
    @BindView(R.id.tv_full)
    TextView tv_full;
    @BindView(R.id.tv_lin_full)
    TextView tv_lin_full;
    @BindView(R.id.ll_qiant2)
    LinearLayout ll_qiant2;
    @BindView(R.id.ll_qiant)
    LinearLayout ll_qiant;
    /**
     * Starts empty, so the first confirm request sends an empty address id; each confirm response
     * then overwrites it with the address id the server returns, and a picked address replaces it
     * before the next request.
     */
    String address_id = "";
    /**
     * Filled from intent extras in initView; an empty cart_id selects buy-now mode in loadDatas,
     * onViewClicked, onActivityResult and delGoods alike.
     */
    String cart_id, goods_id, goods_spec, buy_number;
    SubmitOrdersAdapter adapter;

    @Override
    protected void initView() {
        // Binding must happen before any bound field is touched below, because those fields are
        // null until ButterKnife assigns them.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        cart_id = bundle.getString("cart_id");
        goods_id = bundle.getString("goods_id");
        goods_spec = bundle.getString("goods_spec");
        buy_number = bundle.getString("buy_number");
        // The credit amount field gets CashierInputFilter so its input is filtered before the
        // watcher below parses it.
        InputFilter[] filters = {new CashierInputFilter()};
        etDebat.setFilters(filters);
        tvTitle.setText("填写订单");
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SubmitOrdersAdapter(this);
        rvGoods.setAdapter(adapter);
        // The adapter hands over the cart id of a row; deletion only happens if the positive
        // dialog button is pressed, and the negative button just closes the dialog.
        adapter.setListener(new SubmitOrdersAdapter.OnListener() {
            @Override
            public void OnListener(String cart_ids) {
                new AlertDialog.Builder(SubmitOrdersActivity.this)
                        .setTitle("提醒")
                        .setMessage("删除此商品？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delGoods(cart_ids);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });

        // Turning the switch off only stops the credit field from taking focus; its text is kept,
        // and submission checks the switch state to decide whether the amount is sent at all.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etDebat.setFocusable(isChecked);
                etDebat.setFocusableInTouchMode(isChecked);
            }
        });
        // Recalculates the total as the credit amount changes, capped at the available credit
        etDebat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; the trimmed text is what the cap and the
                // subtraction below work on.
                String s1 = etDebat.getText().toString().trim();

                try {
                    // An empty field, "0" or "0.0" shows the server total untouched; other zero
                    // forms such as "0.00" fall through to the arithmetic, which subtracts zero
                    // and gives the same figure formatted to two decimals.
                    if (TextUtils.isEmpty(s1)) {
                        tvPriceTotal.setText("¥" + bean.getTotal_amount());
                    } else {
                        if (s1.equals("0") || s1.equals("0.0")) {
                            tvPriceTotal.setText("¥" + bean.getTotal_amount());
                        } else {
                            // Text that is not a number, such as a lone ".", makes parseDouble
                            // throw, and so does a null bean before the first response; the catch
                            // below swallows it, leaving the total text as it was.
                            Double d1 = Double.parseDouble(s1);
                            Double d2 = Double.parseDouble(bean.getDebt_amount());

                            // Example: available credit "100", input "150" gives d1 150 > d2 100,
                            // so the field is reset to "100.0" and the total is computed with 100
                            // instead of 150.
                            if (d1 > d2) {
                                ToastUtil.showToast("不能输入更多");
                                // setText fires this watcher again with the capped value; on that
                                // pass d1 equals d2, so the else branch runs and writes the same
                                // total.
                                etDebat.setText("" + d2);
                                // Commas are stripped from total_amount so a grouped value like
                                // "1,200.50" parses; with d2 100 this gives 1100.5, shown as
                                // "¥1100.50". debt_amount is parsed without stripping.
                                Double d = Double.valueOf(Double.parseDouble(bean.getTotal_amount().replace(",", ""))) - d2;
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                BigDecimal bigDecimal = new BigDecimal(d);
                                // Double subtraction can leave binary noise, so the value is
                                // rounded half-up to two places before DecimalFormat pads it, e.g.
                                // 219.5 becomes "219.50".
                                double f2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                tvPriceTotal.setText("¥" + decimalFormat.format(f2));
                            } else {
                                // Example: total "250.00" and input "30.5" give 219.5, shown as
                                // "¥219.50".
                                Double d = Double.valueOf(Double.parseDouble(bean.getTotal_amount().replace(",", ""))) - d1;
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                BigDecimal bigDecimal = new BigDecimal(d);
                                double f2 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                tvPriceTotal.setText("¥" + decimalFormat.format(f2));
                            }
                        }

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Chooses the confirm request that matches the checkout mode; both fill bean and the same
     * views.
     */
    @Override
    protected void loadDatas() {
        if (TextUtils.isEmpty(cart_id)) {
            getDataFromServer2();
        } else {
            getDataFromServer();
        }
    }

    /**
     * The address row opens SelectAddressActivity with request code 20, which onActivityResult
     * matches; the submit button picks the order request by checkout mode.
     */
    @OnClick({R.id.iv_left, R.id.ll_adress, R.id.tv_add_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_adress:
                Intent intent = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(intent, 20);
                break;
            case R.id.tv_add_order:
                if (TextUtils.isEmpty(cart_id)) {
                    addOrder2();
                } else {
                    addOrder();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30 with data counts as a pick; cancelling the picker leaves address_id
        // and the shown figures unchanged.
        if (requestCode == 20 && resultCode == 30 && data != null) {
            address_id = data.getStringExtra("id");
            // The confirm request is repeated with the new address_id so freight and totals are
            // recalculated by the server for that address.
            if (TextUtils.isEmpty(cart_id)) {
                getDataFromServer2();
            } else {
                getDataFromServer();
            }
        }
    }

    /**
     * Latest confirm response; the credit watcher and both order submissions read totals and
     * counts from it.
     */
    private SubmitOrdersBean bean;

    /**
     * Cart-mode confirm request: sends the token, cart ids and current address id and renders the
     * returned order summary.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("cart_id", cart_id);
        params.put("address_id", address_id);
        OkGo.<LazyResponse<SubmitOrdersBean>>post("https://app.shop.example/index.php/Api/CartApi/cartConfirm")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<SubmitOrdersBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<SubmitOrdersBean>> response) {
                        super.onSuccess(response);
                        // Each success replaces bean, so after an address change or a deletion all
                        // later calculations use the new totals.
                        bean = response.body().getData();
                        SubmitOrdersBean.AddrInfoBean addr_info = bean.getAddr_info();

                        if (addr_info != null) {
                            // The server's address id replaces the local one, so the order is
                            // later submitted with the address that is shown.
                            address_id = addr_info.getAddress_id();

                            if (TextUtils.isEmpty(addr_info.getConsignee())) {
                                tvAddressName.setText("未设置收货地址");
                            } else {
                                tvAddressName.setText(addr_info.getConsignee());
                            }
                            tvAddress.setText(addr_info.getAddress());
                            tvPhone.setText(addr_info.getMobile());

                        }
                        tvGoodsCount.setText("共" + bean.getTotal_goods_num() + "件");
                        tvPrice.setText("¥" + bean.getTotal_goods_amount());
                        tvPriceTotal.setText("¥" + bean.getTotal_amount());
                        tvPriceFreightTo.setText("¥" + bean.getTotal_express());
                        String reduce_amount = bean.getReduce_amount();

                        // A plain string comparison: only exactly "0.00" hides the reduction rows;
                        // any other text, even "0", shows them with the amount.
                        if (reduce_amount.equals("0.00")) {
                            ll_full.setVisibility(View.GONE);
                            tv_lin_full.setVisibility(View.GONE);
                        } else {
                            ll_full.setVisibility(View.VISIBLE);
                            tv_lin_full.setVisibility(View.VISIBLE);
                            tv_full.setText("¥" + reduce_amount);
                        }
                        // Credit rows are hidden when is_use_credit is "1"; for any other value
                        // the available credit amount is shown as the cap text.
                        if (bean.getIs_use_credit().equals("1")) {
                            ll_qiant.setVisibility(View.GONE);
                            ll_qiant2.setVisibility(View.GONE);
                        } else {
                            tvDebat.setText("（当前订单可用¥" + bean.getDebt_amount() + "）");
                        }
                        // Kept so addOrder can read each entry's shop id after the adapter has
                        // been filled with the same list.
                        goodsListBeanXES = bean.getGoods_list();
                        adapter.setNewData(goodsListBeanXES);

                    }

                    @Override
                    public void onError(Response<LazyResponse<SubmitOrdersBean>> response) {
                        super.onError(response);
                        // A failed confirm request closes the screen, since there is nothing valid
                        // to submit.
                        finish();
                    }
                });
    }

    /**
     * Buy-now confirm request: sends the goods id, quantity and spec under the key goods_spec,
     * while addOrder2 sends the same value as spec_key.
     */
    private void getDataFromServer2() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("address_id", address_id);
        params.put("goods_id", goods_id);
        params.put("buy_number", buy_number);
        params.put("goods_spec", goods_spec);
        OkGo.<LazyResponse<SubmitOrdersBean>>post("https://app.shop.example/index.php/Api/CartApi/buyNowConfirm ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<SubmitOrdersBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<SubmitOrdersBean>> response) {
                        super.onSuccess(response);
                        bean = response.body().getData();
                        SubmitOrdersBean.AddrInfoBean addr_info = bean.getAddr_info();

                        if (addr_info != null) {
                            address_id = addr_info.getAddress_id();

                            if (TextUtils.isEmpty(addr_info.getConsignee())) {
                                tvAddressName.setText("未设置收货地址");
                            } else {
                                tvAddressName.setText(addr_info.getConsignee());
                            }
                            tvAddress.setText(addr_info.getAddress());
                            tvPhone.setText(addr_info.getMobile());

                        }
                        tvGoodsCount.setText("共" + bean.getTotal_goods_num() + "件");
                        tvPrice.setText("¥" + bean.getTotal_goods_amount());
                        tvPriceTotal.setText("¥" + bean.getTotal_amount());
                        tvPriceFreightTo.setText("¥" + bean.getTotal_express());
                        String reduce_amount = bean.getReduce_amount();

                        if (reduce_amount.equals("0.00")) {
                            ll_full.setVisibility(View.GONE);
                            tv_lin_full.setVisibility(View.GONE);
                        } else {
                            ll_full.setVisibility(View.VISIBLE);
                            tv_lin_full.setVisibility(View.VISIBLE);
                            tv_full.setText("¥" + reduce_amount);
                        }

                        if (bean.getIs_use_credit().equals("1")) {
                            ll_qiant.setVisibility(View.GONE);
                            ll_qiant2.setVisibility(View.GONE);
                        } else {
                            tvDebat.setText("（当前订单可用¥" + bean.getDebt_amount() + "）");
                        }
                        goodsListBeanXES = bean.getGoods_list();
                        adapter.setNewData(goodsListBeanXES);
                    }

                    @Override
                    public void onError(Response<LazyResponse<SubmitOrdersBean>> response) {
                        super.onError(response);
                        finish();
                    }
                });
    }

    /**
     * Goods list from the last confirm response; null until one succeeds, in which case addOrder
     * sends no shop ids or remarks.
     */
    private List<SubmitOrdersBean.GoodsListBeanX> goodsListBeanXES;

    /**
     * Submits a cart order and, on success, routes to payment or to the success screen.
     */
    private void addOrder() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("address_id", address_id);

        if (goodsListBeanXES != null) {
            StringBuffer stringBuffer = new StringBuffer();
            // Loops over the adapter's item count and reads shop ids from the stored list by the
            // same index, so shop_id and remark come out in matching order, e.g. shops 3 and 7
            // with messages "x" and "y" give "3,7" and "x,y".
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (stringBuffer.length() != 0) {
                    stringBuffer.append(",");
                }
                stringBuffer.append(goodsListBeanXES.get(i).getShop_id());
            }
            params.put("shop_id", stringBuffer.toString());

            StringBuffer stringBuffer2 = new StringBuffer();
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (stringBuffer2.length() != 0) {
                    stringBuffer2.append(",");
                }
                stringBuffer2.append(adapter.getData().get(i).getMessage());
            }
            params.put("remark", stringBuffer2.toString());
        }
        // The credit amount is sent only while the switch is on, as the raw trimmed field text.
        if (mSwitch.isChecked()) {
            params.put("debt_amount", etDebat.getText().toString().trim());
        }


        // progressDialog comes from BaseActivity and is dismissed in both the success and the
        // error callback.
        progressDialog.show();
        OkGo.<String>post("https://app.shop.example/index.php/Api/OrderApi/addToOrder")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optInt yields 0 when status is absent, which lands in the failure
                            // branch and toasts the info text.
                            int status = jsonObject.optInt("status");
                            String info = jsonObject.optString("info");
                            if (status == 1) {
                                // getJSONObject and getString throw JSONException when a key is
                                // missing; the catch below then prints it, and no navigation
                                // happens.
                                JSONObject object = jsonObject.getJSONObject("data");
                                Bundle bundle = new Bundle();
                                bundle.putString("order_sn", object.getString("order_sn"));
                                // Item count, reduction, freight and goods amount come from the
                                // confirm bean, while the amount to pay, user_rank and
                                // white_pay_amount come from this order response.
                                bundle.putString("total_goods_num", "" + bean.getTotal_goods_num());
                                bundle.putString("reduce_amount", "" + bean.getReduce_amount());//满减
                                bundle.putString("express", bean.getTotal_express());
                                bundle.putString("total_goods_amount", bean.getTotal_goods_amount());
                                bundle.putString("total_amount", object.getString("real_pay_amount"));

                                bundle.putString("user_rank", object.getString("user_rank"));
                                bundle.putString("white_pay_amount", object.getString("white_pay_amount"));

                                // Posts string-tagged MessageEvents; subscribers elsewhere match
                                // on these tags.
                                EventBus.getDefault().post(new MessageEvent("购物车"));


                                String total=object.getString("real_pay_amount");



                                // finish only marks the activity for closing, so the activity
                                // started below still opens.
                                finish();
                                EventBus.getDefault().post(new MessageEvent("order"));
                                EventBus.getDefault().post(new MessageEvent("出租订单"));
                                // Exact text "0.00" means nothing is left to pay, so the success
                                // screen opens without the bundle; any other amount opens
                                // PayActivity with it.
                                if (total.equals("0.00")){
                                    Intent intent = new Intent(SubmitOrdersActivity.this, PaySuccessActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    gotoActivity(PayActivity.class, false, bundle);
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

    /**
     * Submits a buy-now order; unlike addOrder it sends no shop ids and passes the goods id, spec
     * and quantity from the extras.
     */
    private void addOrder2() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("address_id", address_id);
        params.put("goods_id", goods_id);
        // The spec value read from the goods_spec extra is sent here under the key spec_key.
        params.put("spec_key", goods_spec);
        params.put("buy_number", buy_number);
        StringBuffer stringBuffer = new StringBuffer();
        // Remarks are joined in adapter order with commas, the same way addOrder joins them.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (stringBuffer.length() != 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(adapter.getData().get(i).getMessage());
        }
        params.put("remark", stringBuffer.toString());


        // As in addOrder, the credit amount is only included while the switch is on.
        if (mSwitch.isChecked()) {
            params.put("debt_amount", etDebat.getText().toString().trim());
        }

        progressDialog.show();
        OkGo.<String>post("https://app.shop.example/index.php/Api/OrderApi/addToOrderBuyNow")
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progressDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            int status = jsonObject.optInt("status");
                            String info = jsonObject.optString("info");
                            if (status == 1) {
                                JSONObject object = jsonObject.getJSONObject("data");
                                Bundle bundle = new Bundle();
                                bundle.putString("order_sn", object.getString("order_sn"));
                                bundle.putString("total_goods_num", "" + bean.getTotal_goods_num());
                                bundle.putString("express", bean.getTotal_express());
                                bundle.putString("reduce_amount", "" + bean.getReduce_amount());//满减
                                bundle.putString("total_goods_amount", bean.getTotal_goods_amount());
                                bundle.putString("total_amount", object.getString("real_pay_amount"));

                                bundle.putString("user_rank", object.getString("user_rank"));
                                bundle.putString("white_pay_amount", object.getString("white_pay_amount"));
                                EventBus.getDefault().post(new MessageEvent("购物车"));


                                String total=object.getString("real_pay_amount");



                                finish();
                                EventBus.getDefault().post(new MessageEvent("order"));
                                EventBus.getDefault().post(new MessageEvent("出租订单"));
                                // Same routing as addOrder: exactly "0.00" opens the success
                                // screen, anything else opens payment with the bundle.
                                if (total.equals("0.00")){
                                    Intent intent = new Intent(SubmitOrdersActivity.this, PaySuccessActivity.class);
                                    startActivity(intent);
                                    finish();
                                }else {
                                    gotoActivity(PayActivity.class, false, bundle);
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

    /**
     * Removes one cart row on the server; no error override is given, so failures are left to
     * JsonCallback.
     */
    private void delGoods(String cart_ids) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("cart_id", cart_ids);
        OkGo.<LazyResponse<Void>>post("https://app.shop.example/index.php/Api/CartApi/delCartGoods")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // After a successful delete, subscribers are told to refresh and the
                        // confirm request is repeated in the current mode, so the list and totals
                        // drop the removed item.
                        EventBus.getDefault().post(new MessageEvent("购物车刷新"));
                        if (TextUtils.isEmpty(cart_id)) {
                            getDataFromServer2();
                        } else {
                            getDataFromServer();
                        }
                    }
                });
    }


    /**
     * Layout id this screen hands to BaseActivity.
     */
    @Override
    public int getContentResid() {
        return R.layout.submit_orders_activity;
    }
}
