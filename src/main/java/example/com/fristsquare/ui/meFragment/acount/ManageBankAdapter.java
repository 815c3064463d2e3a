/*
 * Renders each BankListbean as one manage_bank_item row showing its bank name and number. It also
 * registers the row's delete icon, so taps on it reach the listener set with
 * setOnItemChildClickListener, together with the row position.
 */
package example.com.fristsquare.ui.meFragment.acount;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

import java.util.List;

public class ManageBankAdapter extends BaseQuickAdapter<BankListbean,BaseViewHolder> {
    public ManageBankAdapter(List<BankListbean> data) {
        super(R.layout.manage_bank_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankListbean item) {
        helper.setText(R.id.tv_bank_name, item.getBank_name())
                .setText(R.id.tv_bank_num, item.getBank_num());
        helper.addOnClickListener(R.id.iv_del);
    }
}
