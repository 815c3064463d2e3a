/*
 * Shows a cash-on-delivery summary and links to filtered order lists. After binding its views and
 * setting the title, the screen posts the stored token to the cash-on-delivery info endpoint. It
 * fills in the amount fields and the pending-payment line, and shows a per-status badge only when
 * its count is nonzero. Clicks on the order entries open OrderActivity with a bundle that selects
 * the list type and status filter, and the back icon closes the screen.
 */
package example.com.fristsquare.ui.meFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.CashBean;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.utils.PreferenceUtils;

public class CashDeliveryActivity extends BaseActivity {

    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.tv_remaining)
    TextView tvRemaining;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_order_wait_pay)
    TextView tv_order_wait_pay;
    @BindView(R.id.tv_count_1)
    TextView tvCount1;
    @BindView(R.id.tv_count_2)
    TextView tvCount2;
    @BindView(R.id.tv_count_3)
    TextView tvCount3;
    @BindView(R.id.tv_count_4)
    TextView tvCount4;
    @BindView(R.id.tv_count_5)
    TextView tvCount5;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("货到付款");
    }

    @Override
    protected void loadDatas() {
        // loadDatas is the hook that starts the fetch; the views that the response writes to must
        // already be bound by initView.
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams httpParams = new HttpParams();
        // The request carries only the stored token.
        httpParams.put("token",PreferenceUtils.getString("token"));
        // Only onSuccess is overridden, so on a failure the views keep their layout values.
        OkGo.<LazyResponse<CashBean>>post("https://app.shop.example/index.php/Api/UserCenterApi/getUserCodInfo").params(httpParams).tag(this).execute(new JsonNotToastCallback<LazyResponse<CashBean>>(){
            @Override
            public void onSuccess(Response<LazyResponse<CashBean>> response) {
                super.onSuccess(response);
                CashBean data = response.body().getData();
                tvEarnings.setText(data.getAll_pay());
                tvRemaining.setText(data.getWait_pay());
                tvRefund.setText(data.getCompleted_pay());
                // The pending-payment count is always shown as text, for example 2 gives "待付款 2
                // 笔", unlike the badges below, which hide at zero.
                tv_order_wait_pay.setText("待付款 "+data.getWait_pay_num()+" 笔");
                // Each badge is shown only for a nonzero count: 0 hides it with GONE so it takes
                // no space, and 4 shows the text "4". The int is joined with an empty string
                // because setText(int) would treat it as a string resource id.
                if (data.getOrder_wait_delivery()!=0){
                    tvCount2.setVisibility(View.VISIBLE);
                    tvCount2.setText(""+data.getOrder_wait_delivery());
                }else{
                    tvCount2.setVisibility(View.GONE);
                }
                if (data.getOrder_wait_get()!=0){
                    tvCount3.setVisibility(View.VISIBLE);
                    tvCount3.setText(""+data.getOrder_wait_get());
                }else{
                    tvCount3.setVisibility(View.GONE);
                }
                if (data.getOrder_wait_comment()!=0){
                    tvCount4.setVisibility(View.VISIBLE);
                    tvCount4.setText(""+data.getOrder_wait_comment());
                }else{
                    tvCount4.setVisibility(View.GONE);
                }
                if (data.getOrder_wait_refund()!=0){
                    tvCount5.setVisibility(View.VISIBLE);
                    tvCount5.setText(""+data.getOrder_wait_refund());
                }else{
                    tvCount5.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_cash_delivery;
    }
    /**
     * Ids that have no case below fall through to default and have no effect.
     */
    @OnClick({R.id.iv_left,R.id.tv_order,R.id.tv_order_pay,R.id.tv_send_goods,R.id.tv_receive_goods,R.id.tv_appraise,R.id.tv_returns,R.id.tv_account,R.id.tv_earnings,R.id.tv_remaining,R.id.tv_refund})
    public void onViewClicked(View view) {
        // A fresh Bundle for each click keeps extras from an earlier click out of the next launch.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Every order case passes order_type "1" and a type. The status filters add type2 with
            // type 3, while refunds use type 15 and no type2.
            case R.id.tv_order:
                //查看全部订单
                bundle.putInt("type",3);
                bundle.putString("order_type","1");
                gotoActivity(OrderActivity.class,false,bundle);
                break;
            case R.id.tv_order_pay:
                //待付款
                bundle.putString("type2","payment");
                bundle.putInt("type",3);
                bundle.putString("order_type","1");
                gotoActivity(OrderActivity.class,false,bundle);
                break;
            case R.id.tv_send_goods:
                //待发货
                bundle.putString("type2","delivery");
                bundle.putString("order_type","1");
                bundle.putInt("type",3);
                gotoActivity(OrderActivity.class,false,bundle);
                break;
            case R.id.tv_receive_goods:
                //待收货
                bundle.putString("type2","togoods");
                bundle.putString("order_type","1");
                bundle.putInt("type",3);
                gotoActivity(OrderActivity.class,false,bundle);
                break;
            case R.id.tv_appraise:
                //待评价
                bundle.putString("type2","comments");
                bundle.putString("order_type","1");
                bundle.putInt("type",3);
                gotoActivity(OrderActivity.class,false,bundle);
                break;
            case R.id.tv_returns:
                //退款
                bundle.putInt("type",15);
                bundle.putString("order_type","1");
                gotoActivity(OrderActivity.class,false,bundle);
                break;
            default:
                break;
        }
    }

}
