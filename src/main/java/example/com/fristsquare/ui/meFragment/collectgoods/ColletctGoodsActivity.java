/*
 * Shows the user's favourite goods in a two-column grid and loads them page by page. loadDatas
 * fetches page p. Load-more raises p and fetches again, and a failed fetch rolls p back. The right
 * title button moves between normal mode and edit mode, with index 0 or 1. In edit mode the
 * checked favourite ids are joined and sent for deletion. After a successful delete the list
 * resets to page 1 and reloads.
 */
package example.com.fristsquare.ui.meFragment.collectgoods;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.meFragment.footprint.FootBean2;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ColletctGoodsActivity extends BaseActivity {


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
    CollectGoodsAdapter adapter;
    /**
     * p is the page last requested, starting at 1. mCurrentCounter is the number of items in the
     * adapter after the last successful load. index is 0 in normal mode and 1 in edit mode.
     */
    int p = 1;
    int mCurrentCounter = 0;
    int index = 0;

    @Override
    protected void initView() {

        ButterKnife.bind(this);
        tvTitle.setText("收藏的商品");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        adapter = new CollectGoodsAdapter();
        rvGoods.setLayoutManager(new GridLayoutManager(this, 2));
        rvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_check) {
                    // Flips the bean's check flag. The redraw below runs for any child click, not
                    // only for ll_check.
                    ColletctGoodsActivity.this.adapter.getData().get(position).setIscheck(ColletctGoodsActivity.this.adapter.getData().get(position).getIscheck() ? false : true);
                }

                ColletctGoodsActivity.this.adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {


                // A full page is taken to be 10 items, so a total below p*10 means the last page
                // came back short. Example: p=2 with 17 items gives 17<20, which ends loading; 20
                // items would fetch page 3.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                    return;
                }
                p++;
                getDataFromServer();
            }
        }, rvGoods);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item_id of "1" opens the goods detail screen, and any other value opens the
                // mechanical detail screen. Both receive the same goods_id.
                if (ColletctGoodsActivity.this.adapter.getData().get(position).getItem_id().equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", ColletctGoodsActivity.this.adapter.getData().get(position).getGoods_id());
                    gotoActivity(GoodsInfoActivity.class, false, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", ColletctGoodsActivity.this.adapter.getData().get(position).getGoods_id());
                    gotoActivity(MechanicalDetailsActivity.class, false, bundle);
                }
            }
        });
    }

    @Override
    protected void loadDatas() {

        getDataFromServer();

    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p", p);
        OkGo.<LazyResponse<List<CollectGoodsBean>>>post("https://app.plaza-shop.example/index.php/Api/UserCenterApi/getFavoriteGoodsList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<CollectGoodsBean>>>(this, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<List<CollectGoodsBean>>> response) {
                        super.onSuccess(response);
                        // Clears the load-more footer's loading state before either branch
                        // returns.
                        adapter.loadMoreComplete();
                        // An empty first page clears the list and shows the base activity's empty
                        // view. An empty later page adds nothing, so mCurrentCounter stays short
                        // and the next load-more ends.
                        if (p == 1 && response.body().getData().size() == 0) {
                            adapter.setNewData(new ArrayList<CollectGoodsBean>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        adapter.addData(response.body().getData());
                        // Taken from the adapter's total rather than this page's size, so the
                        // check in the load-more listener compares cumulative counts.
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LazyResponse<List<CollectGoodsBean>>> response) {
                        super.onError(response);
                        // Steps back to the failed page so a retry asks for it again. Page 1 is
                        // never decremented.
                        if (p > 1) {
                            p--;
                        }
                        adapter.loadMoreFail();
                    }
                });
    }


    private void deldetGoods(String favorite_id) {
        // Blocks a second delete while this one is in flight. Both outcomes leave edit mode and
        // re-enable the button.
        tvRight.setClickable(false);
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("ids", favorite_id);
        OkGo.<LazyResponse<List<FootBean2>>>post("https://app.plaza-shop.example/index.php/Api/UserCenterApi/cancelGoodsFavorite")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<FootBean2>>>() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<List<FootBean2>>> response) {
                        super.onSuccess(response);
                        recovery();
                        tvRight.setClickable(true);
                        // Resets to page 1 and passes null to setNewData, which the adapter treats
                        // as an empty list, so the refetch rebuilds the list from the start.
                        p = 1;
                        adapter.setNewData(null);
                        getDataFromServer();
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<LazyResponse<List<FootBean2>>> response) {
                        super.onError(response);
                        recovery();
                        tvRight.setClickable(true);
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // The first tap enters edit mode. A tap while already editing deletes the checked
                // items.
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

                    // Joins the favourite ids of checked items with commas. Example: items with
                    // ids 5 and 9 checked give "5,9".
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).getIscheck()) {
                            if (buffer.length() != 0) {
                                buffer.append(",");
                            }
                            buffer.append(adapter.getData().get(i).getFavorite_id());

                        }
                    }

                    String favorite_id = buffer.toString();


                    // With nothing checked, a toast is shown and the screen stays in edit mode.
                    if (!TextUtils.isEmpty(favorite_id)) {
                        deldetGoods(favorite_id);
                    } else {
                        ToastUtil.showToast("请选择商品");
                    }
                }
                break;
            case R.id.tv_left:
                // Leaves edit mode without deleting. Beans keep their check flags, so the same
                // ticks reappear on the next edit.
                recovery();
                break;
        }
    }

    /**
     * Puts the title bar and adapter back into normal mode. It is used by the "完成" button and by
     * both outcomes of a delete.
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

    @Override
    public int getContentResid() {
        return R.layout.collect_goods_activity;
    }

}
