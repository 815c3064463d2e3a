/*
 * Renders each GoodsListTypeBean in home_hot_item_recyclerview with its image, shop price and
 * name. It binds the same view ids as GoodsAdapter but uses a different item type and layout.
 */
package example.com.fristsquare.ui.homefragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.GoodsListTypeBean;
import example.com.fristsquare.utils.XImage;

//猜你喜欢
public class GoodsLikeAdapter extends BaseQuickAdapter<GoodsListTypeBean, BaseViewHolder> {
    public GoodsLikeAdapter() {
        super(R.layout.home_hot_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListTypeBean item) {
        XImage.loadImage((ImageView)helper.getView(R.id.iv_image),item.getGoods_img()+"");

        // The price string is shown exactly as received, with a yen sign in front and no number
        // formatting.
        helper.setText(R.id.tv_price_y,"¥"+item.getShop_price());
        helper.setText(R.id.tv_goods_name,item.getGoods_name());

    }
}
