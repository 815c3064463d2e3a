/*
 * Binds each ShopClassBean into a shop_goods_class_item_rcyclerview row, putting its getCat_name
 * text in grey.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopclass;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class ShopClassAdapter extends BaseQuickAdapter<ShopClassBean, BaseViewHolder> {

    public ShopClassAdapter(){
        super(R.layout.shop_goods_class_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopClassBean item) {
        helper.setText(R.id.mTextView,item.getCat_name());
        // The colour is set on every bind, so recycled rows always end up grey.
        helper.setTextColor(R.id.mTextView, Color.parseColor("#666666"));
    }
}
