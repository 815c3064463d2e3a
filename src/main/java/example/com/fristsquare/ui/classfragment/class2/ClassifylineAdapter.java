/*
 * Binds the same goods image, yen-prefixed price and name as Classify2Adapter, but into the
 * alternate home_hot_item_recyclerview2 row layout.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class ClassifylineAdapter extends BaseQuickAdapter<Classify2Bean,BaseViewHolder> {
    public ClassifylineAdapter(){
        super(R.layout.home_hot_item_recyclerview2);
    }
    @Override
    protected void convert(BaseViewHolder helper, Classify2Bean item) {
        // The empty-string prefix turns the image value into a String for the loader. A null value
        // would become the text "null".
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image),""+item.getGoods_img());
        helper.setText(R.id.tv_price_y,"¥"+item.getShop_price());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());
    }
}
