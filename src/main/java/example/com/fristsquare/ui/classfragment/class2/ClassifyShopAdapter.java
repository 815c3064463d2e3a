/*
 * Fills a shop search row from a ClassShopBean. It loads the shop logo and shows the opening time,
 * the two goods count values, the name and the address.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class ClassifyShopAdapter extends BaseQuickAdapter<ClassShopBean, BaseViewHolder> {

    public ClassifyShopAdapter() {
        super(R.layout.shopl_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassShopBean item) {
        XImage.loadImage((ImageView) helper.getView(R.id.img_shop_head),""+item.getShop_logo());
        // Each setText returns the holder, so the calls chain. goods_counts fills the sales view
        // and goods_count fills the update view, and all five values are shown as the bean returns
        // them.
        helper.setText(R.id.tv_open_shop_date,item.getAdd_time())
                .setText(R.id.tv_shop_sales,item.getGoods_counts())
                .setText(R.id.tv_shop_update,item.getGoods_count())
                .setText(R.id.tv_shop_name,item.getShop_name())
                .setText(R.id.tv_shop_address,item.getAdress());

    }
}
