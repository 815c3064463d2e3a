/*
 * Shows one tab of the user's order list, expecting ten rows per page, and turns the row buttons
 * into order actions. init reads the tab index and order type from the arguments and wires the
 * list, refresh and print controls. loadDatas then attaches the click and load-more handlers and
 * requests page 1. The presenter answers through loadingData or onNetError, which use the page
 * counter p to choose between replacing and appending rows. A successful status change reloads
 * page 1 and posts an "order" event that each registered OrderFragment, this one included, handles
 * in onEvent.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.OrderFragmentBean;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements OrderFragmentContract.View{

    Unbinder unbinder;
    OrderFragmentPresenter mPresenter;
    /**
     * Tab number from the arguments: the presenter maps 1 to 4 to a status filter, and tabs 2 and
     * 3 also show the print bar.
     */
    int index;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    OrderAdapter adapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_print)
    TextView tvPrint;
    /**
     * Current page, starting at 1. Load more raises it, while refresh, an "order" event and a
     * status change reset it, and a failed later page lowers it again.
     */
    int p = 1;
    String order_type;
    Bundle bundle;
    /**
     * Number of rows held after the last load, compared with p*10 to tell whether another page can
     * exist.
     */
    int mCurrentCounter = 0;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    protected void init(View view) {
        super.init(view);
        EventBus.getDefault().register(this);
        bundle = getArguments();
        // Without arguments the host activity is finished and setup stops here.
        if (bundle == null){
            getActivity().finish();
            return;
        }
        order_type = bundle.getString("order_type");
        // A missing order type becomes empty, which the presenter then leaves out of the request.
        if (TextUtils.isEmpty(order_type)){
            order_type = "";
        }
        unbinder = ButterKnife.bind(this,view);
        index = bundle.getInt("index");
        if (index == 2 || index == 3){
            llPrint.setVisibility(View.VISIBLE);
        }else {
            llPrint.setVisibility(View.GONE);
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        mPresenter = new OrderFragmentPresenter(this,getActivity());
        adapter = new OrderAdapter(getActivity());
        adapter.setOrder_type(order_type);
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.addItemDecoration(new SpaceItemDecoration(10));
        rvOrder.setAdapter(adapter);
        // Pull to refresh goes back to page 1, so loadingData replaces the list instead of
        // appending.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                p = 1;
                mPresenter.getDataFromServer(p,index,order_type);
            }
        });
        // The host must be an OrderActivity or the cast throws. It is asked to fetch with "2" and
        // an empty serial number.
        tvPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((OrderActivity)getActivity()).getDataFromserver("2","");
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Row buttons act on the order at the clicked position, and tv_one and tv_two choose their
        // action from that order's status string.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String order_status = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getOrder_status();
                String order_sn = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getOrder_sn();
                String shopId = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getShop_id();
                // goods_img stays null when the order has no first goods entry, because the
                // failing get(0) is caught. It then reaches LookTransitActivity as the text "null"
                // through goods_img + "".
                String goods_img = null;
                try {
                    goods_img =  ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getGoods_info().get(0).getGoods_img();
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    goods_img =  ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getGoods_info().get(0).getGoods_img();
                }catch (Exception e){
                    e.printStackTrace();
                }
                switch (view.getId()){
                    // Status "0" asks to delete (100), "1" opens payment, and "2" posts 101 at
                    // once without a dialog. "3" opens tracking with the first goods picture, and
                    // "4" opens the comment screen with type_id "1".
                    case R.id.tv_one:
                        if (order_status.equals("0")){
                            cancelOrDelOrder(order_sn,100);
                        }else if (order_status.equals("1")){
                            Bundle bundle = new Bundle();
                            bundle.putString("order_sn",order_sn);
                            bundle.putString("total_goods_num",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getTotal_buy_number());
                            bundle.putString("total_amount",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getReal_pay_amount());
                            bundle.putString("reduce_amount",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getReduce_amount());
                            bundle.putString("total_goods_amount",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getTotal_amount());
                            // A null express amount is passed as "0.00".
                            bundle.putString("express",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getExpress_amount() == null ? "0.00" : ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getExpress_amount());
                            String whitePayAmount = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getWhite_pay_amount();
                            // user_rank is "1" only when the white pay amount reads exactly
                            // "0.00"; for example "12.50" gives "2".
                            if (whitePayAmount.equals("0.00")){
                                bundle.putString("user_rank","1");
                            }else {
                                bundle.putString("user_rank","2");
                            }
                            bundle.putString("white_pay_amount",whitePayAmount);
                            gotoActivity(PayActivity.class,false,bundle);
                        }else if (order_status.equals("2")){
                            mPresenter.changeOrderState(order_sn,101);
                        }else if (order_status.equals("3")){
                            Bundle bundle = new Bundle();
                            bundle.putString("order_sn",order_sn);
                            bundle.putString("goods_pic",goods_img + "");
                            gotoActivity(LookTransitActivity.class,false,bundle);
                        }else if (order_status.equals("4")){
                            Bundle bundle = new Bundle();
                            bundle.putString("order_sn",order_sn);
                            bundle.putString("type_id","1");
                            bundle.putString("shop_id",shopId);
                            gotoActivity(CommentActivity.class,false,bundle);
                        }
                        break;
                    // Status "1" asks to cancel (0), "3" asks to confirm receipt (4), and "4" asks
                    // to delete (100); other statuses do nothing.
                    case R.id.tv_two:
                        if (order_status.equals("1")){
                            cancelOrDelOrder(order_sn,0);
                        }else if (order_status.equals("3")){
                            cancelOrDelOrder(order_sn,4);
                        }else if (order_status.equals("4")){
                            cancelOrDelOrder(order_sn,100);
                        }
                        break;
                    // Opens payment with the same extras as tv_one does for status "1", whatever
                    // this order's status is.
                    case R.id.tv_three:
                        Bundle bundle = new Bundle();
                        bundle.putString("order_sn",order_sn);
                        bundle.putString("total_goods_num",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getTotal_buy_number());
                        bundle.putString("total_amount",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getReal_pay_amount());
                        bundle.putString("reduce_amount",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getReduce_amount());
                        bundle.putString("total_goods_amount",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getTotal_amount());
                        bundle.putString("express",((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getExpress_amount() == null ? "0.00" : ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getExpress_amount());
                        String whitePayAmount = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getWhite_pay_amount();
                        if (whitePayAmount.equals("0.00")){
                            bundle.putString("user_rank","1");
                        }else {
                            bundle.putString("user_rank","2");
                        }
                        bundle.putString("white_pay_amount",whitePayAmount);
                        gotoActivity(PayActivity.class,false,bundle);
                        break;
                    // Passes this row's status and serial number to the host activity's fetch.
                    case R.id.tv_print:
                        ((OrderActivity)getActivity()).getDataFromserver(order_status,order_sn);
                        break;
                }
            }
        });
        // Tapping a row body opens the order details with serial number, order type and shop id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                String order_sn = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getOrder_sn();
                String shopId = ((OrderFragmentBean)OrderFragment.this.adapter.getData().get(position)).getShop_id();
                bundle.putString("order_sn",order_sn);
                bundle.putString("order_type",order_type);
                bundle.putString("shop_id",shopId);
                gotoActivity(OrderDetailsActivity.class,false,bundle);
            }
        });
        // The adapter's own callback opens the same details screen, but writes the extras into the
        // fragment's arguments bundle held in the bundle field rather than into a new one.
        adapter.setListener(new OrderAdapter.onListener() {
            @Override
            public void OnListener(String order_sn, String shopId) {
                bundle.putString("order_sn",order_sn);
                bundle.putString("order_type",order_type);
                bundle.putString("shop_id",shopId);
                gotoActivity(OrderDetailsActivity.class,false,bundle);
            }
        });
        // Fewer rows than p*10 means the last page came back short, so loading ends. For example,
        // p=2 with 17 rows gives 17 < 20 and no request; with 20 rows, page 3 is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter < p * 10){
                    adapter.loadMoreEnd();
                    return;
                }
                p ++;
                mPresenter.getDataFromServer(p,index,order_type);
            }
        },rvOrder);
        // The spinner is shown before the first request, and loadingData or onNetError turns it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(p,index,order_type);

    }

    /**
     * order_state 0 asks to cancel, 4 asks to confirm receipt, and any other value, such as 100,
     * asks to delete. Only the positive button sends the change; the negative one just closes the
     * dialog.
     */
    private void cancelOrDelOrder(final String order_sn,final int order_state){
        String title = "提醒";
        String message = order_state == 0 ? "确定取消订单吗？" : order_state == 4 ? "确认收货":"确定删除订单吗？";
        new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.changeOrderState(order_sn,order_state);
                    }
                })
                .create()
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg){
        if (msg.getMessage().equals("order")){
            p = 1;
        }
        mPresenter.getDataFromServer(p,index,order_type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onNetError() {
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }
        if (p > 1){
            p--;
            adapter.loadMoreFail();
            return;
        }
        adapter.setNewData(new ArrayList<OrderFragmentBean>());
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void loadingData(List<OrderFragmentBean> data) {
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }
        if (p == 1 && data.size() == 0){
            adapter.setNewData(new ArrayList<OrderFragmentBean>());
            adapter.setEmptyView(emptyView);
            return;
        }
        if (p == 1){
            adapter.setNewData(data);
        }else if (data != null) {
            adapter.addData(data);
        }
        mCurrentCounter = adapter.getData().size();
    }

    @Override
    public void changeOrderStateSucceed() {
        p = 1;
        mPresenter.getDataFromServer(p,index,order_type);
        EventBus.getDefault().post(new MessageEvent("order"));
    }
}
