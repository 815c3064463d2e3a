/*
 * Shows a pull-to-refresh, paged list of service entries fetched from a server. The list is
 * filtered by the type and parent_id extras of the launching Intent plus a keyword typed in the
 * search box. initView reads the extras and wires the list, loadDatas attaches the refresh, click
 * and load-more listeners and fires the first request, and getServerData posts the request for the
 * page held in p. The fields p, keyword and mCurrentCounter are shared by those listeners and the
 * response callbacks, which use them to decide whether to replace the list, append to it or stop
 * paging.
 */
package example.com.fristsquare.ui.servicefragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ServiceClassifyBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceClassifyActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.et_seach)
    EditText etSeach;
    @BindView(R.id.rv_service_classlfy)
    RecyclerView rvServiceClasslfy;
    ServiceClassifyAdapter adapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Number of items the adapter held after the last non-empty successful response; the load-more
     * check compares it with p*10 to decide whether another page may exist.
     */
    private int mCurrentCounter = 0;
    private int type;

    private Bundle bundle;
    /**
     * Current page number, starting at 1: refresh and a new search reset it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    private int p = 1;
    /**
     * Last searched keyword, reused by refresh and load-more so that paging stays within the same
     * search.
     */
    private String keyword = "";
    private String parent_id = "";
    @Override
    public int getContentResid() {
        return R.layout.service_classify_activity;
    }

    @Override
    protected void initView() {

      // The same Bundle is later reused to pass an item's id to DetailsActivity, so the type and
      // parent_id extras travel along with it.
      bundle=getIntent().getExtras();
       // With no extras the screen is closed, but an empty Bundle is still assigned so the reads
       // below don't hit a null reference while initView finishes; type then reads as 0.
       if(bundle==null){
           finish();
           bundle = new Bundle();
       }
        type = bundle.getInt("type");
        parent_id=bundle.getString("parent_id");
        // Binding must come before any annotated view below is touched, because those fields stay
        // null until then.
        ButterKnife.bind(this);


        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new ServiceClassifyAdapter();
        rvServiceClasslfy.setLayoutManager(new LinearLayoutManager(this));
        rvServiceClasslfy.setAdapter(adapter);

        etSeach.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Key code 66 starts a search: the trimmed text becomes the keyword and paging
                // restarts at page 1. Returning false lets the key event carry on to the EditText.
                if (keyCode == 66) {
                    keyword = etSeach.getText().toString().trim();
                    p=1;
                    getServerData(keyword);
                }
                return false;
            }
        });
    }

    @Override
    protected void loadDatas() {


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current keyword and reloads from page 1, so the response
                // replaces the list instead of appending.
                p = 1;
                getServerData(keyword);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child click comes from the phone icon that the adapter registers, and dials
                // the tapped item's mobile number.
                ServiceClassifyBean enity=(ServiceClassifyBean)ServiceClassifyActivity.this.adapter.getData().get(position);
                AppUitus.diallPhone(ServiceClassifyActivity.this,enity.getMobile());
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Writes the tapped item's id into the shared Bundle, overwriting any id left
                // there by an earlier tap.
                bundle.putString("id",((ServiceClassifyBean)(ServiceClassifyActivity.this.adapter.getData().get(position))).getId());
                gotoActivity(DetailsActivity.class,false,bundle);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 items. With p=1 and 7 items loaded, 7 < 10 ends
                // paging; with 10 loaded, p becomes 2 and the next page is requested.
                if (mCurrentCounter < p*10) {
                    adapter.loadMoreEnd();
                } else {

                    p += 1;
                    getServerData(keyword);


                }
            }
        }, rvServiceClasslfy);


        // Initial load, using the empty keyword and page 1.
        getServerData(keyword);
    }



    private void getServerData(String keyword) {
        // Snapshot of the page this request is for, so the callbacks can tell whether p moved on
        // while the request was in flight, for example because a refresh reset it to 1.
        final int page = p;
        HttpParams params = new HttpParams();
        // Maps the incoming type to type_id: 6 gives 1, 7 gives 2, and any other value gives 3,
        // including the 0 read from a missing extra.
        if (type == 6) {
            params.put("type_id", 1);
        } else if (type == 7) {
            params.put("type_id", 2);
        } else {
            params.put("type_id", 3);
        }
        params.put("token", PreferenceUtils.getString("token"));
        params.put("keyword", "" + keyword);    //关键词
        params.put("p", p);//分页
        params.put("category_id", ""+parent_id);//分类ID
            swipeRefreshLayout.setRefreshing(true);

        OkGo.<LazyResponse<List<ServiceClassifyBean>>>post("https://app.servicehub.example/index.php/Api/ServiceApi/index")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ServiceClassifyBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ServiceClassifyBean>>> response) {
                        super.onSuccess(response);
                        // A response whose page no longer matches p is dropped, leaving the
                        // refresh indicator and load-more state to the newer request.
                        if (page != p) {
                            return;
                        }
                        List<ServiceClassifyBean> beans = response.body().getData();
                        swipeRefreshLayout.setRefreshing(false);//停止刷新
                        adapter.loadMoreComplete();
                        // An empty first page clears the list and shows the empty view. Otherwise
                        // page 1 replaces the data and later pages are appended to it.
                        if (p == 1 && beans.size() == 0) {
                            adapter.setNewData(new ArrayList<ServiceClassifyBean>());
                            adapter.setEmptyView(emptyView);
                        } else {
                            if (p == 1) {
                                adapter.setNewData(beans);
                            } else {
                                adapter.addData(beans);
                            }
                            // Total loaded so far, read by the next load-more check against p*10.
                            mCurrentCounter = adapter.getData().size();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<ServiceClassifyBean>>> response) {
                        super.onError(response);
                        adapter.setEmptyView(emptyView);
                        // Only a failed load-more that is still current rolls p back, so the next
                        // load-more retries the same page; a failed page 1 leaves p at 1.
                        if (page > 1 && page == p) {
                            p -= 1;
                            adapter.loadMoreFail();
                        }
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * The back icon closes the screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
