/*
 * Binds each order card in a list: a shop header, a nested list of the order's goods, a price
 * total and up to four action buttons whose labels, colours, backgrounds and visibility follow the
 * order's status code. For every bind, convert builds a fresh inner OrderGoodsAdapter for the
 * goods and fills it. Tapping a goods row reports the order number and shop id through the
 * onListener the host registers with setListener. Clicks on tv_one, tv_two, tv_three and tv_print
 * are registered as child clicks of this outer adapter, so the host's child-click handler decides
 * what each button does. The order_type set through setOrder_type only matters for status-3
 * orders, where it decides whether the third button shows.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.OrderFragmentBean;

public class OrderAdapter extends BaseQuickAdapter<OrderFragmentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * The default "2" keeps tv_three hidden on status-3 orders until setOrder_type("1") is called.
     */
    private String order_type = "2";

    /**
     * Rows already on screen keep their buttons; the new value only applies the next time convert
     * runs for a row.
     */
    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * The context is kept for the inner layout managers and for resolving colour resources in
     * convert.
     */
    public OrderAdapter(Context mContext) {
        super(R.layout.order_shop_item_recyclerview);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFragmentBean item) {
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        // A new layout manager and goods adapter are created on every bind, replacing whatever the
        // recycled row held for an earlier order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final OrderGoodsAdapter adapter = new OrderGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoods_info());
        helper.setText(R.id.tv_shops_name, item.getShop_name())
                .setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_total_price, "¥" + item.getOrder_total_amount())
                .setText(R.id.tv_order_num, "(" + item.getOrder_sn() + ")")
                .setVisible(R.id.tv_order_num, true)
                .addOnClickListener(R.id.tv_print)
                .addOnClickListener(R.id.tv_three);
        // Row views are recycled, so each status branch sets the texts and visibility it relies
        // on; a status outside 0–4 leaves the label, buttons and item count as they were bound for
        // an earlier order.
        String status = item.getOrder_status();//0已取消 1未付款 2商家待发货 3物流待发货 4已完成
        String order_shop_type = item.getOrder_shop_type();
        String send_status = item.getSend_status();
        helper.addOnClickListener(R.id.tv_one).addOnClickListener(R.id.tv_two);
        // With a null status the whole block is skipped, including the goods-row click listener
        // below.
        if (status != null) {
            if (status.equals("0")) {
                helper.setText(R.id.tv_status, "已取消").setText(R.id.tv_one, "删除订单");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.tx99))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.tx33));
                helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
                helper.setVisible(R.id.tv_two, false).setVisible(R.id.tv_one, false).setVisible(R.id.tv_print, false).setVisible(R.id.tv_three, false);
                helper.setText(R.id.tv_num, "共" + item.getTotal_buy_number() + "件");
            } else if (status.equals("1")) {
                helper.setText(R.id.tv_num, "共" + item.getTotal_buy_number() + "件");
                helper.setText(R.id.tv_status, "等待付款").setText(R.id.tv_one, "立即付款").setText(R.id.tv_two, "取消订单");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_two, ContextCompat.getColor(mContext, R.color.tx33));
                helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red).setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray);
                helper.setVisible(R.id.tv_two, true).setVisible(R.id.tv_one, true).setVisible(R.id.tv_print, true).setVisible(R.id.tv_three, false);
            } else if (status.equals("2")) {
                helper.setText(R.id.tv_num, "共" + item.getTotal_buy_number() + "件");
                // Only "0" picks the merchant-pending label; any other send_status value shows the
                // generic pending label.
                if (send_status.equals("0")) {
                    helper.setText(R.id.tv_status, "商家待发货");
                } else {
                    helper.setText(R.id.tv_status, "等待发货");
                }
                helper.setText(R.id.tv_one, "提醒发货").setText(R.id.tv_two, "立即付款");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));
                helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
                helper.setVisible(R.id.tv_one, true).setVisible(R.id.tv_print, true).setVisible(R.id.tv_three, false).setVisible(R.id.tv_two, false);
            } else if (status.equals("3")) {
                // A send_status other than "0" or "1" leaves both the status label and the item
                // count untouched.
                if (send_status.equals("0")) {
                    helper.setText(R.id.tv_status, "物流待发货");
                    helper.setText(R.id.tv_num, "共" + item.getTotal_buy_number() + "件");
                } else if (send_status.equals("1")) {
                    helper.setText(R.id.tv_status, "物流发货中");
                    // For 3 items in 2 parcels this yields "共3件  包裹数量(2)".
                    helper.setText(R.id.tv_num, "共" + item.getTotal_buy_number() + "件" + "  包裹数量("+item.getSend_count()+")");
                }
                // tv_three, the pay button, shows only when order_type is exactly "1"; every other
                // value hides it.
                if (order_type.equals("1"))
                {
                    helper.setVisible(R.id.tv_three,true);
                }else
                {
                    helper.setVisible(R.id.tv_three, false);
                }
                helper.setTextColor(R.id.tv_three, ContextCompat.getColor(mContext, R.color.color_main));
                helper.setBackgroundRes(R.id.tv_three, R.drawable.order_text_bg_red);
                helper.setText(R.id.tv_one, "查看物流").setText(R.id.tv_two, "确认收货").setText(R.id.tv_three, "立即付款");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_two, ContextCompat.getColor(mContext, R.color.color_main));
                helper.setVisible(R.id.tv_two, true).setVisible(R.id.tv_one, true).setVisible(R.id.tv_print, true);
                helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red).setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_red);
            } else if (status.equals("4")) {
                helper.setText(R.id.tv_num, "共" + item.getTotal_buy_number() + "件");
                helper.setText(R.id.tv_status, "交易完成").setText(R.id.tv_one, "评价").setText(R.id.tv_two, "删除订单");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_two, ContextCompat.getColor(mContext, R.color.tx33));
                helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red).setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray);
                helper.setVisible(R.id.tv_two, false).setVisible(R.id.tv_print, false).setVisible(R.id.tv_three, false);
                // An is_evaluation of 0 shows the review button; any other value hides it.
                if (item.getIs_evaluation() == 0) {
                    helper.setVisible(R.id.tv_one, true);
                } else {
                    helper.setVisible(R.id.tv_one, false);
                }
            }
            // The listener is attached to this bind's inner adapter and captures this bind's item,
            // so a tap reports the order the row showed when it was bound.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The listener field is read when the tap happens, so setListener must have
                    // been called by then.
                    listener.OnListener(item.getOrder_sn(), item.getShop_id());
                }
            });
        }
    }

    private onListener listener;
    /**
     * Callback the host implements to receive the order number and shop id of a tapped goods row.
     */
    public interface onListener
    {
        void OnListener(String order_sn,String shop_id);
    }
    public void setListener(onListener listener)
    {
        this.listener=listener;
    }
}
