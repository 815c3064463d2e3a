/*
 * Shows each string of a list as one row of R.layout.dialog_item. convert writes the string into
 * tv_content and hides iv_state on every bind, so even a recycled row never keeps that image
 * visible.
 */
package example.com.fristsquare.ui.meFragment.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

import java.util.List;

/**
 * 申请退款的选项弹窗（退款原因、退款数量）
 */
public class ApplyRefuntAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ApplyRefuntAdapter(List<String> data) {
        super(R.layout.dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item)
                .setVisible(R.id.iv_state, false);
    }
}
