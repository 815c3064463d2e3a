/*
 * Adapter for the category column on the left of the shop page. Each item's selected flag decides
 * its text color.
 */
package example.com.fristsquare.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ShopData;

/** 店铺首页左侧分类, 选中的一项标红 */
public class ShopGoodsLeftAdapter extends BaseQuickAdapter<ShopData.CategoryListBean, BaseViewHolder> {

    public ShopGoodsLeftAdapter() {
        super(R.layout.shop_goods_class_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopData.CategoryListBean item) {
        helper.setText(R.id.mTextView, item.getCate_name());
        // Selected items are red (#fa4544) and all others gray (#666666). Moving the highlight
        // takes changing iselect on the items and refreshing the adapter.
        helper.setTextColor(R.id.mTextView, Color.parseColor(item.getIselect() ? "#fa4544" : "#666666"));
    }
}
