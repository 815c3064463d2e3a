/*
 * Caches a list row's child views, so each id is looked up with findViewById at most once per row
 * while found. get reuses the holder kept in a recycled row's tag, or inflates a new row and
 * attaches a fresh holder.
 */
package example.com.fristsquare.bandumap.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A ListView row's holder: the row view, kept in its tag, and the child views already looked up.
 */
public class BaseViewHolder {
    private final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    private BaseViewHolder(View convertView) {
        this.convertView = convertView;
        // Keeping the holder in the row's tag is what lets get recover it later from a recycled
        // view.
        convertView.setTag(this);
    }

    static BaseViewHolder get(View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }
        // Assumes every recycled view passed in was made here; a view carrying some other tag
        // would fail the cast.
        return (BaseViewHolder) convertView.getTag();
    }

    View getConvertView() {
        return convertView;
    }

    private View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // A null lookup is stored too, but since a null entry reads as missing, a missing id
            // is searched again on each call.
            views.put(viewId, view);
        }
        return view;
    }

    public BaseViewHolder setTextView(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
