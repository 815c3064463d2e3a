/*
 * Fills each confirmation-record row with its time and deposit amount, and draws the state label
 * from is_sure. Taps on that label are passed to the activity's child-click listener.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.confirmBean;

public class ConfirmRecordAdapter extends BaseQuickAdapter<confirmBean, BaseViewHolder> {
    public ConfirmRecordAdapter() {
        super(R.layout.pay_record_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, confirmBean item) {
        helper.setText(R.id.tv_time,item.getAdd_time())
                .setText(R.id.tv_price,item.getDeposit_amount());
        // An is_sure of "1" draws "confirmed" in gray. Any other value draws a red "confirm"
        // button, and the activity acts on a tap only when is_sure is "0".
        if(item.getIs_sure().equals("1")){
            helper.setText(R.id.tv_state,"已确认")
                    .setTextColor(R.id.tv_state, Color.parseColor("#333333"))
                    .setBackgroundRes(R.id.tv_state,R.drawable.order_text_bg_gray);
        }else{
            helper.setText(R.id.tv_state,"确认")
                    .setTextColor(R.id.tv_state, Color.parseColor("#fa4544"))
                    .setBackgroundRes(R.id.tv_state,R.drawable.order_text_bg_red);
        }
        // Registering tv_state is what lets the activity's OnItemChildClickListener receive taps
        // on the label.
        helper.addOnClickListener(R.id.tv_state);
    }
}
