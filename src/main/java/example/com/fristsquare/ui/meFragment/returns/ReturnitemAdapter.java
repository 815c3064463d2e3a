/*
 * Fills one goods row of a return record with its image, its name, its price prefixed with ¥, its
 * quantity prefixed with x, and its spec text.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class ReturnitemAdapter extends BaseQuickAdapter<ReturnBean.GoodsListBean, BaseViewHolder> {


    public ReturnitemAdapter() {
        super(R.layout.order_shop_item_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnBean.GoodsListBean item) {
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods), "" + item.getGoods_img());
        helper.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + item.getPrice())
                .setText(R.id.tv_goods_count, "x" + item.getBuy_number());
        // For these rows the layout's checkbox area and refund button are hidden, and the spec
        // label is made visible before its text is set.
        helper.setVisible(R.id.ll_check, false);
        helper.setVisible(R.id.btn_refund, false);
        helper.setVisible(R.id.tv_spec, true);
        helper.setText(R.id.tv_spec, item.getGoods_spec_value());
    }
}
