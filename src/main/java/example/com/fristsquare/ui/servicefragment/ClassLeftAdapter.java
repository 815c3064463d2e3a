/*
 * Shows each top-level category as a text row, styled by its iselect flag. A selected row gets red
 * text, a light gray background and a visible tv_index marker. Any other row gets dark text, a
 * white background and a hidden marker.
 */
package example.com.fristsquare.ui.servicefragment;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ClassifyBean;

public class ClassLeftAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    public ClassLeftAdapter() {
        super(R.layout.classify_left_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        helper.setText(R.id.tv, item.getCat_name());
        // Both branches set all three properties because rows are recycled, and any property left
        // unset would keep an old row's styling.
        if (item.getIselect()){
            helper.setTextColor(R.id.tv, Color.parseColor("#fa4544"));
            helper.setBackgroundColor(R.id.tv,Color.parseColor("#f6f7f8"));
            helper.setVisible(R.id.tv_index,true);
        }else {
            helper.setTextColor(R.id.tv, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.tv,Color.parseColor("#ffffff"));
            helper.setVisible(R.id.tv_index,false);

        }

    }
}
