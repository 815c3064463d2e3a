/*
 * Shows the details of one quotation on a sea shipping demand and lets the user call the quoting
 * party, view that party's comments, or accept the offer. The id read from the launching intent is
 * used both to load the details and to accept the offer. Loading fills the text views and stores
 * the phone number and drive_id that the click handlers use later. Accepting posts the same
 * MessageEvent that SeaDemandFragment listens for, so the demand lists reload, and then the screen
 * closes.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.myneeds.QuotationDetailsBean;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;

import org.greenrobot.eventbus.EventBus;

public class SeaOfferActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_ent_port)
    TextView tvEntPort;
    @BindView(R.id.tv_start_port)
    TextView tvStartPort;
    @BindView(R.id.tv_start_port_time)
    TextView tvStartPortTime;
    @BindView(R.id.tv_ent_port_time)
    TextView tvEntPortTime;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_trip)
    TextView tvTrip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    /**
     * Quotation id taken from the "car_id" extra, sent as "id" by both requests.
     */
    String id;
    /**
     * Both stay null until the details request succeeds, so the phone and avatar actions depend on
     * that load having finished.
     */
    String phone, drive_id;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("报价详情");
        // getExtras() must be non-null, so the activity has to be started with a bundle that
        // contains this key.
        id = getIntent().getExtras().getString("car_id");

    }

    @Override
    protected void loadDatas() {
        // Uses the id that initView read from the intent.
        getDataFromServer();
    }

    @OnClick({R.id.iv_finsh, R.id.tv_phone, R.id.btn_ok, R.id.img_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finsh:
                finish();
                break;
            case R.id.tv_phone:
                // Dials whatever phone number was loaded; before the details arrive this is null.
                AppUitus.diallPhone(this, phone);
                break;
            case R.id.btn_ok:
                // Accepting needs confirmation first, and only the positive button sends the
                // request.
                new AlertDialog.Builder(this)
                        .setTitle("提醒")
                        .setMessage("确定接受报价吗?")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                acceptOffer();
                            }
                        }).create().show();
                break;
            case R.id.img_head:
                // Opens the comment screen for the quoting party, identified by drive_id, with the
                // fixed type "service" and type_id "4".
                Bundle bundle = new Bundle();
                bundle.putString("type", "service");
                bundle.putString("type_id", "4");
                bundle.putString("shop_id", drive_id);
                gotoActivity(ShopCommentActivity.class, false, bundle);

                break;
        }
    }

    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        OkGo.<LazyResponse<QuotationDetailsBean>>post("https://app.example/index.php/Api/DemandOfferApi/demandOfferDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<QuotationDetailsBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<QuotationDetailsBean>> response) {
                        super.onSuccess(response);
                        QuotationDetailsBean quotationDetailsBean = response.body().getData();
                        // Concatenating with an empty string turns the avatar value into a string,
                        // so a null value becomes the text "null".
                        XImage.headImage(imgHead, "" + quotationDetailsBean.getHead_pic());
                        tvName.setText(quotationDetailsBean.getUser_name());
                        // The price is shown with a currency sign placed before the raw value.
                        tvPrice.setText("￥" + quotationDetailsBean.getOffer_price());
                        tvContent.setText(quotationDetailsBean.getOffer_desc());
                        // Saved for the dial action as well as shown on screen.
                        phone = quotationDetailsBean.getMobile();
                        tvPhone.setText(phone);
                        drive_id = quotationDetailsBean.getDrive_id();
                        tvStartPort.setText(quotationDetailsBean.getStart_place());
                        tvStartPortTime.setText(quotationDetailsBean.getLoading_time());
                        tvEntPort.setText(quotationDetailsBean.getEnd_place());
                        tvEntPortTime.setText(quotationDetailsBean.getArrival_time());
                        tvCompany.setText("船运公司：" + quotationDetailsBean.getShip_number());
                        tvTrip.setText("航程：" + quotationDetailsBean.getDays());
                    }

                    @Override
                    public void onError(Response<LazyResponse<QuotationDetailsBean>> response) {
                        super.onError(response);
                        // Without details the screen has nothing to show, so a failed load closes
                        // it.
                        finish();
                    }
                });
    }

    public void acceptOffer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        OkGo.<LazyResponse<Void>>post("https://app.example/index.php/Api/DemandCarApi/acceptDemandCarOffer")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // Posting this message makes every registered SeaDemandFragment reload its
                        // first page, so their rows reflect the accepted offer.
                        EventBus.getDefault().post(new MessageEvent("海运需求"));
                        // The screen closes only on success, so a failed accept leaves it open for
                        // another try.
                        finish();
                    }
                });
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_sea_offer;
    }
}
