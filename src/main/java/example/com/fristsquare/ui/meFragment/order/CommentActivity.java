/*
 * Lets the user review an order: the launch extras supply the ids, and the screen loads a shop or
 * driver header from the server. It collects star ratings, text and picked photos, then posts them
 * all as one form. The extra type picks the path once. When it is empty, getDataFromServer fills
 * the header and comment() sends three ratings. Otherwise two rating rows are hidden,
 * getDataFromServer2 fills the header and comment2() sends one rating. The ratings, the image list
 * and the ids are fields shared by the listeners and the submit methods. After a successful submit
 * the screen closes and posts EventBus messages tagged with the order kind.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ShopInfoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.MyGridView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CommentActivity extends BaseActivity {
    @BindView(R.id.img_shop_head)
    CircleImageView imgShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rc_rate_mass)
    RatingBar rcRateMass;
    @BindView(R.id.tv_mass)
    TextView tvMass;
    @BindView(R.id.rb_rate_ervice)
    RatingBar rbRateErvice;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rb_rate_velocity)
    RatingBar rbRateVelocity;
    @BindView(R.id.tv_velocity)
    TextView tvVelocity;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    @BindView(R.id.et_context)
    EditText etContext;
    @BindView(R.id.gridView)
    MyGridView mGridView;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    Bundle bundle;
    /**
     * Copied once from the extras in initView. Any of these may be null if the caller left it out,
     * and each is sent to the server as it stands. An empty or absent type selects the shop path;
     * any other value selects the driver path.
     */
    String shop_id, order_sn, type_id,type,drive_id;

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Without extras the screen closes. Returning here also skips ButterKnife.bind, so every
        // bound view stays null, which is why loadDatas checks bundle again.
        if (bundle == null) {
            finish();
            return;
        }
        shop_id = bundle.getString("shop_id");
        order_sn = bundle.getString("order_sn");
        type_id = bundle.getString("type_id");
        type = bundle.getString("type");
        drive_id = bundle.getString("drive_id");
        ButterKnife.bind(this);
        tvTitle.setText("订单评价");
        etContext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 500, so 12 typed characters give "12/500". The
                // counter only displays the count.
                tv_coun.setText(etContext.getText().toString().length() + "/500");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public int getContentResid() {
        return R.layout.comment_activity;
    }

    @Override
    protected void loadDatas() {
        // Same guard as in initView: with no extras the views were never bound, so the calls below
        // would fail on null fields.
        if (bundle == null) {
            return;
        }
        // The adapter gets the same images list that onActivityResult appends to, and it is handed
        // that list again through bindList after each pick.
        mAdapter = new AlbumReturnAdapter(this, images);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the cell whose position equals the image count opens the picker.
                // With two images picked that is position 2, the cell after the last image; taps
                // on image cells do nothing here.
                if (position == getDataSize()) {
                    ImagePicker imagePicker = ImagePicker.getInstance();
                    imagePicker.setMultiMode(true);
                    // The limit shrinks as photos accumulate: with 3 already chosen the user may
                    // pick 6 more, so the total stays at 9.
                    imagePicker.setSelectLimit(9 - images.size());
                    Intent intent1 = new Intent(CommentActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent1, IMAGE_PICKER);
                }
            }
        });
        rcRateMass.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated, so 3.5 stars is stored and sent as 3. All three
                // ranks start at 5 and keep that value if the user never moves a bar.
                rank = (int) rating;
                tvMass.setText(rank + "星");
            }
        });
        rbRateErvice.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                service_rank = (int) rating;
                tvService.setText(service_rank + "星");
            }
        });
        rbRateVelocity.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                express_rank = (int) rating;
                tvVelocity.setText(express_rank + "星");
            }
        });
        // type is fixed by the extras, so this branch and the one in onViewClicked always choose a
        // matching fetch and submit method.
        if(TextUtils.isEmpty(type)){
            getDataFromServer();
        }else {
            // The driver path hides two rating rows and relabels the first bar. comment2 then
            // sends only rank, which comes from rcRateMass.
            ll_1.setVisibility(View.GONE);
            ll_2.setVisibility(View.GONE);
            tv_rb1.setText("综合评价");
            getDataFromServer2();
        }

    }
    /**
     * Number of picked images, which is also the position of the cell that opens the picker.
     * images is set at declaration, so the null branch only matters if it is reassigned.
     */
    private int getDataSize() {
        return images == null ? 0 : images.size();
    }
    /**
     * Request code that ties the picker launch to its result in onActivityResult.
     */
    private int IMAGE_PICKER = 1;
    int rank = 5;
    int express_rank = 5;
    int service_rank = 5;
    /**
     * Picked photos in pick order. Each photo's index becomes its photo[i] field name at upload.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    AlbumReturnAdapter mAdapter;
    @BindView(R.id.tv_coun)
    TextView tv_coun;
    @BindView(R.id.tv_rb1)
    TextView tv_rb1;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;

    @OnClick({R.id.iv_close, R.id.btn_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_publish:
                if(TextUtils.isEmpty(type)){
                    comment();
                }else {
                    comment2();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, is ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == IMAGE_PICKER) {
                // Appends instead of replacing, so several picker rounds add up; the adapter is
                // then given the whole list again.
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
                mAdapter.bindList(images);
            } else {
                // Reached when the picker returned items but data is null or the request code is
                // not IMAGE_PICKER.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        // The stored login token goes with every request on this screen.
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        OkGo.<LazyResponse<ShopInfoBean>>post("https://app.plaza-shop.example/index.php/Api/ShopApi/shop_home")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopInfoBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<ShopInfoBean>> response) {
                        super.onSuccess(response);
                        // The shop logo and name fill the header. Concatenating with "" turns a
                        // null logo into the text "null" instead of passing null to the loader.
                        ShopInfoBean mData = response.body().getData();
                        XImage.loadImage(imgShopHead, mData.getShop_logo() + "");
                        tvShopName.setText(mData.getShop_name());

                    }
                });
    }
    private void getDataFromServer2() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("drive_id",drive_id);
        OkGo.<LazyResponse<ShopInfoBean>>post("https://app.plaza-shop.example/index.php/Api/ShopApi/getDriveInfo ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopInfoBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<ShopInfoBean>> response) {
                        super.onSuccess(response);
                        // Fills the same header views as the shop path, using the driver's photo
                        // and name from the same bean type.
                        ShopInfoBean mData = response.body().getData();
                        XImage.loadImage(imgShopHead, mData.getHead_pic() + "");
                        tvShopName.setText(mData.getDrive_name());

                    }
                });
    }

    private void comment() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        params.put("order_sn", order_sn);
        // Everything goes into one form: the text and the three ranks as strings, and each picked
        // file as its own part.
        params.put("content", etContext.getText().toString());
        params.put("rank", String.valueOf(rank));
        params.put("express_rank", String.valueOf(express_rank));
        params.put("service_rank", String.valueOf(service_rank));
        params.put("type_id", type_id);
        // Each picked path becomes a file part named by its index, so two images give photo[0] and
        // photo[1]. With no images, no photo field is sent.
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i).path);
            params.put("photo[" + i + "]", file);
        }
        OkGo.<LazyResponse<Void>>post("https://app.plaza-shop.example/index.php/Api/UserCenterApi/setOrderComment")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // Shows the server's message, closes the screen, then posts two events.
                        // finish does not end this method, so both posts still run.
                        ToastUtil.showToast(response.body().getInfo());
                        finish();
                        EventBus.getDefault().post(new MessageEvent("order"));
                        EventBus.getDefault().post(new MessageEvent("出租订单"));

                    }
                });
    }

    private void comment2() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order_sn);
        params.put("content", etContext.getText().toString());
        // Only the overall rating is shown for this order type
        params.put("service_rank", String.valueOf(rank));
        params.put("type_id", type_id);
        for (int i = 0; i < images.size(); i++) {
            File file = new File(images.get(i).path);
            params.put("photo[" + i + "]", file);
        }
        OkGo.<LazyResponse<Void>>post("https://app.plaza-shop.example/index.php/Api/UserCenterApi/setDriveComment")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        finish();
                        // This path posts a single event, where the shop path posts two.
                        EventBus.getDefault().post(new MessageEvent("货运订单"));

                    }
                });
    }
}
