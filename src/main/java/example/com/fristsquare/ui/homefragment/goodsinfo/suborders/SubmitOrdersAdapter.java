/*
 * Renders one shop's section of an order being submitted: the shop name, its freight prefixed with
 * "¥", a nested list of its goods drawn by SubmitOrdersAdapter2, and a message field whose text is
 * written back into the shop item on each edit. A delete tap inside the nested list is passed
 * outward through OnListener with that goods line's cart id.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.List;

public class SubmitOrdersAdapter extends BaseQuickAdapter<SubmitOrdersBean.GoodsListBeanX, BaseViewHolder> {
    /**
     * Used only to build the nested list's layout manager.
     */
    private Context mContext;
    private OnListener listener;

    public SubmitOrdersAdapter(Context mContext) {
        super(R.layout.order_item_rcyclerview);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, final SubmitOrdersBean.GoodsListBeanX item) {

        helper.setText(R.id.tv_shop_name, item.getShop_name())
                .setText(R.id.tv_price_freight, "¥" + item.getShop_express());

        List<SubmitOrdersBean.GoodsListBeanX.GoodsListBean> goods_list = item.getGoods_list();
        // A fresh inner adapter and layout manager are created on every bind, so a recycled row
        // always shows exactly the current shop's goods.
        final SubmitOrdersAdapter2 adapter2 = new SubmitOrdersAdapter2();
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter2);
        adapter2.setNewData(goods_list);
        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // position indexes the inner adapter, so the cart id comes from this shop's
                    // goods list; if no listener is set, the tap is ignored.
                    listener.OnListener(adapter2.getData().get(position).getCart_id());
                }
            }
        });
        final EditText et = helper.getView(R.id.et_context);
        // A recycled row still carries the previous item's watcher in its tag; removing it first
        // stops the setText below from overwriting the previous shop's message.
        if (et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        // This runs before the new watcher is added, so filling the field does not trigger a
        // write-back.
        helper.setText(R.id.et_context, item.getMessage());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is stored on each edit, so a message survives the row being
                // scrolled away and rebound.
                item.setMessage(et.getText().toString());
            }
        };
        et.addTextChangedListener(watcher);
        // The tag keeps the watcher so that the next bind of this view can remove it.
        et.setTag(watcher);

    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void OnListener(String id);
    }

}
