/*
 * Binds each sea-demand record to a shared order-style row: the fixed title, time and start and
 * end names come straight from the bean, then the bean's state string picks the status label and
 * whether one or two action buttons show, with their text and red or gray styling. Taps on both
 * buttons are registered so the hosting list can handle them by view id.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class DeaDemandAdapter extends BaseQuickAdapter<SeaDemandBean,BaseViewHolder> {
    /**
     * Reuses the call-car item layout, so the views hidden or relabelled below belong to that
     * layout.
     */
    public DeaDemandAdapter() {
        super(R.layout.callcar_item_recyclerview);
    }

    @Override

    protected void convert(BaseViewHolder helper, SeaDemandBean item) {
        try {
            helper.setText(R.id.tv_shops_name, "海运需求").setText(R.id.tv_time, item.getAdd_time())
                    .setText(R.id.tv_start_address, item.getStart_name())
                    .setText(R.id.tv_end_address, item.getEnd_name());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // rl_1 is hidden on every row, whatever the state.
        helper.setVisible(R.id.rl_1, false);
        String status = item.getState();
        // Both buttons get click listeners even when hidden, so one view id means different
        // actions by state: tv_one cancels at state 0 but views quotes at state 1.
        helper.addOnClickListener(R.id.tv_one)
                .addOnClickListener(R.id.tv_two);
        // State 0 (awaiting quote) shows a single gray cancel button; a state outside 0 to 3
        // matches no branch and changes none of these views.
        if (status.equals("0")) {
            helper.setText(R.id.tv_status, "等待报价");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, false);
            helper.setText(R.id.tv_one, "取消需求");
            helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        }else if(status.equals("1")){
            // Quoted: red view-quote on tv_one, gray cancel on tv_two.
            helper.setText(R.id.tv_status, "已报价");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, true);
            helper.setText(R.id.tv_two, "取消需求").setText(R.id.tv_one, "查看报价");
            helper.setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
        }else if(status.equals("2")){
            // Completed: only a gray delete button.
            helper.setText(R.id.tv_status, "已完成");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, false);
            helper.setText(R.id.tv_one, "删除需求");
            helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        }else if(status.equals("3")){
            // Cancelled: red restore on tv_one, gray delete on tv_two.
            helper.setText(R.id.tv_status, "已取消");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, true);
            helper.setText(R.id.tv_two, "删除需求").setText(R.id.tv_one, "恢复需求");
            helper.setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one,Color.parseColor("#fa4544"));
        }
    }
}
