/*
 * Shows a shop's goods categories in a vertical list and opens the second-level goods screen for
 * the tapped category. initView reads shop_id from the launching intent, binds the views, wires
 * the adapter and its click handler, and then starts the request. The response fills the adapter,
 * and taps read back from that same data list. loadDatas does nothing, so the category list is
 * fetched only once, from initView.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopclass;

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
import example.com.fristsquare.ui.homefragment.shopinfo.shopclass.shopclass2.ShopClass2Activity;
import example.com.fristsquare.utils.PreferenceUtils;

import java.util.List;

public class ShopClassActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    /**
     * Holds the launching intent's extras; when there are none, shop_id stays null.
     */
    Bundle bundle;
    ShopClassAdapter2 adapter;
    String shop_id;

    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        if (bundle!=null){
            shop_id = bundle.getString("shop_id");
        }
        // Must run before tvTitle and rvClass are touched, since the bound fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        tvTitle.setText("商品分类");
        adapter = new ShopClassAdapter2();
        rvClass.setLayoutManager(new LinearLayoutManager(this));
        rvClass.setAdapter(adapter);
        // Reads through the adapter field rather than the callback argument; both point at the
        // same ShopClassAdapter2 set on rvClass.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("shop_id",shop_id);
                // Passes the tapped row's id and cate_name together with this screen's shop_id,
                // which ShopClass2Activity requires in its extras.
                bundle.putString("cat_id",((ShopClassBean)ShopClassActivity.this.adapter.getData().get(position)).getId());
                bundle.putString("cat_name",((ShopClassBean)ShopClassActivity.this.adapter.getData().get(position)).getCate_name());
                gotoActivity(ShopClass2Activity.class,false,bundle);
            }
        });
        // The only place the list is requested, because loadDatas is empty.
        getDataFromService();
    }

    private void getDataFromService() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("shop_id", shop_id);
        // Tagging the request with this activity groups it under that tag, so OkGo can cancel it
        // by the tag.
        OkGo.<LazyResponse<List<ShopClassBean>>>post("https://app.mall.example/index.php/Api/ShopApi/getGoodsCat")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<List<ShopClassBean>>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopClassBean>>> response) {
                        super.onSuccess(response);
                        List<ShopClassBean> data = response.body().getData();
                        // A null or empty result shows the inherited emptyView and returns,
                        // leaving any rows already in the adapter unchanged.
                        if (data==null||data.size()==0){
                            adapter.setEmptyView(ShopClassActivity.this.emptyView);
                            return;
                        }
                        // setNewData replaces the whole list, so a repeated response never appends
                        // duplicates.
                        adapter.setNewData(response.body().getData());
                    }
                });
    }

    @Override
    public int getContentResid() {
        return R.layout.shop_class_activity;
    }

    @Override
    protected void loadDatas() {

    }

    /**
     * The back arrow in the title bar closes this screen.
     */
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
