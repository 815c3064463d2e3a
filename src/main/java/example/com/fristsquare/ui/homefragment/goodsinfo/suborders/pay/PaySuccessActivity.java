/*
 * Static screen shown after payment: initView sets the title and makes the back icon close the
 * screen, loadDatas fetches nothing, and the layout comes from getContentResid.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay;

import android.view.View;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

/**
 * Shown once an order is paid (or nothing is left to pay).
 */
public class PaySuccessActivity extends BaseActivity {
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("支付成功");
        // The back icon only finishes this screen; no result is returned to the caller.
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public int getContentResid() {
        return R.layout.pay_success_activity;
    }
}
