/*
 * Shows one row per order: the shop name, item count and total, a nested list of the order's
 * goods, and a status label with up to two action buttons chosen by the order's status code. Taps
 * on the two buttons are reported through the adapter's child-click mechanism. A tap on any goods
 * row calls the registered onListener with the order id.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class MachineryAdapter extends BaseQuickAdapter<MachineryBean,BaseViewHolder>{

    /**
     * Set through setListener, and it must be set before a goods row can be tapped, since the
     * inner click handler calls it directly.
     */
    private onListener listener;
    private Context mContext;
    public MachineryAdapter(Context context) {
        super(R.layout.order_shop_item_recyclerview);
        mContext=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MachineryBean item) {
        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // keeps the previous order's goods.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager( new LinearLayoutManager(mContext));
        final Machinery2Adapter adapter=new Machinery2Adapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoodsList());
       // Values go through string concatenation, so a total of 25.00 shows as ¥25.00 and a
       // use_number of 3 fills the count label as 共3件.
       helper.setText(R.id.tv_shops_name,item.getShop_name())
               .setText(R.id.tv_num,"共"+item.getUse_number()+"件")
               .setText(R.id.tv_price,"¥"+item.getTotal_amount());
        final String order_status=item.getOrder_status();

        // Registering tv_one and tv_two here lets whoever owns this adapter receive their taps
        // through its item-child click listener, whatever text the status gives them.
        helper.addOnClickListener(R.id.tv_one);
        helper.addOnClickListener(R.id.tv_two);
        /*   status=已取消     =0
             等待付款      =1
             进行中      =2
             待结算      =3
             已完成      =4
         */
        if (order_status!=null) {
            if (order_status.equals("0")) {
                helper.setText(R.id.tv_status, "已取消")
                        .setText(R.id.tv_one, "删除订单");
                helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.tx99))
                        .setTextColor(R.id.tv_one, ContextCompat.getColor(mContext, R.color.tx33));
                helper.setBackgroundRes(R.id.tv_one, R.drawable.order_text_bg_gray);
                // Each branch sets the visibility of both buttons, since a recycled holder may
                // have shown either one for an earlier order.
                helper.setVisible(R.id.tv_two,false)
                        .setVisible(R.id.tv_one,true);

            }else if (order_status.equals("1")){
                helper.setText(R.id.tv_status, "等待付款")
                        .setText(R.id.tv_one, "立即付款")
                        .setText(R.id.tv_two, "取消订单");
                helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_main))
                        .setTextColor(R.id.tv_one,ContextCompat.getColor(mContext,R.color.color_main))
                        .setTextColor(R.id.tv_two,ContextCompat.getColor(mContext,R.color.tx33));
                helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red)
                        .setBackgroundRes(R.id.tv_two,R.drawable.order_text_bg_gray);
                helper.setVisible(R.id.tv_two,true)
                        .setVisible(R.id.tv_one,true);

            }else if (order_status.equals("2")){
                helper.setText(R.id.tv_status, "进行中")
                        .setText(R.id.tv_one, "补缴费用");

                helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_main))
                        .setTextColor(R.id.tv_one,ContextCompat.getColor(mContext,R.color.color_main));
                helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red);
                helper.setVisible(R.id.tv_one,true)
                        .setVisible(R.id.tv_two,false);
            }else if (order_status.equals("3")){
                helper.setText(R.id.tv_status, "待结算")
                        .setText(R.id.tv_one, "补缴费用");

                helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.tx33))
                        .setTextColor(R.id.tv_one,ContextCompat.getColor(mContext,R.color.color_main));
                helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red);
                helper.setVisible(R.id.tv_one,true)
                        .setVisible(R.id.tv_two,false);
            }else if (order_status.equals("4")){
                helper.setText(R.id.tv_status, "已完成")
                        .setText(R.id.tv_one, "评价")
                        .setText(R.id.tv_two, "删除订单");

                helper.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.color_main))
                        .setTextColor(R.id.tv_one,ContextCompat.getColor(mContext,R.color.color_main))
                        .setTextColor(R.id.tv_two,ContextCompat.getColor(mContext,R.color.tx33));
                helper.setBackgroundRes(R.id.tv_one,R.drawable.order_text_bg_red)
                        .setBackgroundRes(R.id.tv_two,R.drawable.order_text_bg_gray);
                helper.setVisible(R.id.tv_two,true);
                    // The review button appears only when is_comment is exactly "0"; any other
                    // value hides it, while the delete button stays visible.
                    if (item.getIs_comment().equals("0")){
                        helper.setVisible(R.id.tv_one,true);
                    }else {
                        helper.setVisible(R.id.tv_one,false);
                    }

            }

            // Every goods row in the order reports the same order id, so the listener cannot tell
            // which item was tapped.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    listener.OnListener(item.getId());
                }
            });
        }

    }

    public void setListener(onListener listener){
        this.listener=listener;
    }

    /**
     * Callback for a goods-row tap, given the id of the enclosing order.
     */
    public interface onListener{
        void OnListener(String id);
    }

}
