/*
 * Lists time-limited discount goods under a shared countdown and pages the list from a POST
 * endpoint. loadDatas opens the goods detail screen on item clicks, reloads page 1 on
 * pull-to-refresh, asks for the next page on load-more, and then requests the first page. Each
 * successful response goes to parseData, which restarts the countdowns from the returned end time
 * and then replaces or appends rows. The page counter p and the row count mCurrentCounter are
 * shared by the listeners and callbacks and decide whether more pages are requested.
 */
package example.com.fristsquare.ui.homefragment.timelinit;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.utils.CountDownUtil;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.List;

public class TimeGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_time_h)
    TextView tvTimeH;
    @BindView(R.id.tv_time_m)
    TextView tvTimeM;
    @BindView(R.id.tv_time_s)
    TextView tvTimeS;
    TimeGoodsAdapter adapter;
    /**
     * p is the page most recently requested, starting at 1. mCurrentCounter is the number of rows
     * held after the last non-empty parse.
     */
    int p = 1, mCurrentCounter = 0;
    private long time;
    private CountDownUtil timerH, timerM, timerS;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        tvTitle.setText("限时特惠");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TimeGoodsAdapter(this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void loadDatas() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", ((TimeGoodsBean.ListBean)TimeGoodsActivity.this.adapter.getData().get(position)).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                p = 1;
                getDataFromServer();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page counts as ten rows. With p = 2 and 20 rows, 20 < 20 is false, so
                // page 3 is requested. With 17 rows, loading ends.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                    return;
                }
                p++;
                getDataFromServer();
            }
        }, mRecyclerView);
        getDataFromServer();
    }

    private void getDataFromServer() {
        swipeRefreshLayout.setRefreshing(true);
        HttpParams params = new HttpParams();
        params.put("token",PreferenceUtils.getString("token"));
        params.put("p",p);
        // The page is captured so the callbacks can tell whether p has changed since this request
        // was sent.
        final int page=p;
        OkGo.<LazyResponse<TimeGoodsBean>>post("https://shop.example/index.php/Api/GoodsApi/getActivitylist")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<TimeGoodsBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<TimeGoodsBean>> response) {
                        super.onSuccess(response);
                        // A reply for a page other than the current p is dropped. For example, if
                        // a refresh resets p to 1 while page 3 is in flight, the page-3 reply is
                        // never appended.
                        if(page!=p){
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.loadMoreComplete();
                        parseData(response.body().getData());
                    }

                    /**
                     * 请求失败，会回调该方法
                     */
                    @Override
                    public void onError(Response<LazyResponse<TimeGoodsBean>> response) {
                        super.onError(response);
                        // On failure p steps back, so p = 3 becomes 2 and the next load-more asks
                        // for page 3 again. Page 1 is never reduced.
                        if(page==p&&page>1){
                            p--;
                        }
                        adapter.setEmptyView(emptyView);
                        if(swipeRefreshLayout!=null){
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        adapter.loadMoreComplete();
                    }
                });
    }

    private void parseData(TimeGoodsBean data) {
        TimeGoodsBean.InfoBean info = data.getInfo();
        if(info!=null){
            // end_time is in seconds, so it is scaled to milliseconds before now is subtracted. An
            // end time 3,600 seconds ahead gives 3,600,000 ms. A non-numeric value throws
            // NumberFormatException.
            time = Long.parseLong(info.getEnd_time()) * 1000 - System.currentTimeMillis();
            // Old timers are cancelled first so a refresh does not leave two countdowns writing
            // into the same views.
            cancelTimers();
            timerH = new CountDownUtil(time, 60 * 60 * 1000, tvTimeH,1);
            timerM = new CountDownUtil(time, 60 * 1000, tvTimeM,2);
            timerS = new CountDownUtil(time, 1000, tvTimeS,3);
            timerH.start();
            timerM.start();
            timerS.start();
        }
        List<TimeGoodsBean.ListBean> list = data.getList();
        // An empty page returns before mCurrentCounter changes. With p = 3 and 20 rows kept, the
        // next check 20 < 30 ends loading.
        if(list==null||list.size()==0){
            adapter.setEmptyView(emptyView);
            return;
        }
        // Page 1 replaces the rows, which is how a refresh discards earlier pages. Later pages are
        // appended.
        if(p==1){
            adapter.setNewData(list);
        }else {
            adapter.addData(list);
        }
        mCurrentCounter = adapter.getData().size();
    }

    private void cancelTimers() {
        if (timerH != null) timerH.cancel();
        if (timerM != null) timerM.cancel();
        if (timerS != null) timerS.cancel();
    }

    @Override
    protected void onDestroy() {
        // Stops the timers so they no longer update the views of a destroyed activity.
        cancelTimers();
        super.onDestroy();
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentResid() {
        return R.layout.time_goods_activity;
    }
}
