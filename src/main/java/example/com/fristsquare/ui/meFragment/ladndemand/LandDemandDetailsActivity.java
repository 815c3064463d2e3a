/*
 * Shows one land-transport demand fetched from the server by the id passed in the launching
 * intent, and lets the user act on it. initView reads the intent extras and subscribes to
 * EventBus. loadDatas starts the detail request, whose success callback fills the views and sets
 * the state code. That state code decides both the labels on the two bottom buttons and what
 * onViewClicked does with each tap, so the two must stay in step. operateService sends cancel,
 * delete or restore for the same id, broadcasts a change message, and then either closes the
 * screen or reloads the details.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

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
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.LandDemandDetailsBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.myneeds.QuotationListActivity;
import example.com.fristsquare.ui.meFragment.seaDemand.DemandAdapter;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明: 陆运需求详情页
 */

public class LandDemandDetailsActivity extends BaseActivity {

    /**
     * View fields are injected by ButterKnife.bind in initView, so none of them may be touched
     * before that call. Their suffixes follow how onSuccess uses them: no suffix, 2 and 3 are the
     * first, second and third loading points, Out marks unloading points, and 8 holds the demand's
     * overall contact.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_land_line)
    View vLandLine;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.iv_demand_round)
    ImageView ivDemandRound;
    @BindView(R.id.tv_demand_start)
    TextView tvDemandStart;
    @BindView(R.id.tv_demand_start2)
    TextView tvDemandStart2;
    @BindView(R.id.iv_demand_round_red)
    ImageView ivDemandRoundRed;
    @BindView(R.id.tv_demand_end)
    TextView tvDemandEnd;
    @BindView(R.id.tv_demand_end2)
    TextView tvDemandEnd2;
    @BindView(R.id.tv_demand_pickup)
    TextView tvDemandPickup;
    @BindView(R.id.tv_demand_pickup_info)
    TextView tvDemandPickupInfo;
    @BindView(R.id.tv_demand_distribution)
    TextView tvDemandDistribution;
    @BindView(R.id.tv_demand_distribution_info)
    TextView tvDemandDistributionInfo;
    @BindView(R.id.tv_demand_service)
    TextView tvDemandService;
    @BindView(R.id.et_remarks)
    TextView etRemarks;

    @BindView(R.id.tv_people_info)
    TextView tvPeopleInfo;
    @BindView(R.id.tv_phone_info)
    TextView tvPhoneInfo;
    @BindView(R.id.tv_address_info)
    TextView tvAddressInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_people_info2)
    TextView tvPeopleInfo2;
    @BindView(R.id.tv_phone_info2)
    TextView tvPhoneInfo2;
    @BindView(R.id.tv_address_info2)
    TextView tvAddressInfo2;
    @BindView(R.id.tv_address8)
    TextView tvAddress8;
    @BindView(R.id.tv_people_info3)
    TextView tvPeopleInfo3;
    @BindView(R.id.tv_phone_info3)
    TextView tvPhoneInfo3;
    @BindView(R.id.tv_address_info3)
    TextView tvAddressInfo3;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_name_info)
    TextView tvGoodsNameInfo;
    @BindView(R.id.tv_goods_type_info)
    TextView tvGoodsTypeInfo;
    @BindView(R.id.tv_goods_weight_info)
    TextView tvGoodsWeightInfo;
    @BindView(R.id.tv_goods_volume_info)
    TextView tvGoodsVolumeInfo;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_volume_type)
    TextView tvVolumeType;

    @BindView(R.id.tv_additional)
    TextView tvAdditional;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;

    @BindView(R.id.ll_botton)
    LinearLayout ll_botton;
    @BindView(R.id.tv_edit_one)
    TextView tvEditOne;
    @BindView(R.id.tv_edit_two)
    TextView tvEditTwo;
    @BindView(R.id.mGridView)
    MyGridView mGridView;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_people2)
    TextView tvPeople2;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.tv_people8)
    TextView tvPeople8;
    @BindView(R.id.tv_phone8)
    TextView tvPhone8;
    @BindView(R.id.tv_people3)
    TextView tvPeople3;
    @BindView(R.id.tv_phone3)
    TextView tvPhone3;
    @BindView(R.id.tv_address3)
    TextView tvAddress3;
    @BindView(R.id.tv_demand_loading)
    TextView tvDemandLoading;
    @BindView(R.id.tv_demand_loading_info)
    TextView tvDemandLoadingInfo;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.cl_one)
    ConstraintLayout clOne;
    @BindView(R.id.cl_two)
    ConstraintLayout clTwo;
    @BindView(R.id.cl_three)
    ConstraintLayout clThree;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_out_num)
    TextView tvOutNum;
    @BindView(R.id.tv_people_out)
    TextView tvPeopleOut;
    @BindView(R.id.tv_phone_out)
    TextView tvPhoneOut;
    @BindView(R.id.tv_address_out)
    TextView tvAddressOut;
    @BindView(R.id.tv_people2_out)
    TextView tvPeople2Out;
    @BindView(R.id.tv_phone2_out)
    TextView tvPhone2Out;
    @BindView(R.id.tv_address2_out)
    TextView tvAddress2Out;
    @BindView(R.id.tv_people3_out)
    TextView tvPeople3Out;
    @BindView(R.id.tv_phone3_out)
    TextView tvPhone3Out;
    @BindView(R.id.tv_address3_out)
    TextView tvAddress3Out;
    @BindView(R.id.tv_out_one)
    TextView tvOutOne;
    @BindView(R.id.tv_out_two)
    TextView tvOutTwo;
    @BindView(R.id.tv_out_three)
    TextView tvOutThree;
    @BindView(R.id.cl_out_one)
    ConstraintLayout clOutOne;
    @BindView(R.id.cl_out_two)
    ConstraintLayout clOutTwo;
    @BindView(R.id.cl_out_three)
    ConstraintLayout clOutThree;

    /**
     * Demand id taken from the intent's "id" extra and sent with both the detail request and every
     * operation request.
     */
    String id;

    /**
     * True when the "order" extra is set, which hides the bottom action bar; the extra defaults to
     * false, so the bar is shown when it is absent.
     */
    boolean order;
    /**
     * State code copied from the latest detail response ("0" to "3" are handled); onViewClicked
     * reads it to decide what each button does, so it is only set once a load has succeeded.
     */
    String state;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_people_info2_out)
    TextView tvPeopleInfo2Out;
    @BindView(R.id.tv_phone_info2_out)
    TextView tvPhoneInfo2Out;
    @BindView(R.id.tv_address_info2_out)
    TextView tvAddressInfo2Out;

    @BindView(R.id.tv_people_info3_out)
    TextView tvPeopleInfo3Out;
    @BindView(R.id.tv_phone_info3_out)
    TextView tvPhoneInfo3Out;
    @BindView(R.id.tv_address_info3_out)
    TextView tvAddressInfo3Out;
    @BindView(R.id.tv_people_info_out)
    TextView tvPeopleInfoOut;
    @BindView(R.id.tv_phone_info_out)
    TextView tvPhoneInfoOut;
    @BindView(R.id.tv_address_info_out)
    TextView tvAddressInfoOut;
    @BindView(R.id.tv_people_info8)
    TextView tvPeopleInfo8;
    @BindView(R.id.tv_phone_info8)
    TextView tvPhoneInfo8;
    @BindView(R.id.tv_address_info8)
    TextView tvAddressInfo8;


    @Override
    protected void initView() {
        // Binding must come first, because every later line here and in the callbacks uses the
        // injected views.
        ButterKnife.bind(this);
        tvTitle.setText("需求详情");
        // Registering here is matched by unregistering in onDestroy, so the subscription lasts as
        // long as this activity instance.
        EventBus.getDefault().register(this);
        // Expects extras to be present; the "id" read from them is the only key the server
        // requests need from the caller.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        order = bundle.getBoolean("order", false);
        if (order) {
            ll_botton.setVisibility(View.GONE);
        } else {
            ll_botton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadDatas() {
        // Data loading is just the detail request; the same method is reused for refreshes after
        // an operation or an incoming change event.
        getDataFromServer();
    }

    /**
     * 获取网络数据
     */
    private void getDataFromServer() {
        // Sends the stored login token and the demand id as POST parameters, and parses the JSON
        // reply as a LazyResponse wrapping LandDemandDetailsBean.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        OkGo.<LazyResponse<LandDemandDetailsBean>>post("https://app.squareapp.example/index.php/Api/DemandLandingApi/getDemandLandShippingDetail ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<LandDemandDetailsBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LandDemandDetailsBean>> response) {
                        super.onSuccess(response);
                        // All view filling below happens in this callback, and each reload
                        // overwrites the same views with fresh values.
                        LandDemandDetailsBean demandDetailsBean = response.body().getData();

                        // Appending "" turns any value into a String for setText; a null field
                        // therefore shows as the text null rather than throwing.
                        tvDemandStart.setText(demandDetailsBean.getStart_name() + "");
                        tvDemandStart2.setText(demandDetailsBean.getStart_address() + "");
                        tvDemandEnd.setText(demandDetailsBean.getEnd_name() + "");
                        tvDemandEnd2.setText(demandDetailsBean.getEnd_address() + "");

                        tvDemandPickupInfo.setText(demandDetailsBean.getPickup_id() + "");
                        tvDemandDistributionInfo.setText(demandDetailsBean.getDistribution_id() + "");
                        // Appends the loading-count suffix to the number, for example a
                        // loading_number of 2 shows "2装".
                        tvDemandLoadingInfo.setText(demandDetailsBean.getLoading_number()+"装");

                        // Only the first three loading points get on-screen slots, and later
                        // entries are skipped by the if-chain. For example, a list of two fills
                        // the first block, makes the second title and block visible and fills
                        // them, and leaves the third as the layout defines it.
                        List<LandDemandDetailsBean.GoodsLoadingBean> goodsBeanList = demandDetailsBean.getGoods_loading();
                        if (goodsBeanList!=null){
                            for (int i = 0; i <goodsBeanList.size() ; i++) {
                                if (i==0){
                                    tvPeopleInfo.setText(goodsBeanList.get(i).getLoading_name());
                                    tvPhoneInfo.setText(goodsBeanList.get(i).getLoading_mobile());
                                    tvAddressInfo.setText(goodsBeanList.get(i).getLoading_address());
                                }else if (i==1){
                                    // The second and third blocks are only switched to visible
                                    // here, never back to hidden, so a reload that returns fewer
                                    // points leaves earlier extra blocks showing.
                                    tvTwo.setVisibility(View.VISIBLE);
                                    clTwo.setVisibility(View.VISIBLE);
                                    tvPeopleInfo2.setText(goodsBeanList.get(i).getLoading_name());
                                    tvPhoneInfo2.setText(goodsBeanList.get(i).getLoading_mobile());
                                    tvAddressInfo2.setText(goodsBeanList.get(i).getLoading_address());
                                }else if (i==2){
                                    tvThree.setVisibility(View.VISIBLE);
                                    clThree.setVisibility(View.VISIBLE);
                                    tvPeopleInfo3.setText(goodsBeanList.get(i).getLoading_name());
                                    tvPhoneInfo3.setText(goodsBeanList.get(i).getLoading_mobile());
                                    tvAddressInfo3.setText(goodsBeanList.get(i).getLoading_address());
                                }
                            }
                        }

                        // Same three-slot scheme as the loading points, applied to the unloading
                        // list and the Out views; for example, an unloading_number of 1 shows
                        // "1卸".
                        tvOutNum.setText(demandDetailsBean.getUnloading_number()+"卸");
                        List<LandDemandDetailsBean.GoodsUnloadingBean> goodsBeanList2 = demandDetailsBean.getGoods_unloading();
                        if (goodsBeanList2!=null){
                            for (int i = 0; i <goodsBeanList2.size() ; i++) {
                                if (i==0){
                                    // Unloading entries reuse the loading_* getters of
                                    // GoodsUnloadingBean for name, mobile and address.
                                    tvPeopleInfoOut.setText(goodsBeanList2.get(i).getLoading_name());
                                    tvPhoneInfoOut.setText(goodsBeanList2.get(i).getLoading_mobile());
                                    tvAddressInfoOut.setText(goodsBeanList2.get(i).getLoading_address());
                                }else if (i==1){
                                    tvOutTwo.setVisibility(View.VISIBLE);
                                    clOutTwo.setVisibility(View.VISIBLE);
                                    tvPeopleInfo2Out.setText(goodsBeanList2.get(i).getLoading_name());
                                    tvPhoneInfo2Out.setText(goodsBeanList2.get(i).getLoading_mobile());
                                    tvAddressInfo2Out.setText(goodsBeanList2.get(i).getLoading_address());
                                }else if (i==2){
                                    tvOutThree.setVisibility(View.VISIBLE);
                                    clOutThree.setVisibility(View.VISIBLE);
                                    tvPeopleInfo3Out.setText(goodsBeanList2.get(i).getLoading_name());
                                    tvPhoneInfo3Out.setText(goodsBeanList2.get(i).getLoading_mobile());
                                    tvAddressInfo3Out.setText(goodsBeanList2.get(i).getLoading_address());
                                }
                            }
                        }

                        // The overall contact, phone and address fill the "8" views.
                        tvPeopleInfo8.setText(demandDetailsBean.getContacts()+"");
                        tvPhoneInfo8.setText(demandDetailsBean.getMobile()+"");
                        tvAddressInfo8.setText(demandDetailsBean.getAddress()+"");

                        tvGoodsNameInfo.setText(demandDetailsBean.getGoods_name() + "");
                        tvGoodsTypeInfo.setText(demandDetailsBean.getGoods_type() + "");
                        tvGoodsWeightInfo.setText(demandDetailsBean.getGoods_weight() + "");
                        tvGoodsVolumeInfo.setText(demandDetailsBean.getGoods_volume() + "");
                        tvAdditional.setText(demandDetailsBean.getGoods_value() + "");
                        // The invoice flag is shown as yes only when it equals "1"; any other
                        // value shows no.
                        tvInvoice.setText(demandDetailsBean.getIs_invoice().equals("1") ? "是" : "否");

                        etRemarks.setText(demandDetailsBean.getRemark());

                        // Collects each image's path into a plain string list for DemandAdapter;
                        // when the image list is null the grid keeps whatever adapter it had.
                        List<LandDemandDetailsBean.Shipping_image> list = demandDetailsBean.getShipping_image();
                        if (list != null) {
                            List<String> list2 = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                list2.add(list.get(i).getImg_path());
                            }
                            DemandAdapter demandAdapter = new DemandAdapter(LandDemandDetailsActivity.this, list2);
                            mGridView.setAdapter(demandAdapter);
                        }

                        // The state sets up the two bottom buttons. "0" shows only button one as
                        // cancel. "1" shows button one as view quotes and button two as cancel.
                        // "2" shows only button one as delete. "3" shows button one as restore and
                        // button two as delete. Any other code leaves the buttons as they were.
                        // The primary action in states 1 and 3 gets the red background and text
                        // colour, while the others stay gray.
                        state = demandDetailsBean.getState();
                        if (state.equals("0")) {
                            tvEditTwo.setVisibility(View.GONE);
                            tvEditOne.setVisibility(View.VISIBLE);
                            tvEditOne.setText("取消需求");
                            tvEditOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvEditOne.setTextColor(Color.parseColor("#333333"));
                        } else if (state.equals("1")) {
                            tvEditTwo.setVisibility(View.VISIBLE);
                            tvEditOne.setVisibility(View.VISIBLE);
                            tvEditTwo.setText("取消需求");
                            tvEditOne.setText("查看报价");
                            tvEditTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvEditOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvEditTwo.setTextColor(Color.parseColor("#333333"));
                            tvEditOne.setTextColor(Color.parseColor("#fa4544"));
                        } else if (state.equals("2")) {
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

                    @Override
                    public void onError(Response<LazyResponse<LandDemandDetailsBean>> response) {
                        super.onError(response);
                        // A failed detail load closes the screen instead of leaving empty fields.
                        finish();
                    }
                });
    }

    /**
     * 操作需求接口
     *
     * @param type 1 取消, 2 删除, 3 恢复
     */
    public void operateService(final int type) {
        // Uses the same token and id as the detail request, plus the operation type.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://app.squareapp.example/index.php/Api/DemandLandingApi/operateLandShippingDemand")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // Shows the server's info message whatever the operation was.
                        ToastUtil.showToast(response.body().getInfo());
                        // Broadcasts the same message string that onEvent checks, so subscribers
                        // that watch land-transport demands can refresh.
                        EventBus.getDefault().post(new MessageEvent("陆运需求"));
                        // A delete closes the screen, while cancel and restore reload the details
                        // so the buttons match the new state.
                        if (type == 2) {
                            finish();
                        } else {
                            getDataFromServer();
                        }

                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.tv_edit_one, R.id.tv_edit_two})
    public void onViewClicked(View view) {
        // Each branch below must match the labels set for that state in onSuccess; if one side
        // changes without the other, a button will run an action it is not labelled with.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_edit_one:
                // In state "0", button one is labelled cancel, and operation 1 runs only after the
                // user confirms.
                if (state.equals("0")) {//取消需求
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定取消需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(1);
                                }
                            }).create().show();
                } else if (state.equals("1")) {//报价

                    // In state "1", button one opens the quotation list for this demand, passing
                    // the id and the type value 14.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putInt("type", 14);
                    gotoActivity(QuotationListActivity.class, false, bundle);

                } else if (state.equals("2")) {//删除
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定删除需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(2);
                                }
                            }).create().show();
                } else if (state.equals("3")) { //恢复需求
                    // Restoring runs straight away, with no confirmation dialog, unlike cancel and
                    // delete.
                    operateService(3);
                }
                break;
            case R.id.tv_edit_two:
                // Button two is only visible in states "1" and "3"; here it is cancel or delete,
                // and each asks for confirmation before calling operateService.
                if (state.equals("1")) {//取消需求
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定取消需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(1);
                                }
                            }).create().show();
                } else if (state.equals("3")) { //删除需求
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定删除需求吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    operateService(2);
                                }
                            }).create().show();
                }

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in initView, so events stop reaching this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload it starts can update views from its callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        //陆运需求变更后刷新
        if (event.getMessage().equals("陆运需求")) {
            // Reloads only when the message equals the land-transport demand string that
            // operateService posts; other messages are ignored.
            getDataFromServer();
        }
    }

    @Override
    public int getContentResid() {
        // Supplies the layout resource that holds every view bound above.
        return (R.layout.activity_land_demand_details);
    }
}
