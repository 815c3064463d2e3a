/*
 * Shows the user's favourite shops in a paged list, lets them switch into an edit mode with
 * checkboxes, and sends the checked ones to the server for removal. initView builds the list.
 * loadDatas wires the item, checkbox and load-more listeners, then fetches page 1, and
 * getDataFromServer appends each returned page to the adapter. Three fields carry shared state: p
 * is the page sent to the server, mCurrentCounter is the item count after the last append, and
 * index is the edit mode that the right-hand label toggles. A successful delete leaves edit mode,
 * resets to page 1 and reloads the list from scratch.
 */
package example.com.fristsquare.ui.meFragment.colletctshop;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;
import example.com.fristsquare.ui.meFragment.footprint.FootBean2;
import example.com.fristsquare.ui.servicefragment.serviceshop.ServiceShopActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CollectShopActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    /**
     * Created in initView; loadDatas and every handler dereference it, so they rely on initView
     * having run first.
     */
    CollectShopAdapter adapter;
    /**
     * One-based page number sent as "p". Load-more advances it, and a failed fetch steps it back.
     */
    int p = 1;
    /**
     * Size of the adapter's data after the last non-empty response; compared with p * 10 to decide
     * whether another page may exist.
     */
    int mCurrentCounter = 0;
    //0未编辑  1编辑中
    int index = 0;

    @Override
    public int getContentResid() {
        return R.layout.collect_shop_activity;
    }

    @Override
    protected void initView() {
        // Must come first, because the lines below use the bound view fields, which are null until
        // binding.
        ButterKnife.bind(this);
        tvTitle.setText("收藏的店铺");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        adapter = new CollectShopAdapter();
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.addItemDecoration(new SpaceItemDecoration(10));
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the checkbox flips the selection. The flag lives on the bean, and convert
                // re-renders the CheckBox from it on the next redraw.
                if (view.getId() == R.id.cb_check) {
                    if (((CollectShopBean) adapter.getData().get(position)).getIscheck()) {
                        ((CollectShopBean) adapter.getData().get(position)).setIscheck(false);
                    } else {
                        ((CollectShopBean) adapter.getData().get(position)).setIscheck(true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("shop_id", ((CollectShopBean) adapter.getData().get(position)).getShop_info().getShop_id());
                // A shop_type of "1" opens ShopInfo2Activity; any other value opens
                // ServiceShopActivity. Both receive the shop_id in the bundle.
                if (((CollectShopBean) adapter.getData().get(position)).getShop_info().getShop_type().equals("1")){
                    gotoActivity(ShopInfo2Activity.class, false, bundle);
                }else {
                    gotoActivity(ServiceShopActivity.class, false, bundle);
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A full page holds 10 items. For example, with p = 1 and 10 items loaded, 10 < 10
                // is false, so p becomes 2 and page 2 is requested; with 7 items loaded, 7 < 10
                // ends loading.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    p++;
                    getDataFromServer();
                }
            }
        }, rvGoods);
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p", p);
        OkGo.<LazyResponse<List<CollectShopBean>>>post("https://app.square.example/index.php/Api/UserCenterApi/getFavoriteShopList").tag(this).params(params)
                .execute(new JsonCallback<LazyResponse<List<CollectShopBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<CollectShopBean>>> response) {
                        super.onSuccess(response);
                        // Stops the load-more footer before the list contents change.
                        adapter.loadMoreComplete();
                        // An empty first page clears the list and shows emptyView. An empty later
                        // page adds nothing and leaves mCurrentCounter unchanged, so the next
                        // load-more ends: for example, 20 items at p = 3 gives 20 < 30.
                        if (p==1&&response.body().getData().size()==0){
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                        }else {
                            adapter.addData(response.body().getData());
                            mCurrentCounter = adapter.getData().size();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<CollectShopBean>>> response) {
                        super.onError(response);
                        adapter.loadMoreFail();
                        // Steps back so the next load-more retries the page that failed rather
                        // than skipping it.
                        if (p > 1) {
                            p--;
                        }
                    }
                });
    }
    /**
     * ids is the comma-joined fav_id list built in onViewClicked. The right label is made
     * unclickable so a second delete cannot start until this one answers.
     */
    private void deleteData(String  ids) {
        tvRight.setClickable(false);
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("ids", ids);
        OkGo.<LazyResponse<List<FootBean2>>>post("https://app.square.example/index.php/Api/UserCenterApi/cancelShopFavorite")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<FootBean2>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<FootBean2>>> response) {
                        super.onSuccess(response);
                        // After a delete, paging restarts from page 1 on an emptied list so the
                        // removed shops disappear.
                        recovery();
                        tvRight.setClickable(true);
                        p = 1;
                        adapter.setNewData(null);
                        getDataFromServer();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<FootBean2>>> response) {
                        super.onError(response);
                        // Edit mode is left even on failure; the beans keep their check flags,
                        // only hidden.
                        recovery();
                        tvRight.setClickable(true);

                    }
                });
    }
    /**
     * Leaves edit mode by hiding the checkboxes, restoring the right label's text and colour, and
     * showing the back arrow again. The beans' check flags are not cleared, so earlier choices
     * reappear checked on the next edit.
     */
    public void recovery() {
        index = 0;
        adapter.setIndex(false);
        adapter.notifyDataSetChanged();
        tvRight.setText("编辑");
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvLeft.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_left, R.id.tv_right,R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_left:
                recovery();
                break;
            case R.id.tv_right:
                // The first tap enters edit mode. A tap while index is 1 collects the checked rows
                // and deletes them.
                if (index == 0) {
                    index = 1;
                    adapter.setIndex(true);
                    adapter.notifyDataSetChanged();
                    tvRight.setText("删除");
                    tvRight.setTextColor(Color.parseColor("#fa4544"));
                    tvLeft.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                    tvLeft.setText("完成");
                } else {
                    // Joins the fav_id of each checked row with commas only between entries; for
                    // example, rows 3 and 7 checked give "3,7".
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getIscheck()) {
                            if (sb.length() != 0) {
                                sb.append(",");
                            }
                            sb.append(adapter.getData().get(i).getFav_id());
                        }
                    }
                    String ids = sb.toString();
                    // If nothing is checked, a toast appears and no request is sent.
                    if (!TextUtils.isEmpty(ids)) {
                        deleteData(ids);
                    } else {
                        ToastUtil.showToast("请选择店铺");
                    }
                }
                break;

        }
    }
}
