/*
 * Renders one goods line of a partner order, from POrderBean.GoodsInfoBean, into the shared
 * goods-item layout. POrderAdapter creates one of these for the nested list in each order row.
 * Unlike OrderGoodsAdapter, it hides the refund message line.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.POrderBean;
import example.com.fristsquare.utils.XImage;

public class OrderGoodsAdapter2 extends BaseQuickAdapter<POrderBean.GoodsInfoBean, BaseViewHolder> {

    public OrderGoodsAdapter2() {
        super(R.layout.order_shop_item_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, POrderBean.GoodsInfoBean item) {
        // Appending "" turns a null image value into the text "null" instead of passing null.
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods), item.getGoods_img() + "");
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_goods_count, "x" + item.getTotal_buy_number());
        // Each optional part's visibility is reset per bind so recycled rows don't keep another
        // line's state.
        helper.setVisible(R.id.ll_check, false);
        helper.setVisible(R.id.btn_refund, false);
        helper.setVisible(R.id.tv_spec, true);
        helper.setVisible(R.id.tv_isren, false);
        helper.setText(R.id.tv_spec, item.getGoods_spec_key());
    }
}
