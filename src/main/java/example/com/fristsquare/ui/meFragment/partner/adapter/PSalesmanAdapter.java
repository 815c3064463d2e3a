/*
 * Renders one salesman row with staff name, added time and linked customer count; the count is
 * written into the view with id tv_phone.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.PSalesmanBean;

public class PSalesmanAdapter extends BaseQuickAdapter<PSalesmanBean.ListBean, BaseViewHolder> {
    public PSalesmanAdapter() {
        super(R.layout.list_itme_salesman);
    }

    @Override
    protected void convert(BaseViewHolder helper, PSalesmanBean.ListBean item) {
        // String.format prints a null time or count as "null" rather than failing.
        helper.setText(R.id.tv_name, item.getStaff_name())
                .setText(R.id.tv_time, String.format("添加时间：%s",item.getAdd_time()))
                .setText(R.id.tv_phone, String.format("关联客户数量：%s",item.getCustomer()));
    }
}
