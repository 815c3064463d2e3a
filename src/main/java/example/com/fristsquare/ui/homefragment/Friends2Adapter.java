/*
 * Binds the goods of one sub-order to rows of friend2_item_recyclerview, showing image, name,
 * price after a full-width yen sign, and quantity after an x. FriendsAdapter creates one instance
 * per shop row and fills it with that shop's goods list.
 */
package example.com.fristsquare.ui.homefragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.FriendsBean;
import example.com.fristsquare.utils.XImage;

public class Friends2Adapter extends BaseQuickAdapter<FriendsBean.SubOrderBean.OrderGoodsBean, BaseViewHolder> {

    public Friends2Adapter() {
        super(R.layout.friend2_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsBean.SubOrderBean.OrderGoodsBean item) {
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods), item.getGoods_img() + "");
        // The setText calls can be chained because each one returns the same holder; a
        // total_buy_number of 3 shows as "x3".
        helper.setText(R.id.tv_goods_name, item.getGoods_name()).setText(R.id.tv_goods_price, "￥" + item.getPrice())
                .setText(R.id.tv_goods_count, "x" + item.getTotal_buy_number());
    }
}
