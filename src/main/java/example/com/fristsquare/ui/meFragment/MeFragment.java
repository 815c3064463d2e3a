/*
 * Shows the signed-in user's profile page: name, level, money totals, collection counts, avatar
 * and per-status order badges. Taps on its entries open other screens. Each onResume sends two
 * token-carrying POST requests tagged with this fragment, and their callbacks fill userBean and
 * the bound views and also refresh the instant-messaging user cache. onDestroyView cancels
 * requests still pending under that tag before unbinding, so late callbacks do not write to
 * cleared fields. The QR icon asks for storage and camera permission, starts a capture screen for
 * a result, and onActivityResult turns a decoded result into an order screen.
 */
package example.com.fristsquare.ui.meFragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.FriendsOrderActivity;
import example.com.fristsquare.ui.meFragment.acount.AccountActivity;
import example.com.fristsquare.ui.meFragment.collectgoods.ColletctGoodsActivity;
import example.com.fristsquare.ui.meFragment.colletctservice.ColletctServiceActivity;
import example.com.fristsquare.ui.meFragment.colletctshop.CollectShopActivity;
import example.com.fristsquare.ui.meFragment.footprint.FootPrintActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.ui.meFragment.partner.OrderSearchActivity;
import example.com.fristsquare.ui.meFragment.partner.PartnerLoginActivity;
import example.com.fristsquare.ui.meFragment.partner.PartnerMainActivity;
import example.com.fristsquare.ui.meFragment.setting.OrderCountBean;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class MeFragment extends BaseFragment {


    @BindView(R.id.img_head)
    ImageView imgHead;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_count_1)
    TextView tvCount1;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_count_3)
    TextView tvCount3;
    @BindView(R.id.tv_count_4)
    TextView tvCount4;
    @BindView(R.id.tv_count_5)
    TextView tvCount5;
    @BindView(R.id.tv_count_6)
    TextView tvCount6;
    @BindView(R.id.tv_count_7)
    TextView tvCount7;
    @BindView(R.id.tv_remaining)
    TextView tvRemaining;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_refund)
    TextView tvRefund;

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_footprint)
    TextView tvFootprint;
    /**
     * Request code that pairs the capture screen started from the QR icon with the result handled
     * in onActivityResult.
     */
    private static final int REQUEST_CODE = 8;

    Unbinder unbinder;
    /**
     * Last profile returned by the server. It is null until the first successful response, and it
     * is passed as-is to the profile screen when the avatar or user row is tapped.
     */
    private UserBean userBean;

    @Override
    protected int getContentResid() {
        return R.layout.me_fragment;
    }

    @Override
    protected void init(View view) {
        // Fills every @BindView field from the inflated layout. The network callbacks rely on
        // these fields being set.
        unbinder = ButterKnife.bind(this, view);
    }

    /**
     * Posts the saved token. On success it keeps the returned profile and shows it. On error only
     * the base callback runs, so the page keeps its previous values.
     */
    private void getUserInfo() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // The tag lets cancelTag in onDestroyView drop this request if the view goes away first.
        OkGo.<LazyResponse<UserBean>>post("https://app.shopcenter.example/index.php/Api/UserCenterApi/getUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonNotToastCallback<LazyResponse<UserBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<UserBean>> response) {
                        super.onSuccess(response);
                        // Kept in the field so later clicks hand the same profile to
                        // UserInfoActivity.
                        userBean = response.body().getData();
                        setUserInfo(userBean);
                    }

                    @Override
                    public void onError(Response<LazyResponse<UserBean>> response) {
                        super.onError(response);

                    }
                });

    }

    /**
     * Fetches order counts per status and shows each one as a badge over its entry. A badge whose
     * count is zero is hidden.
     */
    private void getOrderCount() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<OrderCountBean>>post("https://app.shopcenter.example/index.php/Api/UserCenterApi/getOrderStatusCount ")
                .tag(this)
                .params(params)
                .execute(new JsonNotToastCallback<LazyResponse<OrderCountBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<OrderCountBean>> response) {
                        super.onSuccess(response);
                        OrderCountBean body = response.body().getData();
                        // Every count follows the same rule: zero hides the badge, and any other
                        // value shows it with the number as its text. For example, status_1 = 3
                        // makes tvCount1 visible with "3". Concatenating with "" passes a string
                        // to setText, since setText with an int would treat the number as a string
                        // resource ID.
                        if (body.getStatus_1() == 0) {
                            tvCount1.setVisibility(View.GONE);
                        } else {
                            tvCount1.setVisibility(View.VISIBLE);
                            tvCount1.setText("" + body.getStatus_1());
                        }
                        if (body.getStatus_2() == 0) {
                            tvCount2.setVisibility(View.GONE);
                        } else {
                            tvCount2.setVisibility(View.VISIBLE);
                            tvCount2.setText("" + body.getStatus_2());
                        }
                        if (body.getStatus_3() == 0) {
                            tvCount3.setVisibility(View.GONE);
                        } else {
                            tvCount3.setVisibility(View.VISIBLE);
                            tvCount3.setText("" + body.getStatus_3());
                        }
                        // Counts 4, 6 and 7 arrive as strings, so zero is tested with equals("0")
                        // and not ==.
                        if (body.getStatus_4().equals("0")) {
                            tvCount4.setVisibility(View.GONE);
                        } else {
                            tvCount4.setVisibility(View.VISIBLE);
                            tvCount4.setText("" + body.getStatus_4());
                        }
                        if (body.getStatus_5() == 0) {
                            tvCount5.setVisibility(View.GONE);
                        } else {
                            tvCount5.setVisibility(View.VISIBLE);
                            tvCount5.setText("" + body.getStatus_5());
                        }
                        if (body.getStatus_6().equals("0")) {
                            tvCount6.setVisibility(View.GONE);
                        } else {
                            tvCount6.setVisibility(View.VISIBLE);
                            tvCount6.setText("" + body.getStatus_6());
                        }
                        if (body.getStatus_7().equals("0")) {
                            tvCount7.setVisibility(View.GONE);
                        } else {
                            tvCount7.setVisibility(View.VISIBLE);
                            tvCount7.setText("" + body.getStatus_7());
                        }
                    }

                });

    }

    /**
     * Fills the text views from the profile, loads the avatar, and then updates the chat library's
     * cached name and avatar for the current user.
     */
    private void setUserInfo(UserBean userBean) {
        tvName.setText(userBean.getNickname() + "");
        tvVip.setText(userBean.getUser_level() + "");
        // The three money values are appended after a ¥ sign exactly as the profile returns them,
        // with no number formatting.
        tvRemaining.setText("¥" + userBean.getUser_money());
        tvEarnings.setText("¥" + userBean.getTotal_income());
        tvRefund.setText("¥" + userBean.getPayable_amount());
        tvCollect.setText(userBean.getFavorite_num() + "");
        tvFollow.setText(userBean.getFavorite_shop_num() + "");
        tvFootprint.setText(userBean.getUser_browse_num() + "");
        // The head path is joined to the server base URL. The default head image shows while
        // loading and when loading fails, and dontAnimate skips the transition when the image
        // arrives.
        String url = "https://app.shopcenter.example/" + userBean.getHead_pic();
        Glide.with(getActivity())
                .load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).dontAnimate())
                .into(imgHead);

        // 更新融云用户信息缓存（昵称和头像）
        String emchat_username = PreferenceUtils.getString("emchat_username");
        // The cache key is the chat user ID saved under emchat_username. The local entry is
        // replaced and the chat library's own cache is refreshed, so conversations show the new
        // nickname and avatar. Any exception here is swallowed so it cannot stop the profile from
        // being displayed.
        try {
            UserInfo userInfo = new UserInfo(emchat_username, userBean.getNickname() + "", Uri.parse("https://app.shopcenter.example/" + userBean.getHead_pic()));

            UserInfoCahe.mUserInfoCache.remove(emchat_username);
            UserInfoCahe.mUserInfoCache.put(emchat_username, userInfo);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        } catch (Exception e) {

        }

    }

    @Override
    protected void loadDatas() {

    }

    /**
     * Both requests run again each time the fragment resumes, so edits made on other screens show
     * up when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        getOrderCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Handles only the capture screen's result. Missing data or missing extras means nothing came
     * back, and the method returns. result_type 1 carries a decoded string, which is sent as
     * order_sn to FriendsOrderActivity. result_type 2 shows a toast saying the QR code could not
     * be parsed. Any other value does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                Intent intent = new Intent(getActivity(), FriendsOrderActivity.class);
                intent.putExtra("order_sn", result);
                startActivity(intent);
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtil.showToast("解析二维码失败");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbind, so no pending callback writes into views whose fields are about
        // to be cleared.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
    }

    /**
     * One handler for all the listed views, dispatched by view ID. Many entries open OrderActivity
     * with an int "type" in the bundle, and others open a screen with no extras.
     */
    @OnClick({R.id.img_head, R.id.ll_user, R.id.tv_call_car, R.id.iv_qrcode, R.id.iv_setting, R.id.ll_collect,
            R.id.ll_follow, R.id.ll_footprint, R.id.tv_order, R.id.tv_order_pay, R.id.tv_send_goods,
            R.id.tv_receive_goods, R.id.tv_appraise, R.id.tv_returns, R.id.tv_account, R.id.tv_earnings,
            R.id.ll_earnings, R.id.ll_remaining, R.id.ll_refund, R.id.tv_land_roder, R.id.tv_sea_roder,
            R.id.tv_car_roder, R.id.tv_lease_roder, R.id.tv_my_service, R.id.tv_my_need, R.id.tv_my_collect_service,
            R.id.tv_land_demand, R.id.tv_sea_demand, R.id.tv_payment, R.id.tv_partner})
    public void onViewClicked(View view) {
        // A new bundle is made on each click, so extras put in one branch never carry into
        // another.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_partner:
                // An empty or missing partner token leads to partner login. Otherwise the partner
                // home opens directly.
                String p_token = PreferenceUtils.getString("p_token");
                if (TextUtils.isEmpty(p_token)) {
                    gotoActivity(PartnerLoginActivity.class);
                } else {
                    gotoActivity(PartnerMainActivity.class);
                }
                break;
            case R.id.tv_call_car:
                bundle.putInt("type", 9);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_sea_roder:
                //通道订单
                bundle.putInt("type", 12);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_sea_demand:
                //通道需求
                bundle.putInt("type", 13);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_land_demand:
                bundle.putInt("type", 14);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            // Passes userBean, which is still null if the profile request has not succeeded yet.
            case R.id.ll_user:
                bundle.putSerializable("userInfo", userBean);
                gotoActivity(UserInfoActivity.class, false, bundle);
                break;
            case R.id.tv_car_roder:
                gotoActivity(CashDeliveryActivity.class);
                break;
            case R.id.tv_land_roder:
                gotoActivity(OrderSearchActivity.class);
                break;
            case R.id.iv_setting:
                gotoActivity(SettingActivity.class);
                break;
            case R.id.ll_collect:
                gotoActivity(ColletctGoodsActivity.class);
                break;
            case R.id.ll_follow:
                gotoActivity(CollectShopActivity.class);
                break;
            case R.id.ll_footprint:
                gotoActivity(FootPrintActivity.class);
                break;
            case R.id.img_head: //头像
                bundle.putSerializable("userInfo", userBean);
                gotoActivity(UserInfoActivity.class, false, bundle);
                break;
            case R.id.tv_my_service: //我的发布
                bundle.putInt("type", 2);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_my_need: //我的需求
                bundle.putInt("type", 1);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_lease_roder: //租赁订单
                bundle.putInt("type", 4);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_my_collect_service:
                gotoActivity(ColletctServiceActivity.class);
                break;
            case R.id.tv_payment: //房款付
                gotoActivity(MentPayActivity.class);
                break;
            case R.id.tv_account:
                gotoActivity(AccountActivity.class);
                break;

            // The four pending-order entries share type 3 and add a type2 string naming the
            // status. The all-orders entry sends type 3 without type2.
            case R.id.tv_order_pay: //待付款
                bundle.putInt("type", 3);
                bundle.putString("type2", "payment");
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_appraise: //待评论
                bundle.putInt("type", 3);
                bundle.putString("type2", "comments");
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_send_goods: //待发货
                bundle.putInt("type", 3);
                bundle.putString("type2", "delivery");
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_receive_goods: // 待收货
                bundle.putInt("type", 3);
                bundle.putString("type2", "togoods");
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_order: //全部订单
                bundle.putInt("type", 3);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.tv_returns:
                bundle.putInt("type", 15);
                gotoActivity(OrderActivity.class, false, bundle);
                break;
            case R.id.iv_qrcode:
                // Requests storage and camera together. requestEachCombined emits one combined
                // result, which is granted only when both permissions are granted.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Only a granted result starts the capture screen for
                                // REQUEST_CODE. Both denial paths leave the user on this page with
                                // no message.
                                if (permission.granted) {
                                    Intent intent = new Intent(getActivity(), CapTureActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
//                                        拒绝授权
                                } else {
                                    //即不可以授权    也不拒绝授权，而是选择不在询问
                                }
                            }
                        });
                break;
        }
    }


}
