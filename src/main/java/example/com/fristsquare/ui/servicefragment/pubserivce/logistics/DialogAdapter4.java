/*
 * Renders LogisticsMoreBean.GoodsTypeListBean entries as dialog_item rows with the entry's name
 * and an icon that depends on its state.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsMoreBean;

import java.util.List;

public class DialogAdapter4 extends BaseQuickAdapter<LogisticsMoreBean.GoodsTypeListBean, BaseViewHolder> {

    public DialogAdapter4(List<LogisticsMoreBean.GoodsTypeListBean> datas) {
        // Binds the given list as the adapter's data; convert fills each row from its entry when
        // the row is bound.
        super(R.layout.dialog_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsMoreBean.GoodsTypeListBean item) {
        TextView mContent = helper.getView(R.id.tv_content);
        ImageView mState = helper.getView(R.id.iv_state);
        mContent.setText(item.getName());
        // Only state 0 yields radiobox_n, and all other values yield radiobox_s. Because views are
        // recycled, each bind sets the background in one branch or the other.
        if (item.getState() == 0) {
            mState.setBackgroundResource(R.mipmap.radiobox_n);
        } else {
            mState.setBackgroundResource(R.mipmap.radiobox_s);
        }
    }
}
