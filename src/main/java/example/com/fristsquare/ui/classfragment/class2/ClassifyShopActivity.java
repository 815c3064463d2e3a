/*
 * Shows a paged shop search for the keyword passed in through the intent extras, with
 * pull-to-refresh and load-more. initView wires the views and the back and cancel buttons.
 * loadDatas registers the search, refresh, item-click and load-more listeners and triggers the
 * first fetch. getDataFromServer posts the keyword and the current page p. Its callback replaces
 * the list on page 1 and appends on later pages. It keeps mCurrentCounter equal to the number of
 * loaded items, which the load-more check compares with p*10.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.shopinfo.ShopInfo2Activity;

import java.util.ArrayList;
import java.util.List;

public class ClassifyShopActivity extends BaseActivity {
    @BindView(R.id.img_back)
     ImageView img_back;
    @BindView(R.id.pullLoadMoreRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_seach)
    EditText tvSeach;
    @BindView(R.id.iv_stite)
    TextView ivStite;
    /**
     * The search term sent to the server. It starts from the intent and is replaced when the user
     * submits a new search.
     */
    String keyword;
    ClassifyShopAdapter adapter;
    /**
     * One-based page number of the most recent request. Only the search, refresh and load-more
     * listeners change it, plus the error path rolling it back.
     */
    int p=1;
    /**
     * Item count after the last successful load, used to decide whether another page of 10 can
     * exist.
     */
    int mCurrentCounter=0;
    @Override
    protected void initView() {
        // Binding must happen first, since every view field used below is filled by it.
        ButterKnife.bind(this);
        //初始化下拉刷新控件
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent,R.color.colorPrimaryDark);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new ClassifyShopAdapter();
        mRecyclerView.setAdapter(adapter);
        // Requires the launching intent to carry extras. A missing "keywords" string leaves
        // keyword null, and it then shows and is sent as "null".
        keyword=getIntent().getExtras().getString("keywords");
        tvSeach.setText(""+keyword);
        // The search-bar button doubles as a cancel button on this screen; like the back arrow, it
        // just closes the activity.
        ivStite.setText("取消");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivStite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
       tvSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
           @Override
           public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

               // Only the keyboard's search action starts a new search from page 1 with the typed
               // text.
               if(i==EditorInfo.IME_ACTION_SEARCH){
                   p=1;
                   keyword=tvSeach.getText().toString();
                   getDataFromServer();
               }
               // Returning false leaves the event unconsumed, so the system's default editor
               // action handling still runs.
               return false;
           }
       });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle= new Bundle();
                // Reads the row's shop id from the adapter's data at the clicked position and
                // passes it as "shop_id" to the shop detail screen.
                bundle.putString("shop_id",((ClassShopBean)ClassifyShopActivity.this.adapter.getData().get(position)).getShop_id());
                gotoActivity(ShopInfo2Activity.class,false,bundle);
            }
        });
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    p=1;
                    getDataFromServer();
                }
            });
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Pages hold 10 items, so fewer than p*10 items means the last page was short.
                    // For example, with p=2 and 17 items, 17 < 20 ends loading; with 20 items, p
                    // becomes 3 and page 3 is requested.
                    if(mCurrentCounter<p*10){
                        adapter.loadMoreEnd();
                    }else{
                        p++;
                        getDataFromServer();
                    }

                }
            },mRecyclerView);

       // Shows the refresh spinner for the first load; the callbacks hide it again.
       if(swipeRefreshLayout!=null){
           swipeRefreshLayout.setRefreshing(true);
       }
       getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params=new HttpParams();
        params.put("keyword",""+keyword);
        params.put("p",p);
        // Captures the page this request was made for, so a late response can be matched against
        // the current p.
        final int page=p;
        OkGo.<LazyResponse<List<ClassShopBean>>>post("https://app.storefront.example/index.php/Api/ShopApi/seachShopName ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ClassShopBean>> >() {

                    /**
                     * 请求成功，处理返回的结果
                     * 此方法默认已经是在主线程执行
                     *
                     * @param response 服务器返回的数据结果
                     */
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ClassShopBean>>> response) {
                        super.onSuccess(response);
                        // If p has moved on since this request was sent, the response is ignored,
                        // so an old page cannot overwrite or append to newer results.
                        if(page!=p){
                            return;
                        }
                        adapter.loadMoreComplete();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        List<ClassShopBean> list = response.body().getData();
                        // An empty first page clears the list and shows the empty view. Load-more
                        // state is then left as loadMoreComplete set it.
                        if(p==1&&list.size()==0){
                            adapter.setNewData(new ArrayList<>());
                            adapter.setEmptyView(emptyView);
                            return;
                        }
                        if (p == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        adapter.loadMoreComplete();
                        // Recorded after replacing or appending, so the load-more check sees the
                        // total across all pages.
                        mCurrentCounter=adapter.getData().size();
                    }
                    @Override
                    public void onError(Response<LazyResponse<List<ClassShopBean>>> response) {
                        super.onError(response);
                        // A failed load-more rolls back the page, so the next attempt asks for the
                        // same page again. For example, if page 3 fails, p returns to 2 and the
                        // next load-more requests page 3. Page 1 is never rolled back.
                        if(page==p&&page>1){
                            p--;
                        }
                        // The empty view is set on every error; the adapter shows it only while
                        // its data list is empty.
                        adapter.setEmptyView(emptyView);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        adapter.loadMoreComplete();

                    }
                });
    }



    @Override
    public int getContentResid() {
        return R.layout.activity_classify_shop;
    }
}
