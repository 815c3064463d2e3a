/*
 * Fills each row of the order list from a CallCarBean with the time, start and end place and paid
 * amount, then picks a status label and up to two action buttons from order_status. It only
 * registers tv_one and tv_two as child clicks; the fragment decides what each click does by
 * reading the same status.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class CallCarAdapter extends BaseQuickAdapter<CallCarBean, BaseViewHolder> {


    public CallCarAdapter() {
        super(R.layout.callcar_item_recyclerview);

    }

    @Override
    protected void convert(BaseViewHolder holder, CallCarBean bean) {
        try {
            // The paid amount is shown with a ¥ sign (U+00A5) in front of it.
            holder.setText(R.id.tv_time, bean.getAdd_time())
                    .setText(R.id.tv_goods_name, bean.getStart_place())
                    .setText(R.id.tv_prict, bean.getEnd_place())
                    .setText(R.id.tv_num, "\u00A5" + bean.getReal_pay_amount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The shop-name view is hidden on every row.
        holder.setVisible(R.id.tv_shops_name,false);
        String order_status = bean.getOrder_status();
        holder.addOnClickListener(R.id.tv_one)
                .addOnClickListener(R.id.tv_two);
        // Status "0" shows one grey delete-order button and hides tv_two. Rows are recycled, so
        // each of these three branches sets the visibility of both buttons again rather than
        // keeping what an earlier row left.
        if (order_status.equals("0")) {
            holder.setText(R.id.tv_status, "已取消");
            holder.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, false);
            holder.setText(R.id.tv_one, "删除订单");
            holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
            holder.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        } else if (order_status.equals("1")) {
            holder.setText(R.id.tv_status, "待付款");
            holder.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, false);
            holder.setText(R.id.tv_one, "立即付款");
            holder.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            holder.setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
        } else if (order_status.equals("2")) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setVisible(R.id.tv_two, true);
            holder.setText(R.id.tv_two, "删除订单")
                    .setText(R.id.tv_one, "评价");
            holder.setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            holder.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
            // When is_comment is "1", the review button is hidden and only delete remains.
            if (bean.getIs_comment().equals("1")) {
                holder.setVisible(R.id.tv_one, false);
            } else {
                holder.setVisible(R.id.tv_one, true);
            }
        }

    }
}
