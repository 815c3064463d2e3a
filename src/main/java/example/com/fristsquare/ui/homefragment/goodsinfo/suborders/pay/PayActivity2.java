package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay;

import android.view.View;

/**
 * Paying a machinery order in full (MachineryFragment, MachieryDetails): the order summary of
 * PayActivity, posted to machineOrderPay, without friend pay or cash on delivery.
 */
public class PayActivity2 extends PayActivity {
    @Override
    protected void initView() {
        super.initView();
        url = "https://app.shop.example/index.php/Api/MachineOrderApi/machineOrderPay ";
        llFriend.setVisibility(View.GONE);
        ll_delivery.setVisibility(View.GONE);
    }
}
