/*
 * Shows one shop's home page, keyed by the shop_id extra. initView reads the extras and finishes
 * at once if there are none, then binds views, prepares the tabbed ViewPager and fades between two
 * title bars as the app bar collapses. loadDatas fires two independent requests. shop_home fills
 * the header and the chat identity. shop_data sets the cart count and, on its first success only,
 * builds the four pages. The menu and phone actions check the is_bogin preference, which onResume
 * re-reads. The menu popup registers an unread-message observer, and onDestroy removes it.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MyViewPagerAdapter;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ShopData;
import example.com.fristsquare.bean.ShopInfoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.ShopClassActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;
import example.com.fristsquare.utils.ViewUtils;
import example.com.fristsquare.utils.XImage;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopInfo2Activity extends BaseActivity {

    @BindView(R.id.img_beak)
    ImageView imgBeak;
    @BindView(R.id.img_beak_to)
    ImageView imgBeakTo;
    @BindView(R.id.img_shop_head)
    CircleImageView imgShopHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_follow_ccount)
    TextView tvFollowCcount;
    @BindView(R.id.tv_sales_count)
    TextView tvSalesCount;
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
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.tv_bottom)
    TextView tvBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.img_menu)
    ImageView imgMenu;
    @BindView(R.id.img_menu_to)
    ImageView imgMenuTo;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_bar_to)
    RelativeLayout rlBarTo;
    @BindView(R.id.iv_shop_bj)
    ImageView ivShopBj;
    @BindView(R.id.id_appbarlayout)
    AppBarLayout idAppbarlayout;
    @BindView(R.id.scrollview)
    CoordinatorLayout scrollview;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;

    /**
     * The adapter starts empty; getDataFromServer2 hands it the pages and titles when shop_data
     * first answers.
     */
    private MyViewPagerAdapter adapter;
    /**
     * Tab titles: loadDatas adds three and getDataFromServer2 appends a fourth for the detail
     * page, so the list ends with one title per page.
     */
    private List<String> titeList;
    /**
     * Pages are built once; a non-empty list is the signal that later shop_data answers must not
     * rebuild the tabs.
     */
    private List<Fragment> fragmentList;
    /**
     * Scratch slot reused while pages are built; afterwards it points at the last page created.
     */
    private Fragment mFragment;
    /**
     * The intent's extras, reused as the argument bundle for the comment, class and archives
     * screens, so those screens receive shop_id too.
     */
    private Bundle bundle;
    private PopupWindow mPopWindow;
    /**
     * Badge inside the menu popup; the unread observer writes to it, and it stays null until the
     * popup is first shown.
     */
    private TextView tv_count;
    /**
     * Login flag from the is_bogin preference, read in initView and again in onResume.
     */
    private Boolean isLogin;
    /**
     * Chat id and nickname from shop_home; the private chat opens only once emchat_username is
     * non-empty.
     */
    String emchat_username;
    String nick_name;
    private ShopInfoBean shopInfoBean;
    /**
     * Shop key read from the extras and sent with every request this screen makes.
     */
    private String Shop_id;
    /**
     * Avatar path from shop_home, appended to the site prefix to build the chat avatar URI.
     */
    String head_pic;


    @Override
    protected void initView() {
        // Without extras there is no shop_id, so the screen closes; loadDatas repeats the null
        // check so that it does nothing in that case.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        isLogin = PreferenceUtils.getBoolean("is_bogin", false);
        Shop_id = bundle.getString("shop_id");
        // Binding after the early return means views are never bound for a screen that is already
        // finishing.
        ButterKnife.bind(this);
        titeList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so moving between
        // neighbouring tabs does not recreate their fragments.
        viewpager.setOffscreenPageLimit(2);
        // Tabs are filled from the pager adapter's page titles and follow the pager's current
        // page.
        tabLayout.setupWithViewPager(viewpager);


        //根据滑动距离切换标题栏
        idAppbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //获取最大滑动范围
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Fully expanded: only rlBarTo shows, and rlBar is also made fully transparent so
                // that it fades in from zero.
                if (verticalOffset == 0) {
                    rlBar.setAlpha(0);
                    rlBarTo.setVisibility(View.VISIBLE);
                    rlBar.setVisibility(View.GONE);
                } else {
                    //矫正透明度
                    float alpha = Math.abs(Math.round(verticalOffset * 1.0f / totalScrollRange * 10)) / 10f;
                    rlBar.setAlpha(alpha);
                    // alpha is a float, and 0.1f widened to double is slightly above 0.1, so the
                    // first nonzero step of 0.1 already passes and rlBar takes over; only alpha 0
                    // keeps rlBarTo.
                    if (alpha > 0.1) {
                        rlBarTo.setVisibility(View.GONE);
                        rlBar.setVisibility(View.VISIBLE);
                    } else {
                        rlBarTo.setVisibility(View.VISIBLE);
                        rlBar.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void loadDatas() {
        // Matches the early finish in initView: with no extras, no requests are made.
        if (bundle == null) {
            return;
        }
        // The three titles for the ShopInfoFragment pages must be in place before shop_data
        // answers, because its page loop runs once per title.
        titeList.add("首页");
        titeList.add("上新");
        titeList.add("热销");
        // The two requests are independent and may answer in either order; neither one reads the
        // other's result.
        getDataFromServer();
        getDataFromServer2();
    }

    //获取店铺分类和详情(首次加载时建立页签), 加入购物车后刷新购物车数量
    public void getDataFromServer2() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", Shop_id);
        OkGo.<LazyResponse<ShopData>>post("https://app.square.example/index.php/Api/PopVersionApi/shop_data")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopData>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ShopData>> response) {
                        super.onSuccess(response);
                        // A missing data object leaves both the cart count and the tabs untouched.
                        ShopData shopData = response.body().getData();
                        if (shopData == null) {
                            return;
                        }
                        tvBottom.setText("购物车(" + shopData.getCart_num() + ")");
                        // A non-empty fragmentList is what stops the rebuild; the count above is
                        // set before this check, so every answer refreshes it.
                        if (!fragmentList.isEmpty()) {
                            return;
                        }
                        // One ShopInfoFragment per title so far (three from loadDatas). Each is
                        // told its position as index 0, 1 or 2 and gets its own ArrayList copy of
                        // the category list.
                        for (int i = 0; i < titeList.size(); i++) {
                            mFragment = new ShopInfoFragment();
                            // This local bundle shadows the field, so the intent's extras stay
                            // untouched.
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", i);
                            bundle.putString("shop_id", Shop_id);
                            bundle.putSerializable("bean", new ArrayList<>(shopData.getCategory_list()));
                            mFragment.setArguments(bundle);
                            fragmentList.add(mFragment);
                        }
                        mFragment = new ShopDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("shopData", shopData);
                        mFragment.setArguments(bundle);
                        fragmentList.add(mFragment);
                        // Added after the loop so the loop saw only three titles; pages and titles
                        // now pair up one to one, four of each.
                        titeList.add("详情");
                        adapter.bind(fragmentList, titeList);
                    }
                });
    }

    //获取店铺详情
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", Shop_id);
        OkGo.<LazyResponse<ShopInfoBean>>post("https://app.square.example/index.php/Api/ShopApi/shop_home")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<ShopInfoBean>> response) {
                        super.onSuccess(response);
                        // Stored in a field because the follow toggle and the phone tap use it
                        // later; until this request answers, those actions see null.
                        shopInfoBean = response.body().getData();
                        if (shopInfoBean != null) {
                            emchat_username = shopInfoBean.getEmchat_username();
                            nick_name = shopInfoBean.getNickname();
                            ShopInfoBean.ShopGradeBean gradeBean = shopInfoBean.getShop_grade();
                            if (gradeBean != null) {
                                // Each of the four grade types sets its own icon on all five
                                // slots, then num decides how many of them show: type G3 with num
                                // 2 shows two icons of the G3 kind. Any other type leaves icons
                                // and visibility as the layout had them.
                                if (gradeBean.getType().equals("G1")) {
                                    imGrade1.setImageResource(R.mipmap.icon_heart);
                                    imGrade2.setImageResource(R.mipmap.icon_heart);
                                    imGrade3.setImageResource(R.mipmap.icon_heart);
                                    imGrade4.setImageResource(R.mipmap.icon_heart);
                                    imGrade5.setImageResource(R.mipmap.icon_heart);
                                    goneOrVisible(gradeBean.getNum());
                                } else if (gradeBean.getType().equals("G2")) {
                                    imGrade1.setImageResource(R.mipmap.common_icon_dimon);
                                    imGrade2.setImageResource(R.mipmap.common_icon_dimon);
                                    imGrade3.setImageResource(R.mipmap.common_icon_dimon);
                                    imGrade4.setImageResource(R.mipmap.common_icon_dimon);
                                    imGrade5.setImageResource(R.mipmap.common_icon_dimon);
                                    goneOrVisible(gradeBean.getNum());
                                } else if (gradeBean.getType().equals("G3")) {
                                    imGrade1.setImageResource(R.mipmap.icon_silvercrown);
                                    imGrade2.setImageResource(R.mipmap.icon_silvercrown);
                                    imGrade3.setImageResource(R.mipmap.icon_silvercrown);
                                    imGrade4.setImageResource(R.mipmap.icon_silvercrown);
                                    imGrade5.setImageResource(R.mipmap.icon_silvercrown);
                                    goneOrVisible(gradeBean.getNum());
                                } else if (gradeBean.getType().equals("G4")) {
                                    imGrade1.setImageResource(R.mipmap.icon_goldcrown);
                                    imGrade2.setImageResource(R.mipmap.icon_goldcrown);
                                    imGrade3.setImageResource(R.mipmap.icon_goldcrown);
                                    imGrade4.setImageResource(R.mipmap.icon_goldcrown);
                                    imGrade5.setImageResource(R.mipmap.icon_goldcrown);
                                    goneOrVisible(gradeBean.getNum());
                                }
                            }
                            tvShopName.setText(shopInfoBean.getShop_name());
                            // Appending "" turns a null path into the text "null" rather than
                            // passing null to XImage.
                            XImage.loadImage(imgShopHead, shopInfoBean.getHead_pic() + "");
                            XImage.loadImage(ivShopBj, shopInfoBean.getShop_real_pic() + "");
                            // 0 means not followed; any other value is shown as followed.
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
                            // An empty or null address gives "province·city"; otherwise the
                            // address is appended as a third part.
                            if (TextUtils.isEmpty(shopInfoBean.getAddress())) {
                                tvAddress.setText(shopInfoBean.getProvince() + "·" + shopInfoBean.getCity());
                            } else {
                                tvAddress.setText(shopInfoBean.getProvince() + "·" + shopInfoBean.getCity() + "·" + shopInfoBean.getAddress());
                            }
                            head_pic = shopInfoBean.getHead_pic();
                        }
                    }
                });
    }

    @OnClick({R.id.img_beak, R.id.img_beak_to, R.id.img_menu, R.id.img_menu_to, R.id.ll_comment, R.id.rv_classification, R.id.tv_archives, R.id.tv_follow, R.id.tv_phoen, R.id.tv_private})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_beak:
                finish();
                break;
            case R.id.img_beak_to:
                finish();
                break;
            case R.id.img_menu:
                // When not logged in, this shows a toast and opens LoginActivity; onResume
                // re-reads the flag, so the menu works once the user comes back logged in.
                if (!isLogin) {
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                    return;
                }
                // Both menu icons anchor the popup to img_menu_to, whichever one was tapped.
                showPopupWindow(findViewById(R.id.img_menu_to));
                break;
            case R.id.img_menu_to:
                if (!isLogin) {
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                    return;
                }
                showPopupWindow(findViewById(R.id.img_menu_to));
                break;
            case R.id.ll_comment:
                // Writes type_id into the shared extras bundle, so it stays there and also reaches
                // the class and archives screens opened later.
                bundle.putString("type_id", "1");
                gotoActivity(ShopCommentActivity.class, false, bundle);
                break;
            case R.id.rv_classification:
                gotoActivity(ShopClassActivity.class, false, bundle);
                break;
            case R.id.tv_archives:
                gotoActivity(ShopArchivesActivity.class, false, bundle);
                break;
            case R.id.tv_follow:
                collectGoods();
                break;
            case R.id.tv_phoen:
                if (!isLogin) {
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                    return;
                }
                // Dialing waits for shop_home; before that request answers, the tap does nothing.
                if (shopInfoBean != null) {
                    AppUitus.diallPhone(this, shopInfoBean.getUser_mobile());
                }
                break;
            case R.id.tv_private:
                //开启会话
                String targetId = emchat_username;
                // There is no login check here; the chat opens only after shop_home has supplied
                // emchat_username.
                if (!TextUtils.isEmpty(targetId)) {
                    // Replaces any cached entry for this id with the name and avatar just loaded.
                    UserInfoCahe.mUserInfoCache.remove(targetId);
                    UserInfoCahe.mUserInfoCache.put(targetId, new UserInfo(emchat_username, nick_name, Uri.parse("https://app.square.example/" + head_pic)));
                    String title = nick_name;
                    // Prefixing "" keeps the title a String; a null nick_name becomes the text
                    // "null".
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, emchat_username, "" + title);
                }
                break;
        }
    }


    //关注
    public void collectGoods() {
        // The same call serves both follow and unfollow. On success, the local is_favorite flag is
        // flipped and the button is redrawn to match, without the state being read back from the
        // server.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", Shop_id);
        OkGo.<LazyResponse<Void>>post("https://app.square.example/index.php/Api/UserCenterApi/collectShop ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // If shop_home has not answered yet, the request still runs but the button
                        // is not changed.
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


    //根据服务器返回的数值设置显示几颗星
    public void goneOrVisible(int num) {
        // num 3 shows imGrade1 to imGrade3 and hides the other two; a value outside 1 to 5 leaves
        // the visibility of every slot as it was.
        if (num == 1) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.GONE);
            imGrade3.setVisibility(View.GONE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        } else if (num == 2) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.GONE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        } else if (num == 3) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.GONE);
            imGrade5.setVisibility(View.GONE);
        } else if (num == 4) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.VISIBLE);
            imGrade5.setVisibility(View.GONE);
        } else if (num == 5) {
            imGrade1.setVisibility(View.VISIBLE);
            imGrade2.setVisibility(View.VISIBLE);
            imGrade3.setVisibility(View.VISIBLE);
            imGrade4.setVisibility(View.VISIBLE);
            imGrade5.setVisibility(View.VISIBLE);
        }
    }

    private void showPopupWindow(View view) {
        //加载布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_item2, null);
        //初始化窗口
        mPopWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        // A new PopupWindow is built on every call; focusable true makes it take input until it is
        // dismissed.
        mPopWindow.setContentView(contentView);
        mPopWindow.setOutsideTouchable(true);
        // An empty background drawable lets the outside-touch setting take effect, so tapping
        // elsewhere dismisses the popup.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown below the anchor, shifted 80 px right and 20 px down.
        mPopWindow.showAsDropDown(view, 80, 20);
        TextView addView = (TextView) contentView.findViewById(R.id.item_add);
        TextView tv_message = (TextView) contentView.findViewById(R.id.tv_message);
        // Kept in a field so that the unread observer, which outlives this method, can update the
        // badge.
        tv_count = (TextView) contentView.findViewById(R.id.tv_count);
        TextView tv_shear = (TextView) contentView.findViewById(R.id.tv_shear);
        tv_shear.setVisibility(View.VISIBLE);
        tv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Boolean> map = new HashMap<>();
                // The map passed to the chat kit's conversation list; private chats are its only
                // entry, with the value false.
                map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                RongIM.getInstance().startConversationList(ShopInfo2Activity.this, map);
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopInfo2Activity.this, MainActivity.class);
                // This item sends type 0 and tv_shear sends 3; MainActivity decides what each
                // value means.
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        tv_shear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopInfo2Activity.this, MainActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM, Conversation.ConversationType.PUBLIC_SERVICE,
                Conversation.ConversationType.APP_PUBLIC_SERVICE};
        // The observer counts unread messages across these five conversation types; onDestroy
        // unregisters it.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(iUnReadMessageObserver, conversationTypes);
    }

    /**
     * Shared observer: a count of zero hides the badge and any other count shows it as text; calls
     * made before the popup exists are ignored because tv_count is null.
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
    public int getContentResid() {
        return R.layout.shop_info_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read so that a login done in LoginActivity takes effect as soon as this screen is
        // back on top.
        isLogin = PreferenceUtils.getBoolean("is_bogin", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(iUnReadMessageObserver);//移除观察者
    }
}
