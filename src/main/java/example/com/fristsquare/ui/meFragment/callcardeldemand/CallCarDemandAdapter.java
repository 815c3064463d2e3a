/*
 * Fills one row of the call-car demand list from a CallCarDemandBean. It sets a fixed title, the
 * time and the start and end place, then picks a status label and up to two action buttons from
 * the bean's state string. Taps on tv_one and tv_two go to the fragment's child-click listener.
 * That listener repeats the same state checks to decide the action.
 */
package example.com.fristsquare.ui.meFragment.callcardeldemand;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class CallCarDemandAdapter extends BaseQuickAdapter<CallCarDemandBean, BaseViewHolder> {

    public CallCarDemandAdapter() {
        super(R.layout.callcar_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, CallCarDemandBean item) {

        try {
            //标题
            helper.setText(R.id.tv_shops_name, "呼车需求")
                    .setText(R.id.tv_time, item.getAdd_time())
                    .setText(R.id.tv_start_point, item.getStart_name())
                    .setText(R.id.tv_arrive_place, item.getEnd_name());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The rl_1 block of the row layout is hidden for every demand.
        helper.setVisible(R.id.rl_1, false);

        String state = item.getState();

        // Both buttons are registered every time, visible or not; the click handler, not this
        // adapter, decides what a tap means.
        helper.addOnClickListener(R.id.tv_one).addOnClickListener(R.id.tv_two);
        // States: "0" waiting for quotes, one gray cancel button; "1" quoted, red view-quotes plus
        // gray cancel; "2" done, gray delete; "3" cancelled, red restore plus gray delete.
        if (state.equals("0")) {
            helper.setText(R.id.tv_status, "等待报价");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, false);
            helper.setText(R.id.tv_one, "取消需求");
            helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        } else if (state.equals("1")) {
            helper.setText(R.id.tv_status, "已报价");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, true);
            // When two buttons show, tv_one carries the main action in red and tv_two the gray
            // secondary one.
            helper.setText(R.id.tv_two, "取消需求")
                    .setText(R.id.tv_one, "查看报价");
            helper.setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
        } else if (state.equals("2")) {
            helper.setText(R.id.tv_status, "已完成");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, false);
            helper.setText(R.id.tv_one, "删除需求");
            helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        } else if (state.equals("3")) {
            helper.setText(R.id.tv_status, "已取消");
            helper.setVisible(R.id.tv_one, true)
                    .setVisible(R.id.tv_two, true);
            helper.setText(R.id.tv_two, "删除需求")
                    .setText(R.id.tv_one, "恢复需求");
            helper.setBackgroundRes(R.id.tv_two, R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
        }


    }
}
