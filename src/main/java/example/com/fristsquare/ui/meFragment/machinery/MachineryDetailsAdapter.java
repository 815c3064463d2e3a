/*
 * Binds one goods line on the order details screen the same way the list's goods rows are bound.
 * It reads from the details bean's goods type and uses the same item layout.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class MachineryDetailsAdapter extends BaseQuickAdapter<MachieryDetailsBean.GoodsListBean, BaseViewHolder> {

    public MachineryDetailsAdapter() {
        super(R.layout.order_shop_item_item_recyclerview);

    }

    @Override
    protected void convert(BaseViewHolder helper, MachieryDetailsBean.GoodsListBean item) {
        // As in the list adapter, a null image is passed on as the text "null".
        XImage.loadImage((ImageView)helper.getView(R.id.img_goods),item.getGoods_img()+"");
        System.out.println(item.getGoods_img()+"");
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_price,"¥"+item.getPrice())
                .setText(R.id.tv_goods_count,"x"+item.getUse_number());
        // Hidden on every bind, so no goods line here shows a check area or refund button.
        helper.setVisible(R.id.ll_check,false);
        helper.setVisible(R.id.btn_refund,false);
    }
}
