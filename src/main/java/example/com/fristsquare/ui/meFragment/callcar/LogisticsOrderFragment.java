/*
 * Shows a paged list of logistics orders for one status and phone number. The list is loaded by a
 * POST that sends the token, status, mobile and page number. init binds the views and reads
 * "index" and "phone" from the arguments, then loadDatas installs the tap, load-more and refresh
 * handlers and requests page 1. The handlers and the response callback share p and
 * mCurrentCounter: page 1 replaces the list and later pages are appended.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.content.Intent;
import android.net.Uri;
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

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsOrderFragment extends BaseFragment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    LogIsticsAdapter adapter;
    int mCurrentCounter = 0;
    String phone;
    /**
     * Page number sent as "p": reset to 1 on refresh, raised before a load-more request and
     * lowered again if that request fails.
     */
    int p=1;
    int index =1;//数据状态

    @Override
    protected int getContentResid() {
        return R.layout.fragment_ogistics;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new LogIsticsAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOrder.setAdapter(adapter);
        Bundle args = getArguments();
        // Bundle.getInt gives 0 and getString gives null when the creator did not put "index" or
        // "phone"; index goes out as the "status" filter.
        index = args.getInt("index");
        phone = args.getString("phone");
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Only the imageView4 child is handled: ACTION_DIAL opens the dialer with the row's
        // receiver number filled in, without placing the call.
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) ->{
            switch(view.getId()){
                case R.id.imageView4:
                    // this.adapter is needed because the lambda parameter named adapter shadows
                    // the field and is a raw BaseQuickAdapter, so its items must be cast.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+((LogisticsBean)this.adapter.getData().get(position)).getReceive_mobile()));
                    startActivity(intent);
                    break;
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            Bundle b = new Bundle();//跳转到详情页
            b.putString("id", ((LogisticsBean)this.adapter.getData().get(position)).getId());
            gotoActivity(LogisticsDetailsActivity.class,false,b);
        });

        adapter.setOnLoadMoreListener(() -> {//上拉加载
            // Example: page 1 brought 10 rows, 10 < 10 is false, so p becomes 2 and page 2 is
            // requested; if it brings 4, the count is 14 < 20 and the next scroll ends loading.
            if (mCurrentCounter < p * 10) {//获取的数据是否小于要去的数据十条
                adapter.loadMoreEnd();//如果小于则不请求数据
            } else {
                p++;
                getDataFromServer();
            }
        }, rvOrder);
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            p=1;
            getDataFromServer();
        });
        swipeRefreshLayout.setRefreshing(true);
        getDataFromServer();
    }

    public void getDataFromServer(){
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("status", index);
        params.put("mobile",phone);
        params.put("p", p);
        OkGo.<LazyResponse<List<LogisticsBean>>>post("https://app.square-mall.example/index.php/Api/LogisticOrderApi/getLogisticOrderList").tag(this).params(params).execute(new JsonCallback<LazyResponse<List<LogisticsBean>>>() {
            @Override
            public void onSuccess(Response<LazyResponse<List<LogisticsBean>>> response) {
                super.onSuccess(response);
                List<LogisticsBean> datas = response.body().getData();
                adapter.loadMoreComplete();
                // The null check covers a response that arrives after onDestroyView, once unbind
                // has cleared the bound views.
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                // An empty first page clears the list and shows emptyView instead.
                if (p == 1 && datas.size() == 0) {
                    adapter.setNewData(new ArrayList<LogisticsBean>());
                    adapter.setEmptyView(emptyView);
                    return;
                }
                if (p == 1) {
                    adapter.setNewData(datas);
                } else {
                    adapter.addData(datas);
                }
                mCurrentCounter = adapter.getData().size();
            }

            @Override
            public void onError(Response<LazyResponse<List<LogisticsBean>>> response) {
                super.onError(response);
                // Only a failed load-more rolls p back, so the next scroll asks for the same page
                // again; a failed first page keeps whatever list is shown.
                if (p > 1) {
                    p--;
                    adapter.loadMoreFail();
                }
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
