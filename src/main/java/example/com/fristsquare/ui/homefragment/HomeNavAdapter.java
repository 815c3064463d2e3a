/*
 * Feeds the home navigation grid with one icon and name per NavListBean, reusing the row views
 * that the grid hands back.
 */
package example.com.fristsquare.ui.homefragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.HomeDataBean;
import example.com.fristsquare.utils.XImage;

import java.util.List;

//首页导航格：图标和名称
public class HomeNavAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied, so edits to the caller's list show after
     * notifyDataSetChanged.
     */
    private List<HomeDataBean.NavListBean> list;

    public HomeNavAdapter(Context context, List<HomeDataBean.NavListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid asks for no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when no recycled view is given; a recycled one keeps its layout and
            // just gets new content below.
            convertView = View.inflate(mContext, R.layout.home_nav_item_gridview, null);
        }
        HomeDataBean.NavListBean item = list.get(position);
        XImage.loadImage((ImageView) convertView.findViewById(R.id.iv), item.getImage() + "");
        ((TextView) convertView.findViewById(R.id.tv)).setText(item.getName());
        return convertView;
    }
}
