/*
 * Fills the statistics row layout with one purchase record: time, goods name, and total amount
 * prefixed with a full-width yen sign.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.PBuyRecordBean;

public class PBuyRecordAdapter extends BaseQuickAdapter<PBuyRecordBean.OrderBean, BaseViewHolder> {
    public PBuyRecordAdapter() {
        super(R.layout.list_itme_statistcs);
    }

    @Override
    protected void convert(BaseViewHolder helper, PBuyRecordBean.OrderBean item) {
        // Shares its layout with PStatisticsAdapter; here tv_event carries the goods name instead
        // of an event label.
        helper.setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_event, item.getGoods_name())
                .setText(R.id.tv_money, "￥" + item.getTotal_amount());
    }
}
