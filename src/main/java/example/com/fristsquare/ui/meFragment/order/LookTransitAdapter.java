/*
 * Binds each shipment trace entry to a row showing its station text and time. The connector view
 * is hidden on the final row. The marker icon turns red when the station text starts with "已签收"
 * and gray otherwise.
 */
package example.com.fristsquare.ui.meFragment.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.LooKTransitBean;

public class LookTransitAdapter extends BaseQuickAdapter<LooKTransitBean.TracesBean, BaseViewHolder> {

    public LookTransitAdapter() {
        super(R.layout.looktransit_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder v, LooKTransitBean.TracesBean data) {
        v.setText(R.id.tv_title,data.getAcceptStation());
        v.setText(R.id.tv_time,data.getAcceptTime());
        // Only the last row hides the connector. With 5 items, only position 4 matches
        // getItemCount() - 1.
        if (v.getLayoutPosition() == getItemCount() - 1){
            v.setVisible(R.id.tv_round,false);
        }else {
            v.setVisible(R.id.tv_round,true);
        }
        try {
            String ss = data.getAcceptStation();
            // The null check keeps entries without station text on the gray marker instead of
            // failing in startsWith.
            if (ss != null && ss.startsWith("已签收")){
                v.setImageResource(R.id.iv_round,R.drawable.round_red);
            }else {
                v.setImageResource(R.id.iv_round,R.drawable.round_gray);
            }
        }catch (Exception e){

        }

    }
}
