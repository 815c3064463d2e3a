/*
 * Shows a paged, pull-to-refresh list of the offers on one demand and lets the user open an offer,
 * accept it, call the offerer or open the offerer's comment page. The demand id and an int type
 * arrive in the intent extras. The type (9, 14 or 13) selects the "type" request value, the detail
 * screen, the comment page's type_id and the MessageEvent label. getDataFromServer loads page p,
 * replacing the list on page 1 and appending on later pages; the load-more and refresh listeners
 * move p. Accepting an offer posts it to the server, broadcasts an event and closes the screen.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import example.com.fristsquare.bean.QuotationBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.ladndemand.LandOfferActivity;
import example.com.fristsquare.ui.meFragment.seaDemand.SeaOfferActivity;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotationListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_quotation)
    RecyclerView rvQuotation;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    QuotationAdapter adapter;
    /**
     * Number of items the adapter held after the last non-empty load; load-more compares it with p
     * * 10 to decide whether another page may exist.
     */
    int mCurrentCounter = 0;
    /**
     * Current page, starting at 1. Refresh resets it to 1, load-more raises it before requesting,
     * and a failed later page lowers it again.
     */
    int p = 1;

    /**
     * The intent extras. Item clicks add "car_id" to this same bundle and pass it on, so the
     * detail screens also receive "id" and "type".
     */
    private Bundle bundle;

    /**
     * Demand id from the "id" extra, sent with every list request.
     */
    String id;

    int type;//需求类型，决定跳转页面和请求参数（9、14、13）

    @Override
    public int getContentResid() {
        return R.layout.quotation_list_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvTitle.setText("报价列表");

        bundle=getIntent().getExtras();
        id=bundle.getString("id");
        type=bundle.getInt("type");
        adapter = new QuotationAdapter();
        rvQuotation.setLayoutManager(new LinearLayoutManager(this));
        rvQuotation.setAdapter(adapter);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);


        // Writes the tapped offer's id as "car_id" into the shared extras and opens the detail
        // screen for the current type. For any type other than 9, 14 or 13 nothing opens. A later
        // click overwrites the same key.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bundle.putString("car_id",((QuotationBean)QuotationListActivity.this.adapter.getData().get(position)).getId());

                if(type==9){
                    gotoActivity(QuotationDetailsActivity.class, false, bundle);
                }else if(type==14){
                    gotoActivity(LandOfferActivity.class, false, bundle);
                }else if(type==13){
                    gotoActivity(SeaOfferActivity.class, false, bundle);
                }

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                String phone;
                switch (view.getId()) {
                    // tv_one confirms and accepts the offer, tv_two dials the offer's mobile, and
                    // img_head opens the offerer's comment page.
                    case R.id.tv_one:
                        new AlertDialog.Builder(QuotationListActivity.this)
                                .setTitle("提醒")
                                .setMessage("确定接受报价吗?")
                                .setNegativeButton("取消",null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        acceptOffer(((QuotationBean)QuotationListActivity.this.adapter.getData().get(position)).getId());
                                    }
                                })
                                .create()
                                .show();

                        break;
                    case R.id.tv_two:
                        phone=((QuotationBean)QuotationListActivity.this.adapter.getData().get(position)).getMobile();
                        AppUitus.diallPhone(QuotationListActivity.this, phone);
                        break;

                    case R.id.img_head:
                        // This local Bundle hides the field, so the comment page gets only type,
                        // type_id and shop_id. type_id maps 9 to "2", 14 to "3" and 13 to "4";
                        // other types send no type_id.
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "service");
                        if(type==9){
                            bundle.putString("type_id", "2");
                        }else if(type==14){
                            bundle.putString("type_id", "3");
                        }else if(type==13){
                            bundle.putString("type_id", "4");
                        }
                        bundle.putString("shop_id", ((QuotationBean)QuotationListActivity.this.adapter.getData().get(position)).getDrive_id());
                        gotoActivity(ShopCommentActivity.class, false, bundle);
                        break;
                }
            }
        });


        // A page counts as full at 10 items. If page 1 brought 7 items, 7 < 10 ends loading; if it
        // brought 10, p becomes 2 and the next page is fetched, and 20 items after page 2 gives 20
        // < 20 false, so page 3 is requested.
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
        }, rvQuotation);


        // Pull-to-refresh starts again from page 1, and the success handler then replaces the list
        // instead of appending to it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                p = 1;
                getDataFromServer();
            }
        });
    }

    @Override
    protected void loadDatas() {
        // The spinner is shown before the first fetch; the success and error handlers both hide
        // it.
        swipeRefreshLayout.setRefreshing(true);
        getDataFromServer();
    }


    /**
     * 接受报价
     *
     * @param offerId 报价的 id
     */
    public void acceptOffer(String offerId) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id", offerId);
        OkGo.<LazyResponse<Void>>post("https://app.demandhub.example/index.php/Api/DemandCarApi/acceptDemandCarOffer")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        if (type == 9) {
                            EventBus.getDefault().post(new MessageEvent("呼车需求"));
                        } else if (type == 14) {
                            EventBus.getDefault().post(new MessageEvent("陆运需求"));
                        } else if (type == 13) {
                            EventBus.getDefault().post(new MessageEvent("海运需求"));
                        }
                        finish();
                    }
                });
    }

    /**
     * Sends token, demand id, page p and a type value mapped from the demand type: 9 gives 1, 14
     * gives 3 and 13 gives 2. Other types omit "type".
     */
    public void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("id",id);
        if(type==9){
            params.put("type",1);
        }else if(type==14){
            params.put("type",3);
        }else if(type==13){
            params.put("type",2);
        }
        params.put("p", p);
        OkGo.<LazyResponse<List<QuotationBean>>>post("https://app.demandhub.example/index.php/Api/DemandCarApi/getDemandOfferList")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<QuotationBean>>>() {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<QuotationBean>>> response) {
                        super.onSuccess(response);
                        // loadMoreComplete runs before any branch, so the load-more footer leaves
                        // its loading state whatever the page returned.
                        adapter.loadMoreComplete();
                        List<QuotationBean> data = response.body().getData();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        // An empty first page clears the list and shows emptyView. This branch
                        // leaves mCurrentCounter unchanged.
                        if (p == 1 && data.size() == 0) {
                            adapter.setNewData(new ArrayList<QuotationBean>());
                            adapter.setEmptyView(emptyView);
                        } else {
                            if (p == 1) {
                                adapter.setNewData(data);
                            } else {

                                adapter.addData(data);
                            }
                            // The count is the adapter's total, not this page's size: after pages
                            // 1 and 2 of 10 items each it is 20.
                            mCurrentCounter = adapter.getData().size();
                        }
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<QuotationBean>>> response) {
                        super.onError(response);
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // If page 1 fails, the list is cleared and the empty view shown. If a
                        // later page fails, p is rolled back so the next scroll retries that same
                        // page.
                        if (p == 1) {
                            adapter.setNewData(new ArrayList<QuotationBean>());
                            adapter.setEmptyView(emptyView);
                        } else {
                            p--;
                        }
                    }
                });


    }

    /**
     * Bound to the back view only; it closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
