/*
 * Shows the detail screen for either a demand (extra "index" equal to 1) or a service (any other
 * index), using the extra "id" to pick the item. initView relabels the shared layout for demand
 * mode, and loadDatas posts the saved token and id to the matching endpoint. The success callback
 * fills a looping image banner and the text fields, and stores the phone number, chat user name
 * and nickname that onViewClicked reads later. Only the service path keeps infoBean, which
 * collectServer needs to flip the favorite state between "0" and "1" after each successful
 * request. loadDatas relies on index already being set by initView.
 */
package example.com.fristsquare.ui.servicefragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.DemandAetailsBean;
import example.com.fristsquare.bean.ServerAetailsBean;
import example.com.fristsquare.holder.ImageViewHolder;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.picture.PhotoEntity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//服务详情 / 需求详情
public class DetailsActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mCb)
    ConvenientBanner mCb;
    @BindView(R.id.tv_context_1)
    TextView tvContext1;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sevice)
    TextView tvSevice;
    @BindView(R.id.tv_sevice_name)
    TextView tvSeviceName;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_d)
    TextView tvAddressD;
    @BindView(R.id.tv_context_2)
    TextView tvContext2;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.ll_c)
    LinearLayout llC;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Item id taken from the extras and sent as the "id" parameter of the detail request.
     */
    String id;
    @BindView(R.id.tv_s)
    TextView tv_s;
    /**
     * Set only by getServetDetail. In demand mode it stays null, so collectServer returns without
     * sending anything.
     */
    private ServerAetailsBean.InfoBean infoBean;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * phone, emchat_username and nick_name are filled by whichever detail callback runs. They stay
     * null until a response arrives, so the phone and contact taps see null before then.
     */
    String phone;
    String emchat_username;
    String nick_name;
    /**
     * 1 selects demand mode and any other value selects service mode.
     */
    int index;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing index opens service mode.
        index = bundle.getInt("index");
        id = bundle.getString("id");
        // Demand mode reuses the service layout: it shows the publish time, renames the labels and
        // hides the collect control and tv_s, because favorites are only handled for services.
        if (index == 1) {//需求详情
            tvTime.setVisibility(View.VISIBLE);
            tvTitle.setText("需求详情");
            tvSevice.setText("需求类型");
            tvAddress.setText("联系地址");
            tvCollect.setVisibility(View.GONE);
            tv_s.setVisibility(View.GONE);

        } else {
            tvTitle.setText("服务详情");
        }

    }

    @Override
    protected void loadDatas() {
        // The same index test as in initView picks the endpoint, so the labels and the data always
        // belong to the same mode.
        if (index == 1) {
            getDemandDetail();
        } else {
            getServetDetail();
        }

    }

    //服务详情
    public void getServetDetail() {
        // Loads a service: the saved token and the item id are posted, and the callback fills the
        // banner and fields and keeps infoBean for the favorite toggle.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);

        // The request is tagged with this activity, and its callback runs with the activity as
        // context.
        OkGo.<LazyResponse<ServerAetailsBean>>post("https://app.example/index.php/Api/ServiceApi/getServiceDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ServerAetailsBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<ServerAetailsBean>> response) {
                        super.onSuccess(response);
                        // Every later step reads this bean, the data part of the response wrapper.
                        ServerAetailsBean bean = response.body().getData();

                        List<ServerAetailsBean.ImgBean> imgs = bean.getImg();
                        final List<String> imgurllist = new ArrayList<>();
                        // When the image list is null the banner is left unconfigured. An empty
                        // list still reaches setPages, with zero pages.
                        if (imgs != null) {
                            for (int i = 0; i < imgs.size(); i++) {
                                // Concatenating with "" always yields a String. A null path
                                // becomes the text "null", which the emptiness check in the click
                                // handler does not treat as empty.
                                imgurllist.add(imgs.get(i).getImg_path() + "");
                            }

                            // Each page is built by an ImageViewHolder from one URL. The two
                            // drawables mark the selected and normal pages, and the banner turns
                            // pages every 3000 ms and loops.
                            mCb.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                                        @Override
                                        public ImageViewHolder createHolder() {
                                            return new ImageViewHolder();
                                        }
                                    }, imgurllist)
                                    //设置两个点图片作为翻页指示器，不设置则没有指示器
                                    .setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    .startTurning(3000)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            // The viewer gets the whole URL list, not just the
                                            // tapped image, plus the tapped position. For example,
                                            // with three images and a tap on the second, it
                                            // receives entities with ids "0", "1", "2" and
                                            // position 1.
                                            Intent intent = new Intent(DetailsActivity.this, LookBigImgActivity.class);
                                            List<PhotoEntity> imgBeen = new ArrayList<>();
                                            for (int i = 0; i < imgurllist.size(); i++) {
                                                PhotoEntity entity = new PhotoEntity();
                                                // Entries with an empty URL are still added with
                                                // their index id, but without a URL and without
                                                // bendi set to 1.
                                                if (!TextUtils.isEmpty(imgurllist.get(i))) {
                                                    entity.setImg_url(imgurllist.get(i));
                                                    entity.bendi = 1;
                                                }
                                                entity.setId("" + i);
                                                imgBeen.add(entity);
                                            }
                                            // The cast selects the Serializable overload of
                                            // putExtra, which ArrayList satisfies.
                                            intent.putExtra("imgBeen", (Serializable) imgBeen);
                                            intent.putExtra("position", position);
                                            startActivity(intent);
                                        }
                                    })
                                    .setCanLoop(true);
                        }

                        // Kept in the field so collectServer can read and update the favorite id
                        // later.
                        infoBean = bean.getInfo();
                        if (infoBean != null) {
                            tvContext1.setText(infoBean.getService_titile());

                            // Only price_type "1" shows a numeric price; for example, a price of
                            // "200" shows "¥200". Any other value, including empty or null, shows
                            // the negotiable-price text.
                            if (!TextUtils.isEmpty(infoBean.getPrice_type()) && infoBean.getPrice_type().equals("1")) {
                                tvPrice.setText("¥" + infoBean.getPrice());
                            } else {
                                tvPrice.setText("面议");
                            }
                            // If getEmchat() returns null, the exception is caught and printed.
                            // emchat_username and nick_name then keep their previous values.
                            try {
                                emchat_username = bean.getEmchat().getEmchat_username();
                                nick_name = bean.getEmchat().getNickname();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            tvTime.setText(infoBean.getAdd_time() + "  发布");
                            tvSeviceName.setText(infoBean.getCat_name());
                            tvPeople.setText(infoBean.getContacts());
                            // The full address is true_address followed directly by address, with
                            // no separator.
                            tvAddressD.setText(infoBean.getTrue_address() + infoBean.getAddress());
                            phone = infoBean.getMobile();
                            tv_phone.setText(phone);
                            tvContext2.setText(infoBean.getService_desc());
                            // A favorite id that is non-empty and not "0" means the item is
                            // already favorited. The icon is drawn above the text.
                            if (!TextUtils.isEmpty(infoBean.getFavorite_id()) && !infoBean.getFavorite_id().equals("0")) {//已收藏
                                Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_followed);
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds
                                        (null, drawable, null, null);
                                tvCollect.setText("已收藏");
                            } else {//未收藏
                                tvCollect.setText("收藏");
                                Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_follow);
                                tvCollect.setCompoundDrawablesWithIntrinsicBounds
                                        (null, drawable, null, null);
                            }

                        }

                    }
                });

    }

    //需求详情
    public void getDemandDetail() {
        // Loads a demand. It follows the same flow as getServetDetail, except that the chat object
        // is null-checked instead of wrapped in try/catch, and the info bean is not stored.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);

        OkGo.<LazyResponse<DemandAetailsBean>>post("https://app.example/index.php/Api/DemandApi/getDemandDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<DemandAetailsBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<DemandAetailsBean>> response) {
                        super.onSuccess(response);
                        DemandAetailsBean bean = response.body().getData();
                        if (bean.getEmchat() != null) {
                            // The demand bean exposes the chat name through getEmchat() on the
                            // nested object, not through getEmchat_username.
                            emchat_username = bean.getEmchat().getEmchat();
                            nick_name = bean.getEmchat().getNickname();
                        }

                        List<DemandAetailsBean.ImgBean> imgs = bean.getImg();
                        final List<String> imgurllist = new ArrayList<>();
                        if (imgs != null) {
                            for (int i = 0; i < imgs.size(); i++) {
                                imgurllist.add(imgs.get(i).getImg_path() + "");
                            }

                            mCb.setPages(new CBViewHolderCreator<ImageViewHolder>() {
                                        @Override
                                        public ImageViewHolder createHolder() {
                                            return new ImageViewHolder();
                                        }
                                    }, imgurllist)
                                    //设置两个点图片作为翻页指示器，不设置则没有指示器
                                    .setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                                    .startTurning(3000)
                                    .setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(int position) {
                                            Intent intent = new Intent(DetailsActivity.this, LookBigImgActivity.class);
                                            List<PhotoEntity> imgBeen = new ArrayList<>();
                                            for (int i = 0; i < imgurllist.size(); i++) {
                                                PhotoEntity entity = new PhotoEntity();
                                                if (!TextUtils.isEmpty(imgurllist.get(i))) {
                                                    entity.setImg_url(imgurllist.get(i));
                                                    entity.bendi = 1;
                                                }
                                                entity.setId("" + i);
                                                imgBeen.add(entity);
                                            }
                                            intent.putExtra("imgBeen", (Serializable) imgBeen);
                                            intent.putExtra("position", position);
                                            startActivity(intent);
                                        }
                                    })
                                    .setCanLoop(true);
                        }

                        // This local variable shadows the field, so the field infoBean remains
                        // null in demand mode.
                        DemandAetailsBean.InfoBean infoBean = bean.getInfo();
                        if (infoBean != null) {
                            tvContext1.setText(infoBean.getDemand_titile());

                            if (!TextUtils.isEmpty(infoBean.getPrice_type()) && infoBean.getPrice_type().equals("1")) {
                                tvPrice.setText("¥" + infoBean.getPrice());
                            } else {
                                tvPrice.setText("面议");
                            }
                            tvTime.setText(infoBean.getAdd_time() + "  发布");
                            tvSeviceName.setText(infoBean.getCat_name());
                            tvPeople.setText(infoBean.getContacts());
                            tvAddressD.setText(infoBean.getTrue_address() + infoBean.getAddress());
                            phone = infoBean.getMobile();
                            tv_phone.setText(phone);
                            tvContext2.setText(infoBean.getDemand_desc());

                        }

                    }
                });

    }


    @Override
    public int getContentResid() {
        // Layout shared by both modes; initView changes its labels and visibility for demand mode.
        return R.layout.details_activity;
    }

    /**
     * btn_complete and btn_cancel are routed here, but the switch has no case for them, so their
     * taps do nothing.
     */
    @OnClick({R.id.tv_collect, R.id.btn_complete, R.id.btn_cancel,R.id.ll_phone, R.id.ll_contact, R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.tv_collect:
                collectServer();
                break;

            case R.id.ll_phone:
                // Uses the number from the last detail response, or null if none has arrived yet.
                AppUitus.diallPhone(this, phone);
                break;
            case R.id.ll_contact://联系我
                // TextUtils.isEmpty treats null as empty, so tapping before the response arrives,
                // or in a mode without a chat account, shows the toast.
                if (!TextUtils.isEmpty(emchat_username)) {
                    RongIM.getInstance().startConversation(DetailsActivity.this, Conversation.ConversationType.PRIVATE, emchat_username, nick_name);
                } else {
                    ToastUtil.showToast("没有聊天账号");
                }
                break;
        }
    }

    /**
     * 收藏
     */
    private void collectServer() {
        // Sends a favorite toggle for the current service with type_id 1, the current favorite_id
        // and the item id. On success, the local state and the collect control are flipped.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("type_id", 1);
        // There is nothing to toggle without service info, either in demand mode or before the
        // detail response.
        if (infoBean == null) {
            return;
        }
        // A null or empty favorite id is normalised to "0", so the equals calls below and in the
        // callback never act on null.
        if (TextUtils.isEmpty(infoBean.getFavorite_id())) {
            infoBean.setFavorite_id("0");
        }
        if (infoBean.getFavorite_id().equals("0")) {
            // When not favorited, the integer 0 is sent; otherwise the stored id string is sent.
            params.put("favorite_id", 0);//收藏Id，如果没收藏传0
        } else {
            params.put("favorite_id", infoBean.getFavorite_id());
        }
        params.put("item_id", infoBean.getId());//收藏类型项目ID

        OkGo.<LazyResponse<Void>>post("https://app.example/index.php/Api/ServiceApi/collectService")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // The toggle is decided from the stored value, not from the response. "0"
                        // becomes "1" with the followed icon, and anything else becomes "0" again.
                        // A later tap then sends the stored "1" as favorite_id.
                        if (infoBean.getFavorite_id().equals("0")) {
                            infoBean.setFavorite_id("1");
                            Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_followed);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds
                                    (null, drawable, null, null);
                            tvCollect.setText("已收藏");
                        } else {
                            infoBean.setFavorite_id("0");

                            tvCollect.setText("收藏");
                            Drawable drawable = getResources().getDrawable(R.mipmap.common_icon_follow);
                            tvCollect.setCompoundDrawablesWithIntrinsicBounds
                                    (null, drawable, null, null);
                        }
                    }
                });

    }
}
