/*
 * Shows the paged confirmation records of one order, whose number arrives in the "order_sn" extra.
 * Pages are fetched with the page number p, and each result either replaces the list (page 1) or
 * is appended to it. Load-more compares the rows held with p times ten to decide whether another
 * page can exist. Tapping the state label of an unconfirmed row posts a confirmation for that row,
 * and on success the list reloads from page 1. progressDialog is shown only for the first load and
 * is dismissed after every reply.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.confirmBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class ConfirmRecordActivity extends BaseActivity {

    @BindView(example.com.fristsquare.R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String order_id;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no order number to query, so the screen closes before any view
        // is set up.
        if (bundle == null) {
            finish();
            return;
        }
        tvTitle.setText("确认记录");
        order_id = bundle.getString("order_sn");
        adapter = new ConfirmRecordAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page holds 10 rows, so fewer rows than p*10 means the last page was
                // short. With p=1 and 10 rows held, 10 < 10 is false, so page 2 is requested. With
                // 7 rows held, the list ends.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getDataFromServer();
                }
            }
        }, rvOrder);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the state label count, and only rows whose is_sure is "0" are sent
                // for confirmation. Confirmed rows ignore the tap.
                if (view.getId() == example.com.fristsquare.R.id.tv_state) {
                    if(((confirmBean)ConfirmRecordActivity.this.adapter.getData().get(position)).getIs_sure().equals("0")){
                        confirm(((confirmBean)ConfirmRecordActivity.this.adapter.getData().get(position)).getId());
                    }
                }
            }
        });
    }

    /**
     * Current page number, starting at 1. A failed load-more steps it back.
     */
    int p = 1;
    /**
     * Posts the row id together with this order's number, and on success shows the server's info
     * message.
     */
    private void confirm(String id  ){
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("id",id);
        httpParams.put("order_sn",order_id);
        OkGo.<LazyResponse<Void>>post("https://app.orders-api.example/index.php/Api/UserCenterApi/sureMachinePeriod")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>() {

                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // After a confirmation, reloading from page 1 replaces the whole list, so
                        // the tapped row is redrawn with its new state.
                        p = 1;
                        getDataFromServer();
                    }


                });
    }
    @Override
    protected void loadDatas() {
        // Uses the adapter and order_id, so it depends on initView having run first.
        progressDialog.show();
        getDataFromServer();
    }

    ConfirmRecordAdapter adapter;
    /**
     * Row count after the last successful non-empty load, read by the load-more check.
     */
    int mCurrentCounter = 0;

    private void getDataFromServer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("order_sn", order_id);
        httpParams.put("p", p);
        OkGo.<LazyResponse<List<confirmBean>>>post("https://app.orders-api.example/index.php/Api/UserCenterApi/machineOrderPeriodList")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<confirmBean>>>() {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<confirmBean>>> response) {
                        super.onSuccess(response);
                        progressDialog.dismiss();
                        List<confirmBean> payRecordBeans = response.body().getData();
                        // An empty first page clears the list and shows the empty view. An empty
                        // later page only marks the end of loading.
                        if (payRecordBeans.size() == 0) {
                            if (p == 1) {
                                adapter.setNewData(new ArrayList<>());
                                adapter.setEmptyView(emptyView);
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            if (p == 1)
                                adapter.setNewData(payRecordBeans);
                            else
                                adapter.addData(payRecordBeans);
                            adapter.loadMoreComplete();
                            // Records the rows held so the next load-more request can tell whether
                            // the last page was full.
                            mCurrentCounter = adapter.getData().size();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<confirmBean>>> response) {
                        super.onError(response);
                        progressDialog.dismiss();
                        // Decrementing p undoes the increment made by load-more, so the retry
                        // requests the same page. A failed first load leaves the list unchanged.
                        if (p > 1) {
                            p--;
                            adapter.loadMoreFail();
                        }
                    }

                });
    }


    @OnClick(example.com.fristsquare.R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentResid() {
        return example.com.fristsquare.R.layout.activity_confirm_record;
    }
}
