/*
 * Shows a paged list of MentpayBean records for one tab, with pull-to-refresh and load-more. init
 * wires the list and both gestures, then fetches the first page. getDataFromServer posts the
 * token, page number p and a type taken from the "index" argument. Its callback replaces the list
 * on page 1 and appends on later pages. The fields p and mCurrentCounter are shared by these
 * callbacks: load-more asks for page p+1 only when the list holds a full p * 10 rows, and a failed
 * page rolls p back so it is retried.
 */
package example.com.fristsquare.ui.meFragment.mentpay;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MentPayAdapter;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.MentpayBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyMentPayFragment extends BaseFragment {

    /**
     * Page number sent to the server. It is 1 on first load and after a pull-to-refresh, and goes
     * up by one per load-more.
     */
    int p = 1;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    MentPayAdapter adapter;
    Unbinder unbinder;
    /**
     * Row count held by the adapter after the last successful load. It is compared with p * 10 to
     * decide whether more pages may exist.
     */
    int mCurrentCounter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    int index;
    
    @Override
    protected int getContentResid() {
        return R.layout.fragment_ment_pay;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        ButterKnife.bind(this, view);
        // Requires an arguments bundle holding "index"; if getArguments() returns null, this line
        // throws.
        index = getArguments().getInt("index");
        adapter = new MentPayAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.addItemDecoration(new SpaceItemDecoration(10));
        rvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 rows. With p = 2 and 17 rows loaded, 17 < 20, so the
                // last page was short and loading ends. With 20 rows, p becomes 3 and page 3 is
                // requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                    return;
                }
                p++;
                getDataFromServer();
            }
        }, rvOrder);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the callback replaces the list instead of
                // appending to it.
                p = 1;
                getDataFromServer();
            }
        });
        getDataFromServer();
    }

    public void getDataFromServer() {

        HttpParams params = new HttpParams();
        params.put("token",PreferenceUtils.getString("token"));
        params.put("p", p);
        // index + 1 is added before the string concatenation, so index 0 sends "1" and index 2
        // sends "3", not "01" or "21".
        params.put("type", index + 1 + "");
        // Tagged with the fragment, so pending requests can be cancelled by that tag.
        OkGo.<LazyResponse<List<MentpayBean>>>post("https://app.plaza-mall.example/index.php/Api/UserCenterApi/getSubstituteList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<MentpayBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<MentpayBean>>> response) {
                        super.onSuccess(response);
                        List<MentpayBean> data = response.body().getData();//数据集合
                        // Clears the load-more footer whether this response came from a load-more
                        // or from a refresh.
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // Page 1 replaces the adapter's data. An empty first page shows the empty
                        // view and returns before mCurrentCounter is updated.
                        if (p == 1) {
                            if (data == null || data.size() == 0) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(emptyView);
                                return;
                            }
                            adapter.setNewData(data);
                        } else if (data != null) {
                            adapter.addData(data);
                        }
                        // Counting the adapter's rows rather than this page's rows lets the p * 10
                        // check cover every page loaded so far.
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<MentpayBean>>> response) {
                        super.onError(response);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreFail();
                        // Undoes the p++ done by load-more, so the next load-more asks for the
                        // same page again. Page 1 is never decremented.
                        if (p > 1) {
                            p--;
                        }
                    }
                    
                });
    }


}
