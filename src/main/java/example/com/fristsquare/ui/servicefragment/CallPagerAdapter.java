/*
 * Shows a caller-supplied list of prebuilt views as pager pages, each titled by the string at the
 * same index in a second list. bind swaps both lists and refreshes the pager. Each page's view is
 * also its key: instantiateItem adds it to the container and returns it, and destroyItem removes
 * it again.
 */
package example.com.fristsquare.ui.servicefragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CallPagerAdapter extends PagerAdapter {
    private List<View> viewlist;
    private List<String> tablist;

    public void bind(List<View> viewlist, List<String> tablist) {
        this.viewlist = viewlist;
        this.tablist= tablist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return viewlist == null ? 0 : viewlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(viewlist.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewlist.get(position));
        return viewlist.get(position);
    }
@Override
public CharSequence getPageTitle(int position) {
    // getCount counts only views, so the title list needs at least as many entries as the view
    // list, or this lookup goes out of range.
    return tablist.get(position);
    }

}
