/*
 * Multi-type adapter for the flattened category list. Type 1 rows show a name on a gray
 * background, and type 2 rows show a name and an image. When the list is attached to a grid, a
 * span rule makes headers fill a whole row while items share it.
 */
package example.com.fristsquare.ui.servicefragment;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

import java.util.List;

public class ClassRightAdapter extends BaseMultiItemQuickAdapter<ClassBean2, BaseViewHolder> {
    public ClassRightAdapter(List<ClassBean2> list) {
        super(list);
        // These type numbers must match the itemType values that ClassActivity gives to header
        // rows and item rows.
        addItemType(1, R.layout.colletc_footprint_item_recyclerview);
        addItemType(2, R.layout.classify_right_item_recyclerview);

    }

    @Override
    protected void convert(BaseViewHolder helper, ClassBean2 item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_time, item.getCat_name());
                helper.setBackgroundColor(R.id.tv_time,Color.parseColor("#f6f7f8"));
                break;
            case 2:

                helper.setText(R.id.tv_caird_id, item.getCat_name());
                ImageView ivLogo = helper.getView(R.id.iv);
                // String concatenation turns the image value into a String, so a null image
                // becomes the text "null".
                XImage.loadImage(ivLogo,item.getImage()+ "");
                break;

        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span rule is installed only if a GridLayoutManager is already set at attach time;
        // otherwise no custom spans apply.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // headers (type 1) span the full row, items (type 2) take one of three columns
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Any type other than 2 returns 3, which matches the span count ClassActivity
                    // gives the grid; a different column count would need both values changed.
                    return getItemViewType(position) == 2 ? 1 : 3;
                }
            });
        }
    }
}
