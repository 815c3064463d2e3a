/*
 * Shows shipment tracking for one order. The order number and a goods picture come from the launch
 * extras, and the picture is loaded straight away. A single request returns the carrier, the
 * tracking number, a status code and a trace list. The callback maps status codes 1 to 4 onto a
 * status line and fills a RecyclerView adapter with the traces, or shows the empty view when there
 * are none. A failed request replaces only the carrier line with a notice.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.LooKTransitBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.XImage;

public class LookTransitActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mImageView)
    ImageView mImageView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Bundle bundle;
    String order_sn,goods_pic;

    @Override
    public int getContentResid() {
        return R.layout.look_transit_activity;
    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Missing extras close the screen before binding, so no view is touched and no request is
        // sent.
        if (bundle == null) {
            finish();
            return;
        }
        order_sn = bundle.getString("order_sn");
        goods_pic = bundle.getString("goods_pic");
        ButterKnife.bind(this);
        tvTitle.setText("查看物流");

        // The adapter is attached before the request starts, so the response callback can fill it
        // directly.
        adapter = new LookTransitAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        // The image load runs right after the request is sent and does not wait for its response.
        getDataFromServer();
        XImage.loadImage(mImageView, goods_pic);
    }

    LookTransitAdapter adapter;

    /**
     * All loading happens in initView, so there is nothing to do here.
     */
    @Override
    protected void loadDatas() {

    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn", order_sn);
        OkGo.<LazyResponse<LooKTransitBean>>post("https://app.plaza-shop.example/index.php//Api/UserCenterApi/getExpressTraces")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<LooKTransitBean>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<LooKTransitBean>> response) {
                        super.onSuccess(response);
                        LooKTransitBean mData = response.body().getData();
                        // Status codes 1 to 4 map to four fixed lines; any other code leaves the
                        // layout's default text. Only code 3 also changes the text colour.
                        if (mData.getState() == 2) {
                            tvStatus.setText("物流状态： 在途中");
                        } else if (mData.getState() == 3) {
                            tvStatus.setText("物流状态： 已签收");
                            tvStatus.setTextColor(Color.parseColor("#ff7722"));
                        } else if (mData.getState() == 4) {
                            tvStatus.setText("物流状态： 问题件");
                        } else if (mData.getState() == 1) {
                            tvStatus.setText("物流状态： 待揽件");
                        }
                        // The carrier and tracking number are shown as received, whatever the
                        // state.
                        tvCompany.setText("承运公司： " + mData.getExpress_name());
                        tvOrderNum.setText("运单编号： " + mData.getExpress_code());

                        // A null or empty trace list shows the empty view, and no rows are set.
                        if (mData.getTraces() == null || mData.getTraces().size() == 0) {
                            adapter.setEmptyView(emptyView);
                        }
                        else {
                            adapter.setNewData(mData.getTraces());
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<LooKTransitBean>> response) {
                        super.onError(response);
                        // On failure only the carrier line changes; the status and tracking number
                        // keep their layout text.
                        tvCompany.setText("暂无物流信息");
                    }
                });
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        finish();
    }
}
