/*
 * Shows one tab of land demands as a paged list that supports pull-to-refresh and load-more, with
 * row buttons that cancel, delete or manage quotes. The fragment asks LandDemandPresenter for
 * pages, and the presenter calls back loadingData or onNetError. Row actions go through the
 * presenter's operateService, often after a confirm dialog. On success the fragment posts a
 * MessageEvent, and its own EventBus subscriber then reloads page 1. The page and mCurrentCounter
 * fields link the load-more check to the results that came back.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LandDemandFragment extends BaseFragment implements LandDemandContract.View {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    Unbinder unbinder;
    /**
     * Number of items in the adapter after the last successful non-empty load. It is compared with
     * page * 10 to decide whether another page may exist.
     */
    int mCurrentCounter = 0;
    LandDemandAdapter adapter;
    LandDemandPresenter mPresenter;
    /**
     * Tab index read from the arguments and sent with every list request; the presenter turns it
     * into the server's type value.
     */
    int index;
    /**
     * 1-based number of the page last requested; it is raised before a load-more request and
     * lowered again if that request fails.
     */
    int page = 1;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // Registers for MessageEvent so onEvent can reload after an operation; this pairs with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mPresenter = new LandDemandPresenter(this, getActivity());
        // The arguments must be set; if the "index" key is absent, Bundle.getInt returns 0.
        index = getArguments().getInt("index");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new LandDemandAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", ((LandDemandBean) LandDemandFragment.this.adapter.getData().get(position)).getId());
                gotoActivity(LandDemandDetailsActivity.class, false, bundle);
            }
        });

        // Child clicks pick an action from the row's state string and the button pressed; state
        // must be non-null because equals is called on it.
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            String state = ((LandDemandBean) this.adapter.getData().get(position)).getState();
            String demandId = ((LandDemandBean) this.adapter.getData().get(position)).getId();
            switch (childView.getId()){
                case R.id.tv_one:
                    // State "0" on the first button confirms, then CancelDemandListener sends
                    // operation 1.
                    if(state.equals("0")){
                        // 提醒取消需求
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定取消需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new CancelDemandListener(this, demandId) ).create().show();
                    }else {
                        // State "1" on the first button opens the quotation list for this demand,
                        // with type 14.
                        if (state.equals("1")) {
                            // 报价管理
                            Bundle bundle = new Bundle();
                            bundle.putString("id", demandId);
                            bundle.putInt("type", 14);
                            gotoActivity(QuotationListActivity.class, false, bundle);

                        } else if (state.equals("2")) {
                            // 提醒删除需求
                            new AlertDialog.Builder(getActivity())
                                    .setTitle("提醒")
                                    .setMessage("确定删除需求吗?")
                                    .setNegativeButton("取消", null)
                                    .setPositiveButton("确定", new DeleteDemandListener(this, demandId) ).create().show();

                        } else if (state.equals("3")) {
                            // State "3" on the first button sends operation 3 right away, without
                            // a dialog.
                            mPresenter.operateService(demandId, 3);

                        }
                    }
                    break;
                // On the second button, state "1" confirms and sends operation 1, and state "3"
                // confirms and sends operation 2; other states do nothing.
                case R.id.tv_two:
                    if(state.equals("1")) {
                        // 提醒取消需求
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定取消需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new CancelDemandConfirmListener(this, demandId) ).create().show();
                    }else if(state.equals("3")){
                        // 提醒删除需求
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定删除需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DeleteDemandConfirmListener(this, demandId) ).create().show();
                    }
                    break;
            }

        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With page 1 holding 10 items, 10 < 10 is false, so page 2 is requested. If only
                // 7 items came back, 7 < 10 ends load-more.
                if (mCurrentCounter < page * 10) {
                    adapter.loadMoreEnd();
                } else {
                    // The page is raised before the request, so onNetError can step it back and
                    // loadMoreFail lets the same page be retried.
                    page++;
                    mPresenter.getDataFromServer(page,index);
                }
            }
        }, rvOrder);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over at page 1, and loadingData then replaces the list rather
                // than appending to it.
                page = 1;
                mPresenter.getDataFromServer(page,index);
            }
        });
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Shows the spinner before the first fetch; loadingData and onNetError hide it.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(page,index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind sets the bound views to null, which is why the callbacks check
        // swipeRefreshLayout for null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onNetError() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more only rolls back the page and marks the footer as failed; the rows
        // already shown stay.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
            return;
        }
        // A failure on the first page clears the list and shows the empty view.
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(emptyView);
    }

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
    public void loadingData(List<LandDemandBean> data) {
        // Load-more is marked complete before branching, so the footer can trigger again for the
        // next page.
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list and later pages append to it.
        if (page == 1) {
            if (data == null || data.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
                return;
            }
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // If page 2 brings 10 more items, the counter becomes 20, and 20 < 2 * 10 is false, so
        // page 3 is allowed. If page 2 brought only 4 items, 14 < 20 stops load-more.
        mCurrentCounter = adapter.getData().size();
    }

    @Override
    public void operateService(int type) {
        // Posts the message rather than reloading directly, so every subscriber matching this
        // message, including onEvent below, refreshes.
        EventBus.getDefault().post(new MessageEvent("陆运需求"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Runs on the main thread and reloads from page 1 when the message matches.
        if (messageEvent.getMessage().equals("陆运需求")) {
            page=1;
            mPresenter.getDataFromServer(page,index);
        }
    }
}
