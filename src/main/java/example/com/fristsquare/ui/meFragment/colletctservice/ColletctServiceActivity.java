/*
 * Lists the user's collected services page by page and lets them select and remove entries in an
 * edit mode. loadDatas wires row taps, child taps and load-more onto the adapter built in
 * initView, then fetches page 1. getDataFromServer posts the token and page number p, replacing
 * the list for page 1 and appending later pages. The fields p, mCurrentCounter and index, plus the
 * check flag stored on each bean, are the state these steps share. Deleting sends the checked
 * favorite ids; on success it leaves edit mode and reloads from page 1.
 */
package example.com.fristsquare.ui.meFragment.colletctservice;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的服务
 */
public class ColletctServiceActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft; @BindView(R.id.tv_title)
    TextView tvTitle; @BindView(R.id.rv_goods)
    RecyclerView rvGoods; @BindView(R.id.tv_right)
    TextView tvRight; @BindView(R.id.iv_right)
    ImageView ivRight;@BindView(R.id.tv_left)
    TextView tvLeft;
    CollectServiceAdapter adapter;
    List<CollectServiceBean> lists = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; it is raised before each load-more request
     * and lowered again if that request fails.
     */
    int p = 1;
    /**
     * Number of rows held after the last successful load; it is compared with p * 10 to decide
     * whether another page may exist.
     */
    int mCurrentCounter = 0;
    /**
     * 0 while browsing, 1 while in edit mode with the check column shown.
     */
    int index =0;

    @Override
    public int getContentResid() {
        return R.layout.colletct_service_activity;
    }

    /**
     * Binds the views, sets the title and the right-hand edit label, and attaches a fresh adapter
     * that loadDatas then configures.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("收藏的服务");
        tvRight.setText("编辑");
        tvRight.setVisibility(View.VISIBLE);
        adapter = new CollectServiceAdapter();
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.addItemDecoration(new SpaceItemDecoration(10));
        rvGoods.setAdapter(adapter);

    }

    @Override
    protected void loadDatas() {
        // Rows whose type_id is "3" open MechanicalDetailsActivity with the item id as goods_id;
        // every other row opens DetailsActivity with index 2 and the item id as id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).getType_id().equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", ((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).getItem_id());
                    gotoActivity(MechanicalDetailsActivity.class, false, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 2);
                    bundle.putString("id", ((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).getItem_id());
                    gotoActivity(DetailsActivity.class, false, bundle);
                }
            }
        });

        // Child taps come only from the views the adapter registered: the phone icon dials the
        // item's mobile number and the check column flips the item's check flag.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_phoen:
                        AppUitus.diallPhone(ColletctServiceActivity.this, ((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).getMobile());
                        break;
                    case R.id.ll_check:

                        if (((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).getIscheck()) {
                            ((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).setIscheck(false);
                        } else {
                            ((CollectServiceBean) (ColletctServiceActivity.this.adapter.getData().get(position))).setIscheck(true);
                        }

                        break;
                }
                // Redraws every row so convert reapplies the flipped check state to its checkbox;
                // this also runs after a phone tap.
                ColletctServiceActivity.this.adapter.notifyDataSetChanged();
            }
        });

        // Assumes pages of 10 rows: with p = 1 and 7 rows loaded, 7 < 10 so loading ends; with 10
        // rows loaded, p becomes 2 and the next page is requested.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();

                } else {
                    p++;
                    getDataFromServer();

                }
            }
        }, rvGoods);
        // Initial request, for page 1.
        getDataFromServer();
    }




    /**
     * Fetches page p for the stored token and merges the result into the adapter; both callbacks
     * settle the load-more state.
     */
    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p", p);
        OkGo.<LazyResponse<List<CollectServiceBean>>>post("https://api.service-host.example/index.php/Api/ServiceApi/collectedServiceList")
            .tag(this)
            .params(params)
            .execute(new JsonCallback<LazyResponse<List<CollectServiceBean>>>(this, true) {
                @Override
                public void onSuccess(Response<LazyResponse<List<CollectServiceBean>>> response) {
                    super.onSuccess(response);
                    adapter.loadMoreComplete();
                    // An empty first page clears the list and shows the empty view instead of
                    // leaving old rows on screen.
                    if (p == 1 && response.body().getData().size() == 0) {
                        adapter.setNewData(new ArrayList<CollectServiceBean>());
                        adapter.setEmptyView(emptyView);
                    } else {
                        // the first page replaces the list instead of appending to it
                        if (p == 1) {
                            adapter.setNewData(response.body().getData());
                        } else {
                            adapter.addData(response.body().getData());
                        }
                        // Updated only when a response arrives; an empty later page adds nothing,
                        // so with 20 rows at p = 3 the next check finds 20 < 30 and ends loading.
                        mCurrentCounter = adapter.getData().size();
                    }
                }

                @Override
                public void onError(Response<LazyResponse<List<CollectServiceBean>>> response) {
                    super.onError(response);
                    // Steps the page back so a retried load-more asks for the same page again;
                    // page 1 is never lowered.
                    if (p > 1) {
                        p--;
                    }
                    adapter.loadMoreFail();
                }
            });
    }

    //删除服务
    private void deleteData(String favorite_id) {
        // Blocks further taps on the right-hand button until recovery re-enables it, so a second
        // delete cannot start while this request runs.
        tvRight.setClickable(false);
        HttpParams params=new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        // ids is the comma-separated list of favorite ids built in onViewClicked.
        params.put("ids", favorite_id);
        OkGo.<LazyResponse<Void>>post("https://api.service-host.example/index.php/Api/ServiceApi/cancelCollectedServices")
            .tag(this)
            .params(params)
            .execute(new JsonCallback<LazyResponse<Void>>() {
                @Override
                public void onSuccess(Response<LazyResponse<Void>> response) {
                    super.onSuccess(response);
                    // Leaves edit mode, then reloads from page 1 so the list is replaced with the
                    // server's current entries.
                    recovery();
                    p=1;
                    getDataFromServer();
                }

                @Override
                public void onError(Response<LazyResponse<Void>> response) {
                    super.onError(response);
                    // Only leaves edit mode; the list is not reloaded, so the beans keep their
                    // check flags.
                    recovery();

                }
            });
    }
/**
 * Returns to browse mode: clears index, re-enables and relabels the right-hand button, hides the
 * check column, and swaps the done label back for the back arrow. It runs from the done label and
 * after either delete outcome.
 */
public void recovery(){
    index = 0;
    tvRight.setClickable(true);
    adapter.setIndex(false);
    adapter.notifyDataSetChanged();
    tvRight.setText("编辑");
    tvRight.setTextColor(Color.parseColor("#333333"));
    tvLeft.setVisibility(View.GONE);
    ivLeft.setVisibility(View.VISIBLE);
}

    /**
     * Handles the back arrow, the done label and the right-hand button, whose action depends on
     * index.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_left:
                recovery();
                break;
            case R.id.tv_right:

                // First tap enters edit mode: it shows the check column, turns the button into a
                // red delete label and replaces the back arrow with a done label.
                if (index == 0) {
                    index=1;
                    adapter.setIndex(true);
                    adapter.notifyDataSetChanged();
                    tvRight.setText("删除");
                    tvRight.setTextColor(Color.parseColor("#fa4544"));
                    tvLeft.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                    tvLeft.setText("完成");
                } else {
                    // Later taps ask for confirmation before deleting the checked rows.
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("删除服务！")
                                                 .setNegativeButton("取消", null)
                                                 .setPositiveButton("确定", new DialogInterface
                                                         .OnClickListener() {
                                                     @Override
                                                     public void onClick(DialogInterface dialog, int which) {


                                                         // Joins the favorite ids of checked rows in list
                                                         // order, adding a comma only between entries, so
                                                         // checked rows with ids a and c give "a,c".
                                                         StringBuffer stringBuffer = new StringBuffer();
                                                         for (int i = 0; i < adapter.getData().size();
                                                              i++) {
                                                             if (adapter.getData().get(i)
                                                                        .getIscheck()) {
                                                                 if (stringBuffer.length() != 0) {
                                                                     stringBuffer.append(",");
                                                                 }
                                                                 stringBuffer.append(adapter.getData().get(i).getFavorite_id());
                                                             }
                                                         }

                                                         String id = stringBuffer.toString();
                                                         // If no row is checked the string is empty, so a
                                                         // toast asks for a selection and no request is sent.
                                                         if (!TextUtils.isEmpty(id)) {
                                                             deleteData(id);
                                                         } else {
                                                             ToastUtil.showToast("请选择服务");
                                                         }
                                                     }


                                                 })
                                                 .create().show();

                }
                break;
        }
    }

}
