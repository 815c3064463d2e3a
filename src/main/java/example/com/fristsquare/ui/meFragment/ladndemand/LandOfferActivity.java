/*
 * Shows the details of one quote and lets the user accept it, call the person who quoted or open
 * their reviews. The quote id comes from the launching intent, and loadDatas fetches the detail,
 * fills the views and keeps drive_id and the phone number for later clicks. Accepting the quote
 * needs a confirm dialog. After a successful accept, the screen posts the land demand refresh
 * message and closes. If the detail load fails, the screen closes.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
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

public class LandOfferActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    CircleImageView imgHead;

    // 报价人
    @BindView(R.id.tv_name)
    TextView tvName;
    // 报价
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /**
     * Quote id from the "car_id" extra, sent as id in both the detail request and the accept
     * request.
     */
    String id;
    /**
     * Filled only after the detail loads; until then it is null.
     */
    String drive_id;
    String phone;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("报价详情");

        // The intent must carry extras, or getExtras returns null here.
        id = getIntent().getExtras().getString("car_id");
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    @Override
    public int getContentResid() {
        return R.layout.land_offer_activity;
    }


    @OnClick({R.id.back, R.id.tv_phone, R.id.btn_ok, R.id.img_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The avatar opens reviews with type "service", type_id "3" and the driver id as
            // shop_id.
            case R.id.img_head:
                Bundle bundle = new Bundle();
                bundle.putString("type", "service");
                bundle.putString("type_id", "3");
                bundle.putString("shop_id", drive_id);
                gotoActivity(ShopCommentActivity.class, false, bundle);
                break;

            case R.id.btn_ok:
                // Accepting requires confirmation; only the positive button calls acceptOffer.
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
            case R.id.tv_phone:
                // Dials the number from the loaded detail; this is null if the detail has not
                // arrived yet.
                AppUitus.diallPhone(this, phone);
                break;
        }
    }


    public void getDataFromServer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id", id);
        OkGo.<LazyResponse<QuotationDetailsBean>>post("https://api.example/index.php/Api/DemandOfferApi/demandOfferDetail")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<QuotationDetailsBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<QuotationDetailsBean>> response) {
                        super.onSuccess(response);
                        QuotationDetailsBean data = response.body().getData();
                        // Concatenating with "" turns the picture into a String, so a null value
                        // becomes "null".
                        XImage.headImage(imgHead, data.getHead_pic() + "");
                        tvName.setText(data.getUser_name());
                        // Puts the currency sign in front of the offered price.
                        tvPrice.setText("￥" + data.getOffer_price());
                        drive_id = data.getDrive_id();
                        tvContent.setText(data.getOffer_desc());
                        phone = data.getMobile();
                        tvPhone.setText(phone);
                    }

                    @Override
                    public void onError(Response<LazyResponse<QuotationDetailsBean>> response) {
                        super.onError(response);
                        // Closes the screen when the detail cannot be loaded.
                        finish();
                    }
                });
    }

    public void acceptOffer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id", id);
        // Posts the same quote id to accept the offer.
        OkGo.<LazyResponse<Void>>post("https://api.example/index.php/Api/DemandCarApi/acceptDemandCarOffer")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // This message makes LandDemandFragment reload page 1 before the activity
                        // closes.
                        EventBus.getDefault().post(new MessageEvent("陆运需求"));
                        finish();
                    }
                });
    }
}
