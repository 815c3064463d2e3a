/*
 * Fills a goods grid row from a Classify2Bean: it loads the goods image and shows the price and
 * the goods name.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class Classify2Adapter extends BaseQuickAdapter<Classify2Bean,BaseViewHolder> {
    public Classify2Adapter(){
        super(R.layout.home_hot_item_recyclerview);
    }
    @Override
    protected void convert(BaseViewHolder helper, Classify2Bean item) {
        // The empty-string prefix turns the image value into a String for the loader. A null value
        // would become the text "null".
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image),""+item.getGoods_img());
        // The shop price is shown with a yen sign prefix, for example 12.5 becomes "¥12.5".
        helper.setText(R.id.tv_price_y,"¥"+item.getShop_price());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
    }
}
