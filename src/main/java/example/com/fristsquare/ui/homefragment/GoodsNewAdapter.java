/*
 * Renders HomeDataBean.NewList items into home_hot_item_recyclerview3 rows: an image loaded
 * through XImage, a price prefixed with the yuan sign, and the goods name.
 */
package example.com.fristsquare.ui.homefragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.utils.XImage;

public class GoodsNewAdapter extends BaseQuickAdapter<HomeDataBean.NewList,BaseViewHolder> {
    public GoodsNewAdapter() {
        super(R.layout.home_hot_item_recyclerview3);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.NewList item) {
        // Concatenating with "" turns a null image value into the text "null" instead of passing
        // null.
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image), "" + item.getGoods_img());
        helper.setText(R.id.tv_price_y, "¥" + item.getShop_price());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
    }
}
