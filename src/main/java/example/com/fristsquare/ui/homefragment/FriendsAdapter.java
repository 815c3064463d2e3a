/*
 * Shows each sub-order of a friend-paid order as a shop row that holds a nested list of its goods.
 * Each convert call sets the shop name, then builds a fresh Friends2Adapter and layout manager for
 * the row's inner RecyclerView and gives it that sub-order's goods. Because of this, a recycled
 * row never keeps the goods adapter of the shop it showed before.
 */
package example.com.fristsquare.ui.homefragment;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.bean.FriendsBean;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

public class FriendsAdapter extends BaseQuickAdapter<FriendsBean.SubOrderBean, BaseViewHolder> {

    public FriendsAdapter() {
        super(R.layout.friend_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendsBean.SubOrderBean item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        Friends2Adapter friends2Adapter = new Friends2Adapter();
        RecyclerView rv_goods = helper.getView(R.id.rv_goods);
        rv_goods.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        rv_goods.setAdapter(friends2Adapter);
        friends2Adapter.setNewData(item.getOrder_goods());
    }
}
