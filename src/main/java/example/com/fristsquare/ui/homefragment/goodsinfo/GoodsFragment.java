/*
 * Fills a product detail page from the GoodsBean2 passed in the fragment arguments under "goods".
 * It shows a gallery banner, the price or a promotional price with an hour/minute/second
 * countdown, shipping and discount labels, brand, serial and model lines, rich-text content in a
 * WebView, the follow state, the delivery address and the newest comment. init() creates the
 * presenter, binds views and prepares the address popup, and loadDatas() then populates
 * everything. Picking an address, from the popup list or from SelectAddressActivity, stores the
 * region fields and asks GoodsFragPresenter for a new price, which returns through
 * getUserAddressPrice(). Follow clicks go through the presenter, and collectGoodsSucceed() flips
 * the local favorite flag.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.AddressAdapter;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.UserAddressPriceBean;
import example.com.fristsquare.holder.ImageViewHolder;
import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address.SelectAddressActivity;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.ui.servicefragment.CallPagerAdapter;
import example.com.fristsquare.utils.CountDownUtil;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.TextViewUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;
import example.com.fristsquare.view.picture.PhotoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment implements View.OnClickListener ,GoodsFragContract.View{
    private View contentView;
    CustomPopWindow mListPopWindow;
    private static final String TAG = "GoodsFragment";
    private String goods_id;
    private CircleImageView img_head;
    private WebView wb;
    private ConvenientBanner banner;
    private List<String> imgurllist;
    private TextView tv_goods_name,tv_collect, tv_price, tv_count, tv_exe, tv_logis_type, tv_address_date, tv_address, tv_sell_count;
    private TextView tv_time_price,tv_time_price_old;
    private LinearLayout ll_goodcoment;
    private TextView tv_postage;
    private TextView tv_bradn;
    private TextView tv_sn;
    private TextView tv_specifacation;
    private TextView  tv_context, tv_time, tv_evaluation, tv_name, tv_full, tv_time_h,tv_time_m,tv_time_s;
    private LinearLayout ll_time;
    private RelativeLayout ll_preat;
    private GoodsBean2.GoodsInfoBean goodsInfoBean;
    private Boolean isLogin;
    private GoodsFragPresenter mPresenter;
    private LinearLayout ll_evaluation;
    /**
     * Region fields start as "" or "-1" and are overwritten only when an address is picked, either
     * from the popup list or from an activity result. shop_id comes from loadDatas() and is sent
     * with every price request.
     */
    private String town="";
    private String shop_id="";
    private String province1="-1";
    private String city2="-1";
    private String district3="-1";
    /**
     * Kept from loadDatas() so that getUserAddressPrice() can rebuild the delivery-date sentence
     * with the same order cutoff.
     */
    private String order_time="";
    private List<String> titeList=new ArrayList<>();
    private List<View>viewlist=new ArrayList<>();
    CallPagerAdapter pageradapter;
    Unbinder unbinder;
    /**
     * Three countdowns for the promotion end, each updating one of the hour, minute and second
     * labels.
     */
    private CountDownUtil timerH, timerM, timerS;
    @Override
    protected int getContentResid() {
        return R.layout.goods_info_fragment;
    }

    @Override
    protected void init(View view) {
        mPresenter=new GoodsFragPresenter(this,getActivity());
        super.init(view);
        // Login state is read here, and read again on each collect click.
        isLogin=PreferenceUtils.getBoolean("is_bogin",false);
        unbinder=ButterKnife.bind(this,view);
        initHeadView(view);
        // The adapter must exist before handleListView(), which attaches it to the popup's
        // RecyclerView; loadDatas() later fills it with setNewData().
        addressAdapter=new AddressAdapter();
        handleListView();
    }
    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Assumes arguments are present; when the "goods" entry is missing the method returns
        // early and the views keep their layout defaults.
        GoodsBean2 bean = (GoodsBean2) getArguments().getSerializable("goods");
        if(bean==null)return;
        shop_id=bean.getShop_info().getShop_id();
        List<GoodsBean2.GoodsGalleryBean> bannerimg = bean.getGoods_gallery();
        // Rebuilt on each load, and the banner click handler reads this field at click time, so it
        // always sees the latest list.
        imgurllist=new ArrayList<>();
        if(bannerimg!=null){
            for (int i = 0; i < bannerimg.size(); i++) {
                // Appending "" turns a null path into the text "null", so every gallery entry
                // yields exactly one URL and indexes stay aligned with banner pages.
                imgurllist.add(bannerimg.get(i).getImage_path()+"");
            }
            banner.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                @Override
                public ImageViewHolder createHolder() {
                    return new ImageViewHolder();
                }
            },imgurllist).setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(3000).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int i) {
                    Intent intent = new Intent(getActivity(), LookBigImgActivity.class);
                    List<PhotoEntity> imgBeen=new ArrayList<>();
                    // Builds one PhotoEntity per URL, with its index as the id; with three images
                    // and page 1 clicked, ids are "0","1","2" and position is 1. Entries with an
                    // empty URL get no URL and keep the default bendi value.
                    for (int j = 0; j < imgurllist.size(); j++) {
                        PhotoEntity photoEntity=new PhotoEntity();
                        if(!TextUtils.isEmpty(imgurllist.get(j))){
                            photoEntity.setImg_url(imgurllist.get(j));
                            photoEntity.bendi=1;

                        }
                        photoEntity.setId(j+"");
                        imgBeen.add(photoEntity);
                    }
                    intent.putExtra("imgBeen",(Serializable)imgBeen);
                    intent.putExtra("position", i);
                    startActivity(intent);

                }
            }).setCanLoop(true); 
        }
        goodsInfoBean = bean.getGoods_info();
        // goods_info may be null. The sale type and activity are read here only when it is present,
        // and sale_type is compared later without a check.
        String sale_type = goodsInfoBean==null?null:goodsInfoBean.getSale_type();//1自营
        GoodsBean2.ActivityBean activity = goodsInfoBean==null?null:goodsInfoBean.getActivity();
        // 促销活动
        if(activity!=null){
            ll_time.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.GONE);
            tv_time_price.setText("¥"+activity.getActivity_price());
            tv_time_price_old.setText("¥"+activity.getShop_price());
            tv_time_price_old.getPaint().setFlags(tv_time_price_old.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG); //中间横线
            try {
                // end_time is taken as seconds and scaled to milliseconds before subtracting the
                // current time; if it ends 3600 s from now, l is 3,600,000 ms. A parse failure is
                // swallowed, so the promotional prices still show but no countdown runs.
                long l = Long.parseLong(activity.getEnd_time()) * 1000-System.currentTimeMillis();
                // Cancelling first keeps a reload from leaving older countdowns writing into the
                // same labels.
                cancelTimers();
                // All three timers share the same remaining time but tick at 1 hour, 1 minute and
                // 1 second, each updating its own label.
                timerH = new CountDownUtil(l, 3600000L,tv_time_h,1);
                timerM = new CountDownUtil(l, 60000L,tv_time_m,2);
                timerS = new CountDownUtil(l, 1000L,tv_time_s,3);
                timerH.start();
                timerM.start();
                timerS.start();
            }catch (Exception e){
            }
        }


       if(goodsInfoBean!=null){
         // Only the value "0" hides the postage label; any other value shows it.
         if(goodsInfoBean.getIs_post().equals("0")){
             tv_postage.setVisibility(View.GONE);
         }else {
             tv_postage.setVisibility(View.VISIBLE);
         }
           // 品牌
           tv_bradn.setText("· 品牌："+(TextUtils.isEmpty(goodsInfoBean.getBrand_name())?"无":goodsInfoBean.getBrand_name()));
           // 编号
           tv_sn.setText("· 编号："+(TextUtils.isEmpty(goodsInfoBean.getGoods_sn())?"无":goodsInfoBean.getGoods_sn()));
           // 型号
           tv_specifacation.setText("· 型号："+(TextUtils.isEmpty(goodsInfoBean.getGoods_specifacation())?"无":goodsInfoBean.getGoods_specifacation()));

           tv_sell_count.setText("· 起卖量："+goodsInfoBean.getSale_volume());
           GoodsBean2.GoodsActvBean goods_actv = bean.getGoods_actv();
           // An empty free_shipping value hides the label; "99" would give "满99包邮".
           if(TextUtils.isEmpty(goods_actv.getFree_shipping())){
               tv_exe.setVisibility(View.GONE);
           }else {
               tv_exe.setVisibility(View.VISIBLE);
               tv_exe.setText("满"+goods_actv.getFree_shipping()+"包邮");
           }
           GoodsBean2.GoodsActvBean.ReduceListBean reduce_list = goods_actv.getReduce_list();
           // When reduce_list is null, tv_full keeps whatever visibility the layout gave it; with
           // full 100 and reduce 10 the label reads "满100减10".
           if(reduce_list!=null){
               if(TextUtils.isEmpty(reduce_list.getFull_amount())){
                   tv_full.setVisibility(View.GONE);
               }else {
                   tv_full.setVisibility(View.VISIBLE);
                   tv_full.setText("满"+reduce_list.getFull_amount()+"减"+reduce_list.getReduce_amount());
               }


           }

           // Stored for the follow click; if goods_info was null it is never set.
           goods_id = goodsInfoBean.getGoods_id();
           String goods_name = goodsInfoBean.getGoods_name();
           // 是否自营
           if(sale_type.equals("1")){
               Drawable drawable = getResources().getDrawable(R.mipmap.detail_icon_ziying);
               TextViewUtils.addDrawableInEnd(tv_goods_name,getActivity(),drawable,goods_name);
           }else{
               tv_goods_name.setText(goods_name);
           }
           String content = goodsInfoBean.getContent();
           // The HTML is loaded with no base URL, so relative links inside it have no origin to
           // resolve against.
           wb.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);// 加载富文本
           // 是否收藏
           if(goodsInfoBean.getIs_favorite()==1){
               tv_collect.setText("已关注");
               tv_collect.setTextColor(Color.parseColor("#fa4544"));
               Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.common_icon_followed);
               tv_collect.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
           }else{
               tv_collect.setText("关注");
               tv_collect.setTextColor(Color.parseColor("#b1b3b7"));
               Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.common_icon_follow);
               tv_collect.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
           }
           // 商品价格
           tv_price.setText("¥"+goodsInfoBean.getShop_price());
       }
        // 地址
        GoodsBean2.AddressData address_data = bean.getAddress_data();
        tv_address.setText(address_data.getAddress_info());
        // 物流类型
        if(address_data.getLogis_type()==1){
            tv_logis_type.setText("物流到达");
        }else {
            tv_logis_type.setText("配送到达");
        }
        order_time = address_data.getOrder_time();
        // With order_time "16:00" and an estimate of "明天", the label reads "16:00前下单，预计明天到达".
        tv_address_date.setText(order_time + "前下单，预计" + address_data.getEstimated_string() + "到达");

        GoodsBean2.ShopCommentBean shop_comment = bean.getShop_comment();
        if(shop_comment!=null){

            tv_evaluation.setText(shop_comment.getCommentCount()+"条评论");
            List<GoodsBean2.ShopCommentBean.NewCommentBean> newComment = shop_comment.getNewComment();
            // Only the first comment in the list is shown; an empty list or empty content hides
            // the block. If shop_comment is null, the block's visibility is left unchanged.
            if(newComment!=null&&newComment.size()!=0){
                String content = newComment.get(0).getContent();
                if(TextUtils.isEmpty(content)){
                    ll_goodcoment.setVisibility(View.GONE);
                }
                else {
                    ll_goodcoment.setVisibility(View.VISIBLE);
                    XImage.loadImage(img_head, newComment.get(0).getHead_pic()+"");
                    tv_name.setText(newComment.get(0).getUser_name());
                    tv_time.setText(newComment.get(0).getAdd_time());
                    tv_context.setText(newComment.get(0).getContent());
                }
            }else {
                ll_goodcoment.setVisibility(View.GONE);
            }

        }
        addressAdapter.setNewData(bean.getAddress_list());
    }

    /**
     * Looks up every view this fragment writes to and registers this fragment as the click
     * listener for the follow, count, evaluation and address views; it must run before loadDatas()
     * touches these fields.
     */
    private void initHeadView(View view) {
        wb = view.findViewById(R.id.wb);
        banner = view.findViewById(R.id.mCb);
        tv_goods_name = view.findViewById(R.id.tv_goods_name);
        tv_collect = view.findViewById(R.id.tv_collect);
        tv_price = view.findViewById(R.id.tv_price);
        tv_count = view.findViewById(R.id.tv_count);
        tv_exe = view.findViewById(R.id.tv_exe);
        tv_logis_type = view.findViewById(R.id.tv_logis_type);
        tv_address_date = view.findViewById(R.id.tv_address_date);
        tv_address = view.findViewById(R.id.tv_address);
        tv_sell_count = view.findViewById(R.id.tv_sell_count);
        ll_evaluation = view.findViewById(R.id.ll_evaluation);
        tv_evaluation = view.findViewById(R.id.tv_evaluation);
        img_head = view.findViewById(R.id.img_head);
        tv_name = view.findViewById(R.id.tv_name);
        ll_preat = view.findViewById(R.id.ll_preat);

        tv_full = view.findViewById(R.id.tv_full);
        tv_context = view.findViewById(R.id.tv_context);
        tv_time = view.findViewById(R.id.tv_time);
        ll_goodcoment = view.findViewById(R.id.ll_goodcoment);

        tv_time_price = view.findViewById(R.id.tv_time_price);
        tv_time_price_old = view.findViewById(R.id.tv_time_price_old);
        tv_time_h = view.findViewById(R.id.tv_time_h);
        tv_time_m = view.findViewById(R.id.tv_time_m);
        tv_time_s = view.findViewById(R.id.tv_time_s);
        ll_time = view.findViewById(R.id.ll_time);
        tv_postage = view.findViewById(R.id.tv_postage);
        tv_bradn = view.findViewById(R.id.tv_bradn);

        tv_sn = view.findViewById(R.id.tv_sn);
        tv_specifacation = view.findViewById(R.id.tv_specifacation);




        tv_collect.setOnClickListener(this);
        tv_count.setOnClickListener(this);
        ll_evaluation.setOnClickListener(this);
        tv_address.setOnClickListener(this);

    }

    /**
     * The loading, empty and network-error callbacks have no effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }


    /**
     * The null checks cover loads with no promotion, where the timers are never created.
     */
    private void cancelTimers() {
        if (timerH != null) timerH.cancel();
        if (timerM != null) timerM.cancel();
        if (timerS != null) timerS.cancel();
    }

    /**
     * Stopping the countdowns here keeps their ticks from updating labels of a destroyed view;
     * ButterKnife bindings are released afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTimers();
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // The cast requires the host to be GoodsInfoActivity; the count and evaluation clicks are
        // handed to it.
        GoodsInfoActivity goodsInfoActivity = (GoodsInfoActivity) getActivity();
        switch (v.getId()) {
            case R.id.tv_collect://收藏
                // Rereads the login state, which may have changed since init().
                isLogin=PreferenceUtils.getBoolean("is_bogin",false);
                if(!isLogin){
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                    return;
                }
                // The presenter reports success through collectGoodsSucceed(), which toggles the
                // displayed state.
                mPresenter.collectGoods(goods_id);
                break;
            case R.id.tv_count:
                goodsInfoActivity.showPopView();
                break;
            case R.id.ll_evaluation:
                goodsInfoActivity.viewPagerCurrentItem();
                break;
            case R.id.tv_address:
                showPopListView();
                break;
        }
        
    }

    /**
     * Builds a new popup on each tap around the single contentView inflated by handleListView().
     * It keeps the popup in mListPopWindow so that the close, button and item handlers can dismiss
     * it.
     */
    private void showPopListView() {
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .create()
                .showAtLocation(ll_preat, Gravity.BOTTOM, 0, 0);
    }
    AddressAdapter addressAdapter;
    /**
     * Inflates the popup content once and wires its controls. The close icon only dismisses the
     * popup. The button dismisses it and opens SelectAddressActivity with request code 20, which
     * onActivityResult() matches.
     */
    private void handleListView() {
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.address_pop_2, null);
        ImageView iv_colos = contentView.findViewById(R.id.iv_colos);
        Button btn = contentView.findViewById(R.id.btn);
        iv_colos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListPopWindow.dissmiss();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListPopWindow.dissmiss();
                Intent intent=new Intent(getActivity(), SelectAddressActivity.class);
                startActivityForResult(intent,20);

            }
        });

        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRrecyclerView1);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addressAdapter.getData().get(position);
                // Items are expected to be GoodsBean2.AddressList, the type that loadDatas()
                // supplied through getAddress_list().
                GoodsBean2.AddressList addressList1 = (GoodsBean2.AddressList) addressAdapter.getData().get(position);
                province1=addressList1.getProvince();
                city2=addressList1.getCity();
                district3=addressList1.getDistrict();
                town=addressList1.getTown();
                mListPopWindow.dissmiss();
                // The new region fields replace the previous ones before the price request, so
                // later requests reuse this choice.
                mPresenter.getUserAddressPrice(shop_id,province1,city2,district3,town );
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30 for request 20 is handled; a cancelled or other result leaves the
        // current address unchanged.
        if(requestCode == 20 && resultCode ==30){
            if (data != null) {
                province1 = data.getStringExtra("province");
                city2 = data.getStringExtra("city");
                district3 = data.getStringExtra("district");
                town = data.getStringExtra("town");
                mPresenter.getUserAddressPrice(shop_id,province1,city2,district3,town );
            }
        }
    }

    @Override
    public void collectGoodsSucceed() {
        // The toggle is driven by the locally stored flag rather than a server value; a flag of 1
        // becomes 0 and the label returns to "关注".
        if(goodsInfoBean.getIs_favorite()==1){
            goodsInfoBean.setIs_favorite(0);
            tv_collect.setText("关注");
            tv_collect.setTextColor(Color.parseColor("#b1b3b7"));
            Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_follow);
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        }else {
            tv_collect.setText("已关注");
            goodsInfoBean.setIs_favorite(1);
            tv_collect.setTextColor(Color.parseColor("#fa4544"));
            Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_followed);
            tv_collect.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        }
    }

    @Override
    public void getUserAddressPrice(UserAddressPriceBean priceBean) {
        // The date sentence reuses order_time saved by loadDatas(), with the new estimate from the
        // price response.
        tv_address.setText(priceBean.getAddress_info());
        tv_address_date.setText(order_time + "前下单，预计" + priceBean.getEstimated_string() + "送达");
    }
}
