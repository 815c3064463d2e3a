/*
 * Binds a list of LeaseOrderBean items to a RecyclerView, with one row per item inflated from the
 * myservice_item_recyclerview layout.
 */
package example.com.fristsquare.ui.meFragment.leaseorder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

import java.util.ArrayList;
import java.util.List;

public class LeaseOrderAdapter extends BaseQuickAdapter<LeaseOrderBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's starting data.
     */
    public LeaseOrderAdapter(List<LeaseOrderBean> data) {
        super(R.layout.myservice_item_recyclerview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeaseOrderBean item) {
        new ArrayList<>();
    }
}
