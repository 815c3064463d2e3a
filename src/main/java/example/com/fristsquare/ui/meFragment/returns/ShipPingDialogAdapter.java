/*
 * Fills each dialog row with a ShipPingReturnBean's name and a radio image that shows its state.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

import java.util.List;

public class ShipPingDialogAdapter extends BaseQuickAdapter<ShipPingReturnBean, BaseViewHolder> {


    public ShipPingDialogAdapter(List<ShipPingReturnBean> data) {
        super(R.layout.dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipPingReturnBean item) {

        TextView tv = helper.getView(R.id.tv_content);
        ImageView im = helper.getView(R.id.iv_state);
        tv.setText(item.getName());
        // A state of 0 shows radiobox_n, and any other value shows radiobox_s, so the bean's state
        // field alone decides which image appears.
        if (item.getState() == 0) {
            im.setBackgroundResource(R.mipmap.radiobox_n);

        } else {
            im.setBackgroundResource(R.mipmap.radiobox_s);

        }
    }
}
