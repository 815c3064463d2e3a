/*
 * Shows each address from the goods page data as one line of text in a recycler row.
 */
package example.com.fristsquare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsBean2;

/**
 * The user's addresses in the goods page's delivery popup.
 */
public class AddressAdapter extends BaseQuickAdapter<GoodsBean2.AddressList, BaseViewHolder> {
    public AddressAdapter() {
        super(R.layout.address_pop_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean2.AddressList item) {
        // Parts are joined with single spaces in the order province, city, district, town, detail.
        // A null part shows up as the text "null", because string concatenation writes null that
        // way.
        helper.setText(R.id.tv_address, item.getProvince() + " " + item.getCity() + " " + item.getDistrict()
                + " " + item.getTown() + " " + item.getAddress_info());
    }
}
