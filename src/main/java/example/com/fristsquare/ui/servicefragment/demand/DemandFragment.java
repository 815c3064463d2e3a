/*
 * Shows the demand list with a header of three shortcuts, paging the same way as
 * DemandClassifyActivity but with type_id 0 and no keyword. The header is inflated separately and
 * bound into tvService, tvRent and tvDemand, while the list and refresh layout are found with
 * findViewById. The fragment registers with EventBus in init and unregisters in onDestroyView; the
 * "需求" and "登录" events reload page 1. p, mCurrentCounter and the page snapshot in getDemandData
 * coordinate refresh, load-more and late replies.
 */
package example.com.fristsquare.ui.servicefragment.demand;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import example.com.fristsquare.bean.DemandClassifyBean;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DemandFragment extends BaseFragment {


    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    private View headView;
    RecyclerView rv;
    SwipeRefreshLayout swipeRefreshLayout;
    DemandClassifyAdapter adapter;
    private int mCurrentCounter = 0;
    private int p = 1;
    /**
     * unbinder2 holds the header binding; unbinder is not assigned anywhere in this class.
     */
    Unbinder unbinder, unbinder2;

    @Override
    protected void init(View view) {
        super.init(view);
        EventBus.getDefault().register(this);
        // The header is inflated without a parent and bound on its own, so the three shortcut
        // fields refer to views inside the list header.
        headView = View.inflate(getContext(), R.layout.demand_item_head_recyclerview, null);
        unbinder2 = ButterKnife.bind(this, headView);
        rv = view.findViewById(R.id.rv_order);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        adapter = new DemandClassifyAdapter();
        adapter.addHeaderView(headView);
        // Keeps the header visible when the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        rv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // Row taps open DetailsActivity with index 1 and the row's id.
                bundle.putInt("index", 1);
                bundle.putString("id", ((DemandClassifyBean) DemandFragment.this.adapter.getData().get(position)).getId());
                gotoActivity(DetailsActivity.class, false, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppUitus.diallPhone(getActivity(), ((DemandClassifyBean) DemandFragment.this.adapter.getData().get(position)).getMobile());
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                p = 1;
                getDemandData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Same 10-rows-per-page rule as the activity: 17 rows at p = 2 ends loading, while
                // 20 rows moves on to page 3.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getDemandData();
                }
            }
        }, rv);

        getDemandData();


    }

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the registration in init and releases the header bindings.
        EventBus.getDefault().unregister(this);
        unbinder2.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {

        String message = messageEvent.getMessage();
        // Only these two messages reload from page 1; any other message is ignored. The handler
        // runs on the main thread because of the subscription mode.
        if (message.equals("需求") || message.equals("登录")) {
            p = 1;
            getDemandData();
        }
    }

    private void getDemandData() {
        // Snapshot used to drop replies for a page that is no longer current.
        final int page = p;
        swipeRefreshLayout.setRefreshing(true);
        HttpParams params = new HttpParams();
        // type_id 0 is sent with no keyword or category, unlike the activity's filtered requests.
        params.put("type_id", 0);
        params.put("p", p);
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<List<DemandClassifyBean>>>post("https://app.demo.example/index.php/Api/DemandApi/index ")
                .tag(this)
                .params(params)
                .execute(new JsonNotToastCallback<LazyResponse<List<DemandClassifyBean>>>() {


                    @Override
                    public void onSuccess(Response<LazyResponse<List<DemandClassifyBean>>> response) {
                        super.onSuccess(response);
                        if (page != p) {
                            return;
                        }
                        // The refresh layout is checked for null before use because the reply can
                        // arrive later than the request.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreComplete();
                        List<DemandClassifyBean> data = response.body().getData();
                        // An empty first page clears the rows and shows the empty view under the
                        // header. Otherwise page 1 replaces the rows, later pages append, and the
                        // count feeds the load-more check.
                        if (p == 1 && data.size() == 0) {
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                        } else {
                            if (p == 1) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                            mCurrentCounter = adapter.getData().size();
                        }

                    }

                    @Override
                    public void onError(Response<LazyResponse<List<DemandClassifyBean>>> response) {
                        super.onError(response);
                        // A failed later page that is still current steps p back so the next
                        // load-more retries it.
                        if (page > 1 && page == p) {
                            p--;
                        }
                        adapter.loadMoreComplete();
                        adapter.setEmptyView(emptyView);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });

    }

    @OnClick({R.id.tv_service, R.id.tv_rent, R.id.tv_demand})
    public void onViewClicked(View view) {

        // Each shortcut opens ClassActivity with index 1, a type of 6, 7 or 8, and a title for
        // that category.
        Bundle bundle = new Bundle();
        bundle.putInt("index", 1);
        switch (view.getId()) {
            case R.id.tv_service:
                bundle.putInt("type", 6);
                bundle.putString("title", "本地服务");
                gotoActivity(ClassActivity.class, false, bundle);
                break;
            case R.id.tv_rent:
                bundle.putInt("type", 7);
                bundle.putString("title", "出租转让");
                gotoActivity(ClassActivity.class, false, bundle);
                break;
            case R.id.tv_demand:
                bundle.putInt("type", 8);
                bundle.putString("title", "我的需求");
                gotoActivity(ClassActivity.class, false, bundle);
                break;
        }

    }

}
