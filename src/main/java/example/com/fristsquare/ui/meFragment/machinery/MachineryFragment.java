/*
 * Shows a paged, filtered list of machinery orders and sends each row's button taps to payment,
 * review, detail, cancel or delete flows. init wires the views, the presenter and the listeners.
 * loadDatas, pull-to-refresh and onEvent each reset p to 1 and ask MachineryPresenter for a page,
 * which answers through loadingData or onNetError. The load-more listener and those callbacks
 * share p, mCurrentCounter and index. Cancel and delete post a MessageEvent that onEvent in this
 * same fragment receives, so the first page is reloaded.
 */
package example.com.fristsquare.ui.meFragment.machinery;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity2;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineryFragment extends BaseFragment implements MachineryContract.View {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    MachineryPresenter mPresenter;
    /**
     * Tab filter read from the fragment arguments in init and passed unchanged to every list
     * request.
     */
    int index;
    /**
     * Number of the last requested page, starting at 1; onNetError steps it back when a later page
     * fails.
     */
    int p = 1;
    /**
     * Row count after the last successful load; the load-more listener compares it with p * 10 to
     * decide whether another page may exist.
     */
    int mCurrentCounter = 0;
    MachineryAdapter adapter;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Must run before rvOrder or swipeRefreshLayout is touched; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView; while registered, onEvent receives reload
        // messages.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        mPresenter = new MachineryPresenter(this, getActivity());
        // Needs the fragment to be created with an arguments bundle, or getArguments() returns
        // null and this call throws; a missing key yields 0, which the presenter treats as no
        // status filter.
        index = getArguments().getInt("index");
        adapter = new MachineryAdapter(getActivity());
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);

        // Callback from inside the adapter that hands back an order id and opens the same detail
        // screen as a row tap.
        adapter.setListener(new MachineryAdapter.onListener() {
            @Override
            public void OnListener(String id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                gotoActivity(MachieryDetails.class, false, bundle);
            }
        });

        // The lambda's first parameter shadows the field, so the row data is read through
        // this.adapter.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", this.adapter.getData().get(position).getId());
            gotoActivity(MachieryDetails.class, false, bundle);
        });


        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            String order_status = this.adapter.getData().get(position).getOrder_status();
            String id = this.adapter.getData().get(position).getId();
            Bundle bundle = new Bundle();
            String remainder_amount = this.adapter.getData().get(position).getRemainder_amount();

            // The two child buttons share one handler; what each does depends on the row's
            // order_status string.
            switch (view1.getId()) {
                case R.id.tv_one:
                    // With status "0", tv_one asks to delete the order (mode 1 of
                    // cancelOrDelOrder).
                    if (order_status.equals("0")) {
                        cancelOrDelOrder(id, 1);
                    } else if (order_status.equals("1")) {
                        // With status "1", tv_one opens PayActivity2; shipping is fixed at 0, and
                        // both the goods amount and the total come from getTotal_amount.
                        bundle.putString("order_sn", this.adapter.getData().get(position).getOrder_sn());
                        bundle.putString("total_goods_num", "" + this.adapter.getData().get(position).getUse_number());
                        bundle.putString("express", "" + 0);
                        bundle.putString("total_goods_amount", "" + this.adapter.getData().get(position).getTotal_amount());
                        bundle.putString("total_amount", "" + this.adapter.getData().get(position).getTotal_amount());
                        gotoActivity(PayActivity2.class, false, bundle);
                    } else if (order_status.equals("2")) {
                        // With statuses "2" and "3", pay_state "0" only shows a toast; any other
                        // pay_state opens PayActivity with the remaining amount and type "1".
                        if (this.adapter.getData().get(position).getPay_state().equals("0")) {

                            ToastUtil.showToast("该订单无需补交费用");
                        } else {
                            bundle.putString("order_sn", this.adapter.getData().get(position).getOrder_sn());
                            bundle.putString("remainder_amount", remainder_amount);
                            bundle.putString("type", "1");
                            gotoActivity(PayActivity.class, false, bundle);
                        }

                    } else if (order_status.equals("3")) {
                        if (this.adapter.getData().get(position).getPay_state().equals("0")) {
                            ToastUtil.showToast("该订单无需补交费用");
                        } else {
                            if (this.adapter.getData().get(position).getPay_state().equals("0")) {
                                ToastUtil.showToast("该订单无需补交费用");
                            } else {
                                bundle.putString("order_sn", this.adapter.getData().get(position).getOrder_sn());
                                bundle.putString("remainder_amount", remainder_amount);
                                bundle.putString("type", "1");
                                gotoActivity(PayActivity.class, false, bundle);
                            }

                        }

                    } else if (order_status.equals("4")) {
                        // With status "4", tv_one opens CommentActivity with type_id "5" and the
                        // row's shop id.
                        bundle.putString("order_sn", this.adapter.getData().get(position).getOrder_sn());
                        bundle.putString("type_id", "5");
                        bundle.putString("shop_id", this.adapter.getData().get(position).getShop_id());
                        gotoActivity(CommentActivity.class, false, bundle);
                    }

                    break;
                case R.id.tv_two:

                    // tv_two cancels on status "1" (mode 0) and deletes on status "4" (mode 1);
                    // other statuses do nothing.
                    if (order_status.equals("1")) {
                        cancelOrDelOrder(id, 0);

                    } else if (order_status.equals("4")) {
                        cancelOrDelOrder(id, 1);
                    }

                    break;

            }


        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer rows than p full pages of 10 means the server ran out: with p = 2 and 17
                // rows, 17 < 20 ends loading. With exactly 20 rows, p becomes 3 and the next page
                // is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    mPresenter.getDataFromServer(p, index);
                }
            }
        }, rvOrder);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes loadingData replace the list instead of appending.
                p = 1;
                mPresenter.getDataFromServer(p, index);
            }
        });
    }

    /**
     * Asks for confirmation first. order_state 0 cancels, any other value deletes, and the
     * negative button only closes the dialog.
     */
    private void cancelOrDelOrder(String order_num, int order_state) {
        new AlertDialog.Builder(getContext())
                .setTitle("提醒")
                .setMessage(order_state == 0 ? "确定取消订单吗？" : "确定删除订单吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (order_state == 0) {
                            cancelOrder(order_num);
                        } else delOrder(order_num);

                    }
                }).create().show();
    }

    /**
     * Posts the token and order id; on success it shows the server's info text and posts the event
     * that makes onEvent reload page 1.
     */
    private void delOrder(String id) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id", id);

        OkGo.<LazyResponse<Void>>post("https://app.backend.example/index.php/Api/MachineOrderApi/deletemachineOrder")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("出租订单"));

                    }
                });
    }

    /**
     * Same flow as delOrder against the cancel endpoint, ending in the same reload event.
     */
    private void cancelOrder(String id) {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id", id);

        OkGo.<LazyResponse<Void>>post("https://app.backend.example/index.php/Api/MachineOrderApi/cancelMachineOrder")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("出租订单"));

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in init; unbind then nulls the bound view fields.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();

    }


    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The spinner stays on until loadingData or onNetError turns it off.
        swipeRefreshLayout.setRefreshing(true);
        p = 1;
        mPresenter.getDataFromServer(p, index);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetError() {
        // The view field may already be null if the response arrives after onDestroyView has
        // unbound it.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        // A failed later page undoes the increment so the next load-more retries it: if page 3
        // fails, p returns to 2. A first-page failure clears the list and shows the empty view
        // instead.
        if (p > 1) {
            p--;
            adapter.loadMoreFail();
            return;
        }
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(emptyView);

    }

    @Override
    public void loadingData(List<MachineryBean> data) {
        // Resets the load-more footer before the data is handled, so the next scroll to the end
        // can trigger loading again.
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list, and an empty or null first page shows emptyView and returns
        // early. For later pages null is ignored and other data is appended.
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
        // Counts the whole list, not just this page, to match the p * 10 check.
        mCurrentCounter = adapter.getData().size();

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void operateService(int flag) {

        // A finished operate request also triggers a page-1 reload through onEvent.
        EventBus.getDefault().post(new MessageEvent("出租订单"));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only this exact message string reloads the list; other MessageEvents are ignored.
        if (event.getMessage().equals("出租订单")) {
            p = 1;
            mPresenter.getDataFromServer(p, index);
        }


    }


}
