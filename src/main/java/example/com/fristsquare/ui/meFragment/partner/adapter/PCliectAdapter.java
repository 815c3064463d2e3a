/*
 * Renders one client row with avatar, name, registration time and phone. tv_purchase is registered
 * as a child click target, so the owner's item-child-click listener receives taps on it.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.PCliectBean;
import example.com.fristsquare.utils.XImage;

public class PCliectAdapter extends BaseQuickAdapter<PCliectBean.ListBean, BaseViewHolder> {
    public PCliectAdapter() {
        super(R.layout.list_item_cliect);
    }

    @Override
    protected void convert(BaseViewHolder helper, PCliectBean.ListBean item) {
        XImage.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getHead_pic());
        helper.addOnClickListener(R.id.tv_purchase)
                .setText(R.id.tv_name, item.getUser_name())
                .setText(R.id.tv_time, "添加时间:" + item.getRegister_time())
                .setText(R.id.tv_phone, item.getMobile());
    }
}
