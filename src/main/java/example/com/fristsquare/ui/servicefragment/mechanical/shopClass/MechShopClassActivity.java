/*
 * Lists a shop's goods categories and opens the goods grid for a tapped one. initView reads
 * shop_id, binds views, sets up ShopClassAdapter and its click listener, and then fetches the
 * categories itself, leaving loadDatas empty. A tap forwards shop_id, cat_id and cat_name, which
 * are the extras MechShopClass2Activity reads.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.shopClass;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.ShopClassAdapter;
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.ShopClassBean;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.List;

public class MechShopClassActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    /**
     * This is ShopClassAdapter from the homefragment package, not MechShopClassAdapter from this
     * package.
     */
    ShopClassAdapter adapter;


    Bundle bundle;
    String shop_id;

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Without extras, shop_id stays null.
        if (bundle != null) {
            shop_id = bundle.getString("shop_id");
        }
        // Binding must come before tvTitle is set.
        ButterKnife.bind(this);
        tvTitle.setText("商品分类");
        adapter = new ShopClassAdapter();
        rvClass.setLayoutManager(new LinearLayoutManager(this));
        rvClass.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", shop_id);
                // The outer adapter field is named explicitly because the listener parameter
                // shadows it.
                bundle.putString("cat_id", ((ShopClassBean) MechShopClassActivity.this.adapter.getData().get(i)).getCat_id());
                bundle.putString("cat_name", ((ShopClassBean) MechShopClassActivity.this.adapter.getData().get(i)).getCat_name());

                gotoActivity(MechShopClass2Activity.class, false, bundle);
            }
        });
        // The fetch runs here rather than in loadDatas.
        getDataFromService();
    }

    private void getDataFromService() {

        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        OkGo.<LazyResponse<List<ShopClassBean>>>post("https://app.example/index.php/Api/MachineGoodsApi/getMachineCat")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ShopClassBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopClassBean>>> response) {
                        super.onSuccess(response);
                        // Each success replaces the whole category list; there is no paging.
                        adapter.setNewData(response.body().getData());
                    }
                });

    }

    @Override
    public int getContentResid() {
        return R.layout.shop_class_activity;
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
