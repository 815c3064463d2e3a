/*
 * Renders one partner refund row in the same row layout as POrderAdapter. The goods go into a
 * nested PRefunditemAdapter, alongside the avatar and user name, and rl_1 is hidden. tv_status is
 * picked from refund_state, with refund_type refining states 3 and 4 and receive_state refining
 * state 10.
 */
package example.com.fristsquare.ui.meFragment.partner.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.partner.bean.PRefundBean;
import example.com.fristsquare.utils.XImage;

public class PRefundAdapter extends BaseQuickAdapter<PRefundBean, BaseViewHolder> {
    private Context mContext;

    public PRefundAdapter(Context context) {
        super(R.layout.list_item_porder);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PRefundBean item) {

        // A new layout manager and item adapter are built on every bind, so recycled rows never
        // keep another refund's goods.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PRefunditemAdapter adapter2 = new PRefunditemAdapter();
        mRecyclerView.setAdapter(adapter2);
        adapter2.setNewData(item.getGoods_list());

        XImage.loadImage((ImageView) helper.getView(R.id.iv_icon), item.getHead_pic());
        // rl_1 is hidden on every refund row, and the money and count views are never set here.
        helper.setVisible(R.id.rl_1, false)
                .setText(R.id.tv_shops_name,item.getUser_name());
        String refund_state = item.getRefund_state();
        String refund_type = item.getRefund_type();
        String receive_state = item.getReceive_state();

        // Only tv_status is set here; a null or unlisted refund_state leaves the text a recycled
        // row last had.
        if (refund_state != null) {
            if (refund_state.equals("1")) {
                helper.setText(R.id.tv_status, "等待卖家确认");
            } else if (refund_state.equals("2")) {
                helper.setText(R.id.tv_status, "等待买家发货");
            } else if (refund_state.equals("3")) {
                // refund_type "1" selects the refund-only wording; any other value selects the
                // return-and-refund wording. The same rule applies to state 4.
                helper.setText(R.id.tv_status, refund_type.equals("1") ? "卖家拒绝退款" : "卖家拒绝退货退款");
            } else if (refund_state.equals("4")) {
                helper.setText(R.id.tv_status, refund_type.equals("1") ? "仅退款 退款成功" : "退货退款 退款成功");
            } else if (refund_state.equals("10")) {
                // State 10 splits on receive_state, "1" for waiting on the seller and "0" for
                // waiting on logistics; any other value leaves the label unchanged.
                if (receive_state.equals("1")) {
                    helper.setText(R.id.tv_status, "等待卖家收货");
                } else if (receive_state.equals("0")) {
                    helper.setText(R.id.tv_status, "等待物流收货");
                }
            } else if (refund_state.equals("0")) {
                helper.setText(R.id.tv_status, "已取消");
            }
        }

    }
}
