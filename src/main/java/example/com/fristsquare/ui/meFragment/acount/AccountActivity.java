/*
 * Loads the user's balance and white_used_money for the saved token and shows both after a yuan
 * sign. Rows open the capital detail, bank list and refund screens; the refund screen receives the
 * last loaded whiteMoney string. loadDatas runs again in onRestart, so coming back from any of
 * those screens refreshes both figures.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.UserBean;
import example.com.fristsquare.utils.PreferenceUtils;

/**
 * My account (MeFragment's tv_account): balance and credit owed, opening the balance detail, the
 * bank cards and the repayment of the credit owed.
 */
public class AccountActivity extends BaseActivity implements View.OnClickListener {
    TextView tvBalance;
    TextView tvWhite;
    /**
     * Stays "0.00" until the first successful load, so a refund tap before then passes this
     * default.
     */
    String whiteMoney = "0.00";

    @Override
    public int getContentResid() {
        return R.layout.account_activity;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("我的账户");
        tvBalance = findViewById(R.id.tv_balance);
        tvWhite = findViewById(R.id.tv_white);
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.ll_capital).setOnClickListener(this);
        findViewById(R.id.ll_bank).setOnClickListener(this);
        findViewById(R.id.ll_refund).setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<UserBean>>post("https://app.shopcenter.example/index.php/Api/UserCenterApi/getUserInfo")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<UserBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<UserBean>> response) {
                        super.onSuccess(response);
                        UserBean userBean = response.body().getData();
                        // The value is kept as returned, without parsing, and is the string the
                        // ll_refund click forwards.
                        whiteMoney = userBean.getWhite_used_money();
                        tvBalance.setText("¥" + userBean.getUser_money());
                        tvWhite.setText("¥" + whiteMoney);
                    }
                });
    }

    @Override
    protected void onRestart() {
        // onRestart fires when the activity returns from being stopped, not on first creation, so
        // this call is a reload rather than the initial load.
        super.onRestart();
        loadDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_capital:
                gotoActivity(CapitalActivity.class);
                break;
            case R.id.ll_bank:
                gotoActivity(ManageBankActivity.class);
                break;
            case R.id.ll_refund:
                Bundle bundle = new Bundle();
                bundle.putString("whiteMoney", whiteMoney);
                gotoActivity(RefundActivity.class, false, bundle);
                break;
        }
    }
}
