/*
 * Binds one goods line of an order in the list, with its image, name, price and quantity, into the
 * goods item layout, and hides that layout's check area and refund button.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

public class Machinery2Adapter extends BaseQuickAdapter<MachineryBean.GoodsListBean,BaseViewHolder>{

    public Machinery2Adapter() {
        super(R.layout.order_shop_item_item_recyclerview);

    }

    @Override
    protected void convert(BaseViewHolder helper, MachineryBean.GoodsListBean item) {
        // Concatenating with an empty string passes a null image on as the text "null" rather than
        // as null.
        XImage.loadImage((ImageView)helper.getView(R.id.img_goods),item.getGoods_img()+"");
        System.out.println(item.getGoods_img()+"");
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_price,"¥"+item.getPrice())
                        .setText(R.id.tv_goods_count,"x"+item.getUse_number());
        helper.setVisible(R.id.ll_check,false);
        helper.setVisible(R.id.btn_refund,false);
    }
}
