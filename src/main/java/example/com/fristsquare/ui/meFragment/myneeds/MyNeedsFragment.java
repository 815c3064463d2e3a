/*
 * Shows one tab of the user's needs in a refreshable, paged list and lets the user cancel, restore
 * or delete a need after confirming in a dialog. Loading goes through MyNeedsPresenter, which
 * calls back loadingData or onNetError. p and mCurrentCounter track the page and the row count
 * between those calls. A successful operation posts a MessageEvent "需求" on EventBus, and every
 * registered instance, including this one, reloads from page 1 on the main thread. init does not
 * fetch; the first page is requested in loadDatas.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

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
import example.com.fristsquare.ui.meFragment.myservice.DetailsServiceOrNeedsActivityActivity;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNeedsFragment extends BaseFragment implements MyNeedsContract.View {
    /**
     * Page number passed to the presenter. It is reset to 1 by refresh and by the reload event.
     */
    int p = 1;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    /**
     * Also read by the dialog listener classes, which take the row id from its data when the
     * button is pressed.
     */
    MyNeedsAdapter adapter;
    int mCurrentCounter = 0;
    Unbinder unbinder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read directly by the dialog listener classes in this package. It is set in init, before any
     * dialog can be shown.
     */
    MyNeedsPresenter mPresenter;
    int index;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroyView, so a destroyed view no longer receives
        // reload events.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        mPresenter = new MyNeedsPresenter(this, getActivity());
        // Requires an arguments bundle holding "index", which is passed to the presenter to select
        // the tab.
        index = getArguments().getInt("index");
        adapter = new MyNeedsAdapter();
        rvOrder.addItemDecoration(new SpaceItemDecoration(10));
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);
        // An item tap opens the detail screen with "index" set to 1 and the row's id.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("index",1);
            bundle.putString("id",adapter.getData().get(position).getId());
            gotoActivity(DetailsServiceOrNeedsActivityActivity.class, false, bundle);
        });
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_one:
                    // Uses the same status "1" test the adapter uses to label tv_one, so the
                    // dialog matches the button text: active needs get the cancel dialog, others
                    // the restore dialog.
                    if (adapter.getData().get(position).getStatus().equals("1")) {
                        new AlertDialog.Builder(getContext())
                                .setTitle("提醒")
                                .setMessage("取消发布")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new CancelPublishClickListener(this, position))
                                .create()
                                .show();
                    } else {
                        new AlertDialog.Builder(getContext())
                                .setTitle("提醒")
                                .setMessage("恢复需求")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new RestoreNeedsClickListener(this, position))
                                .create()
                                .show();
                    }
                    break;
                // tv_two is visible only for needs that are not active, so this path deletes.
                case R.id.tv_two:
                    new AlertDialog.Builder(getContext())
                            .setTitle("提醒")
                            .setMessage("删除需求")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DeleteNeedsClickListener(this, position))
                            .create()
                            .show();
                    break;
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 rows. With p = 1 and 8 rows, 8 < 10 ends loading.
                // With 10 rows, p becomes 2 and page 2 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                    return;
                }
                p++;
                mPresenter.getDataFromServer(p, index);
            }
        }, rvOrder);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                p = 1;
                mPresenter.getDataFromServer(p, index);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // After unbind the bound view fields are null, which is why the callbacks below check
        // swipeRefreshLayout before using it.
        unbinder.unbind();
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The spinner stays until loadingData or onNetError turns it off.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(p, index);
    }

    @Override
    public void onNetError() {
        progressDialog.dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed later page rolls p back and marks load-more as failed so it can be retried. A
        // failed first page clears the list and shows the empty view.
        if (p > 1) {
            p--;
            adapter.loadMoreFail();
            return;
        }
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void loadingData(List<MyNeedsBean> data) {
        progressDialog.dismiss();
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view, returning before
        // mCurrentCounter changes.
        if (p == 1 && (data == null || data.size() == 0)) {
            adapter.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);
            return;
        }
        if (p == 1) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // Total rows across all loaded pages, compared with p * 10 on the next load-more.
        mCurrentCounter = adapter.getData().size();
    }

    @Override
    public void operateService(int type) {
        // type is not used: every operation triggers the same reload through the event bus.
        EventBus.getDefault().post(new MessageEvent("需求"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the "需求" message triggers a reload; other MessageEvents are ignored. The progress
        // dialog shown here is dismissed in loadingData or onNetError.
        if (event.getMessage().equals("需求")) {
            p = 1;
            progressDialog.show();
            mPresenter.getDataFromServer(p, index);
        }
    }
}
