/*
 * Renders one balance log entry into the statistics row layout: the time, the amount with a
 * full-width yen sign, and an event label derived from type.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.PStatisticsBean;

public class PStatisticsAdapter extends BaseQuickAdapter<PStatisticsBean.LogListBean, BaseViewHolder> {
    public PStatisticsAdapter() {
        super(R.layout.list_itme_statistcs);
    }

    @Override
    protected void convert(BaseViewHolder helper, PStatisticsBean.LogListBean item) {
        helper.setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_money, "￥"+item.getMoney());
        // Only type "1" maps to the purchase label; any other value, for example "2", shows "其他".
        if (item.getType().equals("1")){
            helper.setText(R.id.tv_event, "购买商品");
        }else
            helper.setText(R.id.tv_event, "其他");
    }
}
