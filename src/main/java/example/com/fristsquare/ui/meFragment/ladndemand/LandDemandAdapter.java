/*
 * Shows land-transport demand records as list rows. Each row inflates one layout, and convert
 * fills a fixed title, the time and the route. It then chooses the status label and the two
 * buttons' text, background and colour from the item's state code. Clicks on tv_one and tv_two are
 * registered as child clicks, so the owning screen must handle them and work out their meaning
 * from the same state code.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class LandDemandAdapter extends BaseQuickAdapter<LandDemandBean,BaseViewHolder> {

    public LandDemandAdapter() {
        // Every row inflates this one layout; its rl_1 section is hidden for each item further
        // down.
        super(R.layout.callcar_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, LandDemandBean item) {
        // A NumberFormatException thrown while setting these texts is only printed, and binding
        // goes on with the state handling below.
        try {
            helper.setText(R.id.tv_shops_name,"陆运需求")
                    .setText(R.id.tv_time,item.getAdd_time())
                    .setText(R.id.tv_start,item.getStart_name())
                    .setText(R.id.tv_end,item.getEnd_name());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        helper.setVisible(R.id.rl_1,false);
        // A null state throws a NullPointerException at the first equals call. A code outside 0 to
        // 3 matches no branch and keeps whatever a reused holder showed last.
        String state = item.getState();
        //0等待报价，1已报价，2已完成，3已取消
        helper.addOnClickListener(R.id.tv_one)
                .addOnClickListener(R.id.tv_two);
        if (state.equals("0")){
            helper.setText(R.id.tv_status,"等待报价");
            // Each branch sets the visibility of both buttons because holders are reused. Only
            // states 1 and 3 show tv_two.
            helper.setVisible(R.id.tv_one,true).setVisible(R.id.tv_two,false);
            helper.setText(R.id.tv_one,"取消需求");
            helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        }else if (state.equals("1")){
            helper.setText(R.id.tv_status,"已报价");
            helper.setVisible(R.id.tv_one,true).setVisible(R.id.tv_two,true);
            // Here tv_one is the red primary action, viewing the quote, and tv_two cancels. In
            // state 0 cancelling sits on tv_one, so one view id means different actions in
            // different states.
            helper.setText(R.id.tv_two,"取消需求").setText(R.id.tv_one,"查看报价");
            helper.setBackgroundRes(R.id.tv_two,R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
        }else if(state.equals("2")){
            helper.setText(R.id.tv_status,"已完成");
            helper.setVisible(R.id.tv_one,true).setVisible(R.id.tv_two,false);
            helper.setText(R.id.tv_one,"删除需求");
            helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_gray);
            helper.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
        }else if (state.equals("3")){
            helper.setText(R.id.tv_status,"已取消");
            helper.setVisible(R.id.tv_one,true).setVisible(R.id.tv_two,true);
            // A cancelled demand offers restoring on red tv_one and deleting on tv_two.
            helper.setText(R.id.tv_two,"删除需求").setText(R.id.tv_one,"恢复需求");
            helper.setBackgroundRes(R.id.tv_two,R.drawable.order_text_bg_gray)
                    .setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red);
            helper.setTextColor(R.id.tv_two, Color.parseColor("#333333"))
                    .setTextColor(R.id.tv_one, Color.parseColor("#fa4544"));
        }
    }
}
