/*
 * Binds each champion-list entry from the home data to a row of the home_first_item_recyclerview
 * layout, loading its goods image and showing its price after a yen sign. BaseQuickAdapter calls
 * convert once for each item it binds.
 */
package example.com.fristsquare.ui.homefragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.utils.XImage;

public class FirstAdapter extends BaseQuickAdapter<HomeDataBean.ChampionListBean, BaseViewHolder> {
    public FirstAdapter() {
        super(R.layout.home_first_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.ChampionListBean item) {

        // Appending "" turns the image value into a String, so a null value reaches the image
        // loader as the text "null" rather than as a null argument.
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image), item.getGoods_img() + "");
        helper.setText(R.id.tv_price_y, "¥" + item.getPrice());
    }
}
