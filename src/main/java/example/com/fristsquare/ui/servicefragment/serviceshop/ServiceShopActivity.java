/*
 * Shows one service shop's page: the shop id comes from the intent extras, and two POST requests
 * use it together with the stored token. One request fills the header with the shop's name,
 * images, follow state, counts and address. The other fills a two-column goods grid. The
 * `shop_home` response also stores `shopInfoBean` and the chat fields, which the click handlers
 * read later, so calling, chatting and showing the follow state do nothing until that response
 * arrives. A collapsing app bar switches between two toolbars. The menu popup registers an
 * unread-message observer each time it opens, and `onDestroy` removes that observer.
 */
package example.com.fristsquare.ui.servicefragment.serviceshop;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ShopInfoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopArchivesActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.shopClass.MechShopClassActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.UserInfoCahe;
import example.com.fristsquare.utils.XImage;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The `BaseActivity` layout comes from `getContentResid`, and `initView` sets up this screen;
 * `loadDatas` is left empty.
 */
public class ServiceShopActivity extends BaseActivity {


    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_phoen)
    TextView tvPhoen;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.img_shop_head)
    CircleImageView imgShopHead;
    @BindView(R.id.iv_shop_bj)
    ImageView ivShopBj;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.img_beak_to)
    ImageView imgBeakTo;
    @BindView(R.id.img_menu_to)
    ImageView imgMenuTo;
    @BindView(R.id.rl_bar_to)
    RelativeLayout rlBarTo;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;
    @BindView(R.id.img_beak)
    ImageView imgBeak;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    @BindView(R.id.scrollview)
    CoordinatorLayout scrollview;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_follow_ccount)
    TextView tvFollowCcount;
    @BindView(R.id.tv_sales_count)
    TextView tvSalesCount;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_archives)
    TextView tvArchives;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Set each time the popup is built, and read by the unread observer; it stays null until the
     * menu has been opened once.
     */
    private TextView tv_count;
    private PopupWindow mPopWindow;
    ServiceShopAdapter adapter;
    /**
     * Sent as `shop_id` in all three requests; it is null if the extras lack that key.
     */
    private String Shop_id;
    /**
     * The launching intent's extras, handed on to later screens; the keys `type_id` and `type` put
     * into it here stay in it for every later navigation.
     */
    private Bundle bundle;
    /**
     * These three fields are copied from the `shop_home` response and used only when a private
     * chat is started.
     */
    String emchat_username;
    String head_pic;
    String nickname;


    @Override
    protected void loadDatas() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Without extras there is no shop id, so the screen closes and returns before any view or
        // request is set up.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        Shop_id = bundle.getString("shop_id");

        rv_shop.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ServiceShopAdapter();
        rv_shop.setAdapter(adapter);

        // `verticalOffset` is 0 when the bar is fully expanded and runs down to minus the total
        // scroll range when it is collapsed; the toolbar `rlBarTo` shows while expanded, and
        // `rlBar` fades in as the bar collapses.
        idAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();

                if (verticalOffset == 0) {
                    rlBar.setAlpha(0);
                    rlBarTo.setVisibility(View.VISIBLE);
                    rlBar.setVisibility(View.GONE);

                } else {
                    // This rounds the collapse fraction to one decimal place. With a range of 300
                    // and an offset of -150: -150*10/300 = -5, which rounds to -5, giving 0.5. An
                    // offset of -15 gives -0.5, which rounds to 0 and gives 0.
                    float rat = Math.abs(Math.round(verticalOffset * 10f / totalScrollRange)) / 10f;

                    rlBar.setAlpha(Math.abs(rat));

                    // The bar switches only above 0.1. With a range of 300, an offset of -45 gives
                    // 0.1 and keeps `rlBarTo`, while -60 gives 0.2 and shows `rlBar`.
                    if (Math.abs(rat) > 0.1) {
                        rlBarTo.setVisibility(View.GONE);
                        rlBar.setVisibility(View.VISIBLE);

                    } else {
                        rlBarTo.setVisibility(View.VISIBLE);
                        rlBar.setVisibility(View.GONE);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // This reads the clicked row from the activity's adapter field instead of the
                // callback parameter, and passes that row's goods id in a fresh bundle.
                bundle.putString("goods_id", ((ShrviceShopBean) ServiceShopActivity.this.adapter.getData().get(position)).getId());
                gotoActivity(MechanicalDetailsActivity.class, false, bundle);
            }
        });
        // Both requests are sent without waiting for each other, so the header and the grid can
        // fill in either order.
        getDataFromServer();
        getGoodsDataFromServer();


    }

    public void getGoodsDataFromServer() {

        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", Shop_id);
        OkGo.<LazyResponse<List<ShrviceShopBean>>>post("https://app.shop.example/index.php/Api/ShopApi/MachineShopGoods")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ShrviceShopBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShrviceShopBean>>> response) {
                        super.onSuccess(response);
                        // This replaces the grid's whole data set with the returned list.
                        adapter.setNewData(response.body().getData());
                    }
                });
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_service_shop;
    }


    /**
     * Null until `shop_home` succeeds, or if the response carries no data; the phone and follow
     * handlers check it for null.
     */
    private ShopInfoBean shopInfoBean;

    private void getDataFromServer() {


        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", Shop_id);
        OkGo.<LazyResponse<ShopInfoBean>>post("https://app.shop.example/index.php/Api/ShopApi/shop_home")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<ShopInfoBean>> response) {
                        super.onSuccess(response);
                        // When the data is null, the header and chat fields keep their previous
                        // values.
                        shopInfoBean = response.body().getData();
                        if (shopInfoBean != null) {
                            tvShopName.setText(shopInfoBean.getShop_name());
                            XImage.loadImage(imgShopHead, shopInfoBean.getHead_pic() + "");
                            XImage.loadImage(ivShopBj, shopInfoBean.getShop_real_pic() + "");
                            // An `is_favorite` value of 0 means not followed and shows the yellow
                            // follow label; any other value shows the gray followed label.
                            if (shopInfoBean.getIs_favorite() == 0) {
                                tvFollow.setText("+关注");
                                tvFollow.setBackgroundResource(R.drawable.shopinfo_text_bg_yellow);
                            } else {
                                tvFollow.setText("已关注");
                                tvFollow.setBackgroundResource(R.drawable.shopinfo_text_bg_gray);
                            }
                            tvFollowCcount.setText("关注" + shopInfoBean.getCollect_num());
                            tvSalesCount.setText("销量" + shopInfoBean.getGoods_sale_num());
                            tvGood.setText(shopInfoBean.getComment_count() + "条评论");
                            tvContext.setText(shopInfoBean.getDescription());
                            // The address is shown as province·city, with ·address added only when
                            // the street address is non-empty.
                            if (TextUtils.isEmpty(shopInfoBean.getAddress())) {
                                tvAddress.setText(shopInfoBean.getProvince() + "·" + shopInfoBean.getCity());
                            } else {
                                tvAddress.setText(shopInfoBean.getProvince() + "·" + shopInfoBean.getCity() + "·" + shopInfoBean.getAddress());

                            }

                            emchat_username = shopInfoBean.getEmchat_username();
                            nickname = shopInfoBean.getNickname();
                            head_pic = shopInfoBean.getHead_pic();
                        }


                    }
                });

    }

    /**
     * One handler serves both back buttons and both menu buttons, so each toolbar works the same
     * way whichever one is visible.
     */
    @OnClick({R.id.img_beak, R.id.img_menu, R.id.img_beak_to, R.id.img_menu_to, R.id.ll_comment, R.id.rv_classification, R.id.tv_archives, R.id.tv_phoen, R.id.tv_follow, R.id.tv_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_beak:
            case R.id.img_beak_to:
                finish();
                break;
            case R.id.img_menu:
            case R.id.img_menu_to:
                // Whichever menu button is tapped, the popup anchors below `img_menu_to`.
                showPopupWindow(findViewById(R.id.img_menu_to));
                break;
            case R.id.ll_comment:
                // `type_id` "5" is added to the shared extras bundle before the comment screen
                // opens, so it stays there for later navigations.
                bundle.putString("type_id", "5");
                gotoActivity(ShopCommentActivity.class, false, bundle);
                break;
            case R.id.rv_classification:
                gotoActivity(MechShopClassActivity.class,false,bundle);
                break;
            case R.id.tv_archives:
                bundle.putInt("type",1);
                gotoActivity(ShopArchivesActivity.class,false,bundle);
                break;
            case R.id.tv_phoen:
                // Before the shop info has loaded, tapping the phone number does nothing.
                if (shopInfoBean != null) {
                    AppUitus.diallPhone(this,shopInfoBean.getUser_mobile());
                }
                break;
            case R.id.tv_follow:
                collectGoods();
                break;

            case R.id.tv_private:
                String emchat_username1 = emchat_username;
                // The chat starts only once `shop_home` has provided a chat username. The cache
                // entry keyed by that name is replaced with the current nickname and an avatar Uri
                // made by prefixing `head_pic` with the site root.
                if (!TextUtils.isEmpty(emchat_username1)) {
                    UserInfoCahe.mUserInfoCache.remove(emchat_username1);
                    UserInfoCahe.mUserInfoCache.put(emchat_username1, new UserInfo(emchat_username, nickname, Uri.parse("https://app.shop.example/" + head_pic)));
                    String name = nickname;
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, emchat_username, "" + name);
                }
                break;
        }
    }


    /**
     * The same request is sent to follow and to unfollow. On success the local follow flag and
     * label are inverted, so the screen relies on the server toggling in step with it.
     */
    public void collectGoods() {

        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", Shop_id);
        OkGo.<LazyResponse<Void>>post("https://app.shop.example/index.php/Api/UserCenterApi/collectShop ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> s) {
                        super.onSuccess(s);
                        // The request has already gone out at this point, but without loaded shop
                        // info there is no state to flip, so the label is left unchanged.
                        if (shopInfoBean == null) {
                            return;
                        }
                        if (shopInfoBean.getIs_favorite() == 0) {
                            shopInfoBean.setIs_favorite(1);
                            tvFollow.setText("已关注");
                            tvFollow.setBackgroundResource(R.drawable.shopinfo_text_bg_gray);
                        } else {
                            tvFollow.setText("+关注");
                            tvFollow.setBackgroundResource(R.drawable.shopinfo_text_bg_yellow);
                            shopInfoBean.setIs_favorite(0);
                        }
                    }
                });


    }


    /**
     * 创建popupWindow
     *
     * @param anchorView
     */
    private void showPopupWindow(View anchorView) {
        // A new popup and a new content view are built on every call, and `mPopWindow` and
        // `tv_count` are pointed at the newest ones.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_item2, null);
        //处理popWindow 显示内容
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        //点击外部区域，可以使PopWindow消失掉
        mPopWindow.setOutsideTouchable(true);
        // The popup gets a background drawable together with outside-touchable, so a tap outside
        // it dismisses it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.showAsDropDown(anchorView, Gravity.BOTTOM, 20);
        final TextView addView = (TextView) contentView.findViewById(R.id.item_add);
        final TextView mssageView = (TextView) contentView.findViewById(R.id.tv_message);
        final TextView shearView = (TextView) contentView.findViewById(R.id.tv_shear);
        // Stored in a field so that the observer, which is created once with the activity, can
        // update whichever count view is the latest.
        tv_count = (TextView) contentView.findViewById(R.id.tv_count);
        // The share item is always hidden on this screen.
        shearView.setVisibility(View.GONE);
        mssageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Boolean> map = new HashMap<>();
                // This map tells the conversation list how to treat the private conversation type,
                // with that type set to false.
                map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                RongIM.getInstance().startConversationList(ServiceShopActivity.this, map);
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ServiceShopActivity.this, MainActivity.class);
                // This opens `MainActivity` with the extra `type` set to 0.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        // The unread count covers private, group, system and both public-service conversation
        // types, and the observer is registered again each time the popup is shown.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP, Conversation.ConversationType.SYSTEM,
                Conversation.ConversationType.PUBLIC_SERVICE, Conversation.ConversationType.APP_PUBLIC_SERVICE};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(iUnReadMessageObserver, conversationTypes);
    }

    /**
     * A count of 0 hides the badge, and any other count shows it as text. Before any popup exists,
     * changes are ignored because `tv_count` is null.
     */
    IUnReadMessageObserver iUnReadMessageObserver = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int i) {
            if (tv_count != null) {
                if (i != 0) {
                    tv_count.setVisibility(View.VISIBLE);
                    tv_count.setText(i + "");
                } else {
                    tv_count.setVisibility(View.GONE);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the shared observer so the IM library no longer calls back into this
        // destroyed activity.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(iUnReadMessageObserver);
    }
}
