/*
 * Shows one call-car, land-freight or sea-freight order and lets the user pay, review, delete,
 * phone or chat with the seller about it. initView reads the order id and an int type from the
 * intent extras and registers with EventBus. loadDatas then posts to one of three detail endpoints
 * chosen by that type, and the success callback stores the order's status, seller and item fields
 * and fills the matching views. The click handler reads those stored fields to choose each
 * button's action and to build the bundles for payment, review, the demand screen and the seller's
 * comments. Deleting uses a separate endpoint, closes the screen and broadcasts a MessageEvent,
 * and onDestroy unregisters from EventBus.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.PayOrderActivity;
import example.com.fristsquare.ui.meFragment.ladndemand.LandDemandDetailsActivity;
import example.com.fristsquare.ui.meFragment.myneeds.TharCarDetailsActivity;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.ui.meFragment.seaDemand.SeaDemandDetailsActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarDetailsActivity extends BaseActivity{
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_roder_state)
    TextView tvRoderState;
    @BindView(R.id.tv_order_time)
    TextView tvOredrTime;
    @BindView(R.id.tv_car_state)
    TextView tvCarState;//乘车状态
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;//乘车时间
    @BindView(R.id.rl_car_tame)
    RelativeLayout rlCarTame;//预约时间的布局
    @BindView(R.id.ll_2)
    LinearLayout ll_2;//海运下面布局
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_trip)
    TextView tvTrip;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;//长途和陆运下面布局
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.tv_ent_port)
    TextView tvEntPort;
    @BindView(R.id.tv_ent_port_time)
    TextView tvEntPortTime;
    @BindView(R.id.tv_start_port)
    TextView tvStartPort;
    @BindView(R.id.tv_start_port_time)
    TextView tvStartPortTime;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_2)
    TextView tvStart2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_end_2)
    TextView tvEnd2;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_server_obj)
    TextView tvServerObj;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Order id taken from the extras; sent as "id" to the detail endpoint and as "order_id" to the
     * delete endpoint and the payment screen.
     */
    String id;
    /**
     * Amount actually paid, as the server's string; shown after a ￥ sign and passed to the payment
     * screen as "price".
     */
    private String privce;
    private Bundle bundle;
    /**
     * Set by each detail load: "0" is cancelled, "1" is awaiting payment, and any other value is
     * treated as completed. The tv_one click reads it to choose its action.
     */
    String order_status;
    /**
     * Filled from getDrive_id like drive_id below; this copy becomes "shop_id" for the seller's
     * comment list.
     */
    String dirve_id;//卖家ID
    String phone;//卖家电话
    String emchat_username;//卖家环信账号
    String nick_name;//卖家用户名
    /**
     * Set per order kind on load ("2" car, "3" land, "4" sea) and passed as "type_id" to the
     * review screen.
     */
    String id_type;//评价类型
    /**
     * Same value as dirve_id; this copy becomes "drive_id" for the review screen.
     */
    String drive_id;//卖家ID
    /**
     * Kind code for the seller comment list: "2" for type 5, and "3" for both 11 and 12.
     */
    String type_id;
    /**
     * Id of the demand behind the order; the "需求详情" button opens that demand with it.
     */
    String item_id;
    private String order_sn;
    /**
     * 5 is call-car, 11 land freight and 12 sea freight. It selects the endpoint, the visible
     * layout, the field mapping and which demand screen opens.
     */
    int type;

    @Override
    public int getContentResid() {
        return R.layout.car_details_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both "id" and "type" are read from these extras; getInt gives 0 when "type" is absent.
        bundle = getIntent().getExtras();
        id = bundle.getString("id");
        type = bundle.getInt("type");
        tvTitle.setText("订单详情");
        // The right title text is turned into a "需求详情" button that the click handler routes by
        // type.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("需求详情");
        tvRight.setTextColor(Color.parseColor("#999999"));
        // Registration lets onEvent reload this screen; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        // The url starts empty and is set only for types 5, 11 and 12, each branch also choosing
        // type_id and which of ll_1 (car and land) or ll_2 (sea) is shown.
        String url = "";
        if (type == 5) {
            type_id = "2";
            url = "https://app.orders-backend.example/index.php/Api/DemandOrderApi/getCarOrderDetail";
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
        } else if (type == 11) {
            type_id = "3";
            url = "https://app.orders-backend.example/index.php/Api/DemandOrderApi/getLandOrderDetail";
            ll_1.setVisibility(View.VISIBLE);
            ll_2.setVisibility(View.GONE);
        } else if (type == 12) {
            type_id = "3";
            url = "https://app.orders-backend.example/index.php/Api/DemandOrderApi/getSeaOrderDetail";
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.VISIBLE);
        }
        // tag(this) ties the request to this activity. The response body wraps a CarDetailsBean
        // read through getData.
        OkGo.<LazyResponse<CarDetailsBean>>post(url).tag(this).params(params).execute(new JsonCallback<LazyResponse<CarDetailsBean>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<CarDetailsBean>> response) {
                super.onSuccess(response);
                CarDetailsBean data = response.body().getData();

                // These fields are stored before any view is filled, because the click handlers
                // read them later.
                order_status = data.getOrder_status();
                dirve_id = data.getDrive_id();
                order_sn = data.getOrder_sn();
                drive_id = data.getDrive_id();
                phone = data.getMobile();
                emchat_username = data.getEmchat_username();
                nick_name = data.getNickname();
                item_id = data.getItem_id();
                // Status decides the buttons. For example, "1" shows only tvOne as a red "立即付款",
                // while "0" shows only tvOne as a gray "删除订单".
                if (order_status.equals("0")) {
                    tvRoderState.setText("已取消");
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.GONE);
                    tvOne.setText("删除订单");
                    tvOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                    tvOne.setTextColor(Color.parseColor("#333333"));
                } else if (order_status.equals("1")) {
                    tvRoderState.setText("待付款");
                    tvOne.setVisibility(View.VISIBLE);
                    tvTwo.setVisibility(View.GONE);
                    tvOne.setText("立即付款");
                    tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                    tvOne.setTextColor(Color.parseColor("#fa4544"));
                } else {
                    // Completed orders always show tvTwo as delete. tvOne, as "评价", is hidden once
                    // is_comment is "1", so an order can be reviewed from here only while that
                    // flag differs.
                    tvRoderState.setText("已完成 ");
                    tvTwo.setVisibility(View.VISIBLE);
                    if (data.getIs_comment().equals("1")) {
                        tvOne.setVisibility(View.GONE);
                    } else {
                        tvOne.setVisibility(View.VISIBLE);
                    }
                    tvOne.setText("评价");
                    tvTwo.setText("删除订单");
                    tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                    tvOne.setTextColor(Color.parseColor("#fa4544"));
                    tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                    tvTwo.setTextColor(Color.parseColor("#333333"));
                }
                privce=data.getReal_pay_amount();
                tvPrice.setText("￥"+ privce);
                // Call-car orders read start_name, end_name and car_name, where land orders read
                // start_place, end_place and pickup_name into the same views.
                if (type == 5) {//乘车
                    tvServerObj.setText(data.getUser_name());
                    phone = data.getMobile();
                    try {
                        tvTime.setText(data.getAdd_time());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    tvStart.setText(data.getStart_name());
                    tvStart2.setText(data.getStart_address());
                    tvEnd.setText(data.getEnd_name());
                    tvEnd2.setText(data.getEnd_address());
                    tvCar.setText(data.getCar_name());
                    tvWeight.setText(data.getGoods_weight());
                    tvName.setText(data.getGoods_name());
                    tvNote.setText(data.getOrder_remark());

                    String data_type = data.getType_id();
                    // The order's own type_id "1" marks a booked ride, which reveals the
                    // booking-time row. Any other value is shown as an immediate ride and leaves
                    // that row as the layout has it.
                    if (data_type.equals("1")) {
                        tvCarState.setText("预约用车");
                        rlCarTame.setVisibility(View.VISIBLE);
                        try {
                            tvCarTime.setText(data.getUse_time());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    } else {
                        tvCarState.setText("即时用车");
                    }
                    id_type = "2";
                } else if (type == 11) {//陆运
                    // Land orders have no ride mode, so the ride-status text is hidden.
                    tvCarState.setVisibility(View.GONE);
                    tvServerObj.setText(data.getUser_name());
                    phone = data.getMobile();
                    tvTime.setText(data.getAdd_time());
                    tvStart.setText(data.getStart_place());
                    tvStart2.setText(data.getStart_address());
                    tvEnd.setText(data.getEnd_place());
                    tvEnd2.setText(data.getEnd_address());
                    tvCar.setText(data.getPickup_name());
                    tvWeight.setText(data.getGoods_weight());
                    tvName.setText(data.getGoods_name());
                    tvNote.setText(data.getOrder_remark());

                    id_type = "3";
                } else if (type == 12) {//海运
                    tvServerObj.setText(data.getUser_name());
                    phone = data.getMobile();
                    tvNote.setText(data.getOrder_remark());
                    tvOredrTime.setText(data.getAdd_time());
                    tvStartPort.setText(data.getStart_place());
                    tvStartPortTime.setText(data.getLoading_time());
                    tvEntPort.setText(data.getEnd_place());
                    tvEntPortTime.setText(data.getUnloading_time());
                    tvCompany.setText("船运公司："+data.getShip_number());
                    tvTrip.setText("航程："+data.getDay());
                    id_type = "4";
                }
            }

            @Override
            public void onError(Response<LazyResponse<CarDetailsBean>> response) {
                super.onError(response);
                // A failed load closes the screen, so no partly filled details stay open.
                CarDetailsActivity.this.finish();
            }
        });
    }


    /**
     * A single handler serves the back arrow, both order buttons, the demand button, the seller
     * name and the phone and chat icons, switching on the clicked view's id.
     */
    @OnClick({R.id.iv_left, R.id.tv_one, R.id.tv_two, R.id.tv_right, R.id.tv_server_obj, R.id.iv_phone, R.id.iv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_one:
                // Follows the labels set on load: "0" deletes after confirmation and "1" opens
                // payment. Any other status opens the review screen.
                if (order_status.equals("0")) {
                    new AlertDialog.Builder(this)
                            .setTitle("提醒")
                            .setMessage("确定删除订单吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteOrder();
                                }
                            })
                            .create()
                            .show();
                } else if (order_status.equals("1")) {
                    // A fresh local Bundle is built here; it hides the bundle field that holds the
                    // intent extras, so those stay unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", id);
                    bundle.putString("order_sn", order_sn);
                    bundle.putString("price", privce);
                    gotoActivity(PayOrderActivity.class, false, bundle);
                } else {
                    // Review launch for a completed order, carrying the order number, the kind
                    // code id_type and the seller id.
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",order_sn);
                    bundle.putString("type", "callCar");
                    bundle.putString("type_id", id_type);
                    bundle.putString("drive_id", drive_id);
                    gotoActivity(CommentActivity.class, false, bundle);
                }
                break;
            case R.id.tv_two:
                // tvTwo is visible only for completed orders, where it always means delete, so it
                // asks for confirmation without checking the status.
                new AlertDialog.Builder(this)
                        .setTitle("提醒")
                        .setMessage("确定删除订单吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteOrder();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.tv_right:
                // The "order" flag and item_id are passed to whichever demand screen the type
                // selects. For a type outside 5, 11 and 12 nothing opens.
                Bundle bundle = new Bundle();
                bundle.putBoolean("order",true);
                bundle.putString("id",item_id);

                if (type == 5) {
                    gotoActivity(TharCarDetailsActivity.class, false, bundle);
                } else if (type == 11) {
                    gotoActivity(LandDemandDetailsActivity.class, false, bundle);
                } else if (type == 12) {
                    gotoActivity(SeaDemandDetailsActivity.class, false, bundle);
                }
                break;
            case R.id.tv_server_obj:
                // Opens the seller's comment list as a "service" list, keyed by the seller id and
                // the kind code set during the load.
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "service");
                bundle1.putString("type_id", type_id);
                bundle1.putString("shop_id", dirve_id);
                gotoActivity(ShopCommentActivity.class, false, bundle1);
                break;

            case R.id.iv_phone:
                // Uses the seller mobile that the last detail load stored.
                AppUitus.diallPhone(this, phone);
                break;

            case R.id.iv_chat:
                // Chat opens only when the load gave a chat account, with the seller's nickname as
                // the conversation title. Otherwise a toast says a conversation can't be opened.
                if (!TextUtils.isEmpty(emchat_username)) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, emchat_username, nick_name);
                } else {
                    ToastUtil.showToast("不能开启对话");
                }
                break;
        }
    }

    /**
     * Called only from the confirmation dialogs. It sends the same token and order id used by the
     * detail request.
     */
    private void deleteOrder() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_id", id);
        // Only success is handled here, and the callback has no onError override, so on failure
        // the screen stays open.
        OkGo.<LazyResponse<Void>>post("https://app.orders-backend.example/index.php/Api/DemandOrderApi/operateUserOrder").tag(this).params(params).execute(new JsonCallback<LazyResponse<Void>>() {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                super.onSuccess(response);
                // Closes this screen, shows the server's message, then posts "货运订单".
                CarDetailsActivity.this.finish();
                ToastUtil.showToast(response.body().getInfo());
                EventBus.getDefault().post(new MessageEvent("货运订单"));
            }
        });
    }

    /**
     * Runs on the main thread because the reload changes view visibility before the request. Only
     * the "货运订单" message (posted by the review, and by the delete as this screen closes)
     * reloads an open screen; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getMessage().equals("货运订单") && !isFinishing()) {
            getDataFromServer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding or calling this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
