/*
 * Shows one tab of the user's car orders as a paged list with pull-to-refresh. The arguments
 * supply index and type, and both go to CallCarPresenter together with the page number p; results
 * come back through loadingData or onNetError. Row buttons lead to paying for, reviewing or
 * deleting an order. After a delete, an EventBus message makes each registered instance reload
 * page 1. init creates the presenter that loadDatas then uses to show the spinner and fetch the
 * first page.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.PayOrderActivity;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallCarFragment extends BaseFragment implements CallCarContract.View {
    private Bundle bundle;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    Unbinder unbinder;
    int index;
    int type;
    CallCarAdapter adapter;
    CallCarPresenter mPresenter;
    /**
     * Number of rows the adapter holds, updated after each successful load; the load-more check
     * compares it with p * 10.
     */
    int mCurrentCounter = 0;
    /**
     * Current page, counted from 1. It is reset to 1 on refresh or on a reload event, and stepped
     * back after a failed load-more.
     */
    int p = 1;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so onEvent only runs while the view
        // exists.
        EventBus.getDefault().register(this);
        mPresenter=new CallCarPresenter(this,getActivity());
        // The arguments must carry index and type; a fragment created without arguments fails
        // here.
        bundle = getArguments();
        index = bundle.getInt("index");
        type = bundle.getInt("type");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new CallCarAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Puts the order id into the fragment's own arguments bundle and passes that
                // bundle on, so the detail screen also receives index and type.
                bundle.putString("id",((CallCarBean)CallCarFragment.this.adapter.getData().get(position)).getId());
                gotoActivity(CarDetailsActivity.class, false,bundle);
            }
        });
        adapter.setOnItemChildClickListener((adapter, clickedView, position) -> {
            // Status, id and order_sn are read from the tapped row before the switch, and the
            // dialog callbacks below use these captured values.
            String order_status = ((CallCarBean) this.adapter.getData().get(position)).getOrder_status();
            String id=((CallCarBean) this.adapter.getData().get(position)).getId();
            String order_sn=((CallCarBean) this.adapter.getData().get(position)).getOrder_sn();
            switch (clickedView.getId()) {
                case R.id.tv_one:
                    // Mirrors the adapter: tv_one means delete for status 0, pay for status 1 and
                    // review for status 2.
                    if (order_status.equals("0")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定删除订单吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.operateService(id);
                                    }
                                }).create().show();
                    } else if (order_status.equals("1")) {
                        // Unlike the item click, this uses a fresh bundle, so the payment screen
                        // receives only the order id, order number and price.
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", id);
                        bundle.putString("order_sn", order_sn);
                        bundle.putString("price", ((CallCarBean) this.adapter.getData().get(position)).getReal_pay_amount());
                        gotoActivity(PayOrderActivity.class, false, bundle);
                    } else if (order_status.equals("2")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("order_sn",((CallCarBean) this.adapter.getData().get(position)).getOrder_sn());
                        bundle.putString("type","callCar");
                        // Any type other than 5, 11 or 12 leaves type_id unset.
                        if (type==5){
                            bundle.putString("type_id","2");
                        }else if (type==11){
                            bundle.putString("type_id","3");
                        }else if (type==12){
                            bundle.putString("type_id","4");
                        }
                        bundle.putString("drive_id", ((CallCarBean) this.adapter.getData().get(position)).getDrive_id());
                        gotoActivity(CommentActivity.class,false,bundle);
                    }
                    break;
                // The adapter shows tv_two only for status 2, where it is the delete button, so no
                // status check is needed here.
                case R.id.tv_two:
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提醒")
                            .setMessage("确定删除订单吗?")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.operateService(id);
                                }
                            }).create().show();
                    break;
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages hold up to 10 rows, so fewer than p * 10 rows means the last page came
                // back short. For example, p = 2 with 17 rows ends loading, while p = 2 with 20
                // rows asks for page 3.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    mPresenter.getDataFromServer(p, index, type);
                }
            }
        }, rvOrder);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, so loadingData replaces the list instead of
                // appending to it.
                p = 1;
                mPresenter.getDataFromServer(p, index, type);
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(p, index, type);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onNetError() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more steps p back, so the next attempt asks for the same page again. For
        // example, if page 3 fails, p becomes 2 and the next scroll raises it to 3 again.
        if (p > 1) {
            p--;
            adapter.loadMoreFail();
            return;
        }
        // A failed first page clears the list and shows the empty view.
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void loadingData(List<CallCarBean> list) {
        // Called first so the load-more footer is released whichever branch follows.
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty first page shows the empty view. An empty later page adds nothing; the row
        // count stays the same, and the next check then ends loading (for example, 20 rows with p
        // = 3).
        if (p == 1 && list.size() == 0) {
            adapter.setNewData(new ArrayList<CallCarBean>());
            adapter.setEmptyView(emptyView);
            return;
        }
        if (p == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // Kept for the load-more check in onLoadMoreRequested.
        mCurrentCounter = adapter.getData().size();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void operateService() {
        // Broadcasts the reload message instead of reloading directly; onEvent below receives it
        // in this instance and in any other registered one.
        EventBus.getDefault().post(new MessageEvent("货运订单"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only this message text triggers a reload; other MessageEvent texts are ignored.
        if (event.getMessage().equals("货运订单")) {
            p = 1;
            mPresenter.getDataFromServer(p, index, type);
        }
    }
}
