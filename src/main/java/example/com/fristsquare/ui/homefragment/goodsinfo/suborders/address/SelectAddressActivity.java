/*
 * Lets the user pick a shipping address from the account's list and hand it back to the calling
 * screen. initView binds the views and sets up the list in selection mode. loadDatas fetches the
 * full list and wires up the keyboard search action. onRestart fetches the list again with the
 * current search text, so an address added in ShopingAddressAddActivity appears on return. Tapping
 * an address puts its id and region parts into the result intent and closes the screen. Every
 * fetch goes through getAddress, which posts the keywords and stored token and replaces the
 * adapter's data with the response.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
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
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressAddActivity;
import example.com.fristsquare.ui.meFragment.setting.shopingaddress.ShopingAddressBean;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.List;

public class SelectAddressActivity extends BaseActivity {
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_seach)
    EditText tvSeach;
    SelectAddressAdapter adapter;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        adapter = new SelectAddressAdapter();
        // Any value other than 1 hides the checkbox, edit and delete controls, so rows show only
        // the contact and address text.
        adapter.setSelect(0);
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The caller must read the extras under these exact keys: id, province, city,
                // district and town.
                Intent intent = new Intent();
                intent.putExtra("id", SelectAddressActivity.this.adapter.getData().get(position).getAddress_id());
                intent.putExtra("province", SelectAddressActivity.this.adapter.getData().get(position).getProvince());
                intent.putExtra("city", SelectAddressActivity.this.adapter.getData().get(position).getCity());
                intent.putExtra("district", SelectAddressActivity.this.adapter.getData().get(position).getDistrict());
                intent.putExtra("town", SelectAddressActivity.this.adapter.getData().get(position).getTown());
                // The caller has to check for result code 30 to receive this selection.
                setResult(30, intent);
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // Empty keywords fetch the unfiltered list on first load.
        getAddress("");

        tvSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a fetch; returning false also lets the editor
                // run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getAddress(tvSeach.getText().toString().trim());
                }
                return false;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reusing the current search text keeps any filter applied when the user comes back, for
        // example from the add-address screen.
        getAddress(tvSeach.getText().toString().trim());
    }

    private void getAddress(String keywords) {
        HttpParams params = new HttpParams();
        params.put("keywords", keywords);
        params.put("token", PreferenceUtils.getString("token"));
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        OkGo.<LazyResponse<List<ShopingAddressBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getAddressList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ShopingAddressBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopingAddressBean>>> response) {
                        super.onSuccess(response);
                        // For a null or empty list, the adapter data is still replaced, which
                        // clears old rows, and then the empty view is attached.
                        if (response.body().getData() == null || response.body().getData().size() == 0) {
                            adapter.setNewData(response.body().getData());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        adapter.setNewData(response.body().getData());
                    }
                });
    }

    /**
     * Clicks on both the back image and the add button arrive here and are told apart by view id.
     */
    @OnClick({R.id.img_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_add:
                gotoActivity(ShopingAddressAddActivity.class);
                break;
        }
    }

    @Override
    public int getContentResid() {
        // This layout must contain rv_address, btn_add, tv_seach and img_back, or binding throws.
        return R.layout.select_address_activity;
    }
}
