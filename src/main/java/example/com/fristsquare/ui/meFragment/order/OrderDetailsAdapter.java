/*
 * Binds each goods line of an order's detail into a row and decides whether the row's refund
 * button shows and what it says. The list-wide visible flag gates the button for every row, while
 * each item's allow_return value and return status control it per row. A tap on the button reaches
 * the host through the child-click listener, which is registered only for some statuses.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.OrderDetailsBean;
import example.com.fristsquare.utils.XImage;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetailsBean.OrderGoodsBean,BaseViewHolder> {

    /**
     * List-wide switch: 1 lets a row show the refund button when its item allows returns, and any
     * other value hides the button on every row.
     */
    private int visible = 1;
    public OrderDetailsAdapter() {
        super(R.layout.order_shop_item_item_recyclerview);
    }

    public void setVisible(int flag){
        this.visible = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.OrderGoodsBean item) {
        XImage.loadImage((ImageView) helper.getView(R.id.img_goods),item.getGoods_img()+"");
        helper.setText(R.id.tv_goods_name,item.getGoods_name())
                .setText(R.id.tv_goods_price,"¥"+item.getPrice())
                .setText(R.id.tv_goods_count,"x"+item.getTotal_buy_number())
                .setText(R.id.tv_spec,item.getSpec_list());

        // Visibility is set on every bind because rows are recycled, so a reused row never keeps
        // the previous item's state.
        helper.setVisible(R.id.ll_check,false).setVisible(R.id.tv_spec,true);
        if (visible == 1){
            if (item.getAllow_return() == 1){
                helper.setVisible(R.id.btn_refund,true);
            }else {
                helper.setVisible(R.id.btn_refund,false);
            }
        }else {
            helper.setVisible(R.id.btn_refund,false);
        }
        // The label follows the return status. "0" and "3" keep the button clickable, while "1",
        // "4" and "10" only relabel it. Any other non-empty value leaves the text as it was but
        // stays clickable, and an empty or null status changes nothing.
        String state = item.getOrder_return_status();
        if (!TextUtils.isEmpty(state)){
            if (state.equals("0")){
                helper.setText(R.id.btn_refund,"申请退款");
                helper.addOnClickListener(R.id.btn_refund);
            }else if (state.equals("1")){
                helper.setText(R.id.btn_refund,"退款退货中");
            }else if (state.equals("3")){
                helper.setText(R.id.btn_refund,"申请驳回");
                helper.addOnClickListener(R.id.btn_refund);
            }else if (state.equals("4")){
                helper.setText(R.id.btn_refund,"退款完成");
            }else if (state.equals("10")){
                helper.setText(R.id.btn_refund,"退款中");
            }else {
                helper.addOnClickListener(R.id.btn_refund);
            }
        }

    }
}
