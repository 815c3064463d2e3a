/*
 * Shows the signed-in user's order notifications as a paged list fetched from the getPush endpoint
 * with the stored token. initView wires up the list, item clicks and load-more, and loadDatas
 * makes the first request, for page 1. The fields p and mCurrentCounter are shared by the
 * load-more listener and the response callbacks: p is the page to fetch, and mCurrentCounter is
 * the number of rows held after the last successful page. Tapping a row opens OrderDetailsActivity
 * with that row's order_sn and also posts the row id to changePushState.
 */
package example.com.fristsquare.ui.rong.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.OrderNotificsatBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.order.OrderDetailsActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

//订单通知
public class OrderNotificationActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * Created in initView and holds every loaded row; mCurrentCounter copies its data size.
     */
    OrderNotificationAdapter adapter;
    /**
     * Page number sent as p. It starts at 1, load-more raises it, and a failed request for a later
     * page lowers it again.
     */
    int p = 1;
    /**
     * Rows held after the last successful response, compared with p * 10 to decide whether another
     * page may exist.
     */
    int mCurrentCounter = 0;

    @Override
    public int getContentResid() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("订单通知");
        adapter = new OrderNotificationAdapter();
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入详情
                Bundle bundle = new Bundle();
                // Reads the row through the activity's adapter field rather than the listener
                // parameter, so order_sn comes from the typed OrderNotificsatBean list without a
                // cast.
                bundle.putString("order_sn", OrderNotificationActivity.this.adapter.getData().get(position).getOrder_sn());
                bundle.putString("shop_id", "");
                gotoActivity(OrderDetailsActivity.class, false, bundle);
                //告诉服务器该条消息已读
                lookDataFromServer(OrderNotificationActivity.this.adapter.getData().get(position).getId());
            }
        });
        //分页加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // A page counts as full at 10 rows. With 10 rows at p = 1 the test is 10 < 10,
                // which is false, so page 2 is requested; with 7 rows it is 7 < 10 and loading
                // ends. An empty later page leaves the count unchanged, so 20 rows at p = 3 gives
                // 20 < 30 and stops.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    //获取更多Data数据
                    p = p + 1;
                    getDataFromServer();
                }
            }
        }, rvGoods);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    /**
     * Posts the token and the current p. The callback uses p to decide whether the response
     * replaces or extends the list, so p must already hold the wanted page when this is called.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p", p);

        OkGo.<LazyResponse<List<OrderNotificsatBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getPush ")//
                .tag(this)//
                .params(params)//
                .execute(new JsonCallback<LazyResponse<List<OrderNotificsatBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<OrderNotificsatBean>>> response) {
                        super.onSuccess(response);
                        List<OrderNotificsatBean> data = response.body().getData();

                        // Clears the loading footer before any branch, including the early return
                        // for an empty first page.
                        adapter.loadMoreComplete();
                        // An empty first page resets the list to an empty one and shows the
                        // inherited emptyView. Returning here leaves mCurrentCounter at its old
                        // value.
                        if (p == 1 && response.body().getData().size() == 0) {
                            adapter.setNewData(new ArrayList<OrderNotificsatBean>());
                            adapter.setEmptyView(emptyView);
                            return;
                        } else if (p == 1) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                        // Counts every row held, not just this page, so the p * 10 test compares
                        // totals.
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<OrderNotificsatBean>>> response) {
                        super.onError(response);
                        // Steps back one page so the next load-more asks for the same page again.
                        // If page 2 fails, p becomes 1; with 10 rows held, 10 < 10 is false, so p
                        // becomes 2 and the request is repeated.
                        if (p > 1) {
                            p = p - 1;
                        }
                        adapter.loadMoreFail();
                    }
                });

    }

    /**
     * Posts the tapped row's id with the token. Nothing in the response is read beyond the base
     * callback, and the list row stays as it is.
     */
    private void lookDataFromServer(String id) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);

        OkGo.<LazyResponse<List<OrderNotificsatBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/changePushState ")//
                .tag(this)//
                .params(params)//
                .execute(new JsonCallback<LazyResponse<List<OrderNotificsatBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<OrderNotificsatBean>>> response) {
                        super.onSuccess(response);

                    }
                });

    }
}
