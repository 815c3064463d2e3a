/*
 * Renders the footprint list as two kinds of row, type 1 date headers and type 2 goods cards, each
 * with its own layout. The index flag, set by the activity, decides whether goods cards show their
 * checkbox. Each checkbox mirrors its row's ischeck flag, and each card's ll_check area is
 * registered for child clicks, which the activity uses to toggle that flag. When attached to a
 * GridLayoutManager, headers span two columns and goods one.
 */
package example.com.fristsquare.ui.meFragment.footprint;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.utils.XImage;

import java.util.List;

public class FootPrintAdapter extends BaseMultiItemQuickAdapter<FootPrintBean,BaseViewHolder> {

    /**
     * True while the activity is in edit mode; the caller has to call notifyDataSetChanged
     * afterwards for the rows to rebind.
     */
    private boolean index = false;

    public void setIndex(Boolean b){
        index = b;
    }
    public FootPrintAdapter(List<FootPrintBean> data, Context context) {
        super(data) ;
        this.mContext = context;
        addItemType(1, R.layout.colletc_footprint_item_recyclerview);
        addItemType(2, R.layout.colletc_goods_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPrintBean item) {
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.tv_time,item.getDate());
                break;
            case 2:
                if (index){
                    helper.setVisible(R.id.cb_check,true);
                }else {
                    helper.setVisible(R.id.cb_check,false);
                }
                helper.setText(R.id.tv_goods_name,""+item.getGoods_name());
                helper.setText(R.id.tv_price_y,""+item.getShop_price());
                XImage.loadImage((ImageView)helper.getView(R.id.iv_image),""+item.getGoods_img());

                // The checked state is set on every bind because view holders are reused across
                // rows.
                CheckBox checkBox = helper.getView(R.id.cb_check);
                if (item.getIscheck()){
                    checkBox.setChecked(true);
                }else {
                    checkBox.setChecked(false);
                }
                // Makes a tap on ll_check reach the activity's OnItemChildClickListener.
                helper.addOnClickListener(R.id.ll_check);


                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // 日期行占满整行，商品占一格
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every other view type, including any extra row the base adapter adds, gets 2
                    // spans, which is the full width of the activity's two-column grid.
                    if (getItemViewType(position) == 2) {
                        return 1;
                    }

                    return 2;
                }
            });
        }

    }
}
