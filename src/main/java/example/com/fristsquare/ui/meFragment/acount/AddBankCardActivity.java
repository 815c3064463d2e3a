package example.com.fristsquare.ui.meFragment.acount;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

public class AddBankCardActivity extends BaseActivity {


    @Override
    public int getContentResid() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadDatas() {

    }

}
