/*
 * Shows the review list for one item: counts per rating tab, a paged list of comments that can be
 * filtered, pulled to refresh and scrolled for more, and, when a type extra is present, a summary
 * panel with a header image, name, rate and score. init reads the ids from the host activity's
 * intent, binds the views and starts the first requests. Whether type is empty picks one of two
 * comment endpoints, and refresh, load-more and tab clicks all follow that choice. The fields p,
 * level and mCurrentCounter are shared by every request and callback. Together they decide whether
 * a response is kept or dropped, and whether it replaces or extends the list.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.ShopInfoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EvaluationFragment extends BaseFragment {

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_comment)
    LinearLayout LlComment;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nmae)
    TextView tvNmae;
    @BindView(R.id.tv_haopingl)
    TextView tvhaopingl;
    @BindView(R.id.tv_com_count)
    TextView tvComCount;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.rb_rate_mass)
    RatingBar rbRateMass;


    Unbinder unbinder;

    EvaluationAdapter adapter;

    /**
     * Current 1-based page. Refresh and tab clicks reset it to 1, load-more raises it, and a
     * failed later page lowers it again. Response callbacks compare their own page with it to
     * ignore stale answers.
     */
    int p = 1;
    /**
     * Number of rows in the adapter after the last page that was applied, compared with p * 10 to
     * decide whether another page can exist.
     */
    int mCurrentCounter = 0;
    /**
     * Filter sent as the "level" parameter. onViewClicked sets it to "all", "like", "med", "low"
     * or "img", and refresh and load-more reuse it.
     */
    String level = "all";

    private Bundle bundle;

    private String goods_id;
    private String shop_id;
    private String type;
    private String type_id;

    @Override
    protected void init(View view) {
        super.init(view);
        // Without intent extras there are no ids to query, so the activity is closed and init
        // returns before any view is bound or request sent.
        bundle = getActivity().getIntent().getExtras();
        if (bundle == null) {
            getActivity().finish();
            return;
        }
        goods_id = bundle.getString("goods_id");
        shop_id = bundle.getString("shop_id");
        type = bundle.getString("type");
        type_id=bundle.getString("type_id");

        // Binding happens only after the extras check, so an early return leaves unbinder and
        // every @BindView field null.
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark);
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        adapter = new EvaluationAdapter();

        rvGoods.setAdapter(adapter);
        // The counts request always runs, whatever the type. Only the comment list and the panel
        // depend on type.
        getDataFromServer();
        if (TextUtils.isEmpty(type)) {
            getCommentFromServer("all", p);
        } else {
            // A non-empty type shows the summary panel, loads its header through
            // getDataFromServer2 and routes every list request to getCommentFromServer2.
            LlComment.setVisibility(View.VISIBLE);
            getDataFromServer2();
            getCommentFromServer2("all", p);
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 but keeps the selected level. The page-1 success
                // then replaces the list instead of appending to it.
                p = 1;

                if (TextUtils.isEmpty(type)) {
                    getCommentFromServer(level, p);
                } else {
                    getCommentFromServer2(level, p);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // a page holds 10 items; fewer loaded means there is nothing more
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    // Example: with p = 2 and 20 rows loaded, 20 < 20 is false, so page 3 is
                    // requested. With 17 rows, loadMoreEnd is called instead.
                    p++;
                    if (TextUtils.isEmpty(type)) {
                        getCommentFromServer(level, p);
                    } else {
                        getCommentFromServer2(level, p);
                    }
                }
            }
        }, rvGoods);
    }

    /**
     * Turns the refresh spinner on and posts a counts request. The request uses shop_id when it is
     * present, otherwise goods_id, and always adds type_id. On success it fills the five tab
     * labels, and it fills the panel's rate, comment count and score only when type is non-empty.
     */
    public void getDataFromServer() {
        swipeRefreshLayout.setRefreshing(true);
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(shop_id)) {
            params.put("goods_id", goods_id);
        } else {
            params.put("shop_id", shop_id);
        }
        params.put("type_id", type_id);

        OkGo.<LazyResponse<EvaluationBean>>post("https://app.shopsite.example/index.php/Api/ShopApi/getCommentCount")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<EvaluationBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<EvaluationBean>> response) {
                        super.onSuccess(response);
                        EvaluationBean data = response.body().getData();

                        if (!TextUtils.isEmpty(type)) {
                            tvhaopingl.setText(data.getFavorableRate() + "%");
                            tvComCount.setText(data.getCommentCount() + "条评论");
                            tvScore.setText(data.getService_rank());
                            // The rating bar needs a float. A service_rank that does not parse
                            // leaves the bar unchanged and only prints the stack trace, while
                            // tvScore already shows the raw text.
                            try {
                                rbRateMass.setRating(Float.parseFloat(data.getService_rank()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }



                        try {
                            // Each tab shows its label, then a line break and the matching count
                            // in parentheses.
                            tvAll.setText("全部\n(" + data.getCommentCount() + ")");
                            tvGood.setText("好评\n(" + data.getLikeCount() + ")");
                            tvCentre.setText("中评\n(" + data.getMedCount() + ")");
                            tvBad.setText("差评\n(" + data.getLowCount() + ")");
                            tvImg.setText("晒图\n(" + data.getImgCount() + ")");
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    /**
     * Posts the stored token and sends shop_id as drive_id. On success it puts the head picture
     * and name into the summary panel. Appending "" passes a String to XImage even when
     * getHead_pic returns null, in which case the text is "null".
     */
    private void getDataFromServer2() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("drive_id", shop_id);

        OkGo.<LazyResponse<ShopInfoBean>>post("https://app.shopsite.example/index.php/Api/ShopApi/getDriveInfo ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<ShopInfoBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ShopInfoBean>> response) {
                        super.onSuccess(response);
                        ShopInfoBean data = response.body().getData();
                        XImage.loadImage(ivHead, data.getHead_pic() + "");
                        tvNmae.setText(data.getDrive_name());

                    }
                });
    }

    /**
     * Requests one page of comments for the given level. The list is keyed by shop_id when
     * present, otherwise goods_id. The page argument is captured by both callbacks so each
     * response can be matched against the current p.
     */
    public void getCommentFromServer(String level, int page) {
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(shop_id)) {
            params.put("goods_id", goods_id);
        } else {
            params.put("shop_id", shop_id);
        }
        params.put("p", page);
        params.put("level", level);
        params.put("type_id", type_id);
        OkGo.<LazyResponse<List<EvaluationBean2>>>post("https://app.shopsite.example/index.php/Api/ShopApi/getShopComment")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<EvaluationBean2>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<EvaluationBean2>>> response) {
                        super.onSuccess(response);
                        // Drops answers that are no longer wanted. Example: page 3 is in flight,
                        // the user taps a tab, p becomes 1, and the page-3 response returns here
                        // without touching the list.
                        if (page != p) {
                            return;
                        }
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);

                        List<EvaluationBean2> data = response.body().getData();
                        // An empty first page clears the list and shows the empty view. It returns
                        // before mCurrentCounter is updated.
                        if (p == 1 && data.size() == 0) {
                            adapter.setNewData(new ArrayList<EvaluationBean2>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }

                        // Page 1 replaces the data, which covers refresh and tab switches. Later
                        // pages are appended.
                        if (p == 1) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                        // The counter is taken from the adapter's total rather than this page's
                        // size, so the load-more check compares all rows with p * 10.
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<EvaluationBean2>>> response) {
                        super.onError(response);
                        // Undoes the increment made by load-more so the same page is asked for
                        // again. Example: page 3 fails, p goes back to 2, and with 20 rows the
                        // next load-more raises p to 3 again. Page 1 is never decremented.
                        if (page == p && page > 1) {
                            p--;
                        }
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        adapter.setEmptyView(emptyView);
                    }
                });
    }

    /**
     * Works like getCommentFromServer but posts to the other comment endpoint and sends shop_id as
     * drive_id. It handles responses and errors in the same way, using the same p and
     * mCurrentCounter.
     */
    public void getCommentFromServer2(String level, int page) {
        HttpParams params = new HttpParams();
        if (TextUtils.isEmpty(shop_id)) {
            params.put("goods_id", goods_id);
        } else {
            params.put("drive_id", shop_id);
        }
        params.put("p", page);
        params.put("level", level);
        params.put("type_id", type_id);
        OkGo.<LazyResponse<List<EvaluationBean2>>>post("https://app.shopsite.example/index.php/Api/ShopApi/getDriveShopComment ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<EvaluationBean2>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<EvaluationBean2>>> response) {
                        super.onSuccess(response);
                        if (page != p) {
                            return;
                        }
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);

                        List<EvaluationBean2> data = response.body().getData();
                        if (p == 1 && data.size() == 0) {
                            adapter.setNewData(new ArrayList<EvaluationBean2>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }

                        if (p == 1) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<EvaluationBean2>>> response) {
                        super.onError(response);
                        if (page == p && page > 1) {
                            p--;
                        }
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        adapter.setEmptyView(emptyView);
                    }
                });
    }

    @Override
    protected int getContentResid() {
        return R.layout.goods_evaluation_fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when init returned early for missing extras, hence the check.
        if (unbinder != null) unbinder.unbind();
    }


    /**
     * Every tab click resets all tab colours, goes back to page 1, stores the tab's level and
     * highlights that tab. It then shows the spinner and requests page 1 from whichever endpoint
     * type selects.
     */
    @OnClick({R.id.tv_all, R.id.tv_good, R.id.tv_centre, R.id.tv_bad, R.id.tv_img})
    public void onViewClicked(View view) {
        defaultColor();
        p = 1;
        switch (view.getId()) {
            case R.id.tv_all:
                level = "all";
                tvAll.setTextColor(Color.parseColor("#ff7722"));
                break;
            case R.id.tv_good:
                level = "like";
                tvGood.setTextColor(Color.parseColor("#ff7722"));
                break;
            case R.id.tv_centre:
                level = "med";
                tvCentre.setTextColor(Color.parseColor("#ff7722"));
                break;
            case R.id.tv_bad:
                level = "low";
                tvBad.setTextColor(Color.parseColor("#ff7722"));
                break;
            case R.id.tv_img:
                level = "img";
                tvImg.setTextColor(Color.parseColor("#ff7722"));
                break;
        }
        swipeRefreshLayout.setRefreshing(true);
        if (TextUtils.isEmpty(type)){
            getCommentFromServer(level, p);
        }else {
            getCommentFromServer2(level, p);
        }
    }

    /**
     * Puts all five tabs back to the unselected text colour before onViewClicked highlights one of
     * them.
     */
    private void defaultColor() {
        tvAll.setTextColor(Color.parseColor("#333333"));
        tvGood.setTextColor(Color.parseColor("#333333"));
        tvCentre.setTextColor(Color.parseColor("#333333"));
        tvBad.setTextColor(Color.parseColor("#333333"));
        tvImg.setTextColor(Color.parseColor("#333333"));
    }
}
