/*
 * Fills each row of the shop's goods list from a ShrviceShopBean, using the single row layout
 * home_hot_item_recyclerview to show the image, price and name.
 */
package example.com.fristsquare.ui.servicefragment.serviceshop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class ServiceShopAdapter extends BaseQuickAdapter<ShrviceShopBean, BaseViewHolder> {
    public ServiceShopAdapter() {
        super(R.layout.home_hot_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShrviceShopBean item) {
        // String concatenation turns a null image into the text "null" rather than passing null.
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image), ""+item.getGoods_img());
        // A null price is shown as "¥null".
        helper.setText(R.id.tv_price_y,"¥"+item.getShop_price());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
    }
}
