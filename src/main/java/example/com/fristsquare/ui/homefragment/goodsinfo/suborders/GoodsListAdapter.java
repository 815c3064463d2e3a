/*
 * Renders the spec groups in a plain BaseAdapter: each row shows a group name above a FlowLayout
 * of TextViews, one per value, styled by that value's selection flag. setData swaps in a new list
 * and asks the host list to redraw; until it is called, the adapter reports zero rows.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoBean;
import example.com.fristsquare.view.FlowLayout;

import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    private Context mContext;
    private MyCallBack mBack;
   List<GoodsInfoBean> lists;

    public void setData(List<GoodsInfoBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }
    public interface MyCallBack {
        void myBack(BaseQuickAdapter adapter, int position);
    }

    public GoodsListAdapter(Context con) {
        mContext = con;
    }

    @Override
    public int getCount() {
        // getItem and getView index lists directly, so the host may only ask for positions below
        // this count.
        return lists==null?0:lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated from the layout on every call and the passed view is not reused,
        // so each draw shows the beans' current iselect flags.
        View inflate = View.inflate(mContext, R.layout.goods_info_spec_recyclerview, null);
        TextView title = inflate.findViewById(R.id.tv_title);
        title.setText(lists.get(position).getItem_name());
        List<GoodsInfoBean.ItemListBean> item_list = lists.get(position).getItem_list();
        FlowLayout fl_content = inflate.findViewById(R.id.fl_content);
        for (int i = 0; i < item_list.size(); i++) {
            TextView content = new TextView(mContext);
            content.setText(item_list.get(i).getItem());
            // Selected values get the selected background and white text, and the rest get the
            // unselected background and grey text; to change a selection, update the bean's flag
            // and call setData so the rows are rebuilt.
            if (item_list.get(i).getIselect()) {
                content.setBackgroundResource(R.drawable.goods_shoping_selected);
                content.setTextColor(Color.parseColor("#ffffff"));
            } else {
                content.setBackgroundResource(R.drawable.goods_shoping_no_selected);
                content.setTextColor(Color.parseColor("#b8b8b8"));
            }
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            fl_content.addView(content);
        }


        return inflate;
    }

    public void setMyCallBack(MyCallBack mBack) {
        this.mBack = mBack;
    }
}
