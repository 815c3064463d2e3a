/*
 * Shows each ItemListBean as a text label whose background and text colour follow its selection
 * flag. Taps on the label are reported as child clicks, so the code that owns the adapter decides
 * what selection changes.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class GoodsInfo2Adapter extends BaseQuickAdapter<GoodsInfoBean.ItemListBean,BaseViewHolder> {
    private Context mContext;
    public GoodsInfo2Adapter(Context context) {
        super(R.layout.goods_info_item_pop_rcyclerview);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsInfoBean.ItemListBean s) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        tv.setText(s.getItem());
        // Selected items get white text on the selected background; unselected items get grey text
        // on the plain background.
        if(s.getIselect()){
            tv.setBackgroundResource(R.drawable.goods_shoping_selected);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tv.setBackgroundResource(R.drawable.goods_shoping_no_selected);
            tv.setTextColor(Color.parseColor("#b8b8b8"));
        }
        // Registers the label for the adapter's child-click callback instead of a whole-item
        // click.
        holder.addOnClickListener(R.id.tv);
    }
}
