/*
 * Fills each grid cell of the favourite-goods list from its bean: image, price with a yuan sign,
 * and name. The checkbox's visibility follows one adapter-wide flag, and its checked state mirrors
 * the bean. Taps on the check area are passed to the activity as child clicks.
 */
package example.com.fristsquare.ui.meFragment.collectgoods;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class CollectGoodsAdapter extends BaseQuickAdapter<CollectGoodsBean, BaseViewHolder> {


    /**
     * When true, every row shows its checkbox. setIndex only stores the flag, so the caller must
     * call notifyDataSetChanged before rows change.
     */
    private boolean index = false;

    public CollectGoodsAdapter() {
        super(R.layout.colletc_goods_item_recyclerview);
    }

    public void setIndex(Boolean showCheck) {
        index = showCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectGoodsBean item) {
        if (index) {
            helper.setVisible(R.id.cb_check, true);
        } else {
            helper.setVisible(R.id.cb_check, false);
        }
        CheckBox cb = helper.getView(R.id.cb_check);
        // Set on every bind because rows are recycled; otherwise a reused view would keep the
        // previous item's tick.
        cb.setChecked(item.getIscheck() ? true : false);
        helper.addOnClickListener(R.id.ll_check);
        // Appending an empty string turns a null image URL into the text "null" rather than
        // passing null.
        XImage.loadImage((ImageView) helper.getView(R.id.iv_image), item.getGoods_img() + "");
        helper.setText(R.id.tv_price_y, "¥" + item.getShop_price());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
    }
}
