package example.com.fristsquare.ui.homefragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.AdapterViewpager;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.GoodsListTypeBean;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.bean.PopupImageBean;
import example.com.fristsquare.holder.ImageViewHolder;
import example.com.fristsquare.ui.Web2Activity;
import example.com.fristsquare.ui.classfragment.class2.Classify2Activity;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.selfclass.SelfClassfyActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;
import example.com.fristsquare.ui.homefragment.timelinit.TimeGoodsActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.ui.rong.message.SystemNotificationActivity;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.CallVehicleActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsActivity;
import example.com.fristsquare.utils.CountDownUtil;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.AutoVerticalScrollTextView;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab view for HomeContract. The presenter fills it through loadingData (the paged list under
 * the header), getHomeNavSucceed (banner, nav grid, notices, flash sale, goods rows) and
 * setPopup_image.
 */
public class HomeFragment extends BaseFragment implements HomeContract.View {
    @BindView(R.id.id_recyclerview_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_first)
    RecyclerView rvFirst;
    @BindView(R.id.rv_hot)
    RecyclerView rvHot;
    @BindView(R.id.rv_new)
    RecyclerView rvNew;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mCb)
    ConvenientBanner<String> mCb;
    @BindView(R.id.tv_index_1)
    TextView tvIndex1;
    @BindView(R.id.tv_index_2)
    TextView tvIndex2;
    @BindView(R.id.tv_frist_more)
    TextView tvFirstMore;
    @BindView(R.id.tv_hot_more)
    TextView tvHotMore;
    @BindView(R.id.tv_new_more)
    TextView tvNewMore;
    @BindView(R.id.tv_time_h)
    TextView tvTimeH;
    @BindView(R.id.tv_time_m)
    TextView tvTimeM;
    @BindView(R.id.tv_time_s)
    TextView tvTimeS;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_notice)
    AutoVerticalScrollTextView tv_notice;
    Unbinder unbinder, unbinder2;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    private FirstAdapter mAdapter_frist;
    private GoodsAdapter mAdapter_goods;
    private GoodsLikeAdapter mAdapter_like;
    private GoodsNewAdapter mAdapter_goods_new;
    private View headView;
    private RecyclerView rvLike;
    private HomePresenter mPresenter;
    private List<HomeDataBean.ArticleListBean> articleListBean;
    /**
     * Stays empty until getHomeNavSucceed supplies the contact number, so the QQ button only shows
     * a toast before then.
     */
    String QQ = "";
    private long time;
    private CountDownUtil timerH, timerM, timerS;
    private View pagerView;
    private GridView vr;
    private GalleryAdapter mAdapter_gallery;
    HomeNavAdapter havAdapter;
    HomeDataBean beanss;
    /**
     * Current page of the paged list, starting at 1. Every full reload must reset it to 1 so
     * loadingData replaces the list instead of appending to it.
     */
    int p = 1;
    private List<String> imgurllist;
    TextView tvSeach;
    ImageView ivCmessage;
    TextView tv_count_1;
    ImageView ivUp;
    ImageView ivQQ;
    @Override
    public int getContentResid() {
        return R.layout.home_fragment;
    }

    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void init(View view) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mPresenter = new HomePresenter(this, getActivity());
        rvLike = view.findViewById(R.id.rv_like);
        tvSeach = view.findViewById(R.id.tv_seach);
        ivCmessage = view.findViewById(R.id.iv_cmessage);
        tv_count_1 = view.findViewById(R.id.tv_count_1);
        ivUp = view.findViewById(R.id.iv_up);
        ivQQ = view.findViewById(R.id.iv_qq);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        // Must run before loadDatas, which attaches headView to the list adapter and uses views
        // bound from it.
        initHeadView();

        //下拉刷新事件
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so the reply replaces the list rather than being appended to it.
                p=1;
                mPresenter.getDataFromServer(p);
                 mPresenter.getHomeNav();
            }
        });
        ivCmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Boolean> map = new HashMap<>();
                // The Boolean is RongIM's aggregate flag. With false, private conversations are
                // listed one by one.
                map.put(Conversation.ConversationType.PRIVATE.getName(), false);
                RongIM.getInstance().startConversationList(getActivity(), map);
            }
        });
        tvSeach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(SearchActivity.class);
            }
        });
        ivUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rvLike.scrollToPosition(0);
            }
        });
        ivQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(QQ)) {
                    ToastUtil.showToast("没有qq客服0");
                    return;
                }
                // The mqqwpa scheme opens a QQ chat with the given number. It is reached only when
                // QQ is non-empty.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + QQ;
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url)));
            }
        });
        tvFirstMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The "more" pages are told apart only by this string: "1" here, "2" for hot, "3"
                // for new.
                bundle.putString("type", "1");
                gotoActivity(GoodsMoreActivity.class, false, bundle);
            }
        });
        tvNewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                gotoActivity(GoodsMoreActivity.class, false, bundle);
            }
        });
        tvHotMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                gotoActivity(GoodsMoreActivity.class, false, bundle);
            }
        });
    }

    private void initHeadView() {
        headView = View.inflate(getContext(), R.layout.home_head_rcyclerview, null);
        // Binds the @BindView fields found in the header layout into this fragment. ivImage is
        // used right below, so this binding must come first.
        unbinder = ButterKnife.bind(this, headView);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(SystemNotificationActivity.class);
            }
        });

    }

    @Override
    protected void loadDatas() {
        mPresenter.getDataFromServer(p);
        // Dismissed at the start of getHomeNavSucceed.
        progressDialog.show();
        mPresenter.getHomeNav();
        mPresenter.getPopup_image();
        //水平滑动RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter_gallery = new GalleryAdapter(getActivity());
        mRecyclerView.setAdapter(mAdapter_gallery);
        pagerView = View.inflate(getActivity(), R.layout.home_item_pageview, null);
        vr = pagerView.findViewById(R.id.home_pager_gv);
        rvFirst.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter_frist = new FirstAdapter();
        rvFirst.setAdapter(mAdapter_frist);

        rvHot.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter_goods = new GoodsAdapter();
        rvHot.setAdapter(mAdapter_goods);

        rvNew.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mAdapter_goods_new = new GoodsNewAdapter();
        rvNew.setAdapter(mAdapter_goods_new);

        mAdapter_like = new GoodsLikeAdapter();
        rvLike.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The header is part of rvLike, so the whole home page scrolls as one list, and scrolling
        // rvLike to 0 returns to the top.
        mAdapter_like.addHeaderView(headView);
        rvLike.setAdapter(mAdapter_like);

        vr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 9 always open fixed screens and ignore the nav data. Positions
                // 6–8 follow relation_type ("1" category, "2" shop) with a fixed screen as
                // fallback. Any other position opens a shop unless the type is "1". vr only gets
                // an adapter after beanss is set, so beanss is present whenever an item can be
                // clicked.
                switch (position) {
                    case 0:
                        gotoActivity(SelfClassfyActivity.class);
                        break;
                    case 6:
                        if (beanss.getNavList().get(position).getRelation_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("class_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(Classify2Activity.class, false, bundle);
                        } else if (beanss.getNavList().get(position).getRelation_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shop_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(ShopInfo2Activity.class, false, bundle);
                        } else {
                            gotoActivity(LogisticsActivity.class);
                        }
                        break;
                    case 7:

                        if (beanss.getNavList().get(position).getRelation_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("class_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(Classify2Activity.class, false, bundle);
                        } else if (beanss.getNavList().get(position).getRelation_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shop_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(ShopInfo2Activity.class, false, bundle);
                        } else {
                            gotoActivity(CallVehicleActivity.class);
                        }

                        break;
                    case 8:
                        if (beanss.getNavList().get(position).getRelation_type().equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("class_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(Classify2Activity.class, false, bundle);
                        } else if (beanss.getNavList().get(position).getRelation_type().equals("2")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shop_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(ShopInfo2Activity.class, false, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            gotoActivity(OrderActivity.class, false, bundle);
                        }

                        break;
                    case 9:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 16);
                        bundle.putString("title", "选择分类");
                        bundle.putString("class2", "class");
                        gotoActivity(ClassActivity.class, false, bundle);
                        break;
                    default:
                        if (beanss.getNavList().get(position).getRelation_type().equals("1")) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("class_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(Classify2Activity.class, false, bundle1);
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("shop_id", beanss.getNavList().get(position).getCategory_id());
                            gotoActivity(ShopInfo2Activity.class, false, bundle1);
                        }

                        break;

                }
            }
        });


        mAdapter_gallery.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Positions index the adapter's data list directly. The header added to rvLike is
                // not part of getData().
                bundle.putString("goods_id", mAdapter_gallery.getData().get(position).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        mAdapter_goods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mAdapter_goods.getData().get(position).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        mAdapter_goods_new.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mAdapter_goods_new.getData().get(position).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        mAdapter_like.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mAdapter_like.getData().get(position).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        mAdapter_frist.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", mAdapter_frist.getData().get(position).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });


        mAdapter_like.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Assumes ten items per page. With p = 2 and 17 items loaded, 17 < 20 ends
                // loading. With exactly 20, page 3 is requested. If this fires before the first
                // reply arrives, the starting count of 1 is below 10, so it ends instead of asking
                // for page 2.
                if (mCurrentCounter < p * 10) {
                    //数据全部加载完毕
                    mAdapter_like.loadMoreEnd();
                } else {
                    p++;
                    mPresenter.getDataFromServer(p);
                }
            }
        }, rvLike);

        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(TimeGoodsActivity.class);
            }
        });
        //消息红点数量
        RongIM.getInstance().addUnReadMessageCountChangedObserver(new IUnReadMessageObserver() {
            @Override
            public void onCountChanged(int i) {
                // Zero hides the badge. Any other count is shown as text.
                if (i == 0) {
                    tv_count_1.setVisibility(View.GONE);
                } else {
                    tv_count_1.setVisibility(View.VISIBLE);
                    tv_count_1.setText(i + "");
                }
            }
        }, Conversation.ConversationType.PRIVATE);


    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * Size of the paged list after the last non-null reply. The load-more check compares it with p
     * * 10.
     */
    int mCurrentCounter = 1;

    @Override
    public void loadingData(List<GoodsListTypeBean> goodsKindBeans) {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Called before the null check, so the load-more footer leaves its loading state even when
        // the reply is null.
        mAdapter_like.loadMoreComplete();
        if (goodsKindBeans != null) {
            if (p == 1) {
                mAdapter_like.setNewData(goodsKindBeans);
            } else {
                mAdapter_like.addData(goodsKindBeans);
            }
            // A null reply leaves the count unchanged, so the next load-more check sees the old
            // size.
            mCurrentCounter = mAdapter_like.getData().size();
        }
    }

    @Override
    public void getHomeNavSucceed(HomeDataBean beans) {
        // Done before the banner check below, so the dialog closes even if the method returns
        // early.
        progressDialog.dismiss();
        // QQ and beanss are stored before the early return. The QQ button works even when there is
        // no banner list.
        QQ = beans.getContact_qq();
        beanss = beans;
        mAdapter_goods_new.loadMoreComplete();
        imgurllist = new ArrayList<>();
        List<HomeDataBean.BannerListBean> bannerListBean = beans.getBannerList();
        // Without a banner list, nothing below runs: the nav grid, notices, flash sale and goods
        // rows keep their previous content.
        if (bannerListBean == null) {
            return;
        }
        for (int i = 0; i < bannerListBean.size(); i++) {
            imgurllist.add(bannerListBean.get(i).getContent());
        }

        mCb.setPages(new CBViewHolderCreator<ImageViewHolder>() {
            @Override
            public ImageViewHolder createHolder() {
                return new ImageViewHolder();
            }
        }, imgurllist)
                .setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL).startTurning(3000)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        // Banner type "0" opens a web page, "5" a shop and "6" a goods page, the
                        // last two by item_id. Other types do nothing.
                        if (bannerListBean.get(index).getType().equals("0")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bannerListBean.get(index).getTitle());
                            bundle.putString("url", bannerListBean.get(index).getLink_url());
                            gotoActivity(Web2Activity.class, false, bundle);
                        } else if (bannerListBean.get(index).getType().equals("5")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("shop_id", bannerListBean.get(index).getItem_id());
                            gotoActivity(ShopInfo2Activity.class, false, bundle);
                        } else if (bannerListBean.get(index).getType().equals("6")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("goods_id", bannerListBean.get(index).getItem_id());
                            gotoActivity(GoodsInfoActivity.class, false, bundle);
                        }

                    }
                }).setCanLoop(true);

        havAdapter = new HomeNavAdapter(getActivity(), beans.getNavList());
        vr.setAdapter(havAdapter);

        // The pager holds a single page, which contains the nav grid vr.
        List<View> vs = new ArrayList<>();
        vs.add(pagerView);
        mViewPager.setAdapter(new AdapterViewpager(vs));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    tvIndex1.setBackgroundResource(R.drawable.home_pager_index_selector);
                    tvIndex2.setBackgroundResource(R.drawable.home_pager_index_normal);
                } else {
                    tvIndex2.setBackgroundResource(R.drawable.home_pager_index_selector);
                    tvIndex1.setBackgroundResource(R.drawable.home_pager_index_normal);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //公告栏
        articleListBean = beans.getArticleList();
        if (articleListBean != null) {
            myTimerTask task = new myTimerTask();
            // A daemon timer thread. It fires at once and then every 4000 ms, and each tick posts
            // a message to myHandler.
            Timer timer = new Timer(true);
            timer.schedule(task, 0, 4000);
            try {
                // Shows the title at the current index, then advances i. An index past the end of
                // the list is ignored by the empty catch.
                String s = articleListBean.get(i).getTitle();
                tv_notice.setText(s);
            } catch (Exception e) {
            }

            i++;
        }

        //限时购
        HomeDataBean.ActivityListBean activityListBean = beans.getActivityList();
        if (activityListBean != null) {
            HomeDataBean.ActivityListBean.InfoBean info = activityListBean.getInfo();
            if (info != null) {
                // end_time is in seconds, so it is scaled to ms before subtracting now. If
                // end_time is 7200 s ahead, time is 7,200,000 ms. end_time must parse as a long.
                time = Long.parseLong(info.getEnd_time()) * 1000 - System.currentTimeMillis();
                // 3600000, 60000 and 1000 ms are one hour, one minute and one second, matching the
                // hour, minute and second fields.
                cancelTimers();
                timerH = new CountDownUtil(time, 3600000, tvTimeH, 1);
                timerM = new CountDownUtil(time, 60000, tvTimeM, 2);
                timerS = new CountDownUtil(time, 1000, tvTimeS, 3);
                timerH.start();
                timerM.start();
                timerS.start();
            }
            // The flash-sale goods are set whenever the activity exists, even without info.
            mAdapter_gallery.setNewData(beans.getActivityList().getGoods_list());
        }
        // Each row is set in its own try, so a failure in one row does not stop the rows after it.
        try {
            mAdapter_frist.setNewData(beans.getChampionList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAdapter_goods.setNewData(beans.getRecommendList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mAdapter_goods_new.setNewData(beans.getNewList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the timer thread. It only sends a message, so the text change happens in myHandler.
     */
    private class myTimerTask extends TimerTask {

        @Override
        public void run() {
            Message message = new Message();
            myHandler.sendMessage(message);
        }
    }

    /**
     * Notice index shared by getHomeNavSucceed and myHandler.
     */
    int i = 0;
    /**
     * Created as a field initializer, so it handles messages on the thread that built the
     * fragment.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Cycles i through 0..5. Starting from 1, the shown order is 2, 3, 4, 5, 0, 1, ….
            // Lists shorter than six hit the empty catch for the missing indexes, and the previous
            // text stays.
            if (i < 5) {
                i++;
            } else {
                i = 0;
            }
            try {
                String s = articleListBean.get(i).getIntroduce();
                tv_notice.setText(s);
            } catch (Exception e) {
            }

            super.handleMessage(msg);
        }
    };


    @Override
    public void setPopup_image(PopupImageBean beans) {
        // The popup is built only when show is 1. Any other value shows nothing.
        if (beans.getShow() == 1) {
            AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
            View view = View.inflate(getContext(), R.layout.popup_image, null);
            ImageView imageView2 = view.findViewById(R.id.iv_colos);
            ImageView imageView = view.findViewById(R.id.iv_image);
            XImage.loadImage2(imageView, beans.getAd_info().getContent());
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type "0" opens the web page only when a link is given. Types "5" and "6"
                    // open a shop or goods page by item_id, and other types do nothing.
                    if (beans.getAd_info().getType().equals("0")) {
                        if (!TextUtils.isEmpty(beans.getAd_info().getLink_url())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", beans.getAd_info().getTitle());
                            bundle.putString("url", beans.getAd_info().getLink_url());
                            gotoActivity(Web2Activity.class, false, bundle);
                        }
                    } else if (beans.getAd_info().getType().equals("5")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", beans.getAd_info().getItem_id());
                        gotoActivity(ShopInfo2Activity.class, false, bundle);
                    } else if (beans.getAd_info().getType().equals("6")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", beans.getAd_info().getItem_id());
                        gotoActivity(GoodsInfoActivity.class, false, bundle);
                    }

                }
            });

            dialog.setView(view);
            dialog.show();
        }

    }

    private void cancelTimers() {
        if (timerH != null) timerH.cancel();
        if (timerM != null) timerM.cancel();
        if (timerS != null) timerS.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelTimers();
        EventBus.getDefault().unregister(this);
        // Releases the header bindings made in initHeadView.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String message = event.getMessage();
        // Login and logout trigger the same full reload from page 1.
        if (message.equals("登录")) {
            p=1;
            mPresenter.getDataFromServer(p);
            mPresenter.getHomeNav();
        } else if (message.equals("退出登录")) {
            p=1;
            mPresenter.getDataFromServer(p);
            mPresenter.getHomeNav();
        }

    }
}
