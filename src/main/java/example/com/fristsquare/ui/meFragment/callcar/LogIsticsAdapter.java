/*
 * Fills each logistics_item_recyclerview row from a LogisticsBean in convert. It writes text into
 * eight views and registers imageView4 as a child click target.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

/**
 * One logistics order per row; imageView4 dials the receiver.
 */
public class LogIsticsAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {
    public LogIsticsAdapter() {
        super(R.layout.logistics_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        // Status "2" shows the completed text. Any other value, null included, shows the
        // in-transit text, because "2".equals(null) is false.
        helper.setText(R.id.tv_order_sn, "运单号：" + item.getOrder_sn())
                .setText(R.id.tv_status, "2".equals(item.getStatus()) ? "已完成" : "在途中")
                .setText(R.id.tv_company, item.getCompany())
                .setText(R.id.tv_start, item.getStart_name())
                .setText(R.id.tv_end, item.getEnd_name())
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_receive, item.getReceive_name() + " " + item.getReceive_mobile())
                .setText(R.id.tv_time, item.getAdd_time());
        // This only registers the id. The click itself reaches whatever item-child click listener
        // the adapter's owner has set.
        helper.addOnClickListener(R.id.imageView4);
    }
}
