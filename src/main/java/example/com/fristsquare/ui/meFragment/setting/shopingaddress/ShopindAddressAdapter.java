/*
 * Shows each ReginoBean as one text row, with its name in red when its check flag is set and in
 * dark gray when it is not.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ReginoBean;

public class ShopindAddressAdapter extends BaseQuickAdapter<ReginoBean,BaseViewHolder> {

    public ShopindAddressAdapter() {
        super(R.layout.address_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReginoBean item) {

        // Both branches set a color because recycled rows keep the color of the item they last
        // showed.
        if (item.getIscheck()) {
            helper.setTextColor(R.id.mTextView, Color.parseColor("#fa4544"));
        } else {
            helper.setTextColor(R.id.mTextView, Color.parseColor("#333333"));
        }
        helper.setText(R.id.mTextView, item.getName());
    }
}
