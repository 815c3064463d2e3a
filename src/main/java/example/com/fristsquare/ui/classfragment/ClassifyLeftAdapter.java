/*
 * Draws each top-level category as a text row in the left list. A selected row gets red text on a
 * light grey background and shows its tv_index marker. Unselected rows have dark text on white
 * with the marker hidden. The fragment sets the selection flags and then asks for a redraw.
 */
package example.com.fristsquare.ui.classfragment;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.ClassifyBean;

public class ClassifyLeftAdapter extends BaseQuickAdapter<ClassifyBean, BaseViewHolder> {
    public ClassifyLeftAdapter() {
        super(R.layout.classify_left_item_rcyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyBean item) {
        // Rows are recycled, so both branches below set colour, background and marker, or an old
        // row's highlight would carry over.
        helper.setText(R.id.tv, item.getCat_name_mobile());

        if (item.getIselect()) {
            helper.setTextColor(R.id.tv, Color.parseColor("#fa4544"));
            helper.setBackgroundColor(R.id.tv, Color.parseColor("#f6f7f8"));
            helper.setVisible(R.id.tv_index,true);
        } else {
            helper.setTextColor(R.id.tv, Color.parseColor("#333333"));
            helper.setBackgroundColor(R.id.tv, Color.parseColor("#ffffff"));
            helper.setVisible(R.id.tv_index,false);
        }

    }
}
