/*
 * Lists the user's saved bank cards and lets them delete one or open AddBankActivity to add one.
 * getBankData posts the stored token and gives the returned list to ManageBankAdapter. The same
 * list is kept in lists, so a tap on a row's delete icon can map the row position to a card id.
 * deBank shows the server's message and then reloads. Returning to this screen through onRestart
 * also reloads the list.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ManageBankActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Created in initView. It must exist before getBankData's callback runs, because that callback
     * calls setNewData on it.
     */
    private ManageBankAdapter adapter;
    /**
     * Holds the last list the server returned. onItemChildClick indexes it by adapter position, so
     * it has to match the rows the adapter is showing.
     */
    List<BankListbean> lists;

    private void getBankData() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<List<BankListbean>>>post("https://shop.example/index.php/Api/ShopCenterApi/getUserBankCardList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<BankListbean>>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<BankListbean>>> response) {
                        super.onSuccess(response);
                        // The field is replaced on every load, which keeps it in step with the
                        // rows passed to setNewData below.
                        lists = response.body().getData();

                        // A null or empty result still replaces the adapter's data with a fresh
                        // empty list. Without this, a card that was just deleted would stay on
                        // screen; with it, the empty view appears.
                        if (lists==null||lists.size()==0){
                            adapter.setNewData(new ArrayList<BankListbean>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        adapter.setNewData(lists);

                    }
                });
    }
     @Override
    protected void onRestart() {
        super.onRestart();
        getBankData();
    }
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                gotoActivity(AddBankActivity.class);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
         // Only the delete icon is handled here; the adapter registers it as the only child click
         // target in each row.
         if (view.getId()==R.id.iv_del){
             try {
                 deBank(lists.get(position).getId());
             } catch (Exception e) {

             }
         }
    }

    /**
     * Posts the token and card id. On success it toasts the server's info text and reloads, so
     * both the list and lists are rebuilt from the server rather than edited locally.
     */
    private void deBank(String id) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", id);
        OkGo.<LazyResponse<List<Void>>>post("https://shop.example/index.php/Api/ShopCenterApi/delUserBankCard")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<Void>>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<Void>>> response) {
                        super.onSuccess(response);
                        Toast.makeText(ManageBankActivity.this, response.body().getInfo(), Toast.LENGTH_SHORT).show();
                        getBankData();
                    }
                });
    }

    @Override
    protected void initView() {
        // Binding has to come first, because every following line uses the bound views.
        ButterKnife.bind(this);
        tvTitle.setText("管理银行卡");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("添加");
        tvTitleRight.setTextColor(Color.parseColor("#fa4544"));
        rv.setLayoutManager(new WrapContentLinearLayoutManager(ManageBankActivity.this));
        adapter = new ManageBankAdapter(lists);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void loadDatas() {
        getBankData();
    }

    @Override
    public int getContentResid() {
        return R.layout.manage_bank_activity;
    }
}
