/*
 * Shows a shop's profile and lets the user follow the shop, call it, or open its comments.
 * initView reads shop_id and type from the intent extras. loadDatas posts them with the stored
 * token to shopFiles, and the success callback fills the name, logo, follow state, date, address,
 * rating bars, contact and grade icons. The loaded ShopArchivesBean is shared state: the phone and
 * follow handlers read it, and a follow request flips its is_favorite flag locally instead of
 * reloading the profile.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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
import example.com.fristsquare.bean.ShopArchivesBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.XImage;

public class ShopArchivesActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Kept after initView because the comment screen is opened with this same bundle.
     */
    private Bundle bundle;
    @BindView(R.id.img_shop_head)
    CircleImageView imgShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.im_grade1)
    ImageView imGrade1;
    @BindView(R.id.im_grade2)
    ImageView imGrade2;
    @BindView(R.id.im_grade3)
    ImageView imGrade3;
    @BindView(R.id.im_grade4)
    ImageView imGrade4;
    @BindView(R.id.im_grade5)
    ImageView imGrade5;
    @BindView(R.id.tv_open_shop_date)
    TextView tvOpenShopDate;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_good_comment)
    TextView tvGoodComment;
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
    @BindView(R.id.tv_count_comment)
    TextView tvCountComment;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phoen)
    ImageView ivPhoen;
    /**
     * Null until the profile request succeeds with data; the click handlers test it before use.
     */
    private ShopArchivesBean shopArchivesBean;
    @BindView(R.id.tv_follow)
    TextView tv_follow;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    /**
     * Comes from the extras and is sent with both the profile request and the follow request.
     */
    String shop_id;
    @BindView(R.id.ll_grade)
    LinearLayout ll_grade;

    /**
     * Read from the extras with a default of 0; any nonzero value hides the grade row.
     */
    int type;

    @Override
    public int getContentResid() {
        return R.layout.shop_archives_activity;
    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Without extras there is no shop_id to request, so the screen closes before binding.
        if (bundle == null) {
            finish();
            return;
        }
        shop_id = bundle.getString("shop_id");
        type = bundle.getInt("type", 0);
        // Binding has to come before the first view access on the next line.
        ButterKnife.bind(this);
        tvTitle.setText("店铺档案");
        if (type != 0) {
            ll_grade.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        // The saved login token is sent with every request from this screen, alongside shop_id.
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        // The request runs asynchronously; on success the callback writes straight into the bound
        // views.
        OkGo.<LazyResponse<ShopArchivesBean>>post("https://app.shop-api.example/index.php/Api/ShopApi/shopFiles")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopArchivesBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<ShopArchivesBean>> response) {
                        super.onSuccess(response);
                        shopArchivesBean = response.body().getData();
                        // With empty data every view keeps its layout state.
                        if (shopArchivesBean == null) {
                            return;
                        }
                        tvShopName.setText(shopArchivesBean.getShop_name());
                        XImage.loadImage(imgShopHead, shopArchivesBean.getShop_logo() + "");
                        // An is_favorite of "0" means not followed, so the button shows +关注 on
                        // yellow; any other value shows 已关注 on gray.
                        if (shopArchivesBean.getIs_favorite().equals("0")) {
                            tv_follow.setText("+关注");
                            tv_follow.setBackgroundResource(R.drawable.shopinfo_text_bg_yellow);
                            tv_follow.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            tv_follow.setText("已关注");
                            tv_follow.setBackgroundResource(R.drawable.order_text_bg_gray);
                            tv_follow.setTextColor(Color.parseColor("#ffffff"));

                        }
                        tvOpenShopDate.setText(shopArchivesBean.getAdd_time());
                        tvShopAddress.setText(shopArchivesBean.getAddress());
                        // The rating fields are filled only when a comment block is present;
                        // otherwise they keep their layout values.
                        ShopArchivesBean.CommentBean comment = shopArchivesBean.getComment();
                        if (comment != null) {
                            // The favorable rate gets a percent sign, e.g. 98 shows as 98%.
                            tvGoodComment.setText(comment.getFavorableRate() + "%");
                            // Each rank must be a numeric string and is used twice, parsed for the
                            // bar and shown as text, e.g. "4.5" fills four and a half stars and
                            // prints 4.5.
                            rcRateMass.setRating(Float.parseFloat(comment.getGoods_rank()));
                            tvMass.setText(comment.getGoods_rank());
                            rbRateErvice.setRating(Float.parseFloat(comment.getService_rank()));
                            tvService.setText(comment.getService_rank());
                            rbRateVelocity.setRating(Float.parseFloat(comment.getExpress_rank()));
                            tvVelocity.setText(comment.getExpress_rank());
                            // The count is shown with a comments suffix, e.g. 12 becomes 12条评论.
                            tvCountComment.setText(comment.getCommentCount() + "条评论");
                        }
                        // The mobile number shown here is the same one the phone icon dials.
                        tvPeople.setText(shopArchivesBean.getContacts_name());
                        tvPhone.setText(shopArchivesBean.getUser_mobile());
//                        shop_grade	普通店铺等级图标
//                        type	G1 心
//                        G2 钻石
//                        G3 银冠
//                        G4 金冠
//                        num	1-5
                        ShopArchivesBean.ShopGradeBean shop_grade = shopArchivesBean.getShop_grade();
                        // The grade type picks one icon for all five slots and num picks how many
                        // are visible; a type other than G1 to G4 changes neither.
                        if (shop_grade!=null){
                            if (shop_grade.getType().equals("G1")) {
                                imGrade1.setImageResource(R.mipmap.icon_heart);
                                imGrade2.setImageResource(R.mipmap.icon_heart);
                                imGrade3.setImageResource(R.mipmap.icon_heart);
                                imGrade4.setImageResource(R.mipmap.icon_heart);
                                imGrade5.setImageResource(R.mipmap.icon_heart);
                               goneOrVisible(shop_grade.getNum());
                            } else if (shop_grade.getType().equals("G2")) {
                                imGrade1.setImageResource(R.mipmap.common_icon_dimon);
                                imGrade2.setImageResource(R.mipmap.common_icon_dimon);
                                imGrade3.setImageResource(R.mipmap.common_icon_dimon);
                                imGrade4.setImageResource(R.mipmap.common_icon_dimon);
                                imGrade5.setImageResource(R.mipmap.common_icon_dimon);
                                goneOrVisible(shop_grade.getNum());
                            } else if (shop_grade.getType().equals("G3")) {
                                imGrade1.setImageResource(R.mipmap.icon_silvercrown);
                                imGrade2.setImageResource(R.mipmap.icon_silvercrown);
                                imGrade3.setImageResource(R.mipmap.icon_silvercrown);
                                imGrade4.setImageResource(R.mipmap.icon_silvercrown);
                                imGrade5.setImageResource(R.mipmap.icon_silvercrown);
                                goneOrVisible(shop_grade.getNum());
                            } else if (shop_grade.getType().equals("G4")) {
                                imGrade1.setImageResource(R.mipmap.icon_goldcrown);
                                imGrade2.setImageResource(R.mipmap.icon_goldcrown);
                                imGrade3.setImageResource(R.mipmap.icon_goldcrown);
                                imGrade4.setImageResource(R.mipmap.icon_goldcrown);
                                imGrade5.setImageResource(R.mipmap.icon_goldcrown);
                                goneOrVisible(shop_grade.getNum());
                            }
                        }
                    }
                });
    }

    /**
     * One handler serves the back arrow, phone icon, comment count and follow button, dispatched
     * by view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_phoen, R.id.tv_count_comment, R.id.tv_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_phoen:
                // Calling waits until the profile has loaded, since the number comes from it.
                if (shopArchivesBean != null) {
                    call(shopArchivesBean.getUser_mobile());
                }
                break;
            case R.id.tv_count_comment:
                // Adds type_id to the extras this screen received, so shop_id and type are passed
                // on too; the stored bundle keeps the key afterwards.
                bundle.putString("type_id", "5");
                gotoActivity(ShopCommentActivity.class, false, bundle);
                break;
            case R.id.tv_follow:
                collectGoods();
                break;
        }
    }

    /**
     * Posts the current token and shop_id to collectShop and, on success, inverts the local follow
     * state and button instead of refetching the profile. The same endpoint is used for both
     * following and unfollowing.
     */
    public void collectGoods() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        OkGo.<LazyResponse<Void>>post("https://app.shop-api.example/index.php/Api/UserCenterApi/collectShop ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // If the profile never loaded there is no state to flip, so the request is
                        // still sent but the button stays as it is.
                        if (shopArchivesBean == null) {
                            return;
                        }
                        // E.g. "0" becomes "1" with the gray 已关注 label, and any other value
                        // becomes "0" with the yellow +关注 label.
                        if (shopArchivesBean.getIs_favorite().equals("0")) {
                            shopArchivesBean.setIs_favorite("1");
                            tv_follow.setText("已关注");
                            tv_follow.setBackgroundResource(R.drawable.shopinfo_text_bg_gray);
                            tv_follow.setTextColor(Color.parseColor("#ffffff"));
                        } else {
                            tv_follow.setText("+关注");
                            tv_follow.setBackgroundResource(R.drawable.shopinfo_text_bg_yellow);
                            shopArchivesBean.setIs_favorite("0");
                            tv_follow.setTextColor(Color.parseColor("#ffffff"));
                        }
                    }
                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call; any
     * exception from starting it, such as no app handling the intent, is swallowed.
     */
    private void call(String phone) {
        try {
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // NEW_TASK starts the dialer in a separate task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {

        }
    }
    /**
     * Shows the first num grade icons and hides the rest, e.g. num 3 shows icons 1 to 3 and hides
     * 4 and 5; a num outside 1 to 5 leaves visibility unchanged.
     */
    public void goneOrVisible(int num){
        if (num==1){
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.GONE);
            imGrade3.setVisibility(View.GONE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        }  else  if (num==2){
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.GONE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        }  else  if (num==3){
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        }  else  if (num==4){
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.VISIBLE);
            imGrade5.setVisibility(View.GONE);
        }  else  if (num==5){
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.VISIBLE);
            imGrade5.setVisibility(View.VISIBLE);
        }
    }
}
