/*
 * Shows one order's details and offers the actions its status allows. initView reads the launch
 * extras, sets up the goods list with its click handlers and registers with EventBus. loadDatas
 * then asks OrderDetailsPresenter for the order by order_sn. The result comes back through
 * loadingData, which fills the views, caches the bean and order_status, and sets the labels and
 * visibility of the three bottom buttons. onViewClicked routes button taps by order_status to
 * payment, logistics, review or a confirm dialog that calls changeOrderState.
 * changeOrderStateSucceed reloads the order and later posts an "order" event that onEvent answers
 * with another reload.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.OrderDetailsBean;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of OrderDetailsContract. showLoading, hideLoading, onNetError and onEmpty
 * have empty bodies, so loading, error and empty states leave the screen as it is.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_adress)
    LinearLayout llAdress;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_freight_to)
    TextView tvPriceFreightTo;
    @BindView(R.id.tv_debat)
    TextView tvDebat;
    @BindView(R.id.tv_tota_price)
    TextView tvTotaPrice;
    @BindView(R.id.et_context)
    TextView etContext;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_order_state)
    TextView tvOredrState ;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum ;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_full)
    TextView tv_full;
    @BindView(R.id.tv_three)
    TextView tvThree;
    /**
     * Launch extras. When they are null, initView closes the screen and loadDatas checks again so
     * that no request is sent.
     */
    Bundle bundle;
    OrderDetailsPresenter mPresenter;
    /**
     * Keys every presenter request and is passed on to the payment, logistics and review screens.
     */
    String order_sn;
    /**
     * Starts from the extras and is replaced by the server value in loadingData; in the shown code
     * only the review bundle reads it.
     */
    String shop_id;
    OrderDetailsAdapter  adapter ;
    /**
     * Last loaded order, null until loadingData runs. The pay, logistics and refund handlers build
     * their bundles from it, so they rely on a load having completed.
     */
    OrderDetailsBean beans;
    /**
     * Drives both the button setup in loadingData and the click routing in onViewClicked; the two
     * must agree on what each code means.
     */
    private String order_status;
    /**
     * Taken from the extras; only the value "1" shows tvThree, and only when the status is 3.
     */
    private String order_type;
    String type;
    String prive;
    /**
     * Picks the status label wording for statuses 2 and 3.
     */
    private String send_status;

    @Override
    protected void initView() {
        // Must run first, because every @BindView field stays null until it does.
        ButterKnife.bind(this);
        bundle = getIntent().getExtras();
        // Without extras there is no order number to load, so the screen closes; the return also
        // skips EventBus registration and the list setup.
        if(bundle==null){
            finish();
            return;
        }
        // Stays registered until onDestroy, so onEvent gets "order" messages for as long as the
        // screen exists.
        EventBus.getDefault().register(this);
        shop_id=bundle.getString("shop_id");
        order_sn=bundle.getString("order_sn");
        order_type=bundle.getString("order_type");
        type= bundle.getString("type");
        // Any non-empty "type" extra (ReturnDetailsActivity sends "return") hides the whole action
        // bar, and none of the three buttons can be reached.
        if(!TextUtils.isEmpty(type)){
          llBottom.setVisibility(View.GONE);
        }
        tvTitle.setText("订单详情");
        mPresenter=new OrderDetailsPresenter(this,this);
        adapter=new OrderDetailsAdapter();
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        // Taps on child views inside a goods row offer a refund only when that item's
        // order_return_status is "0" or "3"; any other value ignores the tap.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback parameter named adapter shadows the field, so the row is read
                // through OrderDetailsActivity.this.adapter.
                String order_return_status =((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getOrder_return_status();
                if(order_return_status .equals("0")||order_return_status .equals("3")){
                    new AlertDialog.Builder(OrderDetailsActivity.this)
                            .setTitle("提醒")
                            .setMessage("确定申请退款吗？")
                            .setNegativeButton("取消",null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // On confirm, the row is read again by position and its order
                                    // number, goods id, return amount (as runPrice), order goods
                                    // id and bought count are sent to ApplyRefuntActivity.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("order_sn",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getOrder_sn());
                                    bundle.putString("goods_id",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getGoods_id());
                                    bundle.putString("runPrice",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getReturn_amount());
                                    bundle.putString("order_goods_id",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getOrder_goods_id());
                                    bundle.putString("goods_count",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getTotal_buy_number());
                                    bundle.putString("order_goods_id",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getOrder_goods_id());
                                    gotoActivity(ApplyRefuntActivity.class, false, bundle);
                                }
                            })
                            .create().show();

                }
            }
        });
       // A tap on the row itself opens the goods page for that item's goods_id.
       adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               Bundle bundle = new Bundle();
               bundle.putString("goods_id",((OrderDetailsBean.OrderGoodsBean) OrderDetailsActivity.this.adapter.getData().get(position)).getGoods_id());
               gotoActivity(GoodsInfoActivity.class, false, bundle);
           }
       });
    }

    @Override
    protected void loadDatas() {
        // initView may already have finished the screen for lack of extras; no request is made
        // then.
        if(bundle==null){
            return;
        }
        // The answer arrives later through loadingData.
        mPresenter.getDataFromServer(order_sn);
    }

    /**
     * Asks for confirmation before any state change. order_state 0 shows the cancel prompt, 4 the
     * confirm-receipt prompt, and any other code (100 here) the delete prompt. Only the positive
     * button passes the same code to changeOrderState, and changeOrderStateSucceed handles the
     * success.
     */
    private void cancelOrDelOrder(final String order_sn, final int order_state) {
        String message = order_state == 0 ? "确定取消订单吗？" : (order_state == 4 ? "确认收货" : "确认收确定删除订单吗?");

        new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage(message)
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.changeOrderState(order_sn,order_state);

                    }
                })
                .create().show();
    }


    /**
     * One handler serves the back arrow and all three bottom buttons; the binding class attaches
     * the click listeners.
     */
    @OnClick({R.id.iv_left, R.id.tv_one, R.id.tv_two, R.id.tv_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
//            0已取消 1待支付 2待发货 3待收货  4完成待评价
            case R.id.tv_one:
                // tv_one follows the layout set in loadingData for the same status. Status 0
                // deletes with code 100, 1 opens payment, 2 sends code 101 straight to the
                // presenter with no dialog, 3 opens logistics and 4 opens review.
                if (order_status.equals("0")) {
                    cancelOrDelOrder(order_sn, 100);//删除订单
                } else if (order_status.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",order_sn);
                    bundle.putString("total_goods_num", beans.getTotal_buy_number());
                    bundle.putString("total_amount", beans.getReal_pay_amount());
                    bundle.putString("reduce_amount", beans.getReduce_amount());
                    // A null express amount is sent as "0.00", so PayActivity always receives a
                    // value.
                    bundle.putString("express", beans.getExpress_amount()==null?"0.00": beans.getExpress_amount());
                    String white_pay_amount = beans.getWhite_pay_amount();
                    // The comparison is on text, so only the exact string "0.00" gives user_rank
                    // "1". For example, "12.50" gives "2".
                    if (white_pay_amount.equals("0.00")) {
                        bundle.putString("user_rank", "1");
                    } else {
                        bundle.putString("user_rank", "2");
                    }
                    bundle.putString("white_pay_amount", white_pay_amount);
                    bundle.putString("total_goods_amount", beans.getTotal_amount());
                    gotoActivity(PayActivity.class, false, bundle);
                } else if (order_status.equals("2")) {
                    mPresenter.changeOrderState(order_sn, 101);//提醒发货
                } else if (order_status.equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",order_sn);
                    // The first goods item's image becomes the logistics thumbnail; string
                    // concatenation turns a null image into the text "null".
                    bundle.putString("goods_pic", ""+beans.getOrder_goods().get(0).getGoods_img());
                    gotoActivity(LookTransitActivity.class, false, bundle);
                } else if (order_status.equals("4")) {
                    //评价
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",order_sn);
                    // Sends type_id "1" together with the shop_id taken from the loaded order.
                    bundle.putString("type_id","1");
                    bundle.putString("shop_id",shop_id);
                    gotoActivity(CommentActivity.class,false,bundle);


                }
                break;
            case R.id.tv_two:
                // Status 1 cancels with code 0, status 3 confirms receipt with code 4, and status
                // 4 deletes with code 100, each behind the confirm dialog. loadingData hides this
                // button for statuses 0 and 2.
                if(order_status.equals("1")){
                    cancelOrDelOrder(order_sn,0);//取消订单
                }else if(order_status.equals("3")){
                    cancelOrDelOrder(order_sn,4);//确认收货
                }else if(order_status.equals("4")){
                    cancelOrDelOrder(order_sn,100);//删除订单
                }
                break;
            case R.id.tv_three:
                // Builds the same payment bundle as tv_one does for status 1; loadingData shows
                // this button only for status 3 when order_type is "1".
                Bundle bundle = new Bundle();
                bundle.putString("order_sn",order_sn);
                bundle.putString("total_goods_num", beans.getTotal_buy_number());
                bundle.putString("total_amount", beans.getReal_pay_amount());
                bundle.putString("reduce_amount", beans.getReduce_amount());
                bundle.putString("express", beans.getExpress_amount()==null?"0.00": beans.getExpress_amount());
                String white_pay_amount = beans.getWhite_pay_amount();
                if (white_pay_amount.equals("0.00")) {
                    bundle.putString("user_rank", "1");
                } else {
                    bundle.putString("user_rank", "2");
                }
                bundle.putString("white_pay_amount", white_pay_amount);
                bundle.putString("total_goods_amount", beans.getTotal_amount());
                gotoActivity(PayActivity.class, false, bundle);
                break;
        }
    }

    @Override
    public int getContentResid() {
        return R.layout.order_details_activity;
    }

    @Override
    public void loadingData(OrderDetailsBean beans) {
        // Cached so the button handlers build their bundles from the same data the screen shows.
        this.beans=beans;
        tvAddressName.setText(beans.getConsignee());
        tvAddress.setText(beans.getAddress());
        tvGoodsName.setText(beans.getShop_name());
        // setNewData replaces the rows, so a reload after a state change refreshes the list
        // instead of appending to it.
        adapter.setNewData(beans.getOrder_goods());
        etContext.setText(beans.getRemark());
        // The server's shop_id replaces the one from the extras before the review button can use
        // it.
        shop_id=beans.getShop_id();
        send_status = beans.getSend_status();
        prive = beans.getReal_pay_amount();
        tvGoodsCount.setText(beans.getTotal_buy_number());
        // Amounts are shown as the strings received with a ¥ in front and are not formatted as
        // numbers.
        tvPrice.setText("¥"+beans.getTotal_amount());
        tvPriceFreightTo.setText("¥"+beans.getExpress_amount());
        tvDebat.setText("¥"+beans.getWhite_pay_amount());
        tvTotaPrice.setText("¥"+beans.getNeed_pay_amount());
        tv_full.setText("¥"+beans.getReduce_amount());
        tvOrderNum.setText(beans.getOrder_sn());
        tvOrderTime.setText(beans.getAdd_time());
        // Stored here so that onViewClicked routes taps by the status now on screen.
        order_status = beans.getOrder_status();
        tvPhone.setText(beans.getMobile());
        // With a null status, the buttons and the status label keep whatever state they had
        // before.
        if(order_status!=null){
            // tvThree is hidden first on every load, and only the status 3 branch may show it
            // again.
            tvThree.setVisibility(View.GONE);
            if (order_status.equals("0")) {
                tvOredrState.setText("已取消");
                tvOne.setText("删除订单");
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.tx33));
                tvOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                // A cancelled order ends with both buttons hidden, even though tv_one's text and
                // style are set just above.
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
            } else if (order_status.equals("1")) {
                tvOredrState.setText("等待付款");
                tvOne.setText("立即付款");
                tvTwo.setText("取消订单");
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_main));
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.tx33));
                tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
            } else if (order_status.equals("2")) {
                // send_status "0" selects the merchant-pending label, and any other value selects
                // the general waiting label.
                if(send_status .equals("0")){
                    tvOredrState.setText("商家待发货");
                }else {
                    tvOredrState.setText("等待发货");
                }

                tvOne.setText("提醒发货");
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_main));
                tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.GONE);
            } else if (order_status.equals("3")) {
                // Only "0" and "1" set a label here; any other send_status leaves the previous
                // label text in place.
                if(send_status .equals("0")){
                    tvOredrState.setText("物流待发货");
                }else if(send_status .equals("1")){
                    tvOredrState.setText("物流发货中");
                }
                tvOne.setText("查看物流");
                tvTwo.setText("确认收货");
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_main));
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.tx33));
                tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
                tvThree.setText("立即付款");
                tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_main));
                tvThree.setBackgroundResource(R.drawable.order_text_bg_red);
                // The constant-first equals means a null order_type simply hides the button.
                if ("1".equals(order_type)) {
                    tvThree.setVisibility(View.VISIBLE);
                } else {
                    tvThree.setVisibility(View.GONE);
                }

            } else if (order_status.equals("4")) {
                tvOne.setText("评价");
                tvTwo.setText("删除订单");
                tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_main));
                tvTwo.setTextColor(ContextCompat.getColor(this, R.color.tx33));
                tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                tvOne.setVisibility(View.VISIBLE);
                tvTwo.setVisibility(View.VISIBLE);
                // With is_comment "0" the review button stays. Otherwise the order counts as
                // finished and only the delete button remains.
                if (beans.getIs_comment().equals("0")) {
                    tvOne.setVisibility(View.VISIBLE);
                    tvOredrState.setText("等待评价");

                } else {
                    tvOredrState.setText("已完成");
                    tvOne.setVisibility(View.GONE);
                }
            }
        }


    }

    @Override
    public void changeOrderStateSucceed() {
        // Reloads this order right away.
        mPresenter.getDataFromServer(order_sn);
        // The post happens on a background thread after a one-second pause. onEvent still runs on
        // the main thread because of ThreadMode.MAIN, and since this screen is registered it
        // reloads a second time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new MessageEvent("order"));
            }
        }).start();

    }

    /**
     * Any "order" message, whether posted here or elsewhere, triggers a reload by the current
     * order_sn; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event){
        if(event.getMessage().equals("order")){
            mPresenter.getDataFromServer(order_sn);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching the activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }
}
