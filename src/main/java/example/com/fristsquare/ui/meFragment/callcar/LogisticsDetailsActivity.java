/*
 * Shows one logistics order. initView binds the views, sets the title and reads the order id from
 * the intent extras. loadDatas then posts the stored token and that id and copies the returned
 * LogisticsBean into eight text views. A failed request closes the screen, and so does the back
 * arrow.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;

/**
 * One logistics order in detail, opened from LogisticsOrderFragment with its "id".
 */
public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_receive)
    TextView tvReceive;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Set in initView and read in loadDatas, so it is null until initView has run.
     */
    String id;

    @Override
    public int getContentResid() {
        return R.layout.logistics_details_activity;
    }

    @Override
    protected void initView() {
        // Binding must come before the setText call below, because tvTitle is null until it is
        // bound.
        ButterKnife.bind(this);
        tvTitle.setText("物流详情");
        // getExtras() returns null when the intent carries no extras, so this screen expects to be
        // started with an "id" extra.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    protected void loadDatas() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        // Tagged with the activity so pending requests can be cancelled by that tag. OkGo delivers
        // the callback on the main thread, so the callback can set text directly.
        OkGo.<LazyResponse<LogisticsBean>>post("https://app.square-mall.example/index.php/Api/LogisticOrderApi/getLogisticInfo").tag(this).params(params).execute(new JsonCallback<LazyResponse<LogisticsBean>>(this, true) {
            @Override
            public void onSuccess(Response<LazyResponse<LogisticsBean>> response) {
                // super.onSuccess runs first, so the shared callback's own handling happens before
                // the views are filled.
                super.onSuccess(response);
                LogisticsBean data = response.body().getData();
                tvOrderSn.setText("运单号：" + data.getOrder_sn());
                tvStatus.setText("2".equals(data.getStatus()) ? "已完成" : "在途中");
                tvCompany.setText(data.getCompany());
                tvStart.setText(data.getStart_name());
                tvEnd.setText(data.getEnd_name());
                tvGoodsName.setText(data.getGoods_name());
                tvReceive.setText(data.getReceive_name() + " " + data.getReceive_mobile());
                tvTime.setText(data.getAdd_time());
            }

            @Override
            public void onError(Response<LazyResponse<LogisticsBean>> response) {
                super.onError(response);
                // Without data there is nothing to show, so an error closes the screen instead of
                // leaving it blank.
                finish();
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked(View view) {
        finish();
    }
}
