/*
 * Shows balance records grouped by date. Each row sets its date and fills a nested RecyclerView
 * with that date's log entries through a new CapitalAdapter2. The context given to the constructor
 * is used only to build the nested list's layout manager.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class CapitalAdapter extends BaseQuickAdapter<CapitalsBean,BaseViewHolder> {
    Context context;
    public CapitalAdapter(Context context) {
        super(R.layout.colletc_fotprint_2_item_recyclerview);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalsBean item) {
        helper.setText(R.id.tv_time,item.getDate());

        RecyclerView rv=helper.getView(R.id.rv);

        // A fresh layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous date's entries.
        rv.setLayoutManager(new LinearLayoutManager(context));
        CapitalAdapter2 capitalAdapter2=new CapitalAdapter2();
        rv.setAdapter(capitalAdapter2);
         capitalAdapter2.setNewData(item.getLog_list());

    }
}
