/*
 * Shows each ShopingAddressBean row with consignee, phone, address and a default checkbox. It
 * registers the set-default area, the edit view and the delete view as child click targets, so the
 * adapter's OnItemChildClickListener receives those taps.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class ShopingAddressAdapter extends BaseQuickAdapter<ShopingAddressBean,BaseViewHolder> {

    public ShopingAddressAdapter() {
        super(R.layout.me_shopingaddress_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopingAddressBean item) {
        helper.addOnClickListener(R.id.ll_cb)
        .addOnClickListener(R.id.tv_deit)
        .addOnClickListener(R.id.tv_delete);
        helper.setText(R.id.tv_name,item.getConsignee())
        .setText(R.id.tv_phone,item.getMobile())
        .setText(R.id.tv_address,item.getAddress_info());

        CheckBox cb_address = helper.getView(R.id.cb_address);
        // Only is_default equal to 1 checks the box, and any other value clears it. Both branches
        // are needed because recycled rows would otherwise keep the previous row's check state.
        if(item.getIs_default()==1){
            cb_address.setChecked(true);
        }else{
            cb_address.setChecked(false);
        }
    }
}
