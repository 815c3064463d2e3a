/*
 * Binds one goods line inside a shop's section: image, name, unit price, spec, quantity and line
 * total, with "¥" before the prices and "x" before the quantity. Registering iv_del as a child
 * click lets the owning shop adapter receive delete taps together with this line's position.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class SubmitOrdersAdapter2 extends BaseQuickAdapter<SubmitOrdersBean.GoodsListBeanX.GoodsListBean, BaseViewHolder> {

    public SubmitOrdersAdapter2() {
        super(R.layout.order_shop_item_recyclerview2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrdersBean.GoodsListBeanX.GoodsListBean goods_list) {

        // Concatenating with "" makes the argument a String whatever type getGoods_img returns.
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods), "" + goods_list.getGoods_img());
        helper.setText(R.id.tv_goods_name, goods_list.getGoods_name())
                .setText(R.id.tv_goods_price, "¥" + goods_list.getPrice())
                .setText(R.id.tv_spec, goods_list.getGoods_spec())
                .setText(R.id.tv_goods_count, "x" + goods_list.getBuy_number())
                .setText(R.id.tv_tota_price, "¥" + goods_list.getGoods_total_amount())
                .addOnClickListener(R.id.iv_del);

    }
}
