/*
 * Renders one balance change as its description plus an amount prefixed by its sign. The amount is
 * coloured red for "+" and blue for anything else.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

public class CapitalAdapter2 extends BaseQuickAdapter<CapitalsBean.LogListBean,BaseViewHolder> {
    public CapitalAdapter2() {
        super(R.layout.capital_item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, CapitalsBean.LogListBean item) {
        // When change_money is empty, user_money is shown instead. For example, sign "+" with
        // change_money "20" displays "+20".
        helper.setText(R.id.tv_order,item.getChange_desc())
                .setText(R.id.tv_money,item.getChange_sign()+(TextUtils.isEmpty(item.getChange_money())?item.getUser_money():item.getChange_money()));

        // Only an exact "+" selects red; "-" or any other sign gets blue.
        if (item.getChange_sign().equals("+")){
            helper.setTextColor(R.id.tv_money, Color.parseColor("#fa4544"));
        }else {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#2b93ff"));
        }
    }
}
