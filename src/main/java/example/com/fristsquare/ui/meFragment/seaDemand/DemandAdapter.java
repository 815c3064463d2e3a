/*
 * Feeds a grid or list with one square ImageView per image path, loading each path through XImage
 * into a recycled or newly built view. The list is kept by reference rather than copied, so later
 * changes to it show after notifyDataSetChanged.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import example.com.fristsquare.utils.XImage;

/**
 * The image grid of a sea or land demand's details: one square picture per image path.
 */
public class DemandAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> images;

    public DemandAdapter(Context mContext, List<String> images) {
        this.mContext = mContext;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing instead of failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(mContext);
            // 80 is scaled by screen density into pixels and truncated: density 2.0 gives 160 px,
            // and 2.625 gives 210 px.
            int size = (int) (80 * mContext.getResources().getDisplayMetrics().density);
            image.setLayoutParams(new AbsListView.LayoutParams(size, size));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        XImage.loadImage(image, images.get(position));
        return image;
    }
}
