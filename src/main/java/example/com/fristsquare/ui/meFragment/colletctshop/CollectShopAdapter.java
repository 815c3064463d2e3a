/*
 * Renders each favourite shop row, showing or hiding its checkbox according to an edit flag that
 * the activity sets before asking for a redraw.
 */
package example.com.fristsquare.ui.meFragment.colletctshop;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class CollectShopAdapter extends BaseQuickAdapter<CollectShopBean, BaseViewHolder> {
    /**
     * True shows the checkboxes. A change takes effect only when the list is next redrawn.
     */
    private boolean index = false;

    public CollectShopAdapter() {
        super(R.layout.colletc_shop_item_recyclerview);
    }

    public void setIndex(Boolean index) {
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectShopBean item) {
        if (index) {
            helper.setVisible(R.id.cb_check, true);
        } else {
            helper.setVisible(R.id.cb_check, false);
        }
        ((CheckBox) helper.getView(R.id.cb_check)).setChecked(item.getIscheck());
        // Registers the checkbox so its taps reach the activity's item-child listener.
        helper.addOnClickListener(R.id.cb_check);
        CollectShopBean.ShopInfoBean ShopInfoBean = item.getShop_info();
        // If shop_info is null, the image and texts are left as the recycled holder had them.
        if (ShopInfoBean != null) {
            // The appended "" turns a null logo into the string "null" rather than passing null.
            XImage.loadImage((ImageView) helper.getView(R.id.img_shop),  ShopInfoBean.getShop_logo()+"");
            helper.setText(R.id.tv_shop_name, ShopInfoBean.getShop_name()).setText(R.id.shop_address, ShopInfoBean.getAddress());
        }
    }
}
