/*
 * Lists call-car demands for one status, page by page, through CallCarDemandPresenter, which
 * reports back via loadingData or onNetError. Row buttons turn the row's state into an operation
 * type for the presenter: 1 cancel, 2 delete, 3 restore. Cancel and delete first ask for
 * confirmation. After an operation the list is not patched in place: operateService posts a
 * MessageEvent on EventBus, and every registered instance of this fragment reloads page 1 in
 * onEvent. The first page replaces the list, later pages append, and p and mCurrentCounter decide
 * when paging stops.
 */
package example.com.fristsquare.ui.meFragment.callcardeldemand;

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
import example.com.fristsquare.ui.meFragment.myneeds.QuotationListActivity;
import example.com.fristsquare.ui.meFragment.myneeds.TharCarDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CallCarDemandFragment extends BaseFragment implements CallCarDemandContract.View {

    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    CallCarDemandAdapter adapter;
    Unbinder unbinder;
    CallCarDemandPresenter mPresenter;
    int mCurrentCounter = 0;
    int p = 1;
    /**
     * Status filter from the "index" argument, sent with each page request; 0 if the argument is
     * absent.
     */
    int index;


    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; EventBus throws if the same object is
        // registered twice, so the two calls must stay in step.
        EventBus.getDefault().register(this);
        mPresenter = new CallCarDemandPresenter(this,getActivity());

        Bundle args = getArguments();
        index = args.getInt("index");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new CallCarDemandAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter adapter, View itemView, int position) -> {
            Bundle b = new Bundle();//跳转到详情页
            b.putString("id",  ((CallCarDemandBean)this.adapter.getData().get(position)).getId());
            gotoActivity(TharCarDetailsActivity.class, false, b);
        });
        //子条目点击事件
        adapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View itemView, int position) -> {
            // State and id are read at tap time and captured by the dialog callbacks below, so a
            // confirmation acts on the row that was tapped.
            String state = ((CallCarDemandBean)this.adapter.getData().get(position)).getState();
            String id = ((CallCarDemandBean)this.adapter.getData().get(position)).getId();
            switch (itemView.getId()) {
                // These checks mirror CallCarDemandAdapter, where tv_one is the main button of
                // each state.
                case R.id.tv_one:
                    if (state.equals("0")) {//待报价的取消需求
                        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("确定取消需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.operateService(id, 1);
                            }
                        }).create().show();
                    } else if (state.equals("1")) {//已报价的查看报价
                        Bundle b = new Bundle();
                        b.putString("id", id);
                        b.putInt("type", 9);
                        gotoActivity(QuotationListActivity.class, false, b);
                    } else if (state.equals("2")) {//完成的删除需求
                        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("确定删除需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.operateService(id, 2);
                            }
                        }).create().show();
                    } else if (state.equals("3")) {//已取消的恢复需求
                        // Restoring a cancelled demand is sent at once, with no confirmation
                        // dialog.
                        mPresenter.operateService(id, 3);
                    }
                    break;
                case R.id.tv_two://已报价和已取消会显示第二个按钮
                    if (state.equals("1")) {//已报价的取消需求
                        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("确定取消需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.operateService(id, 1);
                            }
                        }).create().show();
                    } else if (state.equals("3")) {
                        new AlertDialog.Builder(getActivity()).setTitle("提醒").setMessage("确定删除需求吗?").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.operateService(id, 2);
                            }
                        }).create().show();
                    }
                    break;

            }
        });
        adapter.setOnLoadMoreListener(() -> {//上拉加载
            // Example: 10 rows after page 1 gives 10 < 10 false, so page 2 is requested; 17 rows
            // after page 2 gives 17 < 20 and loading ends.
            if (mCurrentCounter < p * 10) {//获取的数据是否小于要去的数据十条
                adapter.loadMoreEnd();//如果小于则不请求数据
            } else {
                p++;
                mPresenter.getDataFromServer(p,index);
            }
        }, rvOrder);

        // Refresh always goes back to page 1 so the reply replaces the list.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            p=1;
            mPresenter.getDataFromServer(p,index);
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The first fetch runs here, after init has built the presenter and adapter; the spinner
        // stays on until loadingData or onNetError stops it.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(p,index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onNetError() {
        // The null check covers a callback that arrives after unbind cleared the view fields.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        // A failed load-more page keeps the list and rolls p back; a failed first page shows the
        // empty view.
        if (p > 1) {
            p--;
            adapter.loadMoreFail();
            return;
        }
        adapter.setNewData(new ArrayList<CallCarDemandBean>());
        adapter.setEmptyView(emptyView);
    }

    /**
     * These callbacks do nothing; progress is shown only by the refresh spinner.
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadingData(List<CallCarDemandBean> data) {
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
        // An empty first page shows emptyView instead of the list.
        if (p == 1 && data.size() == 0) {
            adapter.setNewData(new ArrayList<CallCarDemandBean>());
            adapter.setEmptyView(emptyView);
            return;
        }

        if (p == 1) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // Total rows shown so far, used by the load-more check.
        mCurrentCounter = adapter.getData().size();
    }

    @Override
    public void operateService(int type) {
        // type is not used; any finished operation just triggers the refresh event.
        EventBus.getDefault().post(new MessageEvent("呼车需求"));
    }
    /**
     * MAIN mode runs the handler on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only events carrying exactly this text trigger a reload; operateService posts the same
        // string.
        if (event.getMessage().equals("呼车需求")) {
            p=1;
            mPresenter.getDataFromServer(p,index);
        }
    }
}
