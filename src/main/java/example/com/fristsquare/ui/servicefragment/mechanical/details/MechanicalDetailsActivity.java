/*
 * Shows one rentable item fetched by the goods_id passed in the launching intent, and lets the
 * user order it, chat with or call the shop, open its comments or shop page, and follow or
 * unfollow it. initView binds the views, builds the quantity popup once in handleListView, then
 * posts the detail request. The response callback stores the bean, fills the image banner, the
 * HTML description, the shop block, the first comment and the follow label, and sets the chat and
 * phone fields. Click handlers and the popup read that shared state later. collectServer posts the
 * current follow state and flips the bean flag and label when the call succeeds.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.details;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.holder.ImageViewHolder;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoAdapter;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.order.ServiceOrderActivity;
import example.com.fristsquare.ui.servicefragment.serviceshop.ServiceShopActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.picture.PhotoEntity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity behind the item detail layout; every bound view below comes from
 * R.layout.activity_mechanical_details.
 */
public class MechanicalDetailsActivity extends BaseActivity {


    @BindView(R.id.ll_preat)
    LinearLayout ll_preat;
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.wb)
    WebView wb;
    @BindView(R.id.mCb)
    ConvenientBanner mCb;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_context)
    TextView tvContext;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.ll_goodcoment)
    LinearLayout llGoodcoment;
    @BindView(R.id.tv_serviec_time)
    TextView tvServiecTime;
    @BindView(R.id.tv_goods_name2)
    TextView tvGoodsName2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Stays null until the detail response arrives; the evaluation, shop and follow paths test it
     * before use for that reason.
     */
    private MechanicalDetailsBean bean;
    /**
     * Chat peer id from the response; an empty or not-yet-loaded value makes the chat button show
     * a toast instead of opening a conversation.
     */
    String emchat_username;
    String nick_name;
    GoodsInfoAdapter adapter_pop;
    @Override
    public int getContentResid() {
        return R.layout.activity_mechanical_details;
    }


    @Override
    protected void loadDatas() {

    }

    /**
     * Null until the order button is first pressed; each press builds a new window around the same
     * contentView, and this field keeps the latest one so close and confirm can dismiss it.
     */
    CustomPopWindow mListPopWindow;
    TextView tvGoodsName;
    TextView tvPrice;
    private TextView tvPriceOld;
    private TextView tv_pop_count;
    /**
     * Inflated once in handleListView and reused by every popup that showPopListView creates, so
     * the count and labels persist between openings.
     */
    private View contentView;

    @Override
    protected void initView() {
        // Binding has to come first, because every @BindView field is null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        tvTitle.setText("出租详情");
        // Precondition: the launching intent must carry extras with a goods_id string; getExtras()
        // returns null when there are no extras at all.
        id = getIntent().getExtras().getString("goods_id");
        // Must run before getDataFromServer, since the response callback writes into ivGoodsPic,
        // tvGoodsName and tvPrice, which are only assigned here.
        handleListView();
        getDataFromServer();
    }

    /**
     * Anchors the popup at the bottom of ll_preat at full width and dims the rest of the screen
     * with a 0.7 alpha.
     */
    private void showPopListView() {
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create().showAtLocation(ll_preat, Gravity.BOTTOM, 0, 0);
    }

    private ImageView ivGoodsPic;


    /**
     * Builds the order popup content: a quantity counter with minus and plus buttons, a close
     * icon, and a confirm button that hands the order on.
     */
    private void handleListView() {
        //处理popWindow 显示内容
        contentView = LayoutInflater.from(this).inflate(R.layout.goodsinfo_shoping_pop, null);
        ivGoodsPic = contentView.findViewById(R.id.iv_goods_pic);

        tvGoodsName = contentView.findViewById(R.id.tv_goods_name);
        tvPrice = contentView.findViewById(R.id.tv_price);
        TextView tvStorage = contentView.findViewById(R.id.tv_storage);
        tvPriceOld = contentView.findViewById(R.id.tv_price_old);
        tv_pop_count = contentView.findViewById(R.id.tv_pop_count);
        ImageView ivClose = contentView.findViewById(R.id.iv_colse);
        TextView tv_goods_count = contentView.findViewById(R.id.goods_count_2);
        iv_sub = contentView.findViewById(R.id.iv_sub);
        ImageView iv_add = contentView.findViewById(R.id.iv_add);
        Button btn_attri_ok = contentView.findViewById(R.id.btn_attri_ok);
        //属性标题
        TextView tvColor = contentView.findViewById(R.id.tv_color);
        RecyclerView rvGoods = contentView.findViewById(R.id.rv_goods);
        // The attribute list and stock label are hidden, and the attribute title is relabelled for
        // the deposit.
        rvGoods.setVisibility(View.INVISIBLE);
        tvStorage.setVisibility(View.GONE);
        tvColor.setText("支付押金");

        iv_sub.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the count back from the label, so the TextView is the only store of the
                // quantity. The label must always hold an integer, or parseInt throws.
                int count = Integer.parseInt(tv_pop_count.getText().toString().trim());
                // At 0 nothing happens, so minus never takes the count below zero.
                if (count == 0) {

                } else {
                    -- count;
                    tv_pop_count.setText(count + "");
                    // The minus icon reflects the new count, e.g. 2 becomes 1 and keeps the active
                    // icon, while 1 becomes 0 and switches to the reduce_d icon.
                    if (count == 0) {
                        iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_d);
                    } else {
                        iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_a);
                    }
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Has no upper bound, and each press adds one. For example, 0 becomes 1, and the
                // minus icon is set back to reduce_a.
                int count = Integer.parseInt(tv_pop_count.getText().toString().trim());
                ++count;
                tv_pop_count.setText(count + "");
                if (count == 0) {
                    iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_d);
                } else {
                    iv_sub.setImageResource(R.mipmap.shopping_detail_icon_reduce_a);
                }
            }
        });
        //关闭弹出框
        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mListPopWindow != null)
                    mListPopWindow.dissmiss();
            }
        });
        // Sends the popup quantity as "number" and the deposit as "price" to the order screen,
        // then closes the popup. It reads bean and its shop info directly, so it depends on the
        // detail response having arrived.
        btn_attri_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", bean.getId());
                bundle.putString("number", tv_pop_count.getText().toString().trim());
                bundle.putString("goods_name",bean.getGoods_name());
                bundle.putString("Shop_name",bean.getShop_name());
                bundle.putString("price",bean.getDeposit_price());
                bundle.putString("phone",bean.getShopInfo().getUser_mobile());
                bundle.putString("goods_img",bean.getGoods_img());
                gotoActivity(ServiceOrderActivity.class, false, bundle);
                if (mListPopWindow != null)
                    mListPopWindow.dissmiss();
            }
        });
    }


    /**
     * One handler for every bound button. The bundle is made per click but is only filled on the
     * comment and shop paths.
     */
    @OnClick({R.id.tv_collect, R.id.ll_shop, R.id.tv_add_order, R.id.ll_evaluation, R.id.ll_chat, R.id.ll_phone, R.id.iv_left})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_add_order://服务下单
                showPopListView();
                break;
            case R.id.ll_evaluation://评论
                if (bean == null) break;
                // Comment list for this item's shop, opened with a fixed type_id of "5" and the
                // shop id from the bean.
                bundle.putString("type_id", "5");
                bundle.putString("shop_id", bean.getShop_id());
                gotoActivity(ShopCommentActivity.class, false, bundle);
                break;
            case R.id.ll_chat://聊天
                if (!TextUtils.isEmpty(emchat_username)) {
                    // Opens a private chat with the shop's chat id and uses the shop name as the
                    // title.
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE,
                            emchat_username, nick_name);
                } else {
                    ToastUtil.showToast("数据错误");
                }
                break;
            case R.id.ll_phone://打电话
                // phote is null before the response arrives or when the response has no shop info,
                // and it is passed on as is.
                AppUitus.diallPhone(this, phote);
                break;
            case R.id.tv_collect://收藏
                collectServer();
                break;
            case R.id.iv_left:
                this.finish();
                break;
            case R.id.ll_shop:
                if (bean == null) break;
                bundle.putString("shop_id",bean.getShop_id());
                gotoActivity(ServiceShopActivity.class,false,bundle);
                break;
        }
    }

    String id;

    private void getDataFromServer() {
        // The request carries the stored login token and the goods id from the intent.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);

        // tag(this) files the request in OkGo under this activity. The body is unwrapped from
        // LazyResponse in onSuccess.
        OkGo.<LazyResponse<MechanicalDetailsBean>>post("https://api.service.example/index.php/Api/MachineGoodsApi/machineGoodsDetail").tag(this).params(params).execute(new JsonCallback<LazyResponse<MechanicalDetailsBean>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<MechanicalDetailsBean>> response) {
                super.onSuccess(response);
                // Stored before anything else, because the click handlers and collectServer read
                // this field later.
                bean = response.body().getData();
                //轮播图
                XImage.loadImage(ivGoodsPic, bean.getGoods_img() + "");
                List<MechanicalDetailsBean.ImgBean> img = bean.getImg();
                // Rebuilt on each response. A null path in any entry becomes the string "null" for
                // the same reason as above.
                imgurllist = new ArrayList<>();
                if (img != null) {
                    for (int a = 0; a < img.size(); a++) {
                        imgurllist.add(img.get(a).getImg_path() + "");
                    }
                    // The banner is set up only when the response has an image list. It pages
                    // every 3000 ms, loops, and centres its two-state dot indicator.
                    mCb.setPages(
                            new CBViewHolderCreator<ImageViewHolder>() {
                                @Override
                                public ImageViewHolder createHolder() {
                                    return new ImageViewHolder();
                                }
                            }, imgurllist)
                            .setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .startTurning(3000)
                            .setOnItemClickListener(new OnItemClickListener() {

                                @Override
                                public void onItemClick(int position) {
                                    //点击事件
                                    Intent intent = new Intent(MechanicalDetailsActivity.this, LookBigImgActivity.class);
                                    // Wraps every banner URL in a PhotoEntity whose id is its
                                    // index. For example, with three images and a tap on the
                                    // second, ids "0","1","2" are sent with position 1. bendi is
                                    // set to 1 only when the URL is non-empty.
                                    List<PhotoEntity> listData = new ArrayList<>();
                                    for (int i = 0; i < imgurllist.size(); i++) {
                                        PhotoEntity photoEntity = new PhotoEntity();
                                        if (!TextUtils.isEmpty(imgurllist.get(i))) {
                                            photoEntity.setImg_url(imgurllist.get(i));
                                            photoEntity.bendi = 1;
                                        }
                                        photoEntity.setId(i + "");
                                        listData.add(photoEntity);
                                    }
                                    intent.putExtra("imgBeen", (Serializable) listData);
                                    intent.putExtra("position", position);
                                    startActivity(intent);
                                }
                            }).setCanLoop(true);
                }
                // Chat fields: the shop name is used as the display name of the conversation
                // partner.
                emchat_username = bean.getEmchat_username();
                nick_name = bean.getShop_name();
                tvGoodsName2.setText(bean.getGoods_name());
                tvPrice2.setText("¥" + bean.getDeposit_price());
                tvServiecTime.setText(bean.getAdd_time());
                //服务详情
                wb.loadDataWithBaseURL(null, bean.getGoods_desc(), "text/html", "utf-8", null);
                // Phone number for the call button; it is null when the response has no shop info.
                phote = bean.getShopInfo() != null ? bean.getShopInfo().getUser_mobile() : null;
                //弹出框

                tvGoodsName.setText(bean.getGoods_name());
                tvPrice.setText("¥" + bean.getDeposit_price());

                MechanicalDetailsBean.ShopInfoBean shopInfo = bean.getShopInfo();

                // The whole shop block is skipped when shop info is missing, so its labels keep
                // their layout defaults.
                if (shopInfo != null) {
                    //服务过的次数
                    tvServiceCount.setText("累计服务" + shopInfo.getService_count() + "次");

                    //店铺名
                    tvShopName.setText(shopInfo.getShop_name());

                    //评论次数
                    tvEvaluation.setText(bean.getShopInfo().getComment_counts().getCommentCount() + "次评论");

                    //店铺位置
                    tvShopAddress.setText(shopInfo.getAddress());

                    //评论
                    List<MechanicalDetailsBean.ShopInfoBean.CommentBean> comment = shopInfo.getComment();
                    // Only the first comment is shown. The block is hidden when the list is null
                    // or empty, or when the first comment's content is empty.
                    if (comment != null && comment.size() != 0) {
                        if (TextUtils.isEmpty(comment.get(0).getContent())) {
                            llGoodcoment.setVisibility(View.GONE);
                        } else {
                            llGoodcoment.setVisibility(View.VISIBLE);
                            //头像
                            XImage.loadImage(imgHead, comment.get(0).getHead_pic() + "");
                            //用户名
                            tvName.setText(comment.get(0).getUser_name());
                            //评论时间
                            tvTime.setText(comment.get(0).getAdd_time());
                            //评论内容
                            tvContext.setText(comment.get(0).getContent());
                        }
                    } else {
                        llGoodcoment.setVisibility(View.GONE);

                    }

                }
                //收藏
                if (bean.getIs_favorite() == 1) { //1是收藏0是没有收藏
                    // The same text, colour and top icon pairs are applied in collectServer's
                    // callback, so both places must be changed together.
                    tvCollect.setText("已关注");
                    tvCollect.setTextColor(Color.parseColor("#fa4544"));
                    Drawable drawable_left2 = getResources().getDrawable(R.mipmap.common_icon_followed);
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_left2, null, null);

                } else {
                    tvCollect.setText("关注");
                    tvCollect.setTextColor(Color.parseColor("#b1b3b7"));
                    Drawable drawable_left = getResources().getDrawable(R.mipmap.common_icon_follow);
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_left, null, null);
                }
            }
        });
    }

    String phote;
    /**
     * Read by the banner click listener when it is clicked rather than when it was created, so it
     * always reflects the latest response.
     */
    private List<String> imgurllist;

    //收藏
    private void collectServer() {
        // The token is added before the bean check, but the request is only sent once the bean has
        // loaded. item_id is fixed at 2.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        if (bean == null) return;
        params.put("item_id", 2);
        // favorite_id carries the current state rather than the target: 0 when not followed, and 1
        // for any other flag value.
        if (bean.getIs_favorite() == 0) {
            params.put("favorite_id", 0);
        } else {
            params.put("favorite_id", 1);
        }
        params.put("goods_id", bean.getId());
        OkGo.<LazyResponse<Void>>post("https://api.service.example/index.php/Api/UserCenterApi/collectGoods").tag(this).params(params).execute(new JsonCallback<LazyResponse<Void>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                super.onSuccess(response);
                // On success the local flag and label are flipped from the state sent. For
                // example, a flag of 0 becomes 1 and shows the followed label and icon, and a
                // failed call leaves both unchanged.
                if (bean.getIs_favorite() == 0) {
                    bean.setIs_favorite(1);
                    Drawable drawable_left2 = getResources().getDrawable(R.mipmap.common_icon_followed);
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_left2, null, null);
                    tvCollect.setText("已关注");
                    tvCollect.setTextColor(Color.parseColor("#fa4544"));
                } else {
                    bean.setIs_favorite(0);
                    tvCollect.setText("关注");
                    tvCollect.setTextColor(Color.parseColor("#b1b3b7"));
                    Drawable drawable_left = getResources().getDrawable(R.mipmap.common_icon_follow);
                    tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, drawable_left, null, null);
                }
            }
        });
    }

    /**
     * Kept as a field because both the minus and plus listeners swap its icon.
     */
    private ImageView iv_sub;
}
