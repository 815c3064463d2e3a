/*
 * Loads one tab of balance details from the server page by page and shows them in a
 * pull-to-refresh list. The tab position from the "index" argument is sent as the request type.
 * The page number p is shared by the refresh listener, the load-more listener and the response
 * callbacks: refresh resets it to 1, load-more advances it, and a failed later page steps it back.
 * mCurrentCounter counts the log entries loaded so far, and load-more stops once fewer than ten
 * entries per page have arrived.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.os.Bundle;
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
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class CapitalFragment extends BaseFragment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    Unbinder unbinder;
    CapitalAdapter adapter;
    Bundle bundle;
    private int index;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the page being requested, starting at 1.
     */
    int p= 1;
    /**
     * Holds the total number of log entries across all loaded date groups, not the number of
     * groups.
     */
    int mCurrentCounter = 0;
    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View mView) {
        super.init(mView);
        unbinder= ButterKnife.bind(this,mView);
        adapter=new CapitalAdapter(getActivity());
        bundle=getArguments();
        // The creating activity puts the tab position here. A missing key reads as 0, which is the
        // "all" tab's index.
        index= bundle.getInt("index");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are treated as holding ten entries each. After page 2, a total of 17 is
                // below 20, so loading ends, while a total of 20 requests page 3.
                if (mCurrentCounter<p*10){

                    adapter.loadMoreEnd();
                }else {
                    p++;
                    getCapitalData();
                }

            }
        }, rvOrder);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so the success branch replaces the list instead of
                // appending to it.
                p=1;
                getCapitalData();
            }
        });
       if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        // The first page is requested immediately, with the spinner already showing.
        getCapitalData();

    }

    private void getCapitalData() {

        HttpParams httpParams=new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("type", index);
        httpParams.put("p", p);
        // The request is tagged with this fragment, so OkGo can cancel it by that tag.
        OkGo.<LazyResponse<List<CapitalsBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getBalanceDetails")
                .tag(this)
                .params(httpParams)
                .execute(new JsonNotToastCallback<LazyResponse<List<CapitalsBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<CapitalsBean>>> response) {
                        super.onSuccess(response);
                        // The view may have been destroyed and unbound before the reply arrives,
                        // which would null this field, so it is checked first.
                        if (swipeRefreshLayout!=null){
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreComplete();
                        List<CapitalsBean> capitalsBeans= response.body().getData();
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page takes the else branch, appends nothing and leaves the counter
                        // unchanged, so the next load-more ends the list. For example, a total of
                        // 20 is below 30 on page 3.
                        if (capitalsBeans.size()==0&&p==1){
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                        }else {
                            if (p==1){
                                adapter.setNewData(capitalsBeans);
                            }else {
                                adapter.addData(capitalsBeans);
                            }
                            // The counter is recomputed from all held data each time. For example,
                            // two date groups with 6 and 4 entries give 10.
                            mCurrentCounter=0;
                            for (int i=0;i<adapter.getData().size();i++){
                                mCurrentCounter+=adapter.getData().get(i).getLog_list().size();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<CapitalsBean>>> response) {
                        super.onError(response);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreFail();
                        // Stepping p back makes the next load-more request the same page again,
                        // while page 1 never drops below 1.
                        if (p > 1) {
                            p--;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the null checks in the callbacks depend on this.
        unbinder.unbind();
    }
}
