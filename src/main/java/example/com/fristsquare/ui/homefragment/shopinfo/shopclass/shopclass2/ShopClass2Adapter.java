/*
 * Binds each ShopClass2bean into a home_hot_item_recyclerview cell, filling in the goods image, a
 * yuan-prefixed price and the goods name.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopclass.shopclass2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ShopClass2bean;
import example.com.fristsquare.utils.XImage;

public class ShopClass2Adapter extends BaseQuickAdapter<ShopClass2bean, BaseViewHolder> {

    public ShopClass2Adapter(){
        super(R.layout.home_hot_item_recyclerview);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopClass2bean item) {
        // Appending "" turns the value into a String; a null image value becomes the text "null".
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image),item.getGoods_img()+"");
        // The price is shown as given, with only a ¥ prefix and no formatting.
        helper.setText(R.id.tv_price_y,"¥"+item.getShop_price());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
    }
}
