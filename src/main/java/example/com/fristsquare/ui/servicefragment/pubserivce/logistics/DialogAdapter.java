/*
 * Shows LogisticsBean items as dialog_item rows, each with the item's name and a state icon chosen
 * from the item's state.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

import java.util.List;

public class DialogAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {

    public DialogAdapter(List<LogisticsBean> datas) {
        // The given list becomes the adapter's data; convert then fills one row per item as rows
        // are bound.
        super(R.layout.dialog_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsBean item) {
        TextView mContent = helper.getView(R.id.tv_content);
        ImageView mState = helper.getView(R.id.iv_state);
        mContent.setText(item.getName());
        // Only state 0 gets radiobox_n; any other value, such as 1 or -1, gets radiobox_s. Both
        // branches set the background so a recycled row never keeps the previous item's icon.
        if (item.getState() == 0) {
            mState.setBackgroundResource(R.mipmap.radiobox_n);
        } else {
            mState.setBackgroundResource(R.mipmap.radiobox_s);
        }
    }
}
