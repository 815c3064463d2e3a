/*
 * Binds each refund record to one list card showing shop name, item count, amount paid, a nested
 * vertical list of the record's goods, and a status line with action buttons chosen by the refund
 * state. The host supplies a context at construction and, through setListener, a callback that
 * receives the record's order number and order-goods id when a goods row inside the card is
 * tapped. Taps on the two action buttons are registered as child clicks, which the host handles
 * through the base adapter.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class ReturnAdapter extends BaseQuickAdapter<ReturnBean, BaseViewHolder> {


    /**
     * Used to build the nested layout manager and to resolve colours during convert.
     */
    private Context mContext;

    public ReturnAdapter(Context context) {

        // Every card inflates this one layout, so it must contain mRecyclerView, tv_shops_name,
        // tv_num, tv_price, tv_status, tv_one and tv_two.
        super(R.layout.order_shop_item_recyclerview);
        this.mContext = context;

    }


    @Override
    protected void convert(final BaseViewHolder holder, final ReturnBean item) {
        // A new layout manager and nested adapter are created on each bind, so a recycled card
        // never keeps the previous record's goods or click handler.
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final ReturnitemAdapter adapter = new ReturnitemAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoods_list());
        // tv_num reads "共N件" (N items in total); for example, a goods_count of 3 shows 共3件. The
        // paid amount is prefixed with the yuan sign.
        holder.setText(R.id.tv_shops_name, item.getShop_name())
                .setText(R.id.tv_num, "共" + item.getGoods_count() + "件")
                .setText(R.id.tv_price, "¥" + item.getReal_pay_amount());
        // Both buttons are registered as child-click targets in every state, and the branches
        // below only change their visibility.
        holder.addOnClickListener(R.id.tv_one).addOnClickListener(R.id.tv_two);
        String refund_state = item.getRefund_state();
        final String refund_type = item.getRefund_type();
        final String receive_state = item.getReceive_state();
        // State "1" means waiting for the seller to confirm and shows a withdraw button. "2" means
        // waiting for the buyer to ship and shows a confirm-shipment button. "3" (refused), "4"
        // (refunded), "10" (goods on the way back) and "0" (cancelled) hide both buttons. A null
        // state skips this whole block, including the item-click wiring at the end.
        if (refund_state != null) {
            if (refund_state.equals("1")) {
                holder.setText(R.id.tv_status, "等待卖家确认")
                        .setText(R.id.tv_one, "撤销申请");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));

                holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
                holder.setVisible(R.id.tv_two, false)
                        .setVisible(R.id.tv_one, true);
            } else if (refund_state.equals("2")) {
                holder.setText(R.id.tv_status, "等待买家发货")
                        .setText(R.id.tv_one, "确认发货");

                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));

                holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
                holder.setVisible(R.id.tv_two, false)
                        .setVisible(R.id.tv_one, true);
            } else if (refund_state.equals("3")) {
                // refund_type "1" means refund only and any other value is worded as
                // return-and-refund, so this shows either "seller refused the refund" or "seller
                // refused the return and refund".
                holder.setText(R.id.tv_status, refund_type.equals("1") ? "卖家拒绝退款" : "卖家拒绝退货退款")
                        .setText(R.id.tv_one, "删除订单");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));

                holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);

                holder.setVisible(R.id.tv_two, false)
                        .setVisible(R.id.tv_one, false);

            } else if (refund_state.equals("4")) {
                holder.setText(R.id.tv_status, refund_type.equals("1") ? "仅退款 退款成功" : "退货退款 退款成功")
                        .setText(R.id.tv_one, "删除订单");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));

                holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);

                holder.setVisible(R.id.tv_two, false)
                        .setVisible(R.id.tv_one, false);
            } else if (refund_state.equals("10")) {
                // Under state "10", receive_state "1" reads as waiting for the seller to receive
                // the goods and "0" as waiting for the courier to collect them.
                if (receive_state.equals("1")) {
                    holder.setText(R.id.tv_status, "等待卖家收货");
                } else if (receive_state.equals("0")) {
                    holder.setText(R.id.tv_status, "等待物流收货");
                }
                holder.setText(R.id.tv_one, "删除订单");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));

                holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);

                holder.setVisible(R.id.tv_two, false)
                        .setVisible(R.id.tv_one, false);
            } else if (refund_state.equals("0")) {
                holder.setText(R.id.tv_status, "已取消")
                        .setText(R.id.tv_one, "删除订单");
                holder.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_main))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.color_main));

                holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);

                holder.setVisible(R.id.tv_two, false)
                        .setVisible(R.id.tv_one, false);
            }
            // A tap on any goods row reports the card's order number and order-goods id, not those
            // of a single row. The listener field is read at tap time, so setListener has to have
            // been called by then.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    listener.OnListener(item.getOrder_sn(),item.getOrder_goods_id());
                }
            });
        }


    }


    /**
     * Callback supplied by the host, read only when a nested goods row is tapped.
     */
    private ReturnAdapter.onListener listener;

    /**
     * 自定义监听器，开放给调用者，也就是Activity
     */
    public interface onListener {
        /**
         * Receives the order number and order-goods id of the record whose card was tapped.
         */
        void OnListener(String order_sn, String order_goods_id);
    }

    /**
     * 设置自定义监听器
     */
    public void setListener(ReturnAdapter.onListener listener) {
        this.listener = listener;
    }
}
