/*
 * Fills RecyclerView rows for a list of ShopGoodsBeans using one fixed item layout. Each row gets
 * the goods image, the price with a ¥ prefix and the goods name. The add area is registered as a
 * child click target, so taps on it reach the adapter's item-child-click listener.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ShopGoodsBeans;
import example.com.fristsquare.utils.XImage;

public class ShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsBeans, BaseViewHolder> {

    public ShopGoodsAdapter() {
         super(R.layout.home_hot_item_recyclerview4);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ShopGoodsBeans shopGoodsBeans) {
            // Appending "" turns a null image value into the text "null" rather than passing null.
            XImage.loadImage((ImageView) viewHolder.getView(R.id.iv_image),shopGoodsBeans.getGoods_img()+"");
        viewHolder.setText(R.id.tv_price_y, "¥"+ shopGoodsBeans.getShop_price());
        // Registers ll_add so its taps go to the adapter's child-click callback, not the whole-row
        // click.
        viewHolder.addOnClickListener(R.id.ll_add);
        viewHolder.setText(R.id.tv_goods_name, shopGoodsBeans.getGoods_name());

        }
}
