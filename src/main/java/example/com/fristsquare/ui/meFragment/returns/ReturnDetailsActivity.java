/*
 * Shows one refund application and lets the user act on it. initView reads the order number and
 * order-goods id from the launching intent and registers for events. loadDatas wires image taps
 * and calls getDataFromServer, whose response fills the text views, the image strip, the shop
 * contact fields and the refund state. That state sets the main button's label and visibility and
 * decides what a tap on the button does: withdraw the application, open the return-shipping
 * screen, or delete the record. Withdraw and delete post a "退货" event, which also makes this
 * screen reload while it is registered, and the registration ends in onDestroy.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.order.OrderDetailsActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.picture.PhotoEntity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款详情
 */

public class ReturnDetailsActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_order_mode)
    TextView tvOrderMode;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_revocation)
    Button btnRevocation;
    @BindView(R.id.btn_former)
    Button btnFormer;
    /**
     * Refund state from the last successful load. It is null until a load succeeds, so a
     * btn_former tap before then shows the "参数不正确" (incorrect parameters) toast.
     */
    private String order_status;
    String order_sn;
    String order_goods_id;
    private String refund_type;
    /**
     * Filled from the response and forwarded to the return-shipping screen when the state is "2".
     */
    String refund_order_type;
    String refund_id;
    ReturnDetailsAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; onEvent relies on this to reload after a
        // withdraw or delete.
        EventBus.getDefault().register(this);
        tvTitle.setText("退款详情");
        adapter = new ReturnDetailsAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Horizontal, so the refund images form one scrolling row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        //接收传过来的订单号和订单商品id
        Bundle bundle = getIntent().getExtras();
        // The screen has to be started with extras carrying both keys, because getExtras returns
        // null when the intent has none.
        order_sn = bundle.getString("order_sn");
        order_goods_id = bundle.getString("order_goods_id");
    }

    @Override
    protected void loadDatas() {
        // Opens the full-size viewer on the tapped position, passing every image of the record.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent1 = new Intent(ReturnDetailsActivity.this, LookBigImgActivity.class);
                List<PhotoEntity> list = new ArrayList<>();
                for (int j = 0; j < urlList.size(); j++) {
                    PhotoEntity entity = new PhotoEntity();
                    // An empty URL still yields an entity with an id, just without a URL or the
                    // bendi flag, so list indexes stay aligned with the tapped position i. For
                    // example, URLs ["a", "", "c"] give ids 0, 1 and 2, and tapping the third
                    // image opens position 2.
                    if (!TextUtils.isEmpty(urlList.get(j))){
                        entity.setImg_url("" + urlList.get(j));
                        entity.bendi = 1;
                    }
                    entity.setId("" + j);
                    list.add(entity);
                }
                intent1.putExtra("imgBeen", (Serializable) list);
                intent1.putExtra("position", i);
                startActivity(intent1);
            }
        });
        // The click listener is attached before any data arrives, while the adapter is still
        // empty.
        getDataFromServer();
    }

    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        // The stored token and the two ids received in initView identify the record to fetch.
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order_sn);
        params.put("order_goods_id", order_goods_id);
        OkGo.<LazyResponse<ReturnDetailsBean>>post("https://app.mallhub.example/index.php/Api/UserCenterApi/getRefundInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ReturnDetailsBean>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<ReturnDetailsBean>> response) {
                        super.onSuccess(response);
                        ReturnDetailsBean returnDetailsBean = response.body().getData();
                        refund_order_type = returnDetailsBean.getRefund_order_type();
                        tvOrderState.setText(returnDetailsBean.getShop_state());
                        refund_id = returnDetailsBean.getRefund_id();
                        tvShopName.setText(returnDetailsBean.getShop_name());
                        // The displayed order number is the one passed in through the intent, not
                        // a value from the response.
                        tvOrderNumber.setText(order_sn);
                        tvOrderTime.setText(returnDetailsBean.getAdd_time());
                        tvCause.setText(returnDetailsBean.getReason());
                        tvMessage.setText(returnDetailsBean.getDescription());
                        tvOrderMode.setText(returnDetailsBean.getRefund_type());
                        tvPrice.setText(returnDetailsBean.getAmount());
                        // Phone, chat account and image list are cached in fields for later taps
                        // on iv_phone, iv_speak and the images.
                        phone = returnDetailsBean.getShop_mobile();
                        // The image click handler reads urlList at tap time, so after a reload the
                        // viewer shows the latest images.
                        urlList = returnDetailsBean.getImages();
                        adapter.setNewData(urlList);
                        ReturnDetailsBean.EmchatBean emchat = returnDetailsBean.getEmchat();
                        // Without chat data, emchat_username keeps its previous value, which is
                        // null on the first load, and a tap on iv_speak then shows the
                        // empty-account toast.
                        if (emchat != null) {
                            emchat_username = emchat.getEmchat_username();
                            nick_name = emchat.getNickname();
                        }
                        order_status = returnDetailsBean.getRefund_state();
                        refund_type = returnDetailsBean.getRefund_type();
                        // Uses the same state codes as the list card: "1" offers withdraw and "2"
                        // offers confirm shipment, while "3", "4", "10" and "0" hide the button.
                        // An unknown or null state leaves the button as it was.
                        if (order_status != null) {
                            if (order_status.equals("1")) {
                                btnFormer.setText("撤销申请");
                            } else if (order_status.equals("2")) {
                                btnFormer.setText("确认发货");
                            } else if (order_status.equals("3")) {
                                btnFormer.setText("删除订单");
                                btnFormer.setVisibility(View.GONE);
                            } else if (order_status.equals("4")) {
                                btnFormer.setText("删除订单");
                                btnFormer.setVisibility(View.GONE);
                            } else if (order_status.equals("10")) {
                                btnFormer.setText("删除订单");
                                btnFormer.setVisibility(View.GONE);
                            } else if (order_status.equals("0")) {
                                btnFormer.setText("删除订单");
                                btnFormer.setVisibility(View.GONE);
                            }

                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<ReturnDetailsBean>> response) {
                        super.onError(response);
                        // A failed detail load closes the screen, since there is nothing to show.
                        finish();
                    }
                });
    }


    @OnClick({R.id.iv_left, R.id.btn_revocation, R.id.btn_former, R.id.iv_speak, R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_revocation:
                //查看订单详情
                Bundle bundle = new Bundle();
                bundle.putString("order_sn", order_sn);
                bundle.putString("shop_id", order_sn);
                bundle.putString("type", "return");
                gotoActivity(OrderDetailsActivity.class, false, bundle);
                break;
            case R.id.btn_former:
                // State "1" confirms before withdrawing. State "2" opens the shipping screen with
                // the order number, refund order type and refund id. Any other non-empty state
                // confirms before deleting the record.
                if (!TextUtils.isEmpty(order_status)) {
                    if (order_status.equals("1")) {
                        //撤销退款申请
                        new AlertDialog.Builder(this)
                                .setTitle("提醒")
                                .setMessage("确定撤销退款申请吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        changeOrder(order_sn);
                                    }
                                }).create().show();
                    } else if (order_status.equals("2")) {
                        //确认发货
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("order_sn", order_sn);
                        bundle1.putString("refund_order_type", refund_order_type);
                        bundle1.putString("refund_id", refund_id);
                        gotoActivity(ShipPingReturnActivity.class, false, bundle1);
                    } else {
                        //删除退货记录
                        new AlertDialog.Builder(this)
                                .setTitle("提醒")
                                .setMessage("确定删除退货记录吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        delOrder(order_sn);
                                    }
                                }).create().show();
                    }
                } else {
                    ToastUtil.showToast("参数不正确");
                }
                break;
            case R.id.iv_speak:
                // 单聊
                if (!TextUtils.isEmpty(emchat_username)) {
                    // Opens a private chat with the shop's chat account, titled with its nickname.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, emchat_username, nick_name);
                } else {
                    ToastUtil.showToast("退款账号是空的");
                }
                break;
            case R.id.iv_phone:
                // Dials the shop mobile cached by the last successful load.
                AppUitus.diallPhone(this, phone);
                break;
        }
    }

    String phone;
    String emchat_username;
    String nick_name;
    /**
     * Starts as an empty list, so the image click handler can iterate it before the first load
     * replaces it.
     */
    List<String> urlList = new ArrayList<>();

    /**
     * 删除退款订单的接口
     */
    private void delOrder(String order) {
        // The record is deleted by order number alone; the order-goods id is not sent.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order);
        OkGo.<LazyResponse<List<String>>>post("https://app.mallhub.example/index.php/Api/UserCenterApi/delRefundOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(this,true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);
                        // Shows the server's info message to the user.
                        ToastUtil.showToast(response.body().getInfo());
                        // Every registered MessageEvent subscriber receives this event, this
                        // activity included while it is still registered, and then finish closes
                        // the screen.
                        EventBus.getDefault().post(new MessageEvent("退货"));
                        finish();
                    }
                });
    }

    /**
     * 撤销退款申请的接口
     */
    private void changeOrder(String order) {
        // Same request shape as delOrder, but it withdraws the application; only the state "1"
        // confirmation dialog calls it.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order);
        OkGo.<LazyResponse<List<String>>>post("https://app.mallhub.example/index.php/Api/UserCenterApi/goBackRefundOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(this,true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("退货"));
                        finish();
                    }
                });
    }


    @Override
    public int getContentResid() {
        // Layout that has to supply every view bound by the @BindView fields above.
        return R.layout.return_details_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the registration made in initView, so a destroyed screen no longer reacts to reload
        // events.
        EventBus.getDefault().unregister(this);
    }

    //使用EventBus 实现Activity之间监听传递参数
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the "退货" message triggers a reload, and any other MessageEvent text is ignored.
        if (event.getMessage().equals("退货")) {
            getDataFromServer();
        }
    }
}
