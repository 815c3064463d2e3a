/*
 * Shows child categories in a grid of two kinds, chosen by each item's type. Type 2 is a
 * full-width header showing the name on grey. Type 3 is a one-column tile with a name and an
 * image. When attached to a GridLayoutManager, the adapter sets span sizes so that headers fill a
 * whole row.
 */
package example.com.fristsquare.ui.classfragment;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.SonCategoryListBean;
import example.com.fristsquare.utils.XImage;

import java.util.List;

public class ClassifyRightAdapter extends BaseMultiItemQuickAdapter<SonCategoryListBean, BaseViewHolder> {


    public ClassifyRightAdapter(List<SonCategoryListBean> data) {
        super(data);
        // Each type number is tied to its layout; convert and the span lookup both branch on these
        // same numbers.
        addItemType(2, R.layout.colletc_footprint_item_recyclerview);
        addItemType(3, R.layout.classify_right_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, SonCategoryListBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                // Headers reuse the footprint item layout and put the category name in its tv_time
                // text view.
                helper.setText(R.id.tv_time, item.getCat_name_mobile());
                helper.setBackgroundColor(R.id.tv_time, Color.parseColor("#f6f7f8"));
                break;
            case 3:
                helper.setText(R.id.tv, item.getCat_name_mobile());
                // Joining with "" always hands XImage a String, even when getImage returns null.
                XImage.loadImage((ImageView) helper.getView(R.id.iv), item.getImage()+"");
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With any other layout manager no span lookup is set, and every item takes the manager's
        // default size.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // 类型3占一格，其余占满一行
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With three columns, a header followed by four tiles gives a header row, a
                    // row of three tiles and a row with one tile.
                    return (getItemViewType(position) == 3) ? 1 : 3;
                }
            });
        }
    }
}
