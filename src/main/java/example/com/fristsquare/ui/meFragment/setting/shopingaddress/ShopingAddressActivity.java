/*
 * Lists the user's shipping addresses from the server and lets the user search them, make one the
 * default, edit, delete or add one. initView creates the adapter and sends its row button clicks
 * to the matching action. loadDatas loads the full list and hooks up the keyboard search key.
 * After the set-default or delete request succeeds, the activity reloads the full list. onRestart
 * does the same when the user comes back from the add or edit screen, so the adapter always holds
 * the latest fetched list.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopingAddressActivity extends BaseActivity {

    @BindView(R.id.tv_seach)
    EditText tvSeach;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;

    ShopingAddressAdapter adapter;




    @Override
    public int getContentResid() {
        // Pan mode moves the window up instead of resizing the address list when the keyboard
        // opens for the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.shoping_address_activity;
    }

    @Override
    protected void initView() {
        // Binding must come before the adapter is attached below, because it fills tvSeach and
        // rvAddress.
        ButterKnife.bind(this);

        adapter = new ShopingAddressAdapter();
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_cb://设置默认
                        // An address whose is_default is already 1 sends no request, so tapping
                        // the current default does nothing.
                        if (ShopingAddressActivity.this.adapter.getData().get(position).getIs_default() == 1) {
                            return;
                        }

                        setDefaultAddress(ShopingAddressActivity.this.adapter.getData().get(position).getAddress_id());

                        break;
                    case R.id.tv_deit://编辑
                        Bundle mBundle = new Bundle();
                        // The bean is passed under the key "data" to the edit screen, and this
                        // cast fails at run time unless ShopingAddressBean implements
                        // Serializable.
                        mBundle.putSerializable("data", (Serializable) ShopingAddressActivity.this.adapter.getData().get(position));
                        gotoActivity(ShopingAddressAddActivity.class, false, mBundle);
                        break;
                    case R.id.tv_delete://删除

                        new AlertDialog.Builder(ShopingAddressActivity.this)
                                .setTitle("提醒")
                                .setMessage("确定删除地址吗?")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {

                                        // The row is read when the user confirms, not when the
                                        // dialog opens, using the position captured when the row
                                        // was tapped.
                                        setDelAddress(ShopingAddressActivity.this.adapter.getData().get(position).getAddress_id());
                                    }
                                })
                                .create()
                                .show();

                        break;
                }
            }
        });
    }

    @Override
    protected void loadDatas() {

        // Empty keywords ask the server for the whole list with no filter.
        getAddress("");

        tvSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, using the trimmed text; an empty
                // box reloads everything.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getAddress(tvSeach.getText().toString().trim());
                }
                // Returning false lets the editor go on with its default handling of the action.
                return false;
            }

        });

    }

    private void getAddress(String keywords) {
        HttpParams mParams = new HttpParams();
        // The session token is read from preferences again on every request.
        mParams.put("token", PreferenceUtils.getString("token"));
        mParams.put("keywords", keywords);

        OkGo.<LazyResponse<List<ShopingAddressBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getAddressList")
                .tag(this)//
                .params(mParams)//
                .execute(new JsonCallback<LazyResponse<List<ShopingAddressBean>>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopingAddressBean>>> response) {
                        super.onSuccess(response);

                        // A null or empty list clears the old rows before showing emptyView, so
                        // results from an earlier search do not stay on screen.
                        if (response.body().getData() == null || response.body().getData().size() == 0) {
                            adapter.setNewData(new ArrayList());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        adapter.setNewData(response.body().getData());

                    }
                });
    }

    //设置默认收货地址
    private void setDefaultAddress(String addressId) {
        HttpParams mParams = new HttpParams();
        mParams.put("token", PreferenceUtils.getString("token"));
        mParams.put("address_id", addressId);

        OkGo.<LazyResponse<List<ShopingAddressBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/makeAddressDefault")
                .tag(this)//
                .params(mParams)//
                .execute(new JsonCallback<LazyResponse<List<ShopingAddressBean>>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopingAddressBean>>> response) {
                        super.onSuccess(response);

                        // The whole list is fetched again so the default checkbox moves to the new
                        // row; the response body itself is not used.
                        getAddress("");

                    }
                });
    }

    //删除地址
    private void setDelAddress(String addressId) {
        HttpParams mParams = new HttpParams();
        mParams.put("token", PreferenceUtils.getString("token"));
        mParams.put("address_id", addressId);

        OkGo.<LazyResponse<List<ShopingAddressBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/delAddress")
                .tag(this)//
                .params(mParams)//
                .execute(new JsonCallback<LazyResponse<List<ShopingAddressBean>>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopingAddressBean>>> response) {
                        super.onSuccess(response);

                        // Reloading with empty keywords drops the deleted row and also clears any
                        // search filter.
                        getAddress("");

                    }
                });
    }


    @OnClick({R.id.img_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                  finish();
                break;
            case R.id.tv_sure://添加新的地址
                // Nothing is handed back from the add screen; onRestart reloads the list when the
                // user returns.
                gotoActivity(ShopingAddressAddActivity.class);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from the add or edit screen reloads the unfiltered list, so text left in the
        // search box no longer matches what is shown.
        getAddress("");
    }
}
