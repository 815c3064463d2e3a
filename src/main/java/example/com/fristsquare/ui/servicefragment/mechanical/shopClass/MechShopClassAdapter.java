/*
 * Shows each ShopClassBean's category name in the mTextView of a shop_goods_class_item_rcyclerview
 * row.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.shopClass;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.ShopClassBean;

public class MechShopClassAdapter extends BaseQuickAdapter<ShopClassBean, BaseViewHolder> {
    public MechShopClassAdapter() {
        super(R.layout.shop_goods_class_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassBean item) {


        helper.setText(R.id.mTextView, item.getCat_name());
    }

}
