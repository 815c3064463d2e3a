/*
 * Shows a paged two-column grid of goods for one listing, chosen by the intent's "type" extra,
 * with pull-to-refresh, load-more, a sales-sort toggle and two dropdown popups for filter and
 * price order. The fields p (page), sort and type_more are the shared state that getDataFromServer
 * posts; its callback either replaces or appends the adapter's data. Every control that changes
 * the order sets p back to 1 before fetching, so the new result replaces the list. After each
 * successful load, mCurrentCounter records the item count, and load-more compares it with p*10 to
 * decide whether another page exists.
 */
package example.com.fristsquare.ui.homefragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsMoreActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_attri)
    TextView tvAttri;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    GoodsmoreAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_left)
    ImageView ivLeft;

    CustomPopWindow mPopWindow;
    CustomPopWindow mPopWindowPrice;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Total items in the adapter after the last successful response. Load-more treats a count
     * below p*10 as the end of the data, so it assumes pages of 10 items.
     */
    private int mCurrentCounter = 0;
    /**
     * Which popup was opened last: 1 for the class filter, 2 for price sorting. handleListView
     * reads it to pick the sort value; the initial -1 is handled like 2.
     */
    private int type = -1;
    /**
     * Sales toggle state, 0 off and 1 on; it flips on each click of tv_attri.
     */
    private int sales = 0;
    /**
     * 1-based page number sent as "p". It is reset to 1 by refresh and by every sort change,
     * raised by load-more, and stepped back when a load-more request fails.
     */
    private int p = 1;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;

    /**
     * Listing kind from the intent extra "type". It is sent unchanged as the request's "type" and
     * also selects the title.
     */
    private String type_more;

    /**
     * Sent as "order_field". It is empty at start and again after the sales toggle is switched
     * off.
     */
    String sort = "";

    @Override
    protected void initView() {
        // Binding must come first, because the view fields used below stay null until it runs.
        ButterKnife.bind(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new GoodsmoreAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);
        // Both the extras Bundle and its "type" value must be non-null, or the lookup or the
        // equals calls below throw.
        type_more = getIntent().getExtras().getString("type");
        // Type "1" also hides ll_1, "2" gets its own title, and any other value falls through to
        // the third title.
        if (type_more.equals("1")) {
            tvTitle.setText("销售冠军");
            ll_1.setVisibility(View.GONE);
        } else if (type_more.equals("2")) {
            tvTitle.setText("热卖精品");
        } else {
            tvTitle.setText("新品上市");
        }
        //弹出的相关筛选的 popwindow
        showPopupWindowClass();
        //弹出的价格排序的popwindow
        showPopListViewPrice();
    }

    @Override
    protected void loadDatas() {
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 1 returns 10 items, so the counter is 10, which is not below 1*10;
                // p becomes 2 and page 2 is fetched. If page 2 returns 4 items, the counter is 14,
                // which is below 20, so the next trigger ends load-more.
                if (mCurrentCounter < (p * 10)) {
                    //数据全部加载完毕
                    adapter.loadMoreEnd();
                } else {
                    p += 1;
                    getDataFromServer();
                }
            }
        }, mRecyclerView);
        //点击跳转
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The callback's parameter shadows the field, so the item is read through the
                // activity's adapter explicitly.
                bundle.putString("goods_id", GoodsMoreActivity.this.adapter.getData().get(position).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh only rewinds the page; sort and the listing type are kept.
                p = 1;
                getDataFromServer();
            }
        });
        // Shows the spinner for the first load. The success and error callbacks clear it.
        swipeRefreshLayout.setRefreshing(true);
        getDataFromServer();

    }

    @OnClick({R.id.iv_left, R.id.tv_class, R.id.tv_attri, R.id.tv_sorting})
    public void onViewClicked(View view) {
        // setCompoundDrawables at the tv_class branch draws nothing unless bounds are set, so they
        // are set here from the drawable's minimum size.
        Drawable drawable = getResources().getDrawable(R.mipmap.common_screen_icon_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (view.getId()) {
            case R.id.tv_class:
                // Recorded before the popup opens, so the option handlers know which popup was
                // tapped.
                type = 1;
                mPopWindow.showAsDropDown(tvClass, 80, 0);
                tvClass.setCompoundDrawables(null, null, drawable, null);
                break;
            case R.id.tv_attri:
//销量
                if (sales == 0) {
                    sort = "sale_num";
                    tvAttri.setTextColor(Color.parseColor("#fa4544"));
                    sales = 1;
                } else {
                    sort = "";
                    tvAttri.setTextColor(Color.parseColor("#333333"));

                    sales = 0;
                }
                p = 1;
                swipeRefreshLayout.setRefreshing(true);
                getDataFromServer();
                break;
            case R.id.tv_sorting:
                type = 2;
                mPopWindowPrice.showAsDropDown(tvSorting, 80, 0);
                tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * 设置PopupWindow,分类筛选
     */
    private void showPopupWindowClass() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_class_layout_seach_goods, null);
        handleListView(contentView);
        //创建popWindow
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                }).create();
    }

    /**
     * 弹出的价格排序
     */
    private void showPopListViewPrice() {
        View contentView = LayoutInflater.from(GoodsMoreActivity.this).inflate(R.layout.shop_class_pop_2, null);
        handleListView(contentView);
        //创建popWindow
        mPopWindowPrice = new CustomPopWindow.PopupWindowBuilder(GoodsMoreActivity.this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                    }
                }).create();
    }

    /**
     * 筛选和排序选项的点击处理
     *
     * @param contentView
     */
    private void handleListView(View contentView) {
        // Both popup layouts must contain tv_1 and tv_2; otherwise these lookups return null and
        // setting the listeners throws.
        final TextView tv1 = (TextView) contentView.findViewById(R.id.tv_1);
        final TextView tv2 = (TextView) contentView.findViewById(R.id.tv_2);


        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In class-filter mode both options send "syn"; only the price popup tells
                // ascending and descending apart.
                if (type == 1) {
                    sort = "syn";

                } else {
                    sort = "price_asc";
                }
                // Each popup has its own tv1 and tv2, so the red highlight marks the chosen option
                // within that popup only.
                tv1.setTextColor(Color.parseColor("#fa4544"));
                tv2.setTextColor(Color.parseColor("#333333"));
                p = 1;
                swipeRefreshLayout.setRefreshing(true);
                getDataFromServer();
                // Both popups are dismissed whichever one is showing; dismissing the hidden one
                // has no visible effect.
                mPopWindow.dissmiss();
                mPopWindowPrice.dissmiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    sort = "syn";

                } else {
                    sort = "price_desc";
                }
                tv1.setTextColor(Color.parseColor("#333333"));
                tv2.setTextColor(Color.parseColor("#fa4544"));
                p = 1;
                swipeRefreshLayout.setRefreshing(true);
                getDataFromServer();
                mPopWindow.dissmiss();
                mPopWindowPrice.dissmiss();
            }
        });
    }


    @Override
    public int getContentResid() {
        return R.layout.activity_goods_more;
    }

    /**
     * 网络请求数据
     */

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        // The token is read from preferences on every request.
        params.put("token", PreferenceUtils.getString("token"));
        params.put("type", type_more);
        params.put("order_field", sort);
        params.put("p", p);
        // The page is captured so the callback can compare it with p when the response arrives. A
        // response for a page that has since been reset or advanced is ignored.
        final int page = p;
        OkGo.<LazyResponse<List<GoodsMoreBean>>>post("https://app.shop.example/index.php/Api/IndexApi/moreList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<GoodsMoreBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<GoodsMoreBean>>> response) {
                        super.onSuccess(response);
                        // An ignored response leaves the spinner and the load-more state for the
                        // newer request to settle.
                        if (page != p) {
                            return;
                        }
                        // Guards against the view field having been cleared by unbind before the
                        // response arrives.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        List<GoodsMoreBean> body = response.body().getData();
                        // An empty first page clears the list and shows the empty view, then
                        // returns without calling loadMoreComplete or updating the counter.
                        if (p == 1 && body.size() == 0) {
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        // Page 1 replaces the data; later pages are appended.
                        if (p == 1) {
                            adapter.setNewData(body);
                        } else {
                            adapter.addData(body);
                        }
                        adapter.loadMoreComplete();
                        // Taken from the adapter after the merge, so this is the total across all
                        // loaded pages.
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<GoodsMoreBean>>> response) {
                        super.onError(response);
                        // Steps back only when the failed request is the current one and was a
                        // load-more, so the next load-more asks for the same page again. Example:
                        // p=3 fails, so p becomes 2, and the retry sets it back to 3.
                        if (page == p && page > 1) {
                            p -= 1;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        // Ends the load-more state so it can fire again.
                        adapter.loadMoreComplete();

                    }
                });
    }
}
