/*
 * Shows one product's detail screen: three tabs in a pager, a bottom bar for chat, shop, cart,
 * add-to-cart and buy, and a popup for choosing specs and quantity. initView reads goods_id and
 * creates the presenter; loadDatas builds the fragments and popup, then requests the goods data
 * and spec list. loadingData fills tabs and popup and sets emchat, Shop_id, store and min_num;
 * getGoodsSpecSucceed fills the spec groups. Choosing one item in every group fetches a price,
 * whose reply replaces store and min_num. The popup's confirm button then adds to the cart or
 * opens order submission, depending on index.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MyViewPagerAdapter;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.GoodsListAdapter;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.SubmitOrdersActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.UserInfoCahe;
import example.com.fristsquare.utils.ViewUtils;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of GoodsInfoContract; the loading, network-error and empty callbacks are empty, so
 * only the data callbacks change the screen.
 */
public class GoodsInfoActivity extends BaseActivity implements GoodsInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_shopcart)
    TextView tvShopcart;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_shoping)
    TextView tvShoping;
    /**
     * 1表示加入购物车，2表示立即购买
     */
    int index = 0;
    /**
     * Created in initView and used by loadDatas and the popup handlers for every server request.
     */
    GoodsInfoPresenter mPresenter;
    /**
     * 传过来的id
     */
    String goods_id;
    MyViewPagerAdapter adapter;
    /**
     * Filled in loadingData with three fragments and three matching titles in the same order, then
     * handed to the pager adapter.
     */
    private List<Fragment> fragmentList;
    private List<String> titeList;
    /**
     * Popup layout inflated once in handleListView and reused by every showPopListView call, so
     * the count and selections persist between openings.
     */
    private View contentView;
    private ImageView ivGoodsPic, iv_sub;
    private TextView tvGoodsName,
            goods_count_2, tvStorage, tvPrice, tvPriceOld, tv_pop_count;
    DetailsFragment detailsFragment;
    GoodsFragment goodsFragment;
    EvaluationFragment evaluationFragment;
    CustomPopWindow mListPopWindow;
    private Boolean isLogin;
    @BindView(R.id.ll_preat)
    RelativeLayout ll_preat;
    GoodsInfoAdapter adapter_pop;
    /**
     * 得到的商家id
     */
    String Shop_id;

    @Override
    protected void initView() {

        // Without extras goods_id stays null and is passed as is to each presenter request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            goods_id = extras.getString("goods_id");
        }
        // Must run before tabLayout and viewpager are used below, because only the binding sets
        // those fields.
        ButterKnife.bind(GoodsInfoActivity.this);
        titeList = new ArrayList<>();
        fragmentList = new ArrayList<>();

        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // With three pages and a limit of 3, every tab stays alive once created, so switching tabs
        // does not rebuild the fragments.
        viewpager.setOffscreenPageLimit(3);
        mPresenter = new GoodsInfoPresenter(GoodsInfoActivity.this, this);
        // Read here, and read again on the cart and buy clicks, since a later login may change it.
        isLogin = PreferenceUtils.getBoolean("is_bogin", false);

    }

    @Override
    protected void loadDatas() {
        // The fragments must exist before the requests go out, since loadingData sets arguments on
        // them.
        goodsFragment = new GoodsFragment();
        detailsFragment = new DetailsFragment();
        evaluationFragment = new EvaluationFragment();
        // Must run before the requests so that the popup views and adapter_pop exist when
        // loadingData and getGoodsSpecSucceed write to them.
        handleListView();
        mPresenter.getDataFromServer(goods_id);
        mPresenter.getGoodsSpec(goods_id);
    }

    @Override
    public int getContentResid() {
        return R.layout.goods_info_activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }

    @OnClick({R.id.tv_chat, R.id.tv_shop, R.id.tv_shopcart, R.id.tv_add_cart, R.id.tv_shoping})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_chat:
                // emchat is only set in loadingData; before the goods response arrives, a tap
                // does nothing.
                String uid = emchat == null ? null : emchat.getEmchat_username();
                if (!TextUtils.isEmpty(uid)) {//userid不为空
                    //先清理，不然id与name对应不上
                    UserInfoCahe.mUserInfoCache.remove(uid);
                    UserInfoCahe.mUserInfoCache.put(uid, new UserInfo(uid, emchat.getNickname(),
                            Uri.parse("https://img.shop.example/" + emchat.getHead_pic())));
                    // Nickname, goods name, image and price are joined with commas, e.g.
                    // "Seller,Tea,a.jpg,9.90", and sent as the conversation extra.
                    String extra = emchat.getNickname() + "," + goods_name + "," + goods_img + "," + goods_price;//传过去的商品信息
                    RongIM.getInstance().startConversation(GoodsInfoActivity.this,
                            Conversation.ConversationType.PRIVATE,
                            uid, "" + extra);
                }

                break;
            // Shop_id is null until loadingData finds shop_info, and is passed on as is.
            case R.id.tv_shop:
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", Shop_id);
                gotoActivity(ShopInfo2Activity.class,false,bundle);
                break;
            // MainActivity opened with type 3 shows the cart; a logged-out user is sent to login
            // instead.
            case R.id.tv_shopcart:
                isLogin = PreferenceUtils.getBoolean("is_bogin", false);
                if (!isLogin) {
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                    break;
                }
                Intent intent1 = new Intent(GoodsInfoActivity.this, MainActivity.class);
                intent1.putExtra("type", 3);
                startActivity(intent1);
                break;
            case R.id.tv_add_cart:
                // Both buttons open the same popup; only index tells the confirm handler which one
                // opened it.
                index = 1;
                showPopListView();
                break;
            case R.id.tv_shoping:
                index = 2;
                showPopListView();

                break;
        }
    }

    /**
     * Switches to the third tab, which loadingData fills with the evaluation fragment.
     */
    public void viewPagerCurrentItem() {
        viewpager.setCurrentItem(2);
    }

    /**
     * Opens the spec popup without touching index, so confirm repeats the last chosen action, or
     * only closes the popup while index is still 0.
     */
    public void showPopView() {
        showPopListView();
    }

    /**
     * Builds a new window on each call around the shared contentView, full width and wrap height,
     * shown at the bottom of ll_preat with the background dimmed.
     */
    private void showPopListView() {
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(ll_preat, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates the spec popup, keeps its views in fields, and wires the spec selection callback
     * and the minus, plus, close and confirm buttons.
     */
    private void handleListView() {
        contentView = LayoutInflater.from(this).inflate(R.layout.goodsinfo_shoping_pop, null);
        ivGoodsPic = (ImageView) contentView.findViewById(R.id.iv_goods_pic);
        tvGoodsName = (TextView) contentView.findViewById(R.id.tv_goods_name);
        tvStorage = (TextView) contentView.findViewById(R.id.tv_storage);
        tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
        tvPriceOld = (TextView) contentView.findViewById(R.id.tv_price_old);
        goods_count_2 = (TextView) contentView.findViewById(R.id.goods_count_2);
        tv_pop_count = (TextView) contentView.findViewById(R.id.tv_pop_count);
        ImageView iv_colse = (ImageView) contentView.findViewById(R.id.iv_colse);
        iv_sub = (ImageView) contentView.findViewById(R.id.iv_sub);
        ImageView iv_add = (ImageView) contentView.findViewById(R.id.iv_add);
        Button btn_attri_ok = (Button) contentView.findViewById(R.id.btn_attri_ok);
        RecyclerView rv_goods = (RecyclerView) contentView.findViewById(R.id.rv_goods);
        rv_goods.setLayoutManager(new WrapContentLinearLayoutManager(GoodsInfoActivity.this));
        adapter_pop = new GoodsInfoAdapter(this);
        rv_goods.setAdapter(adapter_pop);

        adapter_pop.setMyCallBack(new GoodsInfoAdapter.MyCallBack() {
            @Override
            public void myBack(BaseQuickAdapter adapter, int q) {
                GoodsInfo2Adapter inneradapter = (GoodsInfo2Adapter) adapter;
                for (int i = 0; i < inneradapter.getData().size(); i++) {
                    inneradapter.getData().get(i).setIselect(false);
                }
                inneradapter.getData().get(q).setIselect(true);
                inneradapter.notifyDataSetChanged();
                //在外部list中判断是否已完成全部选择规格

                List<String> str = new ArrayList<>();
                // Collects selected ids group by group; since each group holds one selection, the
                // count equals the number of groups only when every group has a choice.
                for (int m = 0; m < adapter_pop.getData().size(); m++) {
                    for (int p = 0; p < adapter_pop.getData().get(m).getItem_list().size(); p++) {
                        if (adapter_pop.getData().get(m).getItem_list().get(p).getIselect()) {
                            str.add(adapter_pop.getData().get(m).getItem_list().get(p).getItem_id());
                        }
                    }
                }
                if (str.size() == adapter_pop.getData().size()) {
                    // Ids are joined with underscores in group order, e.g. 12 and 34 give "12_34",
                    // and the price for that combination is requested.
                    StringBuffer sb = new StringBuffer();
                    for (int k = 0; k < str.size(); k++) {
                        if (sb.length() != 0) {
                            sb.append("_");
                        }
                        sb.append(str.get(k));
                    }
                    mPresenter.getPrice(goods_id, sb.toString());
                }
            }
        });
        // min_num still holds its default of 1 here; loadingData overwrites the count later.
        tv_pop_count.setText("" + min_num);
        iv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count lives only in this text view, so both buttons read it back from there.
                int current = Integer.parseInt(tv_pop_count.getText().toString().trim());
                // Steps down by min_num and stops at it: with min_num 5 the count goes 15, 10, 5,
                // and a tap at 5 changes nothing.
                if (current <= min_num) {
                    return;
                }
                current -= min_num;
                tv_pop_count.setText(current + "");
                // One minus icon is shown at the floor and another above it.
                if (current == min_num){
                    iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_d);
                }else {
                    iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_a);
                }

            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock check includes the step, so with store 12 and min_num 5 the count
                // goes 5, 10 and then stops.
                int current = Integer.parseInt(tv_pop_count.getText().toString().trim());
                if (current + min_num > Integer.parseInt(store)) {
                    ToastUtil.showToast("已达到最大库存");
                    return;
                }
                current += min_num;
                tv_pop_count.setText(current + "");
                if (current == 1){
                    iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_d);
                }else {
                    iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_a);
                }

            }
        });
        iv_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is null until the popup has been shown once.
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
            }
        });
        btn_attri_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same login gate as the cart button, with the login state reread.
                isLogin = PreferenceUtils.getBoolean("is_bogin", false);
                if (!isLogin) {
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                } else {
                    //收集各规格中已选择的条目
                    List<String> str = new ArrayList<>();
                    // Same collection and underscore join as the spec callback; the action runs
                    // only when every group has a selection.
                    for (int m = 0; m < adapter_pop.getData().size(); m++) {
                        for (int p = 0; p < adapter_pop.getData().get(m).getItem_list().size(); p++) {
                            if (adapter_pop.getData().get(m).getItem_list().get(p).getIselect()) {
                                str.add(adapter_pop.getData().get(m).getItem_list().get(p).getItem_id());
                            }
                        }
                    }
                    if (str.size() == adapter_pop.getData().size()) {
                        //所有条目都选择后的字符串
                        StringBuffer sb = new StringBuffer();
                        for (int j = 0; j < str.size(); j++) {
                            if (sb.length() != 0) {
                                sb.append("_");
                            }
                            sb.append(str.get(j));
                        }
                        if (index == 1) {
                            mPresenter.addCart(goods_id, sb.toString(), tv_pop_count.getText().toString());
                        } else if (index == 2) {
                            // Order submission gets an empty cart_id plus goods_id, the spec
                            // string and the current count.
                            Bundle bundle = new Bundle();
                            bundle.putString("cart_id", "");
                            bundle.putString("goods_id", goods_id);
                            bundle.putString("goods_spec", sb.toString());
                            bundle.putString("buy_number", tv_pop_count.getText().toString());
                            gotoActivity(SubmitOrdersActivity.class,false,bundle);
                        }
                        // The popup closes after either action, and also when index is neither 1
                        // nor 2.
                        if (mListPopWindow != null) {
                            mListPopWindow.dissmiss();
                        }

                    } else {
                        // An incomplete selection prompts for quantity if the count reads "0",
                        // otherwise for the spec.
                        if (tv_pop_count.getText().toString().equals("0")) {
                            ToastUtil.showToast("请选择商品数量");
                        } else {
                            ToastUtil.showToast("请选择商品规格");
                        }

                    }
                }
            }
        });
    }

    /**
     * Back arrow handler, bound on its own because this overload takes no View.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Kept from loadingData for the chat conversation extra.
     */
    private String goods_name;
    private String goods_img;
    private String goods_price;

    @Override
    public void loadingData(GoodsBean2 bean) {
        Bundle bundle = new Bundle();
        // One bundle serves as arguments for the goods and detail fragments; the evaluation
        // fragment gets none.
        bundle.putSerializable("goods", bean);
        goodsFragment.setArguments(bundle);
        detailsFragment.setArguments(bundle);
        fragmentList.add(goodsFragment);
        fragmentList.add(detailsFragment);
        fragmentList.add(evaluationFragment);
        titeList.add("商品");
        titeList.add("详情");
        titeList.add("评价");
        adapter.bind(fragmentList, titeList);

        GoodsBean2.GoodsInfoBean goods_info = bean.getGoods_info();
        // Appending "" turns a null image into the text "null" rather than a null string.
        goods_img = goods_info.getGoods_img() + "";

        XImage.loadImage(ivGoodsPic, goods_img);
        tvGoodsName.setText(goods_info.getGoods_name());
        goods_name = goods_info.getGoods_name();
        store = goods_info.getStorage();
        tvStorage.setText("库存:" + goods_info.getStorage());
        goods_count_2.setText("起卖量：" + goods_info.getSale_volume());
        // A sale volume that is not an integer leaves min_num, and so the count, unchanged. A
        // volume of 0 shows as the count, and min_num is then raised to 1 so that adding works.
        try {
            min_num = Integer.parseInt(goods_info.getSale_volume());
        } catch (Exception e) {

        }
        tv_pop_count.setText("" + min_num);
        if (min_num == 0) {
            min_num = 1;
        }
        goods_count_2.setVisibility(View.VISIBLE);
        GoodsBean2.ShopInfoBean shop_info = bean.getShop_info();
        GoodsBean2.ActivityBean activity = goods_info.getActivity();
        emchat = bean.getEmchat();
        // With an activity the activity price is shown and the shop price struck through; without
        // one the shop price is shown and the old price hidden. goods_price follows whichever is
        // shown.
        if (null != activity) {
            tvPrice.setText("¥" + activity.getActivity_price());
            tvPriceOld.setText("¥" + activity.getShop_price());
            tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            goods_price = activity.getActivity_price();
        } else {
            tvPrice.setText("¥" + goods_info.getShop_price());
            tvPriceOld.setVisibility(View.GONE);
            goods_price = goods_info.getShop_price();
        }
        if (null != shop_info) {
            Shop_id = shop_info.getShop_id();
        }


    }

    /**
     * 库存数量
     */
    String store;
    /**
     * 最小销售量
     */
    int min_num = 1;

    @Override
    public void getGoodsSpecSucceed(List<GoodsInfoBean> list) {
        // Replaces the spec groups, dropping earlier selections; the group count sets how many ids
        // a complete choice needs.
        adapter_pop.setNewData(list);
    }

    @Override
    public void getPriceSucceed(GoodsPriceBean bean) {
        store = bean.getStore_count();
        tvPrice.setText("¥" + bean.getPrice());
        try {
            min_num = Integer.parseInt(bean.getMin_sale_num());
            if (min_num == 0) {
                min_num = 1;
            }
        } catch (Exception e) {

        }
        tvStorage.setText("库存:" + bean.getStore_count());

        if (!TextUtils.isEmpty(bean.getMin_sale_num())) {
            goods_count_2.setVisibility(View.VISIBLE);
            goods_count_2.setText("起卖量：" + bean.getMin_sale_num());
            tv_pop_count.setText("" + min_num);
        }

    }

    private GoodsListAdapter adapter3;
    /**
     * Set in loadingData and read by the chat button.
     */
    private GoodsBean2.EmchatBean emchat;

}
