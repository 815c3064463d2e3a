/*
 * Renders a shopping-cart list in which each ShopingBean is either a shop header of type 1,
 * showing the shop name, or a goods row of type 2. The constructor registers the layout for each
 * type. The base adapter picks the layout from the item's type, and convert fills the views for
 * that type. Goods rows register ll_check, tv_sub, tv_add and tv_number as child click targets for
 * the list's owner to handle.
 */
package example.com.fristsquare.ui.shoppingfragment;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

import java.util.List;

public class ShopingAdapter extends BaseMultiItemQuickAdapter<ShopingBean,BaseViewHolder>{
    private Context mContext;
    public ShopingAdapter(List<ShopingBean> data,Context context) {
        super(data);
        this.mContext = context;
        //绑定item
        addItemType(1,R.layout.shoping_car_item_recyclerview);
        addItemType(2,R.layout.shoping_cart_recyclerview);
    }
    @Override
    protected void convert(BaseViewHolder helper, ShopingBean item) {
        // Items of any other type get their row left unfilled.
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tv_shop_name,item.getShop_name());
                break;
            case 2:

                // Any exception from the validity check is swallowed, so the rest of the goods row
                // still binds.
                try {
                    // Only "1" counts as valid. A null flag is treated as invalid, so
                    // tv_state is always set for this row.
                    if ("1".equals(item.getIs_valid())){
                        helper.setVisible(R.id.tv_state, false);
                    }else{
                        helper.setVisible(R.id.tv_state, true);
                        helper.setText(R.id.tv_state,"(无效商品)");
                    }
                }catch (Exception e){

                }

                helper.setChecked(R.id.cb_check_goods,item.getIscheck());
                // Recycled holders may have had these hidden before, so they are made visible
                // again for every goods row.
                helper.setVisible(R.id.ll_check, true);
                helper.setVisible(R.id.tv_spec, true);
                helper.addOnClickListener(R.id.ll_check)
                        .addOnClickListener(R.id.tv_sub)
                        .addOnClickListener(R.id.tv_add)
                        .addOnClickListener(R.id.tv_number);
                // Concatenation makes a null image into the text "null" rather than null.
                XImage.loadImage((ImageView)helper.getView(R.id.img_goods),item.getGoods_img()+"");
                helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_price,"￥"+item.getPrice())
                        .setText(R.id.tv_spec,item.getGoods_spec())
                        .setText(R.id.tv_number,item.getBuy_number());
                break;
        }
    }
}
