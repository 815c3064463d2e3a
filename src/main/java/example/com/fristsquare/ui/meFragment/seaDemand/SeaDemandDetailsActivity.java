/*
 * Shows the details of one sea-shipping demand, chosen by the "id" intent extra, and offers
 * actions on it that depend on the state the server reports. initView reads the extras and
 * registers on the EventBus. loadDatas then calls getDataFromServer, whose success callback fills
 * every section and stores the state. onViewClicked later reads that state to decide what each of
 * the two action buttons does. Actions go through operateService, which posts a "海运需求"
 * MessageEvent, and onEvent answers that same message by reloading. The subscription opened in
 * initView is closed in onDestroy.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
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

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.myneeds.QuotationListActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView sets id, and loadDatas sends it in its request, so id must be set before the first load
 * runs.
 */
public class SeaDemandDetailsActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in initView and stay null until then, so no view
     * may be touched before that call.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit_one)
    TextView tvEditOne;
    @BindView(R.id.tv_edit_two)
    TextView tvEditTwo;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_volume_type)
    TextView tvVolumeType;
    @BindView(R.id.tv_use_num)
    TextView tvUseNum;
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.tv_start_g)
    TextView tvStartG;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_start_time_s)
    TextView tvStartTimeS;
    @BindView(R.id.tv_port_end_name)
    TextView tvPortEndName;
    @BindView(R.id.tv_end_g)
    TextView tvEndG;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_end_time_e)
    TextView tvEndTimeE;
    @BindView(R.id.tv_demand_pickup)
    TextView tvDemandPickup;
    @BindView(R.id.tv_demand_pickup_info)
    TextView tvDemandPickupInfo;
    @BindView(R.id.tv_demand_distribution)
    TextView tvDemandDistribution;
    @BindView(R.id.tv_demand_distribution_info)
    TextView tvDemandDistributionInfo;
    @BindView(R.id.tv_demand_loading)
    TextView tvDemandLoading;
    @BindView(R.id.tv_demand_loading_info)
    TextView tvDemandLoadingInfo;
    @BindView(R.id.tv_demand_service)
    TextView tvDemandService;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_people_info)
    TextView tvPeopleInfo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_info)
    TextView tvPhoneInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_in)
    TextView tvAddressIn;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_in_two)
    TextView tvInTwo;
    @BindView(R.id.tv_people2)
    TextView tvPeople2;
    @BindView(R.id.tv_people_info2)
    TextView tvPeopleInfo2;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_phone_info2)
    TextView tvPhoneInfo2;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.tv_address_info2)
    TextView tvAddressInfo2;
    @BindView(R.id.cl_in_two)
    ConstraintLayout clInTwo;
    @BindView(R.id.tv_in_three)
    TextView tvInThree;
    @BindView(R.id.tv_people3)
    TextView tvPeople3;
    @BindView(R.id.tv_people_info3)
    TextView tvPeopleInfo3;
    @BindView(R.id.tv_phone3)
    TextView tvPhone3;
    @BindView(R.id.tv_phone_info3)
    TextView tvPhoneInfo3;
    @BindView(R.id.tv_address3)
    TextView tvAddress3;
    @BindView(R.id.tv_address_info3)
    TextView tvAddressInfo3;
    @BindView(R.id.cl_in_three)
    ConstraintLayout clInThree;
    @BindView(R.id.tv_people_order)
    TextView tvPeopleOrder;
    @BindView(R.id.tv_people_info_order)
    TextView tvPeopleInfoOrder;
    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R.id.tv_people_phone_info)
    TextView tvPeoplePhoneInfo;
    @BindView(R.id.tv_people_phone_address)
    TextView tv_people_phone_address;
    @BindView(R.id.tv_people3_order)
    TextView tvPeople3Order;
    @BindView(R.id.tv_people_info3_order)
    TextView tvPeopleInfo3Order;
    @BindView(R.id.tv_phone3_order)
    TextView tvPhone3Order;
    @BindView(R.id.tv_phone_info3_order)
    TextView tvPhoneInfo3Order;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_name_info)
    TextView tvGoodsNameInfo;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_type_info)
    TextView tvGoodsTypeInfo;
    @BindView(R.id.tv_goods_weight_info)
    TextView tvGoodsWeightInfo;
    @BindView(R.id.tv_goods_volume_info)
    TextView tvGoodsVolumeInfo;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.mGridView)
    MyGridView mGridView;
    @BindView(R.id.et_price)
    TextView etPrice;
    @BindView(R.id.et_remarks)
    TextView etRemarks;
    @BindView(R.id.ll_botton)
    LinearLayout llBotton;
    /**
     * Demand id from the intent extras. It is sent as the "id" parameter by both requests and
     * passed on to QuotationListActivity.
     */
    String id;
    /**
     * When true, the bottom bar llBotton is hidden, so the edit buttons in it are not shown.
     */
    boolean order;
    @BindView(R.id.tv_jiazhi)
    TextView tv_jiazhi;
    /**
     * Server-reported demand state, null until the first detail load succeeds. onViewClicked
     * compares it against "0" to "3" to pick an action.
     */
    String state;

    @Override
    protected void initView() {
        // Binding must come first, because tvTitle is used two lines below and all other fields
        // are used later.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        tvTitle.setText("需求详情");
        // Registering here lets onEvent receive MessageEvents, including the one operateService
        // posts. onDestroy undoes this.
        EventBus.getDefault().register(this);
        id = extras.getString("id");
        // If the extra is missing, the default false keeps the bottom bar visible.
        order = extras.getBoolean("order", false);
        if (order) {
            llBotton.setVisibility(View.GONE);
        } else {
            llBotton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadDatas() {
        // Loading is delegated to getDataFromServer so that later reloads from operateService and
        // onEvent run the same request.
        getDataFromServer();
    }

    /**
     * Posts the token and id, then copies the returned bean into the views. On success it also
     * rebuilds the image grid and the action buttons. On error it closes the screen.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        // The token is read from PreferenceUtils under the key "token", the same key
        // operateService uses.
        params.put("token", PreferenceUtils.getString("token"), new boolean[0]);
        params.put("id", id, new boolean[0]);
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<LazyResponse<SeaDemandDetailsBean>>post("https://app.shop-host.example/index.php/Api/DemandShippingApi/getDemandSeaShippingDetail ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<SeaDemandDetailsBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<SeaDemandDetailsBean>> response) {
                        super.onSuccess(response);
                        // Every field below is read from the data object inside the LazyResponse
                        // body.
                        SeaDemandDetailsBean data = response.body().getData();
                        tvCarName.setText(data.getCar_name());
                        // Concatenating with an empty string makes XImage always receive a String.
                        // A null path becomes the text "null".
                        XImage.loadImage(ivCar, data.getCar_img() + "");
                        tvWeight.setText(data.getLoad());
                        tvSize.setText(data.getCapacity());
                        tvVolume.setText(data.getVolume());
                        tvUseNum.setText(data.getUse_num());
                        tvPortName.setText(data.getStart_name());
                        tv_jiazhi.setText(data.getGoods_value());
                        tvPortEndName.setText(data.getEnd_name());
                        tvStartTime.setText(data.getLoading_time());
                        tvEndTime.setText(data.getUnloading_time());
                        tvDemandPickupInfo.setText(data.getPickup_id());
                        tvDemandDistributionInfo.setText(data.getDistribution_id());
                        // Concatenating with an empty string turns the value into text before
                        // setText. A bare int would otherwise be read as a resource id.
                        tvDemandLoadingInfo.setText(data.getLoading_number() + "");
                        // At most three loading contacts are shown. Index 0 goes in the block that
                        // is always visible, index 1 reveals tvInTwo and clInTwo, and index 2
                        // reveals tvInThree and clInThree. Any later entries are ignored. For
                        // example, a list of two fills the first two blocks, and the third keeps
                        // its layout visibility.
                        List<SeaDemandDetailsBean.GoodsLoadingBean> goods_loading = data.getGoods_loading();
                        if (goods_loading != null) {
                            for (int i = 0; i < goods_loading.size(); i++) {
                                if (i == 0) {
                                    tvPeopleInfo.setText(goods_loading.get(i).getLoading_name());
                                    tvPhoneInfo.setText(goods_loading.get(i).getLoading_mobile());
                                    tvAddressInfo.setText(goods_loading.get(i).getLoading_address());
                                } else if (i == 1) {
                                    // The second block's header and body are made visible only
                                    // when a second entry exists.
                                    tvInTwo.setVisibility(View.VISIBLE);
                                    clInTwo.setVisibility(View.VISIBLE);
                                    tvPeopleInfo2.setText(goods_loading.get(i).getLoading_name());
                                    tvPhoneInfo2.setText(goods_loading.get(i).getLoading_mobile());
                                    tvAddressInfo2.setText(goods_loading.get(i).getLoading_address());
                                } else if (i == 2) {
                                    // The third block is revealed the same way, only for a third
                                    // entry.
                                    tvInThree.setVisibility(View.VISIBLE);
                                    clInThree.setVisibility(View.VISIBLE);
                                    tvPeopleInfo3.setText(goods_loading.get(i).getLoading_name());
                                    tvPhoneInfo3.setText(goods_loading.get(i).getLoading_mobile());
                                    tvAddressInfo3.setText(goods_loading.get(i).getLoading_address());
                                }
                            }
                        }
                        // The receiver's name, phone and address fill the order section, and the
                        // demand's own contact and mobile fill the section below it.
                        tvPeopleInfoOrder.setText(data.getReceive_name());
                        tvPeoplePhoneInfo.setText(data.getReceive_mobile());
                        tvPeopleInfo3Order.setText(data.getContacts());
                        tvPhoneInfo3Order.setText(data.getMobile());
                        // The goods fields are concatenated with an empty string for the same
                        // reason as the loading number, so any non-string value shows as text.
                        tvGoodsNameInfo.setText(data.getGoods_name() + "");
                        tvGoodsTypeInfo.setText(data.getGoods_type() + "");
                        tvGoodsWeightInfo.setText(data.getGoods_weight() + "");
                        tvGoodsVolumeInfo.setText(data.getGoods_volume() + "");
                        // Only the exact string "1" shows "是". Any other value shows "否".
                        tvInvoice.setText(data.getIs_invoice().equals("1") ? "是" : "否");
                        etRemarks.setText(data.getRemark());
                        tv_people_phone_address.setText(data.getReceive_address());

                        // The image paths are collected into a plain string list for
                        // DemandAdapter. Each successful load installs a new adapter. When the
                        // list is null, the grid keeps whatever adapter it had.
                        List<SeaDemandDetailsBean.Shipping_image> shipping_image = data.getShipping_image();
                        if (shipping_image != null) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < shipping_image.size(); i++) {
                                list.add(shipping_image.get(i).getImg_path());
                            }
                            DemandAdapter mAdapter=new DemandAdapter(SeaDemandDetailsActivity.this,list);
                            mGridView.setAdapter(mAdapter);
                        }

                        // The state is stored in the field so that onViewClicked can read it after
                        // this callback returns.
                        state = data.getState();
                        // Each state sets up the two action buttons. "0" offers cancel, "1" offers
                        // the quotations and cancel, "2" offers delete, and "3" offers restore and delete.
                        // The labels here must match the actions in onViewClicked.
                        if (state.equals("0")) {
                            // With tvEditTwo hidden, only tvEditOne remains, and its click
                            // handling covers this state.
                            tvEditTwo.setVisibility(View.GONE);
                            tvEditOne.setVisibility(View.VISIBLE);
                            tvEditOne.setText("取消需求");
                            tvEditOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvEditOne.setTextColor(Color.parseColor("#333333"));
                        } else if (state.equals("1")) {
                            // Both buttons are shown, and the red background marks tvEditOne as
                            // the main action.
                            tvEditTwo.setVisibility(View.VISIBLE);
                            tvEditOne.setVisibility(View.VISIBLE);
                            tvEditTwo.setText("取消需求");
                            tvEditOne.setText("查看报价");
                            tvEditTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvEditOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvEditTwo.setTextColor(Color.parseColor("#333333"));
                            tvEditOne.setTextColor(Color.parseColor("#fa4544"));
                        } else if (state.equals("2")) {
                            // As in state "0", a single gray button is shown, but here it reads as
                            // delete.
                            tvEditTwo.setVisibility(View.GONE);
                            tvEditOne.setVisibility(View.VISIBLE);
                            tvEditOne.setText("删除需求");
                            tvEditOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvEditOne.setTextColor(Color.parseColor("#333333"));
                        } else if (state.equals("3")) {
                            tvEditTwo.setVisibility(View.VISIBLE);
                            tvEditOne.setVisibility(View.VISIBLE);
                            tvEditTwo.setText("删除需求");
                            tvEditOne.setText("恢复需求");
                            tvEditTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvEditOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvEditTwo.setTextColor(Color.parseColor("#333333"));
                            tvEditOne.setTextColor(Color.parseColor("#fa4544"));
                        }
                    }

                    // After the base callback has handled the error, the screen closes, because it
                    // has no details to show.
                    @Override
                    public void onError(Response<LazyResponse<SeaDemandDetailsBean>> response) {
                        super.onError(response);
                        SeaDemandDetailsActivity.this.finish();
                    }
                });
    }

    /**
     * Sends one action on the demand to the server. The type codes come from onViewClicked: 1
     * cancels, 2 deletes and 3 restores. No onError override is given, so failures are handled
     * only by JsonCallback's default.
     */
    public void operateService(int type) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"), new boolean[0]);
        params.put("id", id, new boolean[0]);
        // The type is captured by the callback below and decides whether the screen closes or
        // reloads.
        params.put("type", type, new boolean[0]);
        OkGo.<LazyResponse<Void>>post("https://app.shop-host.example/index.php/Api/DemandShippingApi/operateSeaShippingDemand")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The server's info message is shown as a toast whatever the action was.
                        ToastUtil.showToast(response.body().getInfo());
                        // Other subscribers listening for this message refresh. This activity is
                        // registered too, so its onEvent also calls getDataFromServer.
                        EventBus.getDefault().post(new MessageEvent("海运需求"));
                        // Type 2 deletes the demand, so there is nothing left to show and the
                        // screen closes instead of reloading.
                        if (type == 2) {
                            SeaDemandDetailsActivity.this.finish();
                        } else {
                            // Cancel and restore change the state, so reloading redraws the action
                            // buttons for the new state.
                            getDataFromServer();
                        }

                    }
                });
    }

    @Override
    public int getContentResid() {
        // This layout must hold every id bound above, or ButterKnife.bind will fail.
        return R.layout.sea_demand_details_activity;
    }

    /**
     * What a button does depends on which button was tapped and on the stored state. The labels
     * set in the success callback of getDataFromServer must match these branches.
     */
    @OnClick({R.id.tv_back, R.id.tv_edit_one, R.id.tv_edit_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_edit_one:
                // In state "0", tvEditOne is the cancel button. Confirming the dialog sends type
                // 1, and dismissing it does nothing.
                if (state.equals("0")) {
                    new AlertDialog.Builder(this)
                            .setTitle("提醒")
                            .setMessage("确定取消需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(1);
                                }
                            })
                            .create().show();
                } else if (state.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("type", 13);
                    gotoActivity(QuotationListActivity.class, false, bundle);
                } else if (state.equals("2")) {
                    new AlertDialog.Builder(this)
                            .setTitle("提醒")
                            .setMessage("确定删除需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(2);
                                }
                            })
                            .create().show();
                } else if (state.equals("3")) {
                    // Restore is sent at once, without the confirmation dialog that cancel and
                    // delete show.
                    operateService(3);
                }
                break;
            case R.id.tv_edit_two:
                // tvEditTwo is visible only in states "1" and "3", so only those two states are
                // handled here.
                if (state.equals("1")) {
                    // In state "1", the second button is cancel, which sends the same type 1 as
                    // tvEditOne does in state "0".
                    new AlertDialog.Builder(this)
                            .setTitle("提醒")
                            .setMessage("确定取消需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(1);
                                }
                            })
                            .create().show();
                } else if (state.equals("3")) {
                    // In state "3", the second button is delete and needs a confirmation before it
                    // sends type 2.
                    new AlertDialog.Builder(this)
                            .setTitle("提醒")
                            .setMessage("确定删除需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(2);
                                }
                            })
                            .create().show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the subscription made in initView, so no event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread. Only the "海运需求" message triggers a reload, and any
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getMessage().equals("海运需求")) {
            getDataFromServer();
        }
    }
}
