/*
 * Shows each payment record as one row of pay_record_item_recyclerview: its pay time and amount
 * next to a fixed status text.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.PayRecordBeas;

public class PayRecordAdapter extends BaseQuickAdapter<PayRecordBeas, BaseViewHolder> {
    public PayRecordAdapter() {
        super(R.layout.pay_record_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, PayRecordBeas item) {

        // The status text is the same constant on every row, whatever the record holds.
        helper.setText(R.id.tv_time, item.getPay_time())
                .setText(R.id.tv_content, item.getPay_money())
                .setText(R.id.tv_state, "已付款");


    }
}
