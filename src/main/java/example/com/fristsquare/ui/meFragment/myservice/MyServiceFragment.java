/*
 * Shows the user's services as a paged list with pull-to-refresh, and lets the user cancel,
 * restore or delete one after a confirm dialog. The page number p and the row count
 * mCurrentCounter are shared by load-more, refresh, loadingData and onNetError. A successful
 * operation posts a MessageEvent over EventBus, and onEvent reloads page 1 here and in any other
 * subscriber that handles the same message. The fragment registers with EventBus in init and
 * unregisters in onDestroyView. Tapping a row opens the detail activity with the row's id.
 */
package example.com.fristsquare.ui.meFragment.myservice;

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
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyServiceFragment extends BaseFragment implements MyServiceContract.View {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    Unbinder unbinder;
    MyServiceAdapter adapter;
    /**
     * 1-based page number of the last page requested; load-more assumes 10 rows per page.
     */
    int p = 1;
    /**
     * Rows held by the adapter after the last loadingData; compared with p * 10 to decide whether
     * more pages exist.
     */
    int mCurrentCounter = 0;
    /**
     * Read from the arguments and passed unchanged with every page request; a missing key reads as
     * 0.
     */
    int index;
    MyServicePresenter mPresenter;
    @Override
    protected void init(View view) {
        super.init(view);
        unbinder = ButterKnife.bind(this, view);
        // Needed for onEvent to receive operation results; matched by unregister in onDestroyView.
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        mPresenter = new MyServicePresenter(this, getActivity());

        index = getArguments().getInt("index");
        adapter = new MyServiceAdapter();
        rvOrder.addItemDecoration(new SpaceItemDecoration(10));
        rvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view1, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives index 2 together with the row id.
                bundle.putInt("index",2);
                bundle.putString("id",adapter.getData().get(position).getId());
                gotoActivity(DetailsServiceOrNeedsActivityActivity.class,false,bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_one:
                        // Uses the same status test as the adapter, so the action matches the
                        // label shown: status "1" sends type 1, any other status sends type 2, and
                        // tv_two (visible only when status is not "1") sends type 3.
                        if (adapter.getData().get(position).getStatus().equals("1")){
                            new AlertDialog.Builder(MyServiceFragment.this.getContext()).setTitle("提醒").setMessage("取消发布").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mPresenter.operateService(adapter.getData().get(position).getId(),1);
                                }
                            }).create().show();
                        }else {new AlertDialog.Builder(MyServiceFragment.this.getContext()).setTitle("提醒").setMessage("恢复服务").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.operateService(adapter.getData().get(position).getId(),2);
                            }
                        }).create().show();
                        }
                        break;
                    case R.id.tv_two:
                        new AlertDialog.Builder(MyServiceFragment.this.getContext()).setTitle("提醒").setMessage("删除服务").setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.operateService(adapter.getData().get(position).getId(),3);
                            }
                        }).create().show();
                        break;
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: after page 1, 10 rows gives 10 < 10 false, so p becomes 2 and page 2 is
                // requested. 7 rows gives 7 < 10, so the footer shows no more data. With p = 2 and
                // 20 rows, page 3 is requested.
                if (mCurrentCounter < p * 10) {//已加载数量不足整页，没有更多数据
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
                // Refresh restarts from page 1, so loadingData replaces the list instead of
                // appending.
                p = 1;
                mPresenter.getDataFromServer(p, index);
            }
        });

    }

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The first load shows the refresh spinner and uses the current p, which starts at 1.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.getDataFromServer(p, index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the ButterKnife fields after EventBus stops delivering, so onEvent is no longer
        // called once the views are gone.
        unbinder.unbind();
    }

    @Override
    public void onNetError() {
        progressDialog.dismiss();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // p > 1 means a load-more failed. p is rolled back so the next load-more requests the same
        // page again: p = 3 fails, p becomes 2, and with 20 rows the next attempt asks for page 3.
        if (p > 1) {
            p--;
            adapter.loadMoreFail();
        }
        // Set on every failure; the adapter shows it only while its data is empty.
        adapter.setEmptyView(emptyView);
    }



    @Override
    public void loadingData(List<MyServiceBean> list) {
        progressDialog.dismiss();
        // Ends the load-more footer's loading state before the data changes.
        adapter.loadMoreComplete();
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Page 1 replaces the list. An empty or null first page installs a new empty list, shows
        // the empty view and returns before mCurrentCounter is updated.
        if (p == 1) {
            if (list == null || list.size() == 0) {
                adapter.setNewData(new ArrayList<MyServiceBean>());
                adapter.setEmptyView(emptyView);
                return;
            }
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // Total rows now held, for the next load-more check.
        mCurrentCounter = adapter.getData().size();
    }

    @Override
    public void operateService(int type) {
        // The type is not used. Posting the event makes every subscriber handling this message
        // reload, this fragment included.
        EventBus.getDefault().post(new MessageEvent("服务"));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only the message posted by operateService triggers a reload from page 1.
        if (event.getMessage().equals("服务")) {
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

    @Override
    public void onEmpty() {

    }
}
