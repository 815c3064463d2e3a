package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay;

import android.view.View;

/**
 * A friend paying someone's order (FriendsOrderActivity gives "total_amount" and "order_sn"): only
 * the amount due is shown, and friend pay and cash on delivery are not offered.
 */
public class PayActivity3 extends PayActivity {
    @Override
    protected void initView() {
        super.initView();
        ll1.setVisibility(View.GONE);
        tv1.setVisibility(View.VISIBLE);
        ll2.setVisibility(View.VISIBLE);
        tv_price2.setText(total_amount);
        llFriend.setVisibility(View.GONE);
        ll_delivery.setVisibility(View.GONE);
        ll_full.setVisibility(View.GONE);
        tv_full_2.setVisibility(View.GONE);
    }
}
