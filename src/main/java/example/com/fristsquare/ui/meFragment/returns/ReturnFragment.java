/*
 * Shows one tab of return or refund records, page by page, with pull-to-refresh, and lets the user
 * open, revoke, edit or delete a record. init binds the views, registers with EventBus, wires row
 * taps to ReturnDetailsActivity, and maps the tv_one button to an action chosen by the record's
 * refund_state. It then reads the tab index and order type from the arguments and starts the first
 * load. getDataFromServer replaces the list or appends to it depending on the page counter p,
 * which refresh, revoke, delete and incoming events all reset to 1. A successful revoke or delete
 * posts a MessageEvent, and every registered list, including this one, reacts by reloading page
 * one.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReturnFragment extends BaseFragment {


    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    ReturnAdapter adapter;
    /**
     * Number of rows in the adapter after the last successful non-empty load. It is compared with
     * p * 10 to decide whether another page may exist.
     */
    int mCurrentCounter = 0;
    /**
     * One-based page number sent to the server. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    int p = 1;
    /**
     * Tab position taken from the arguments. It is sent as refund_state index + 1, so tab 0
     * requests state 1.
     */
    int index;
    Unbinder unbinder;
    private Bundle bundle;
    private String order_type;
    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Registered here and unregistered in onDestroyView, so onEvent runs only while the view
        // exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ReturnAdapter(getActivity());
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);

        // A whole-row tap and the adapter's own listener both open the details screen with the
        // record's order_sn and order_goods_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("order_sn", ((ReturnBean) ReturnFragment.this.adapter.getData().get(i)).getOrder_sn());
                bundle.putString("order_goods_id", ((ReturnBean) ReturnFragment.this.adapter.getData().get(i)).getOrder_goods_id());
                gotoActivity(ReturnDetailsActivity.class, false, bundle);
            }
        });
        adapter.setListener(new ReturnAdapter.onListener() {
            @Override
            public void OnListener(String order_sn, String order_goods_id) {
                Bundle bundle = new Bundle();
                bundle.putString("order_sn", order_sn);
                bundle.putString("order_goods_id", order_goods_id);
                gotoActivity(ReturnDetailsActivity.class, false, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // All four values come from the tapped row. Only clicks on tv_one are handled, and
                // refund_state picks the action.
                String refund_state = ((ReturnBean) ReturnFragment.this.adapter.getData().get(i)).getRefund_state();
                String order_sn = ((ReturnBean) ReturnFragment.this.adapter.getData().get(i)).getOrder_sn();
                String refund_order_type = ((ReturnBean) ReturnFragment.this.adapter.getData().get(i)).getRefund_order_type();
                String refund_id = ((ReturnBean) ReturnFragment.this.adapter.getData().get(i)).getRefund_id();
                if (view.getId() == R.id.tv_one) {
                    // States 0, 3 and 4 all ask to delete the record. State 1 confirms and then
                    // revokes the request, and state 2 opens ShipPingReturnActivity to edit it.
                    // Any other state does nothing.
                    if (refund_state.equals("0")) {
                        deleteOrder(order_sn);
                    } else if (refund_state.equals("1")) {//撤销申请
                        new AlertDialog.Builder(getContext())
                                .setTitle("提醒")
                                .setMessage("确定撤销退款申请吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        changeOrder(order_sn);
                                    }
                                })
                                .create()
                                .show();
                    } else if (refund_state.equals("2")) {//修改申请
                        Bundle bundle = new Bundle();
                        bundle.putString("order_sn", order_sn );
                        bundle.putString("refund_order_type",refund_order_type);
                        bundle.putString("refund_id",refund_id);
                        gotoActivity(ShipPingReturnActivity.class,false,bundle );
                    } else if (refund_state.equals("3")) {

                        deleteOrder(order_sn);
                    } else if (refund_state.equals("4")) {
                        deleteOrder(order_sn);
                    }

                }
            }
        });
        // getDataFromServer needs both values, so they are read before the first request below.
        bundle = getArguments();
        index = bundle.getInt("index");
        order_type=bundle.getString("order_type");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fewer rows than p full pages means the server has nothing more. With p = 1 and 7
                // rows, 7 < 10 ends paging; with 10 rows, p becomes 2 and page 2 is fetched.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getDataFromServer();
                }
            }
        }, rvOrder);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page one makes the success handler replace the list instead of
                // appending to it.
                p = 1;
                getDataFromServer();
            }
        });

        // Shows the spinner for the first load; both callbacks hide it again.
        swipeRefreshLayout.setRefreshing(true);
        getDataFromServer();
    }

    /**
     * Only asks for confirmation; delOrder sends the request once the user agrees.
     */
    private void deleteOrder(String order_sn) {
        new AlertDialog.Builder(getContext())
                .setTitle("提醒")
                .setMessage("确定删除退货记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        delOrder(order_sn);
                    }
                })
                .create()
                .show();
    }


    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("refund_state", index + 1);
        params.put("p", p);
        // refund_pay_type is sent only when order_type is non-empty, so an empty or missing value
        // adds no type filter.
        if (!TextUtils.isEmpty(order_type)) {
            params.put("refund_pay_type", order_type);
        }
        OkGo.<LazyResponse<List<ReturnBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getAllRefundList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ReturnBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ReturnBean>>> response) {
                        super.onSuccess(response);
                        List<ReturnBean> list = response.body().getData();

                        // The response can arrive after unbind has nulled this field, so the
                        // spinner is touched only while it is still bound.
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        // An empty first page clears the list and shows emptyView. It returns
                        // before loadMoreComplete and leaves mCurrentCounter unchanged.
                        if (p == 1 && list.size() == 0) {//默认无数据
                            adapter.setNewData(new ArrayList<ReturnBean>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        // Page one replaces the data and later pages append. An empty later page
                        // adds nothing, so the next load-more ends paging: with 10 rows and p = 2,
                        // 10 < 20.
                        if (p == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        adapter.loadMoreComplete();
                        mCurrentCounter = adapter.getData().size();

                    }

                    @Override
                    public void onError(Response<LazyResponse<List<ReturnBean>>> response) {
                        super.onError(response);
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setRefreshing(false);
                        // A failed later page moves p back, so the next load-more retries the same
                        // page, and the rows already shown stay. A failed first page clears the
                        // list and shows emptyView.
                        if (p > 1) {
                            p--;
                            adapter.loadMoreFail();
                            return;
                        }
                        adapter.setNewData(new ArrayList<ReturnBean>());
                        adapter.setEmptyView(emptyView);
                    }
                });
    }

    //撤销申请
    private void changeOrder(String order_sn) {
        // Sends the revoke request for order_sn. On success it reloads page one, shows the
        // server's info text and posts the reload event.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order_sn);
        OkGo.<LazyResponse<List<String>>>post("https://app.shop.example/index.php/Api/UserCenterApi/goBackRefundOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);
                        p = 1;
                        getDataFromServer();
                        ToastUtil.showToast(response.body().getInfo());
                        // This instance is registered too, so onEvent reloads page one a second
                        // time.
                        EventBus.getDefault().post(new MessageEvent("退货"));
                    }
                });
    }

    //删除退货
    private void delOrder(String order_sn) {
        // Deletes the return record for order_sn after the dialog in deleteOrder is confirmed. On
        // success it shows the server's message, reloads page one and posts the reload event.
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order_sn);
        OkGo.<LazyResponse<List<String>>>post("https://app.shop.example/index.php/Api/UserCenterApi/delRefundOrder")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);

                        ToastUtil.showToast(response.body().getInfo());
                        p = 1;
                        getDataFromServer();
                        EventBus.getDefault().post(new MessageEvent("退货"));

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {

        // Only the message string posted by changeOrder and delOrder triggers a reload from page
        // one.
        if (messageEvent.getMessage().equals("退货")) {

            p = 1;
            getDataFromServer();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind keeps events from reaching the fragment after its view
        // fields are cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
}
