/*
 * Shows one vehicle-call demand, identified by the "id" extra, and lets the user cancel, delete,
 * restore it or open its quotations. initView reads the extras and registers with EventBus.
 * loadDatas calls getDataFromServer, whose success callback fills the views, stores the server's
 * state and configures the two action buttons for that state. Button taps go through
 * onViewClicked, usually behind a confirmation dialog, to operateService. operateService posts a
 * MessageEvent that onEvent in this same activity receives, so the details are fetched again. The
 * registration made in initView is released in onDestroy.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import example.com.fristsquare.bean.TharCarDetailsBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.DateUtils;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Detail screen for a single demand; the bound fields cover the vehicle, contact, goods, time,
 * start point, up to four destinations and the bottom action bar.
 */
public class TharCarDetailsActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_phoen)
    TextView tvPhoen;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_class)
    TextView tvGoodsClass;
    @BindView(R.id.tv_Starting_address)
    TextView tvStartingAddress;
    @BindView(R.id.tv_destination1)
    TextView tvDestination;
    @BindView(R.id.tv_destination2)
    TextView tvDestinatio2;
    @BindView(R.id.tv_destination3)
    TextView tvDestination3;
    @BindView(R.id.tv_destination4)
    TextView tvDestination4;
    @BindView(R.id.tv_goods_kgs)
    TextView tvGoodsKgs;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.tv_extra_need)
    TextView tvExtraNeed;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.tv_car_time2)
    TextView tvCarTime2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.ll_botton)
    LinearLayout ll_botton;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.tv_Starting_address1)
    TextView tv_Starting_address1;
    @BindView(R.id.tv_destination1_1)
    TextView tv_destination1_1;
    @BindView(R.id.tv_destination2_1)
    TextView tv_destination2_1;
    @BindView(R.id.tv_destination3_1)
    TextView tv_destination3_1;
    @BindView(R.id.tv_destination4_1)
    TextView tv_destination4_1;

    @Override
    protected void initView() {
        // Registering here lets onEvent hear the refresh message that operateService broadcasts;
        // onDestroy removes the registration again.
        EventBus.getDefault().register(this);
        // Binding has to come before any use of the annotated views, starting with tvTitle on the
        // next line.
        ButterKnife.bind(this);
        tvTitle.setText("需求详情");
        Bundle extras = getIntent().getExtras();
        // Both requests send this id, so the request for details and every operation act on the
        // same demand.
        id = extras.getString("id");
        // Defaults to false when the extra is absent; a caller that passes true gets a read-only
        // screen with the whole action bar hidden.
        order = extras.getBoolean("order", false);
        if (order) {
            ll_botton.setVisibility(View.GONE);
        } else
            ll_botton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    @Override
    public int getContentResid() {
        return R.layout.thar_car_details_activity;
    }

    /**
     * The action each button performs depends on the state stored by the last successful detail
     * load, so the same button means different things from one state to another.
     */
    @OnClick({R.id.tv_one, R.id.tv_three, R.id.tv_two, R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one:
                // For tv_one, state "0" cancels (type 1) and "2" deletes (type 2), each only after
                // the dialog is confirmed, "1" opens the quotation list, and "3" restores (type 3)
                // at once with no dialog.
                if (state.equals("0")) {
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定取消需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            operateService(1);
                        }
                    }).create().show();
                } else if (state.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // The quotation list receives the demand id together with a type value of 9.
                    bundle.putInt("type", 9);
                    gotoActivity(QuotationListActivity.class, false, bundle);

                } else if (state.equals("2")) {
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定删除需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            operateService(2);
                        }
                    }).create().show();
                } else if (state.equals("3")) {
                    operateService(3);
                }

                break;
            // tv_three is bound to this handler but has no action.
            case R.id.tv_three: {

            }
            break;
            case R.id.tv_two:
                // tv_two is shown only in states "1" and "3", where it cancels or deletes after
                // confirmation; in states "0" and "2" the loader hides it.
                if (state.equals("1")) {
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定取消需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            operateService(1);
                        }
                    }).create().show();
                } else if (state.equals("3")) {
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("确定删除需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            operateService(2);
                        }
                    }).create().show();
                }
                break;
            case R.id.ivBack: {
                finish();
            }
            break;
        }
    }

    /**
     * Holds the server's state string; it is set only inside the success callback of
     * getDataFromServer and is overwritten on every reload.
     */
    private String state;
    String id;
    boolean order;

    /**
     * Fetches the demand details with the stored token and id, then fills the whole screen in the
     * success callback; it runs on first load and again on each refresh event.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        // Tagging the request with this activity groups it under this screen in OkGo's request
        // handling.
        OkGo.<LazyResponse<TharCarDetailsBean>>post("https://app.demo-site.example/index.php/Api/DemandCarApi/getDemandCarDetail ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<TharCarDetailsBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<TharCarDetailsBean>> response) {
                        super.onSuccess(response);
                        // Each getter result is put straight into its TextView, so a field that is
                        // missing from the response does not stop the following fields from being
                        // filled.
                        TharCarDetailsBean data = response.body().getData();
                        tvCarName.setText(data.getCar_name());
                        // Appending an empty string turns a null image address into the text
                        // "null" instead of passing null on to XImage.
                        XImage.loadImage(ivCar, data.getCar_img() + "");
                        tvWeight.setText(data.getLoad());
                        tvSize.setText(data.getCapacity());
                        tvVolume.setText(data.getVolume());
                        tvPeople.setText(data.getContacts());
                        tvPhoen.setText(data.getMobile());
                        tvAddress.setText(data.getAddress());
                        tvGoodsName.setText(data.getGoods_name());
                        tvGoodsClass.setText(data.getName());
                        tvGoodsKgs.setText(data.getGoods_weight());
                        tvExtraNeed.setText(data.getAdditional_demand());
                        tvContent.setText(data.getRemark());
                        // The guard catches the exception thrown when the invoice flag is null,
                        // and the label then keeps its earlier text; "1" shows the first label and
                        // any other value shows the second.
                        try {
                            tvInvoice.setText(data.getIs_invoice().equals("1") ? "是" : "否");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String use_time = data.getUse_time();
                        // An empty or "0" use time hides both time rows. Other values are parsed
                        // as a long and formatted as "yyyy-MM-dd HH:mm". Input that cannot be
                        // parsed, such as "abc", is displayed as it stands.
                        if (TextUtils.isEmpty(use_time) || use_time.equals("0")) {
                            llTime.setVisibility(View.GONE);
                            tvCarTime2.setVisibility(View.GONE);
                        } else {
                            try {
                                tvCarTime.setText(DateUtils.formatTimeInMillis(Long.parseLong(data.getUse_time()), "yyyy-MM-dd HH:mm"));
                            } catch (NumberFormatException e) {
                                tvCarTime.setText(use_time);
                                e.printStackTrace();
                            }
                            llTime.setVisibility(View.VISIBLE);
                            tvCarTime2.setVisibility(View.VISIBLE);
                        }
                        tv_Starting_address1.setText(data.getStart_name());
                        tvStartingAddress.setText(data.getStart_address());
                        // Up to four destinations fill fixed rows. Index 0 uses the row that is
                        // always visible, and indexes 1 to 3 also reveal ll_3, ll_4 and ll_5. Any
                        // fifth or later destination is skipped, and a null list leaves every
                        // destination row unchanged.
                        List<TharCarDetailsBean.Endaddress> end_address = data.getEnd_address();
                        if (end_address != null) {
                            for (int i = 0; i < end_address.size(); i++) {
                                if (i == 0) {
                                    tv_destination1_1.setText(end_address.get(i).getEnd_name());
                                    tvDestination.setText(end_address.get(i).getEnd_address());
                                } else if (i == 1) {
                                    ll_3.setVisibility(View.VISIBLE);
                                    tv_destination2_1.setText(end_address.get(i).getEnd_name());
                                    tvDestinatio2.setText(end_address.get(i).getEnd_address());
                                } else if (i == 2) {
                                    ll_4.setVisibility(View.VISIBLE);
                                    tv_destination3_1.setText(end_address.get(i).getEnd_name());
                                    tvDestination3.setText(end_address.get(i).getEnd_address());
                                } else if (i == 3) {
                                    ll_5.setVisibility(View.VISIBLE);
                                    tv_destination4_1.setText(end_address.get(i).getEnd_name());
                                    tvDestination4.setText(end_address.get(i).getEnd_address());
                                }
                            }
                        }
                        // Each known state sets the text, background and colour of the buttons.
                        // "0" and "2" show a single gray tv_one, while "1" and "3" pair a gray
                        // tv_two with a red tv_one. An unknown state leaves the buttons as they
                        // were.
                        state = data.getState();
                        if (state.equals("0")) {
                            tvTwo.setVisibility(View.GONE);
                            tvOne.setVisibility(View.VISIBLE);
                            tvOne.setText("取消需求");
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvOne.setTextColor(Color.parseColor("#333333"));
                        } else if (state.equals("1")) {
                            tvTwo.setVisibility(View.VISIBLE);
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setText("取消需求");
                            tvOne.setText("查看报价");
                            tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvTwo.setTextColor(Color.parseColor("#333333"));
                            tvOne.setTextColor(Color.parseColor("#fa4544"));
                        } else if (state.equals("2")) {
                            tvTwo.setVisibility(View.GONE);
                            tvOne.setVisibility(View.VISIBLE);

                            tvOne.setText("删除需求");
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvOne.setTextColor(Color.parseColor("#333333"));
                        } else if (state.equals("3")) {
                            tvTwo.setVisibility(View.VISIBLE);
                            tvOne.setVisibility(View.VISIBLE);
                            tvTwo.setText("删除需求");
                            tvOne.setText("恢复需求");
                            tvTwo.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tvOne.setBackgroundResource(R.drawable.order_text_bg_red);
                            tvTwo.setTextColor(Color.parseColor("#333333"));
                            tvOne.setTextColor(Color.parseColor("#fa4544"));
                        }
                    }

                    // A failed detail load closes the screen, so the user never sees a page that
                    // was only partly filled.
                    @Override
                    public void onError(Response<LazyResponse<TharCarDetailsBean>> response) {
                        super.onError(response);
                        finish();
                    }
                });

    }

    /**
     * Runs on the main thread because it touches views through the reload; it reloads only for the
     * message that operateService posts, which reaches this activity and any other subscriber
     * listening for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getMessage().equals("呼车需求")) {
            getDataFromServer();
        }
    }

    /**
     * 呼车操作接口
     *
     * @param type 1为取消需求，2为删除需求，3为恢复需求
     */
    public void operateService(final int type) {
        // The type parameter follows the method's doc comment: 1 cancels, 2 deletes and 3
        // restores.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        params.put("type", type);
        OkGo.<LazyResponse<Void>>post("https://app.demo-site.example/index.php/Api/DemandCarApi/operateDemandCar")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The server's info message is shown to the user whatever operation was
                        // requested.
                        ToastUtil.showToast(response.body().getInfo());
                        // The broadcast makes this screen and any other subscriber reload; after a
                        // delete (type 2) the screen closes instead of staying open.
                        EventBus.getDefault().post(new MessageEvent("呼车需求"));
                        if (type == 2) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Unregistering pairs with the register call in initView, so a destroyed activity stops
     * receiving refresh events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
