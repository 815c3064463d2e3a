/*
 * Shows a paged, pull-to-refresh list of the user's sea shipping demands for one filter tab, taken
 * from the "index" argument, and lets each row be opened, cancelled, deleted or have its quotes
 * viewed depending on its state. Loading is delegated to SeaDemandPresenter, which calls back
 * loadingData or onNetError. The page counter p is shared by refresh, load-more, those callbacks
 * and the event handler, and each of them resets, advances or rolls it back. After a row operation
 * succeeds, a MessageEvent is posted through EventBus, and every registered instance, this one
 * included, reloads from page 1.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeaDemandFragment extends BaseFragment implements SeaDemandContract.View {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the rows, and its data list is also what the click handlers index into by position.
     */
    DeaDemandAdapter adapter;
    int index;
    /**
     * Row count after the last successful load, compared against p * 10 to decide whether another
     * page can exist.
     */
    int mCurrentCounter = 0;
    SeaDemandPresenter mPresenter;
    /**
     * Page number sent to the server, starting at 1; it is advanced before a load-more request and
     * decremented again if that request fails.
     */
    int p = 1;
    Unbinder unbinder;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Binding must happen before the swipe layout and list are touched below, otherwise those
        // fields are still null.
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        mPresenter = new SeaDemandPresenter(SeaDemandFragment.this, getActivity());
        // Selects the filter tab, which the presenter maps to the server's type value;
        // getArguments() must have been supplied or this throws.
        index = getArguments().getInt("index");
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new DeaDemandAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen for the tapped row, passing its id and the fixed type
                // 13.
                bundle.putString("id", SeaDemandFragment.this.adapter.getData().get(position).getId());
                bundle.putInt("type", 13);
                gotoActivity(SeaDemandDetailsActivity.class, false, bundle);
            }
        });


        // Button actions depend on the row's state string. On tv_one, "0" asks for confirmation
        // then sends operation 1, "1" opens the quotation list, "2" asks for confirmation then
        // sends operation 2, and "3" sends operation 3 at once with no dialog. On tv_two, "1"
        // confirms operation 1 and "3" confirms operation 2. Any other state and button pairing
        // does nothing.
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            String state = this.adapter.getData().get(position).getState();
            String id = this.adapter.getData().get(position).getId();
            switch (view1.getId()) {
                case R.id.tv_one:
                    if (state.equals("0")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定取消需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.operateService(id, 1);
                                    }
                                }).create().show();
                    } else if (state.equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", id);
                        bundle.putInt("type", 13);
                        gotoActivity(QuotationListActivity.class, false, bundle);
                    } else if (state.equals("2")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定删除需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.operateService(id, 2);
                                    }
                                }).create().show();
                    } else if (state.equals("3")) {
                        mPresenter.operateService(id, 3);
                    }
                    break;
                case R.id.tv_two:
                    if (state.equals("1")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定取消需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.operateService(id, 1);
                                    }
                                }).create().show();
                    } else if (state.equals("3")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提醒")
                                .setMessage("确定删除需求吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        mPresenter.operateService(id, 2);
                                    }
                                }).create().show();
                    }
                    break;
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Assumes pages of 10 rows. With p = 1 and 7 rows loaded, 7 < 10, so the list is
                // marked finished. With exactly 10 rows, p becomes 2 and the second page is
                // requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p = p + 1;
                    mPresenter.getDataFromServer(p, index);
                }
            }
        }, rvOrder);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                p = 1;//初始化页数
                mPresenter.getDataFromServer(p, index);
            }
        });

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // Shows the spinner before the first request, and both result callbacks turn it off again.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(p, index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * 请求失败
     */
    @Override
    public void onNetError() {
        // The view may already be unbound when a late response arrives, and the null check avoids
        // touching a cleared field.
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // A failed load-more rolls p back, so the next attempt asks for the same page again, and
        // the rows already shown are kept.
        if (p > 1) {
            p = p - 1;
            adapter.loadMoreFail();
            return;
        }
        // A failed first page replaces the list with an empty one and shows the empty view.
        adapter.setNewData(new ArrayList<>());
        adapter.setEmptyView(emptyView);
    }

    /**
     * 请求成功
     *
     * @param datas
     */
    @Override
    public void loadingData(List<SeaDemandBean> datas) {
        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the whole list, as after a refresh, and later pages are appended. A null
        // or empty first page shows the empty view and returns before loadMoreComplete and the
        // counter update.
        if (p == 1) {
            if (datas == null || datas.size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
                return;
            }
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
        }
        adapter.loadMoreComplete();
        // Records the new total, for example 20 after two full pages, for the next load-more
        // check.
        mCurrentCounter = adapter.getData().size();
    }

    /**
     * 请求空
     */
    @Override
    public void onEmpty() {

    }

    @Override
    public void operateService(int type) {
        // Called by the presenter after a row operation succeeds: it reloads from page 1 and
        // notifies the other subscribers of the change.
        p = 1;
        mPresenter.getDataFromServer(p, index);
        EventBus.getDefault().post(new MessageEvent("海运需求"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Only this exact message string triggers a reload. It is the same string posted here and
        // by SeaOfferActivity after an offer is accepted.
        if (messageEvent.getMessage().equals("海运需求")) {
            p = 1;
            mPresenter.getDataFromServer(p, index);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
