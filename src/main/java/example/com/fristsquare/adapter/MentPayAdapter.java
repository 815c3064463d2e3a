/*
 * Binds each substitute-payment record to one row: order number, payer nickname, amount, time and
 * status.
 */
package example.com.fristsquare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.MentpayBean;

/**
 * Rows of the substitute payments (MyMentPayFragment).
 */
public class MentPayAdapter extends BaseQuickAdapter<MentpayBean, BaseViewHolder> {

    public MentPayAdapter() {
        super(R.layout.ment_pay_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, MentpayBean item) {
        helper.setText(R.id.tv_order_sn, "订单号：" + item.getOrder_sn())
                .setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_money, "¥" + item.getPay_money())
                .setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_status, "1".equals(item.getStatus()) ? "已代付" : "待代付");
    }
}
