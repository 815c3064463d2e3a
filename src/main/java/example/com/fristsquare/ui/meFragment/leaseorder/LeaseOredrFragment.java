package example.com.fristsquare.ui.meFragment.leaseorder;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;

/**
 * 租赁订单列表（nothing starts it; the rental orders of OrderActivity type 4 are MachineryFragment）
 */
public class LeaseOredrFragment extends BaseFragment {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    @Override
    protected int getContentResid() {
        return R.layout.me_order_fragment;
    }
}
