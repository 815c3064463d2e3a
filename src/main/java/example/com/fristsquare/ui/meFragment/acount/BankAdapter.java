/*
 * Renders each bank card as a list row showing its bank name and card number. A radio icon in the
 * row picks its image from the card's state.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import example.com.fristsquare.R;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankListbean,BaseViewHolder> {



    public BankAdapter(List<BankListbean>bankListbeans,Context context){
        // The given list becomes the adapter's backing data.
        super(R.layout.manage_bank_item2,bankListbeans);



    }

    @Override
    protected void convert(BaseViewHolder helper, BankListbean item) {


        ImageView imageView=helper.getView(R.id.iv_state);
        // A state of 0 shows the unselected radio image. Any other value, such as 1, shows the
        // selected one.
        if (item.getState()==0){
            imageView.setBackgroundResource( R.mipmap.radiobox_n);
        }else {
            imageView.setBackgroundResource( R.mipmap.radiobox_s);
        }
        helper.setText(R.id.tv_bank_name,item.getBank_name())
        .setText(R.id.tv_bank_num,item.getBank_num());


    }






}
