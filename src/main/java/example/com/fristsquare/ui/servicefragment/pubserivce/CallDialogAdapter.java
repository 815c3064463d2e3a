/*
 * Fills each row of a dialog list with one goods-type entry, showing its name and a radio-box
 * image picked from its state.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.CallVehicleBean;

import java.util.List;

public class CallDialogAdapter extends BaseQuickAdapter<CallVehicleBean.GoodsTypeListBean, BaseViewHolder> {
    public CallDialogAdapter(List<CallVehicleBean.GoodsTypeListBean> data) {
        // Every row uses the same dialog_item layout, and the given list is handed to
        // BaseQuickAdapter as its data.
        super(R.layout.dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CallVehicleBean.GoodsTypeListBean goodsTypeListBean) {
        TextView content = baseViewHolder.getView(R.id.tv_content);
        // Rows are recycled, so both branches below set the background; otherwise a reused row
        // would keep the previous entry's image.
        ImageView state = baseViewHolder.getView(R.id.iv_state);
        content.setText(goodsTypeListBean.getName());
        // state 0 shows the unchecked radio box, anything else the checked one
        if (goodsTypeListBean.getState() == 0) {
            state.setBackgroundResource(R.mipmap.radiobox_n);
        } else {
            state.setBackgroundResource(R.mipmap.radiobox_s);
        }

    }
}
