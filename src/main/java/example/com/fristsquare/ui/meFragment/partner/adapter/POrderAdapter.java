/*
 * Renders one partner order row: a nested goods list through OrderGoodsAdapter2, buyer name,
 * avatar and total amount. The status label, item-count line and tv_one button are chosen from
 * order_status, and for status 3 also from send_status. tv_one is registered as a click target on
 * every row but made visible only for statuses 3 and 4.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.POrderBean;
import example.com.fristsquare.utils.XImage;

public class POrderAdapter extends BaseQuickAdapter<POrderBean, BaseViewHolder> {
    /**
     * Kept to build the layout manager of each nested goods list.
     */
    private Context mContext;

    public POrderAdapter(Context context) {
        super(R.layout.list_item_porder);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, POrderBean item) {

        // A fresh layout manager and adapter are created on every bind, so a recycled row never
        // shows a previous order's goods, at the cost of allocations per bind.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        OrderGoodsAdapter2 adapter2=new OrderGoodsAdapter2();
        mRecyclerView.setAdapter(adapter2);
        adapter2.setNewData(item.getGoods_info());

        helper.setText(R.id.tv_shops_name, item.getUser_name())
                .setText(R.id.tv_money, "¥" + item.getOrder_total_amount());
        XImage.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getHead_pic());

        String order_status = item.getOrder_status();
        String send_status = item.getSend_status();
        helper.addOnClickListener(R.id.tv_one);
        // A null or unlisted status sets none of tv_status, tv_msg or tv_one, so a recycled row
        // keeps what it last showed. For example, status "3", send_status "1", 5 items and send
        // count "2" give "共5件  包裹数量(2)".
        if (order_status != null) {
            if (order_status.equals("0")) {
                helper.setText(R.id.tv_status, "已取消");
                helper.setVisible(R.id.tv_one, false);
                helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件");
            } else if (order_status.equals("1")) {
                helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件");
                helper.setText(R.id.tv_status, "等待付款");
                helper.setVisible(R.id.tv_one, false);
            } else if (order_status.equals("2")) {
                helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件");
                helper.setText(R.id.tv_status, "等待发货");
                helper.setVisible(R.id.tv_one, false);
            } else if (order_status.equals("3")) {
                // For status 3, a send_status other than "0" or "1" changes only the button,
                // leaving the label and count line as they were.
                if (send_status.equals("0")) {
                    helper.setText(R.id.tv_status, "物流待发货");
                    helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件");
                } else if (send_status.equals("1")) {
                    helper.setText(R.id.tv_status, "物流发货中");
                    helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件" + "  包裹数量(" + item.getSend_count() + ")");
                }
                helper.setVisible(R.id.tv_one, true);
            } else if (order_status.equals("4")) {
                // Status 4 appends the parcel count only when it is non-empty; an empty send count
                // with 5 items yields just "共5件".
                if (!TextUtils.isEmpty(item.getSend_count())) {
                    helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件" + "  包裹数量(" + item.getSend_count() + ")");
                } else
                    helper.setText(R.id.tv_msg, "共" + item.getTotal_buy_number() + "件");
                helper.setText(R.id.tv_status, "交易完成");
                helper.setVisible(R.id.tv_one, true);
            }
        }
    }
}
