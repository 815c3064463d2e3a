/*
 * Shows the user's browsing history in a two-column grid, fetched page by page from a server
 * endpoint using the stored token. parseData flattens each returned day into one date header row
 * (type 1) followed by its goods rows (type 2) in the shared lists, which FootPrintAdapter
 * renders, and mCurrentCounter counts the goods rows to decide whether another page may exist. The
 * right title button toggles an edit mode (index 1) that shows checkboxes. Pressing it again sends
 * the checked goods ids as one comma-joined string to a delete endpoint, then reloads from page 1.
 * loadDatas registers listeners on the adapter built in initView, so initView has to run first.
 */
package example.com.fristsquare.ui.meFragment.footprint;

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
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹
 */
public class FootPrintActivity extends BaseActivity{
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
     * Backing list for the adapter: date header rows and goods rows interleaved in display order,
     * refilled by parseData and handed back with setNewData.
     */
    List<FootPrintBean> lists = new ArrayList<>();
    FootPrintAdapter adapter;
    /**
     * Number of goods rows (type 2) loaded across all pages so far; header rows are not counted.
     */
    int mCurrentCounter = 0;
    /**
     * Starts at 1, is incremented before a load-more request and is decremented again if that
     * request fails.
     */
    int p = 1; // 页码
    /**
     * 0 while browsing and 1 while edit mode is on; it decides what a tap on the right title
     * button does.
     */
    int index = 0;


    @Override
    public int getContentResid() {
        return R.layout.foot_print_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("我的足迹");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);

        adapter = new FootPrintAdapter(lists,this);
        // Two spans per row; FootPrintAdapter widens date header rows to both spans.
        GridLayoutManager layout = new GridLayoutManager(FootPrintActivity.this,2);
        rvGoods.setLayoutManager(layout);
        rvGoods.addItemDecoration(new GridSpacingItemDecoration(2,getResources().getDimensionPixelSize(R.dimen.padding_middle),true));
        rvGoods.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        // A tap on ll_check, registered per goods row in the adapter, flips that row's checked
        // flag; the grid is then rebound so the checkbox shows the new state.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ll_check:
                        if (lists.get(position).getIscheck()){
                            lists.get(position).setIscheck(false);
                        }else {
                            lists.get(position).setIscheck(true);
                        }
                        break;
                }
                adapter.notifyDataSetChanged();

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The parameter is a raw BaseQuickAdapter, so the item is read through the field
                // adapter to get a typed FootPrintBean.
                bundle.putString("goods_id",((FootPrintBean)FootPrintActivity.this.adapter.getData().get(position)).getGoods_id());
                gotoActivity(GoodsInfoActivity.class,false,bundle);
            }
        });


        // Assumes a full page holds 10 goods. With p=1 and 10 goods loaded, 10 < 10 is false, so p
        // becomes 2 and page 2 is requested; with 7 goods, 7 < 10 ends loading.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter < p*10) {
                    adapter.loadMoreEnd();
                }else {
                    p++;
                    getDataFromServer();
                }
            }
        }, rvGoods);


        // The first load runs with p=1, which makes parseData replace the list instead of
        // appending to it.
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p",p);
        OkGo.<LazyResponse<List<FootBean2>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getBrowseList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<FootBean2>>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<FootBean2>>> response) {
                        super.onSuccess(response);
                        // Stops the load-more spinner before the data is merged; parseData may
                        // still call loadMoreEnd on an empty later page.
                        adapter.loadMoreComplete();
                        List<FootBean2> footBean = response.body().getData();
                        parseData(footBean);
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<FootBean2>>> response) {
                        super.onError(response);
                        // Rows already shown stay in place, and a failed later page rolls p back.
                        if (p > 1){
                            p--;
                        }
                        adapter.setEmptyView(emptyView);
                        adapter.loadMoreComplete();
                    }
                });

    }

    private void parseData(List<FootBean2> footBean) {
        // For null data on page 1 lists is emptied; on later pages loading ends and rows stay.
        if (footBean==null){
            if (p == 1){
                lists.clear();
                adapter.setNewData(lists);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        // Page 1 replaces the list; later pages append, so rows from earlier pages keep their
        // positions.
        if (p == 1){
            lists.clear();
        }
        // Each day becomes one header row holding only the date, followed by one type 2 row per
        // goods_list entry. Two days with 3 and 2 goods add 7 rows, 5 of them goods.
        for (int i = 0; i < footBean.size(); i++) {
            FootPrintBean footPrintBean = new FootPrintBean();
            footPrintBean.setItemType(1);
            footPrintBean.setDate(footBean.get(i).getDate());
            lists.add(footPrintBean);
            List<FootBean2.GoodsListBean> goods_list = footBean.get(i).getGoods_list();
            for (int j = 0; j<goods_list.size(); j++){
                FootPrintBean footPrintBean1 = new FootPrintBean();
                footPrintBean1.setGoods_id(goods_list.get(j).getGoods_id());
                footPrintBean1.setGoods_img(goods_list.get(j).getGoods_img());
                footPrintBean1.setItemType(2);
                footPrintBean1.setGoods_name(goods_list.get(j).getGoods_name());
                footPrintBean1.setShop_price(goods_list.get(j).getShop_price());
                lists.add(footPrintBean1);
            }
        }

        adapter.setNewData(lists);
        // Recounts goods rows over the whole adapter data, not just this page, so the count
        // matches the p*10 test in the load-more listener.
        int count = 0;
        for (int i = 0; i<adapter.getData().size(); i++){
            if (adapter.getData().get(i).getItemType()==2){
                count++;
            }
        }
        mCurrentCounter = count;
    }





    /**
     * Called only with a non-empty, comma-joined id string from onViewClicked. It resets index at
     * once and stops the right button from taking taps until the request returns.
     */
    private void deleteData(String goodsid) {
        index = 0;
        tvRight.setClickable(false);

        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id",goodsid);
        OkGo.<LazyResponse<List<FootBean2>>>post("https://app.shop.example/index.php/Api/UserCenterApi/delUserBrowse")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<FootBean2>>>(this, true) {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<FootBean2>>> response) {
                        super.onSuccess(response);
                        recovery();
                        tvRight.setClickable(true);
                        // After a successful delete the list is reloaded from page 1, so the
                        // removed goods disappear and mCurrentCounter is recounted.
                        p=1;
                        getDataFromServer();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<FootBean2>>> response) {
                        super.onError(response);
                        // On failure edit mode is still left, and the rows keep their checked
                        // flags.
                        recovery();
                        tvRight.setClickable(true);
                    }
                });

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
                // The first tap enters edit mode. Checkboxes appear, the button becomes a red
                // delete button, and the back arrow is swapped for a done text that calls
                // recovery.
                if (index==0){
                    index=1;
                    adapter.setIndex(true);
                    adapter.notifyDataSetChanged();
                    tvRight.setText("删除");
                    tvRight.setTextColor(Color.parseColor("#fa4544"));
                    tvLeft.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                    tvLeft.setText("完成");
                } else {
                    // The second tap collects the ids of checked goods rows in list order and
                    // skips header rows; checked ids 12 and 30 give "12,30".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i<lists.size(); i++){
                        if (lists.get(i).getItemType()==2){
                            if (lists.get(i).getIscheck()){
                                if (stringBuffer.length()!=0){
                                    stringBuffer.append(",");
                                }
                                stringBuffer.append(lists.get(i).getGoods_id());
                            }
                        }
                    }
                    String goodss = stringBuffer.toString();
                    // If nothing is checked, no request is sent and a toast asks the user to pick
                    // goods.
                    if (!TextUtils.isEmpty(goodss)){
                        deleteData(goodss);
                    }else {
                        ToastUtil.showToast("请选择商品");
                    }
                }

                break;
        }
    }

    /**
     * Leaves edit mode by resetting index, hiding the checkboxes and restoring the title bar. The
     * rows keep their checked flags, so they show again if edit mode is re-entered.
     */
    public void recovery(){
        index=0;
        adapter.setIndex(false);
        adapter.notifyDataSetChanged();
        tvRight.setText("编辑");
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvLeft.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
    }

}
