/*
 * Shows the details of one machine rental order. It reads the order id from the launching intent
 * and posts it, with the saved token, to an order-detail endpoint. The reply fills the header,
 * contact, price and goods list views. The success callback also stores the order's status,
 * number, ids and amounts in fields. The click handler later reads those fields to decide what the
 * two action buttons do: open a payment or comment screen, or ask to cancel or delete the order.
 * Cancel and delete post a MessageEvent before closing, and this activity listens for that same
 * event to fetch the details again.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity2;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 租机记录---详情界面
 */
public class MachieryDetails extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_nm)
    TextView tvOrderNm;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_price_freight_to)
    TextView tvPriceFreightTo;
    @BindView(R.id.tv_tota_price)
    TextView tvTotaPrice;
    @BindView(R.id.et_context)
    TextView etContext;
    /**
     * tvOne and tvTwo are the two action buttons. Their labels, colors and visibility are set per
     * order status in getDataFromServer, and onViewClicked decides what they do from that same
     * status.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    MachineryDetailsAdapter adapter;
    /**
     * Order id read from the intent extra "id" and sent as order_id when fetching the details.
     */
    String id;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    /**
     * Contact mobile from the latest detail reply, dialled when the phone icon is tapped.
     */
    String phone;

    /**
     * Registers for EventBus first so refresh messages are received, then reads the "id" extra,
     * which requires the intent to carry extras. Views are touched only after ButterKnife.bind has
     * filled the fields.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        id = getIntent().getExtras().getString("id");
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");

        // The adapter starts empty and is filled through setNewData once the goods list arrives.
        adapter = new MachineryDetailsAdapter();
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
    }

    /**
     * Overrides the base loading hook with a single detail fetch; onEvent repeats the same fetch
     * when a refresh message arrives.
     */
    @Override
    protected void loadDatas() {

        getDataFromServer();

    }


    /**
     * 从服务器获取数据
     */
    public void getDataFromServer() {
        // The request carries the stored login token and the order id, and tag(this) ties it to
        // this activity within OkGo.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_id", id);
        OkGo.<LazyResponse<MachieryDetailsBean>>post("https://shop.example/index.php/Api/MachineOrderApi/machineOrderDetail ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<MachieryDetailsBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<MachieryDetailsBean>> response) {
                        super.onSuccess(response);
                        // getData() is used without a null check. When orderInfo is null the
                        // method returns before any view or field is changed, so the earlier
                        // values stay on screen.
                        MachieryDetailsBean details = response.body().getData();
                        MachieryDetailsBean.OrderInfoBean orderInfo = details.getOrderInfo();
                        if (orderInfo == null) {
                            return;
                        }

                        // These fields are the state that onViewClicked reads; until this callback
                        // has run they are still null.
                        phone = orderInfo.getMobile();
                        order_status = orderInfo.getOrder_status();
                        order_sn = orderInfo.getOrder_sn();
                        shop_id = details.getOrderInfo().getShop_id();
                        order_id = details.getOrderInfo().getId();
                        pay_state = orderInfo.getPay_state();
                        tvOrderNm.setText(orderInfo.getOrder_sn());
                        tvOrderTime.setText(orderInfo.getAdd_time());
                        tvAddress.setText(orderInfo.getAddress());
                        tvName.setText(orderInfo.getContacts());
                        tvPhone.setText(orderInfo.getMobile());

                        String is_comment = orderInfo.getIs_comment();

                        // order_status selects one of five layouts: "0" shows cancelled with
                        // delete only, "1" awaiting payment with pay and cancel, "2" in progress
                        // and "3" awaiting settlement with only a top-up button, and "4" finished
                        // with comment and delete. Any other value leaves labels and visibility
                        // unchanged.
                        if (order_status.equals("0")) {
                            tvStart.setText("已取消");
                            tvOne.setText("删除订单");
                            tvStart.setTextColor(getResources().getColor(R.color.tx99));
                            tvOne.setTextColor(getResources().getColor(R.color.tx33));
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setVisibility(View.GONE);
                        } else if (order_status.equals("1")) {
                            tvStart.setText("等待付款");
                            tvOne.setText("立即付款");
                            tvTwo.setText("取消订单");
                            tvStart.setTextColor(getResources().getColor(R.color.color_main));
                            tvOne.setTextColor(getResources().getColor(R.color.color_main));
                            tvTwo.setTextColor(getResources().getColor(R.color.tx33));
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setVisibility(View.VISIBLE);
                        } else if (order_status.equals("2")) {
                            tvStart.setText("进行中");
                            tvOne.setText("补交费用");
                            tvStart.setTextColor(getResources().getColor(R.color.color_main));
                            tvOne.setTextColor(getResources().getColor(R.color.color_main));
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setVisibility(View.GONE);
                        } else if (order_status.equals("3")) {
                            tvStart.setText("待结算");
                            tvOne.setText("补交费用");
                            tvStart.setTextColor(getResources().getColor(R.color.color_main));
                            tvOne.setTextColor(getResources().getColor(R.color.color_main));
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setVisibility(View.GONE);
                        } else if (order_status.equals("4")) {
                            tvStart.setText("已完成");
                            tvOne.setText("评价");
                            tvTwo.setText("删除订单");
                            tvStart.setTextColor(getResources().getColor(R.color.color_main));
                            tvOne.setTextColor(getResources().getColor(R.color.color_main));
                            tvTwo.setTextColor(getResources().getColor(R.color.tx33));
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            // For a finished order, the comment button appears only while
                            // is_comment is "0"; the delete button is shown either way.
                            if (is_comment.equals("0")) {
                                tvOne.setVisibility(View.VISIBLE);
                            } else {
                                tvOne.setVisibility(View.GONE);

                            }
                            tvTwo.setVisibility(View.VISIBLE);
                        }
                        if (orderInfo != null) {
                            tvGoodsName.setText(orderInfo.getShop_name());

                            // Use count and deposit amount are kept as strings for the payment
                            // screen. For status "1" the deposit is passed as both the goods
                            // amount and the total amount.
                            total_goods_num = orderInfo.getUse_number();
                            total_goods_amount = orderInfo.getDeposit_amount();
                            tvGoodsCount.setText(total_goods_num);
                            tvPrice.setText("¥" + orderInfo.getPaid_amount());

                            // Values are HTML-encoded before being placed in markup, so a
                            // character such as < shows literally. For example, a total count of 3
                            // and a total amount of 150 render as the count label, 3, the unit
                            // label, then ¥150, with the labels in #333333.
                            String str3 = "<font color=\"#333333\">累计</font>" + TextUtils.htmlEncode(String.valueOf(orderInfo.getTotal_count())) +
                                    "<font color=\"#333333\">笔 </font> ¥" + TextUtils.htmlEncode(String.valueOf(orderInfo.getTotal_amount()));

                            tvPriceFreightTo.setText(Html.fromHtml(str3));

                            // Same layout as above, but built from the already-paid count and the
                            // paid amount.
                            String Totalstr3 = "<font color=\"#333333\">累计</font>" + TextUtils.htmlEncode(String.valueOf(orderInfo.getAlready_count())) +
                                    "<font color=\"#333333\">笔 </font> ¥" + TextUtils.htmlEncode(String.valueOf(orderInfo.getPaid_amount()));

                            tvTotaPrice.setText(Html.fromHtml(Totalstr3));

                            etContext.setText("给卖家留言:" + orderInfo.getRemark());
                            // The remaining amount is shown here and is also passed to PayActivity
                            // for the top-up flow in statuses "2" and "3".
                            remainder_amount = orderInfo.getRemainder_amount();
                            tv_old_price.setText("¥" + remainder_amount);
                        }
                        // Any exception while reading shop info is caught. In that case the chat
                        // fields keep their previous values, which are null on first load, and the
                        // chat button then shows a toast instead of opening a conversation.
                        try {
                            emchat_username = details.getShopInfo().getEmchat_username();
                            nick_name = details.getShopInfo().getNickname();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The goods list from the same reply is handed to the adapter through
                        // setNewData.
                        List<MachieryDetailsBean.GoodsListBean> goodsList = details.getGoodsList();
                        adapter.setNewData(goodsList);
                    }

                    // Errors are left to JsonCallback's handling, and the views keep whatever they
                    // already showed.
                    @Override
                    public void onError(Response<LazyResponse<MachieryDetailsBean>> response) {
                        super.onError(response);
                    }
                });


    }

    /**
     * Chat account and display name of the shop, used to open a Rong private conversation.
     */
    String emchat_username;
    String nick_name;


    /**
     * One handler serves the back, chat, phone, record and action buttons. The action branches
     * depend on order_status and the other fields set by the last successful detail reply.
     */
    @OnClick({R.id.iv_back,R.id.iv_chat ,R.id.tv_pay, R.id.tv_one, R.id.tv_two, R.id.tv_confirm, R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chat:
                // An empty or missing chat account stops here with a toast instead of starting the
                // conversation.
                if (TextUtils.isEmpty(emchat_username)) {
                    ToastUtil.showToast("聊天账号是空的");
                    return;
                }
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, emchat_username, nick_name);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone:
                AppUitus.diallPhone(this, phone);
                break;
            // Both record screens receive order_id under the key "order_sn".
            case R.id.tv_confirm:
                Bundle bundle = new Bundle();
                bundle.putString("order_sn", order_id);
                gotoActivity(ConfirmRecordActivity.class, false, bundle);
                break;
            case R.id.tv_pay:
                Bundle bundle2 = new Bundle();
                bundle2.putString("order_sn", order_id);
                gotoActivity(PayRecordActivity.class, false, bundle2);
                break;

            // tvOne follows the same status codes as the layout. For example, status "1" builds a
            // bundle for PayActivity2 with express "0".
            case R.id.tv_one:
                // A cancelled order can only be deleted, so this asks to delete (mode 1).
                if (order_status.equals("0")) {
                    cancelOrDelOrder(order_id, 1);
                } else if (order_status.equals("1")) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("order_sn", order_sn);
                    bundle1.putString("total_goods_num", "" + total_goods_num);
                    bundle1.putString("express", "0");
                    bundle1.putString("total_goods_amount", "" + total_goods_amount);
                    bundle1.putString("total_amount", "" + total_goods_amount);
                    gotoActivity(PayActivity2.class, false, bundle1);

                } else if (order_status.equals("2")) {
                    // For statuses "2" and "3", pay_state "0" means no top-up is offered. Any
                    // other value opens PayActivity with the remaining amount and type "1".
                    if (pay_state.equals("0")) {
                        ToastUtil.showToast("该订单无需补交费用");
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("remainder_amount", "" + remainder_amount);
                        bundle1.putString("order_sn", order_sn);
                        bundle1.putString("type", "1");

                        gotoActivity(PayActivity.class, false, bundle1);

                    }

                } else if (order_status.equals("3")) {
                    if (pay_state.equals("0")) {
                        ToastUtil.showToast("该订单无需补交费用");
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("order_sn", order_sn);
                        bundle1.putString("remainder_amount", "" + remainder_amount);
                        bundle1.putString("type", "1");
                        gotoActivity(PayActivity.class, false, bundle1);

                    }

                } else if (order_status.equals("4")) {

                    // A finished order opens the comment screen with type_id "5" and the shop id
                    // from the reply.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("order_sn", order_sn);
                    bundle1.putString("type_id", "5");
                    bundle1.putString("shop_id", shop_id);
                    gotoActivity(CommentActivity.class, false, bundle1);

                }
                break;
            // tvTwo is visible only for statuses "1" and "4". It cancels (mode 0) for an unpaid
            // order and deletes (mode 1) a finished one.
            case R.id.tv_two:
                if (order_status.equals("1")) {
                    cancelOrDelOrder(order_id, 0);
                } else if (order_status.equals("4")) {
                    cancelOrDelOrder(order_id, 1);

                }


                break;
        }
    }

    /**
     * Order state copied from the last detail reply and read by onViewClicked and the payment
     * bundles.
     */
    private String pay_state;
    private String order_status;
    private String order_sn;
    private String total_goods_num;
    private String total_goods_amount;
    private String order_id;
    private String shop_id;
    private String remainder_amount;


    /**
     * Asks for confirmation before sending anything. Mode 0 cancels and any other mode deletes.
     * The negative button has no listener, so it only dismisses the dialog.
     */
    private void cancelOrDelOrder(String order_num, int order_state) {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("提醒")
                .setMessage(order_state == 0 ? "确定取消订单吗？" : "确定删除订单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (order_state == 0) {
                        cancelOrder(order_num);
                    } else {
                        delOrder(order_num);
                    }
                })
                .create();
        alertDialog.show();
    }

    /**
     * 删除订单
     */
    private void delOrder(String orderId) {
        // Sends the token and the order id as "id" to the delete endpoint.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", orderId);
        OkGo.<LazyResponse<Void>>post("https://shop.example/index.php/Api/MachineOrderApi/deletemachineOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // Posts the refresh message before closing. This activity is still
                        // registered at this point, so its own onEvent receives the message too,
                        // and other subscribers listening for the same text can reload their
                        // lists.
                        EventBus.getDefault().post(new MessageEvent("出租订单"));
                        finish();

                    }
                });


    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderId) {
        // Same request shape as delOrder, but sent to the cancel endpoint.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", orderId);
        OkGo.<LazyResponse<Void>>post("https://shop.example/index.php/Api/MachineOrderApi/cancelMachineOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // Notifies subscribers with the same message as delete, then closes this
                        // screen.
                        EventBus.getDefault().post(new MessageEvent("出租订单"));
                        finish();

                    }
                });


    }

    /**
     * Unregisters before the base teardown so no further events reach this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the rental-order message triggers a reload; any other MessageEvent is ignored.
        if (event.getMessage().equals("出租订单")) {
            getDataFromServer();
        }
    }

    @Override
    public int getContentResid() {
        return R.layout.machiery_details_activity;
    }
}
