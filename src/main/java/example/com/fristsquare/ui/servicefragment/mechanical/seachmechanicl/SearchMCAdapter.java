/*
 * Adapter for machinery search results: each SearchMCBean fills one home_hot_item_recyclerview row
 * with an image, a deposit price and a goods name.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class SearchMCAdapter extends BaseQuickAdapter<SearchMCBean, BaseViewHolder> {
    public SearchMCAdapter() {
        super(R.layout.home_hot_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMCBean item) {
        // Concatenating with an empty string always passes a String, so a null image value becomes
        // the text "null".
        XImage.loadImage((ImageView)helper.getView( R.id.iv_image),""+item.getGoods_img());
        // Deposit price shown with a yen sign, e.g. 120 becomes "¥120".
        helper.setText(R.id.tv_price_y,"¥"+item.getDeposit_price());
        helper.setText( R.id.tv_goods_name,item.getGoods_name());
    }
}
