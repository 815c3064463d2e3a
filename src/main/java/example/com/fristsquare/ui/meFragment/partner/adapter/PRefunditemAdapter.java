/*
 * Renders one refunded goods line, from PRefundBean.GoodsListBean, into the shared goods-item
 * layout for PRefundAdapter's nested list. It reads buy_number and goods_spec_value where the
 * order adapters read total_buy_number and goods_spec_key, and it hides the refund message line.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.PRefundBean;
import example.com.fristsquare.utils.XImage;

public class PRefunditemAdapter extends BaseQuickAdapter<PRefundBean.GoodsListBean, BaseViewHolder> {

    public PRefunditemAdapter() {
        super(R.layout.order_shop_item_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, PRefundBean.GoodsListBean item) {
        // Appending "" turns a null image value into the text "null" before loading.
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods), item.getGoods_img() + "");
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_goods_count, "x" + item.getBuy_number());
        // Visibility is set on every bind since the shared layout's rows are recycled between
        // adapters' items.
        helper.setVisible(R.id.ll_check, false);
        helper.setVisible(R.id.btn_refund, false);
        helper.setVisible(R.id.tv_spec, true);
        helper.setVisible(R.id.tv_isren, false);
        helper.setText(R.id.tv_spec, item.getGoods_spec_value());
    }
}
