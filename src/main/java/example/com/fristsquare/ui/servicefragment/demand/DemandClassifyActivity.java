/*
 * Shows a paged, searchable list of demand entries from the server, filtered by the "type" and
 * "parent_id" passed in the launching intent. initView reads the extras, binds the views, creates
 * the adapter and wires the search field. loadDatas attaches the refresh, row, phone and load-more
 * listeners and sends the first request. getDemandData posts the current page and keyword and
 * merges the reply into the adapter. The listeners and callbacks share p (the page being
 * requested), keyword and mCurrentCounter (rows loaded so far); initView must run before loadDatas
 * because the adapter is created there.
 */
package example.com.fristsquare.ui.servicefragment.demand;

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
import example.com.fristsquare.bean.DemandClassifyBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 需求分类
* */
public class DemandClassifyActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.et_seach)
    EditText etSeach;
    @BindView(R.id.rv_service_classlfy)
    RecyclerView rvServiceClasslfy;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    DemandClassifyAdapter adapter;
    /**
     * Total rows held by the adapter after the last accepted reply; the load-more check compares
     * it with p * 10.
     */
    private int mCurrentCounter = 0;
    private int p = 1;
    private String keyword = "";

    private int type;
    private Bundle bundle;
    private String parent_id = "";

    @Override
    protected void initView() {
        // When the intent has no extras the activity is finished, and an empty Bundle is
        // substituted so the setup below still has one to read; type then reads 0 and parent_id
        // null.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            bundle = new Bundle();
        }
        type = bundle.getInt("type");
        parent_id = bundle.getString("parent_id");
        ButterKnife.bind(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark);
        adapter = new DemandClassifyAdapter();
        rvServiceClasslfy.setLayoutManager(new LinearLayoutManager(this));
        rvServiceClasslfy.setAdapter(adapter);
        etSeach.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter restarts at page 1 with the trimmed text as the new keyword. Returning
                // false lets the EditText go on handling the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    p = 1;
                    keyword = etSeach.getText().toString().trim();
                    getDemandData(keyword);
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
                p = 1;
                getDemandData(keyword);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks come from the phone icon, the one child view the adapter registers;
                // position indexes the adapter's data list.
                AppUitus.diallPhone(DemandClassifyActivity.this, ((DemandClassifyBean) DemandClassifyActivity.this.adapter.getData().get(position)).getMobile());

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent's own bundle is reused, so DetailsActivity receives type and
                // parent_id along with the chosen row's id.
                bundle.putString("id", ((DemandClassifyBean) DemandClassifyActivity.this.adapter.getData().get(position)).getId());
                gotoActivity(DetailsActivity.class, false, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken to hold 10 rows: fewer than p * 10 loaded rows means the last
                // page was short, so loading ends. Example: p = 2 with 17 rows gives 17 < 20 and
                // ends; with 20 rows, p becomes 3 and page 3 is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getDemandData(keyword);
                }
            }
        }, rvServiceClasslfy);


        getDemandData(keyword);

    }


    private void getDemandData(String keyword) {
        // Snapshot of the page this request is for; replies whose page no longer equals p, e.g.
        // page 3 arriving after a refresh reset p to 1, are dropped in onSuccess.
        final int page = p;
        swipeRefreshLayout.setRefreshing(true);
        HttpParams params = new HttpParams();
        // type 6 sends type_id 1, type 7 sends 2, and any other value, including the default 0,
        // sends 3.
        if (type == 6) {//地方服务
            params.put("type_id", 1);
        } else if (type == 7) {//地方租赁
            params.put("type_id", 2);
        } else {        //需求
            params.put("type_id", 3);
        }
        params.put("token", PreferenceUtils.getString("token"));
        params.put("keyword", keyword);
        params.put("category_id", parent_id);
        params.put("p", p);
        OkGo.<LazyResponse<List<DemandClassifyBean>>>post("https://app.demo.example/index.php/Api/DemandApi/index ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<DemandClassifyBean>>>() {


                    @Override
                    public void onSuccess(Response<LazyResponse<List<DemandClassifyBean>>> response) {
                        super.onSuccess(response);
                        if (page != p) {
                            return;
                        }
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.loadMoreComplete();
                        List<DemandClassifyBean> data = response.body().getData();
                        // An empty first page clears the list and shows the inherited emptyView.
                        // Otherwise page 1 replaces the rows, later pages append, and
                        // mCurrentCounter is updated for the next load-more check.
                        if (p == 1 && data.size() == 0) {
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                        } else {
                            if (p == 1) {
                                adapter.setNewData(data);
                            } else {
                                adapter.addData(data);
                            }
                            mCurrentCounter = adapter.getData().size();
                        }

                    }

                    @Override
                    public void onError(Response<LazyResponse<List<DemandClassifyBean>>> response) {
                        super.onError(response);
                        // A failed later page that is still current steps p back, so the next
                        // load-more asks for the same page again. Example: page 3 fails, p returns
                        // to 2, and with 20 rows loaded the check 20 < 20 is false, so p goes back
                        // to 3 and page 3 is retried.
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

    /**
     * The back icon, bound in the view binding class, closes the activity.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    public int getContentResid() {
        return R.layout.service_classify_activity;
    }


}
