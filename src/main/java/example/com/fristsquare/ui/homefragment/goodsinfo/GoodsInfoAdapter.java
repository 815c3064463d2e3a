/*
 * Binds each spec group to a row: the group name goes in the title, and a nested RecyclerView
 * shows the group's values. That RecyclerView gets its own flexbox layout and GoodsInfo2Adapter on
 * every bind. When a child view of a value is tapped, the tap goes up through MyCallBack with the
 * inner adapter and the tapped position, so the listener reads the value from that adapter's data.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import example.com.fristsquare.R;

public class GoodsInfoAdapter extends BaseQuickAdapter<GoodsInfoBean, BaseViewHolder> {
    private Context mContext;
    private MyCallBack mBack;

    public GoodsInfoAdapter(Context con) {
        super(R.layout.goods_info_spec_recyclerview);
        mContext = con;
    }

    @Override

    protected void convert(BaseViewHolder helper, GoodsInfoBean item) {

        TextView view = helper.getView(R.id.tv_title);
        view.setText(item.getItem_name());
        view.setTextColor(Color.parseColor("#333333"));
        helper.setText(R.id.tv_title, item.getItem_name());
        // A new layout manager and inner adapter are made on each bind, so a recycled row never
        // keeps the previous group's values; FlexDirection.ROW with FLEX_START places values left
        // to right from the row's start.
        final RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        final FlexboxLayoutManager mFlexBoxLayoutManager = new FlexboxLayoutManager(mContext);
        mFlexBoxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexBoxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerView.setLayoutManager(mFlexBoxLayoutManager);
        final GoodsInfo2Adapter info2Adapter = new GoodsInfo2Adapter(mContext);
        info2Adapter.setNewData(item.getItem_list());
        mRecyclerView.setAdapter(info2Adapter);
        // setMyCallBack must have been called before any value is tapped, because this listener
        // calls mBack directly.
        info2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mBack.myBack(info2Adapter, position);
            }
        });

    }

    public void setMyCallBack(MyCallBack mBack) {
        this.mBack = mBack;
    }

    public interface MyCallBack {
        void myBack(BaseQuickAdapter adapter, int position);
    }
}
