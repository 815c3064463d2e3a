/*
 * Collects a holder name, card number, bank name, bank info and a mobile number, and posts them
 * with the token to UrlUtils.withdrawCard. Each field is trimmed and sent as typed. On success,
 * the server's info message is shown and the screen closes.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.net.UrlUtils;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

/**
 * Adds a bank card (ShopCenterApi/withdrawCard); ManageBankActivity lists it on return.
 */
public class AddBankActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ev_bank_card)
    EditText evBankCard;
    @BindView(R.id.ev_bank)
    EditText evBank;
    @BindView(R.id.ev_bank_info)
    EditText evBankInfo;
    /**
     * Its text is sent as the "mobile" parameter in addBank.
     */
    @BindView(R.id.et_namee)
    EditText et_namee;

    @Override
    public int getContentResid() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("添加银行卡");
    }

    @Override
    protected void loadDatas() {

    }

    /**
     * Only two views are bound here: the title's back icon finishes the screen, and tv_commit
     * submits the form.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_commit:
                addBank();
                break;
        }
    }

    /**
     * No field is checked before sending, so empty strings reach the request as they are; whether
     * the card is added depends only on the reply.
     */
    private void addBank() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("real_name", etName.getText().toString().trim());
        params.put("bank_num", evBankCard.getText().toString().trim());
        params.put("bank_name", evBank.getText().toString().trim());
        params.put("bank_info", evBankInfo.getText().toString().trim());
        params.put("mobile", et_namee.getText().toString().trim());
        OkGo.<LazyResponse<Void>>post(UrlUtils.withdrawCard)
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        // finish runs only on success, so after a failed request the typed values
                        // stay on screen for another try.
                        finish();
                    }
                });
    }
}
