/*
 * Generic ListView adapter over a list. getView gets a row holder through BaseViewHolder, hands it
 * the item at that position through setConvert, and returns the row, so subclasses only implement
 * setConvert. The list is kept by reference, so changing it and calling notifyDataSetChanged
 * updates the rows.
 */
package example.com.fristsquare.bandumap.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over a list: each row is inflated from layoutId and filled by setConvert.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected int layoutId;
    protected List<T> datas;

    public MyBaseAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder may come from a recycled row that showed another item, so setConvert must set
        // every view it uses.
        BaseViewHolder holder = BaseViewHolder.get(convertView, parent, layoutId);
        setConvert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void setConvert(BaseViewHolder holder, T item);
}
