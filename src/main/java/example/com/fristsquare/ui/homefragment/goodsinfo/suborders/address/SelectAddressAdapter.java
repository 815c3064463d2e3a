/*
 * Shows saved addresses with consignee, phone and address text, ticks the checkbox of the default
 * address, and shows or hides the checkbox, edit and delete controls according to select.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressBean;

public class SelectAddressAdapter extends BaseQuickAdapter<ShopingAddressBean, BaseViewHolder> {
    /**
     * convert reads this on every bind, so it should be set before data arrives; a later change
     * affects only rows bound after it.
     */
    public int select = 1; //1：编辑管理  其他:选择管理

    public SelectAddressAdapter() {
        super(R.layout.me_shopingaddress_item_recyclerview);
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingAddressBean item) {
        helper.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_address, item.getAddress_info());
        CheckBox checkBox = helper.getView(R.id.cb_address);
        // Both branches set the checkbox because a recycled row keeps its previous state; only an
        // is_default of exactly 1 counts as default.
        if (item.getIs_default() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The three controls are always switched together, so a row shows either all of them or
        // none.
        if (select == 1) {
            helper.setVisible(R.id.cb_address, true);
            helper.setVisible(R.id.tv_deit, true);
            helper.setVisible(R.id.tv_delete, true);
        } else {
            helper.setVisible(R.id.cb_address, false);
            helper.setVisible(R.id.tv_deit, false);
            helper.setVisible(R.id.tv_delete, false);
        }

    }
}
