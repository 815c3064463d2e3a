/*
 * Shows one offer on a demand, fetched by the id that arrives in the "car_id" extra, and lets the
 * user call the offerer, open the offerer's comment page or accept the offer. initView reads the
 * id from the launching intent's extras. loadDatas then calls getDataFromServer, which fills the
 * bound views and stores phone and shop_id for later clicks. onViewClicked handles the four
 * clickable views, and confirming the dialog on the confirm button runs acceptOffer, which posts
 * the same id, broadcasts a MessageEvent and closes the screen. A failed detail load also closes
 * the screen.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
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
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;

import org.greenrobot.eventbus.EventBus;

public class QuotationDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Extras of the launching intent, read once in initView.
     */
    private Bundle bundle;
    /**
     * Offer id taken from the "car_id" extra; it is sent as "id" both when loading details and
     * when accepting the offer.
     */
    String id;
    /**
     * Offerer's mobile number from the detail response; it stays null until that response arrives,
     * so a tap on the phone view before then passes null to the dial helper.
     */
    String phone;
    int type;

    /**
     * The detail response's drive_id, passed as "shop_id" when the comment page is opened; null
     * until the details load.
     */
    String shop_id;


    @Override
    public int getContentResid() {
        return R.layout.quotation_details_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("报价详情");
        // The launcher must supply extras; without them bundle is null and the next line throws a
        // NullPointerException.
        bundle=getIntent().getExtras();
        id=bundle.getString("car_id");
        type=bundle.getInt("type");
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }




    /**
     * Posts the saved token and the offer id, fills every view from the response data on success,
     * and finishes the activity on error so an empty details screen is never left open.
     */
    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id",id);
        System.out.println("id:"+id);
        OkGo.<LazyResponse<QuotationDetailsBean>>post("https://app.demandhub.example/index.php/Api/DemandOfferApi/demandOfferDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<QuotationDetailsBean>>(this,true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<QuotationDetailsBean>> response) {
                        super.onSuccess(response);
                        QuotationDetailsBean data= response.body().getData();
                        // Appending "" turns a null picture path into the string "null" rather
                        // than handing null to the image helper; the car picture below is handled
                        // the same way.
                        XImage.headImage(imgHead, data.getHead_pic()+"");
                        tvName.setText(data.getUser_name());
                        // The price is shown with a leading yuan sign; for example, an offer_price
                        // of "300" displays as "￥300".
                        tvPrice.setText("￥"+data.getOffer_price());
                        tvBrand.setText(data.getCar_models());
                        tvNumber.setText(data.getLicense_plate());
                        tvColor.setText(data.getCar_color());
                        tvContent.setText(data.getOffer_desc());
                        phone=data.getMobile();
                        shop_id=data.getDrive_id();
                        tvPhone.setText(phone);
                        XImage.loadImage(ivCar, data.getCar_pic()+"");

                    }

                    @Override
                    public void onError(Response<LazyResponse<QuotationDetailsBean>> response) {
                        super.onError(response);
                        finish();
                    }
                });


    }


    /**
     * Every clickable view registered by the binding lands here, and the view id selects the
     * action.
     */
    @OnClick({R.id.back, R.id.tv_phone, R.id.img_head, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_phone:
                AppUitus.diallPhone(this, phone);
                break;
            // Accepting needs a confirmation: the negative button only closes the dialog, and the
            // positive button calls acceptOffer.
            case R.id.btn_ok:
                new AlertDialog.Builder(this)
                        .setTitle("提醒")
                        .setMessage("确定接受报价吗?")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                acceptOffer();
                            }
                        })
                        .create()
                        .show();
                break;
            case R.id.img_head:
                // A new Bundle rather than the extras, so the comment page gets only these three
                // keys; type_id "2" is the same value QuotationListActivity sends for demand type
                // 9.
                Bundle bundle = new Bundle();
                bundle.putString("type", "service");
                bundle.putString("type_id", "2");
                bundle.putString("shop_id", shop_id);
                gotoActivity(ShopCommentActivity.class, false, bundle);
                break;
        }
    }

    /**
     * 接受报价
     */
    public void acceptOffer() {
        // Posts the token and this offer's id. On success it shows the server's info text, posts a
        // MessageEvent with the label QuotationListActivity uses for type 9, and finishes. No
        // onError is overridden here, so on failure the screen stays open.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        OkGo.<LazyResponse<Void>>post("https://app.demandhub.example/index.php/Api/DemandCarApi/acceptDemandCarOffer")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("呼车需求"));
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
