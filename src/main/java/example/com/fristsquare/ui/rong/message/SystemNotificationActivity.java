/*
 * Lists system announcements from the articleList endpoint, sending cat_id 2, the token and the
 * page number p, and extends the list through load-more with each page treated as ten rows.
 * Tapping a row opens SystemActivity with that row's article_id, and the right-hand title text
 * opens OrderNotificationActivity. p and mCurrentCounter are shared by the load-more listener and
 * the response callback: p is the page requested, and mCurrentCounter is the number of rows held.
 */
package example.com.fristsquare.ui.rong.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import example.com.fristsquare.ui.rong.ConversationBean;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SystemNotificationActivity extends BaseActivity {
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
     * p : 页数
     */
    int p = 1;
    /**
     * Rows held after the last successful response. It starts at 0 and is set from the adapter
     * after a non-empty first page or any later page.
     */
    int mCurrentCounter = 0;
    SystemNotificationAdapter adapter;

    @Override
    public int getContentResid() {
        return R.layout.activity_system_notification;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvTitle.setText("系统消息");
        tvRight.setText("订单通知");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(OrderNotificationActivity.class);
            }
        });
        adapter = new SystemNotificationAdapter();
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(this));
        rvGoods.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入详情
                Bundle bundle = new Bundle();
                // The listener's adapter parameter is untyped, so the row is cast to
                // ConversationBean before article_id is read.
                bundle.putString("article_id", ((ConversationBean) adapter.getData().get(position)).getArticle_id());
                gotoActivity(SystemActivity.class, false, bundle);
            }
        });
        //分页加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // A page counts as full at 10 rows. With 10 rows at p = 1 the test is 10 < 10,
                // which is false, so page 2 is fetched; with 14 rows at p = 2 the test is 14 < 20,
                // so load-more ends.
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    //获取更多Data数据
                    p = p + 1;
                    getDataFromServer();
                }
            }
        }, rvGoods);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
        params.put("cat_id", 2);
        params.put("token", PreferenceUtils.getString("token"));
        params.put("p", p);

        OkGo.<LazyResponse<List<ConversationBean>>>post("https://app.shop.example/index.php/Api/ArticleApi/articleList")//
                .tag(this)//
                .params(params)//
                .execute(new JsonCallback<LazyResponse<List<ConversationBean>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ConversationBean>>> response) {
                        super.onSuccess(response);
                        // Clears the loading footer before any branch, including the early return
                        // below.
                        adapter.loadMoreComplete();
                        // An empty first page resets the list and shows the inherited emptyView,
                        // returning before mCurrentCounter is updated.
                        if (p == 1 && response.body().getData().size() == 0) {
                            adapter.setNewData(new ArrayList<ConversationBean>());
                            adapter.setEmptyView(emptyView);
                            return;
                        } else if (p == 1) {
                            adapter.setNewData(response.body().getData());
                        } else {
                            adapter.addData(response.body().getData());
                        }
                        // Stores the total row count, which the next load-more compares with p *
                        // 10.
                        mCurrentCounter = adapter.getData().size();

                    }
                });

    }
}
