/*
 * Shows a pull-to-refresh, paged list of service entries below a header of shortcut buttons, and
 * sends taps to a detail screen, the phone dialer or category screens. init wires the views and
 * listeners and makes the first request. Refresh, load-more and matching EventBus messages all
 * call getServerData, which sends the page counter p. Its reply either replaces or appends adapter
 * data and stores the total in mCurrentCounter for the next load-more check. Header clicks arrive
 * through the ButterKnife binding made in init, which onDestroyView releases along with the
 * EventBus registration.
 */
package example.com.fristsquare.ui.servicefragment.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.ServiceClassifyBean;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.ui.servicefragment.ServiceClassifyAdapter;
import example.com.fristsquare.ui.servicefragment.pubserivce.CallVehicleActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Service2Fragment extends BaseFragment {

    ServiceClassifyAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView rv;
    /**
     * Number of rows in the adapter after the last successful page; load-more compares it with p *
     * 10 to decide whether another page may exist.
     */
    private int mCurrentCounter = 0;
    /**
     * One-based page number sent as "p". Load-more raises it, refresh and events reset it to 1,
     * and a failure of the newest load-more lowers it again.
     */
    private int p = 1;
    Unbinder unbinder1;
    private View headView;
    Unbinder unbinder;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }

    @Override
    protected void init(View inflate) {
        super.init(inflate);
        // EventBus rejects registering the same subscriber twice, so this relies on onDestroyView
        // unregistering before init runs again.
        EventBus.getDefault().register(this);
        swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
        headView = View.inflate(getContext(), R.layout.service_item_head_recyclerview, null);
        // Binds the onViewClicked handlers to the buttons inside the header view, not to the
        // fragment's root layout; onDestroyView releases the returned Unbinder.
        unbinder = ButterKnife.bind(this, headView);
        rv = inflate.findViewById(R.id.rv_order);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark);
        adapter = new ServiceClassifyAdapter();
        adapter.addHeaderView(headView);
        // Keeps the header visible above the empty view when the list has no rows.
        adapter.setHeaderAndEmpty(true);
        rv.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle1 = new Bundle();
                // The detail screen receives index 2 and the id of the tapped entry.
                bundle1.putInt("index", 2);
                bundle1.putString("id", ((ServiceClassifyBean) Service2Fragment.this.adapter.getData().get(position)).getId());
                gotoActivity(DetailsActivity.class, false, bundle1);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Dials the mobile number stored on the tapped row; this fires for child views
                // that the adapter registers as clickable.
                AppUitus.diallPhone(getActivity(), ((ServiceClassifyBean) Service2Fragment.this.adapter.getData().get(position)).getMobile());
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting p before fetching makes onSuccess replace the list with setNewData
                // instead of appending to it.
                Service2Fragment.this.p = 1;
                Service2Fragment.this.getServerData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // fewer items than full pages of 10 means nothing more to load
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getServerData();
                }
            }
        }, rv);
        // The first load runs with p = 1, after all listeners are attached.
        getServerData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        // Calling unbind a second time throws IllegalStateException, so this must run once for
        // each init.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String message = event.getMessage();
        // Reloads from page 1. A null message throws here.
        if (message.equals("服务") ||message .equals("登录")) {
           p = 1;
           getServerData();
        }
    }

    private void getServerData() {
        // Snapshot of the page this request asks for. The callbacks compare it with the live p and
        // ignore stale replies; for example, a page-2 reply that arrives after a refresh has set p
        // back to 1 is dropped.
        final int page = p;
        HttpParams params = new HttpParams();
        params.put("type_id", 0);
        params.put("p", p);
        // The token is read from preferences when the request is built, so a reload after a login
        // event sends the current value.
        params.put("token", PreferenceUtils.getString("token"));
        swipeRefreshLayout.setRefreshing(true);
        // Tagged with the fragment so OkGo can find or cancel its requests by that tag.
        OkGo.<LazyResponse<List<ServiceClassifyBean>>>post("https://app.example/index.php/Api/ServiceApi/index").tag(this)
                .params(params)
                .execute(new JsonNotToastCallback<LazyResponse<List<ServiceClassifyBean>>>() {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<ServiceClassifyBean>>> response) {
                        super.onSuccess(response);
                        if (page != p) {
                            return;
                        }

                        List<ServiceClassifyBean> data = response.body().getData();
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        // An empty reply leaves the current rows in place and only sets the empty
                        // view, which shows when the adapter holds no rows.
                        if (data == null || data.size() == 0) {
                            adapter.setEmptyView(emptyView);
                        } else {

                            // Page 1 replaces the list, and every later page is appended.
                            if (p == 1) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                            // Total across all loaded pages; for example, two full pages give 20.
                            mCurrentCounter = adapter.getData().size();
                        }

                    }

                    @Override
                    public void onError(Response<LazyResponse<List<ServiceClassifyBean>>> response) {
                        super.onError(response);
                        // Only the newest load-more rolls p back, so the next load-more asks for
                        // the same page again. A failed page 1 keeps p at 1.
                        if (page > 1 && page == p) {
                            p--;
                        }
                        adapter.loadMoreComplete();
                        adapter.setEmptyView(emptyView);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }


                });
    }

    @OnClick({R.id.tv_service, R.id.tv_rent, R.id.tv_demand, R.id.tv_logistics, R.id.tv_thatcar, R.id.tv_mechanical})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", 2);

        // Every branch starts from index 2. The first three open ClassActivity with their own type
        // and title, while the logistics and call-vehicle branches open their screens without this
        // bundle.
        switch (view.getId()) {

            case R.id.tv_service:
                bundle.putInt("type", 6);
                bundle.putString("title", "本地服务");
                gotoActivity(ClassActivity.class, false, bundle);
                break;
            case R.id.tv_rent:
                bundle.putInt("type", 7);
                bundle.putString("title", "出租转让");
                gotoActivity(ClassActivity.class, false, bundle);

                break;
            case R.id.tv_demand:
                bundle.putInt("type", 8);
                bundle.putString("title", "我的需求");
                gotoActivity(ClassActivity.class, false, bundle);

                break;
            case R.id.tv_logistics:
                gotoActivity(LogisticsActivity.class);

                break;
            case R.id.tv_thatcar:
                gotoActivity(CallVehicleActivity.class);
                break;
            case R.id.tv_mechanical:
                // Only this branch waits for a result, using request code 20, and it adds the
                // "class2" extra alongside type 16.
                Intent intent = new Intent(getActivity(), ClassActivity.class);
                bundle.putString("title", "选择分类");
                bundle.putString("class2", "class");
                bundle.putInt("type", 16);
                intent.putExtras(bundle);
                startActivityForResult(intent, 20);
                break;
            default:
                break;
        }
    }
}
