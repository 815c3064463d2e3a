/*
 * Lists the payment records of one machinery order, ten per page as the load-more check expects.
 * initView reads order_sn from the intent extras. loadDatas then shows the progress dialog and
 * fetches page 1. Scrolling to the end increments p and fetches the next page. The request
 * callback replaces the list on page 1, appends later pages and stores the row count for the next
 * check.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.PayRecordBeas;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class PayRecordActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(example.com.fristsquare.R.id.rv_order)
    RecyclerView rvOrder;
    PayRecordAdapter adapter;
    int p = 1;
    private String order_id;
    int mCurrentCounter = 0;

    @Override
    public int getContentResid() {
        return example.com.fristsquare.R.layout.activity_pay_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras there is no order to show, so the activity finishes before the adapter is
        // set up.
        if (bundle == null) {
            finish();
            return;
        }
        tvTitle.setText("支付记录");
        // The extra named order_sn is stored here and sent as the order_id parameter.
        order_id = bundle.getString("order_sn");

        adapter = new PayRecordAdapter();
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With p = 1 and 7 rows, 7 < 10 ends loading; with 10 rows, p becomes 2 and page 2
                // is requested.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getDataFromServer();
                }
            }
        }, rvOrder);


    }

    @Override
    protected void loadDatas() {
        // Both callbacks of getDataFromServer dismiss this dialog.
        progressDialog.show();
        getDataFromServer();
    }

    private void getDataFromServer() {

        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("order_id", order_id);
        httpParams.put("p", p);


        OkGo.<LazyResponse<List<PayRecordBeas>>>post("https://app.backend.example/index.php/Api/UserCenterApi/machineOrderPayList")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<PayRecordBeas>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<PayRecordBeas>>> response) {
                        super.onSuccess(response);
                        progressDialog.dismiss();
                        adapter.loadMoreComplete();
                        List<PayRecordBeas> datas = response.body().getData();
                        // Only an empty first page shows the empty view; an empty later page is
                        // appended as nothing.
                        if (datas.size() == 0 && p == 1) {
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }

                        if (p == 1) {
                            adapter.setNewData(datas);
                        } else {
                            adapter.addData(datas);
                        }
                        // Counts the whole list so it can be compared with p * 10.
                        mCurrentCounter = adapter.getData().size();


                    }

                    @Override
                    public void onError(Response<LazyResponse<List<PayRecordBeas>>> response) {
                        super.onError(response);
                        progressDialog.dismiss();
                        // A failed later page steps p back so the next load-more retries it; a
                        // first-page failure only dismisses the dialog and leaves the list
                        // unchanged.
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
}
