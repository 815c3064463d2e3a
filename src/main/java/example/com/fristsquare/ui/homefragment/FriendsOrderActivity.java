/*
 * Shows the details of an order that a friend is asked to pay, and lets the user go on to payment.
 * initView binds the views, reads order_sn from the launching intent and attaches an empty
 * FriendsAdapter. loadDatas then posts that order_sn to the order-detail endpoint, so it depends
 * on initView having run first. On success the response fills the address, order number, time and
 * total, and the sub-orders go into the adapter; on error the screen closes. The pay button
 * forwards the stored total and order_sn to PayActivity3.
 */
package example.com.fristsquare.ui.homefragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.FriendsBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity3;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

//代付订单详情
public class FriendsOrderActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_tota_price)
    TextView tvTotaPrice;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_state)
    TextView tvOredrState;


    /**
     * Order number taken from the intent extra "order_sn". It is sent as the request parameter and
     * forwarded to payment, and it is null if the extra is missing.
     */
    String order_sn;

    FriendsAdapter adapter;
    /**
     * Last loaded order detail; it stays null until onSuccess runs.
     */
    private FriendsBean beans;
    String order_status;
    /**
     * Amount still to pay, kept as the server's string. It is shown after a ¥ sign and passed to
     * PayActivity3 as total_amount.
     */
    String prive;
    String shop_id;

    @Override
    protected void initView() {
        // Binding must happen before any view field is used below. It fills the @BindView fields
        // through FriendsOrderActivity_ViewBinding.
        ButterKnife.bind(this);
        order_sn = getIntent().getStringExtra("order_sn");
        adapter = new FriendsAdapter();
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        tvTitle.setText("订单详情");
    }

    @Override
    protected void loadDatas() {

        getDataFromServer();
    }

    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("order_sn", order_sn);
        // Tagging the request with this activity lets OkGo find or cancel it by that tag.
        OkGo.<LazyResponse<FriendsBean>>post("https://app.shop.example/index.php/Api/IndexApi/getOrderDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<FriendsBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<FriendsBean>> response) {
                        super.onSuccess(response);
                        // A response without a data object leaves beans null, and the first getter
                        // call below would then throw.
                        beans = response.body().getData();
                        tvOrderNum.setText(beans.getOrder_sn());
                        tvOrderTime.setText(beans.getAdd_time());
                        order_status = beans.getOrder_status();
                        tvPhone.setText(beans.getMobile());
                        tvAddressName.setText(beans.getConsignee());
                        tvAddress.setText(beans.getAddress());
                        prive = beans.getNeed_pay_amount();
                        tvTotaPrice.setText("¥" + prive);
                        // setNewData replaces whatever list the adapter held, so a reload shows
                        // only the latest sub-orders.
                        adapter.setNewData(beans.getSub_order());
                        // The state label is fixed text here; it is not derived from order_status.
                        tvOredrState.setText("等待付款");
                    }

                    @Override
                    public void onError(Response<LazyResponse<FriendsBean>> response) {
                        super.onError(response);

                        // Any failed request closes the screen once JsonCallback's own error
                        // handling has run.
                        finish();
                    }
                });
    }


    @Override
    public int getContentResid() {
        return R.layout.activity_friends_order;
    }


    /**
     * Handles the back icon and the pay button; both are routed here by the generated binding's
     * click listeners.
     */
    @OnClick({R.id.iv_left, R.id.tv_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_one:
                // PayActivity3 receives the keys total_amount and order_sn. prive is still null if
                // the detail request has not succeeded yet.
                Bundle bundle=new Bundle();
                bundle.putString("total_amount", prive);
                bundle.putString("order_sn",order_sn);
                gotoActivity(PayActivity3.class, false,bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
