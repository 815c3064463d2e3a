/*
 * Renders GoodsMoreBean items for GoodsMoreActivity's grid into home_hot_item_recyclerview rows:
 * image, "¥" plus getPrice, and name.
 */
package example.com.fristsquare.ui.homefragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class GoodsmoreAdapter extends BaseQuickAdapter<GoodsMoreBean,BaseViewHolder> {
    public GoodsmoreAdapter() {
        super(R.layout.home_hot_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper,GoodsMoreBean item) {
        // As in the other adapter, the empty-string prefix passes a string even when the image
        // value is null.
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image), "" + item.getGoods_img());
        helper.setText(R.id.tv_price_y, "¥" + item.getPrice());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
    }
}
