/*
 * Shows the machine goods of one shop category in a two-column grid, loaded from the server ten
 * per page and re-sortable through two dropdown popups. initView reads shop_id, cat_id and
 * cat_name from the launching extras, wires the adapter, builds both popups and registers the
 * item-click and load-more listeners; loadDatas then fetches page 1. The load-more listener, the
 * popup option handlers and the request callbacks share p, sort and mCurrentCounter. Picking a
 * sort resets p to 1 and fetches again, and each callback ignores its result if p or sort changed
 * after it was sent.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.shopClass;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.List;

public class MechShopClass2Activity extends BaseActivity {


    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Holds the MechShopClassBean rows; item clicks read its data list and each accepted response
     * recounts it.
     */
    MechShopClass2Adapter adapter;



    String shop_id;
    String cat_id;
    /**
     * Current page, starting at 1; it is raised before a load-more request and lowered again if
     * that request fails.
     */
    int p = 1;
    /**
     * Item count in the adapter after the last accepted response, compared with p * 10 to detect
     * the last page.
     */
    int mCurrentCounter = 0;
    /**
     * Sort key sent with every request; the popup options set it to add_time, collect, price_asc
     * or price_desc.
     */
    String sort = "add_time";

    String cat_name;
    Bundle bundle;
    /**
     * 1 when tv_class opened a popup, 2 when tv_sorting did; the option handlers read it at tap
     * time to pick between their two sort keys.
     */
    int index = 1;

    @Override
    protected void initView() {

        bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
        } else {
            shop_id = bundle.getString("shop_id");
            cat_id = bundle.getString("cat_id");
            cat_name = bundle.getString("cat_name");
        }
        // Binding must come before tvTitle is used, because the bound view fields are null until
        // then.
        ButterKnife.bind(this);
        tvTitle.setText(cat_name);
        adapter = new MechShopClass2Adapter();
        rvClass.setLayoutManager(new GridLayoutManager(this, 2));
        rvClass.addItemDecoration(new SpaceItemDecoration(10));
        rvClass.setAdapter(adapter);
        // Both popups are built once here and reused; onViewClicked assumes they exist.
        showPopListView();
        showPopListViewPrice();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle=new Bundle();
                // The listener parameter shadows the field, so the outer adapter is named
                // explicitly; the tapped bean's id goes to the details screen as goods_id.
                bundle.putString("goods_id",((MechShopClassBean)MechShopClass2Activity.this.adapter.getData().get(i)).getId());
                gotoActivity(MechanicalDetailsActivity.class,false,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // fewer items than full pages of 10 means the last page was reached
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    // Example: with p = 2 and 20 items loaded, 20 is not below 20, so p becomes 3
                    // and page 3 is requested; with 17 items loadMoreEnd stops paging instead.
                    p++;
                    getDataFromService();
                }
            }
        }, rvClass);
    }

    @Override
    protected void loadDatas() {
        // The first load uses page 1 and the default sort add_time.
        getDataFromService();
    }

    /**
     * Posts token, shop_id, cat_id, p and sort; on success page 1 replaces the list and later
     * pages are appended.
     */
    private void getDataFromService() {

        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        params.put("cat_id", cat_id);
        params.put("p", p);
        params.put("sort", sort);
        // Page and sort are captured at send time so the callbacks can tell whether a newer
        // request has replaced this one.
        final int page = p;
        final String reqSort = sort;
        OkGo.<LazyResponse<List<MechShopClassBean>>>post("https://app.example/index.php/Api/MachineGoodsApi/getMachineListByCategory")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<MechShopClassBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<MechShopClassBean>>> response) {
                        super.onSuccess(response);
                        List<MechShopClassBean> list = response.body().getData();
                        // Stale responses change nothing. Example: a page-2 request is sent under
                        // add_time, then the user picks price_asc; sort no longer matches, so the
                        // late page-2 items are not appended to the new list.
                        if (page != p || !reqSort.equals(sort)) {
                            return;
                        }

                        // An empty first page clears the list and shows the empty view, then
                        // returns before loadMoreComplete, so mCurrentCounter keeps its old value.
                        if (page == 1 && list == null) {
                            adapter.setNewData(null);
                            adapter.setEmptyView(emptyView);
                            return;
                        } else if (page == 1) {
                            adapter.setNewData(list);
                        } else if (list != null) {
                            // A null later page appends nothing, so the count stays below p * 10
                            // and the next load-more ends paging; for example p = 3 with 20 items
                            // gives 20 < 30.
                            adapter.addData(list);
                        }
                        adapter.loadMoreComplete();
                        // The count is the adapter's total rather than this page's size, which is
                        // what the p * 10 check expects.
                        mCurrentCounter = adapter.getData().size();
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<MechShopClassBean>>> response) {
                        super.onError(response);
                        // Only a failed load-more for the current page and sort moves p back, so a
                        // retry asks for the same page again; failures of page 1 or of stale
                        // requests are ignored.
                        if (page == p && reqSort.equals(sort) && page > 1) {
                            p--;
                            adapter.loadMoreFail();
                        }
                    }
                });

    }

    /**
     * Each tab sets index before its popup opens and turns its arrow up; the popup's dismiss
     * listener turns it down again.
     */
    @OnClick({R.id.iv_left, R.id.tv_class, R.id.tv_sorting})
    public void onViewClicked(View view) {
        Drawable nav_up = getResources().getDrawable(R.mipmap.common_screen_icon_up);

        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_class:
                index = 1;
                // tv_class opens mListPopWindowPrice, which is built from shop_class_pop and
                // anchored under tvSorting with an 80 px horizontal offset.
                mListPopWindowPrice.showAsDropDown(tvSorting, 80, 0);
                tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                break;
            case R.id.tv_sorting:
                index = 2;
                mListPopWindow.showAsDropDown(tvClass, 80, 0);
                tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);
                break;
        }
    }


    /**
     * Built in showPopListViewPrice from shop_class_pop_2 and opened by tv_sorting.
     */
    CustomPopWindow mListPopWindow;
    /**
     * Built in showPopListView from shop_class_pop and opened by tv_class.
     */
    CustomPopWindow mListPopWindowPrice;


    /**
     * Builds the popup that restores tvClass's down arrow when it is dismissed.
     */
    private void showPopListView() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_class_pop, null);
        handleListView(contentView);
        mListPopWindowPrice = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable nav_up = getResources().getDrawable(R.mipmap.common_screen_icon_down);

                        tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);

                    }
                })
                .create();
    }

    /**
     * Builds the popup that restores tvSorting's down arrow when it is dismissed.
     */
    private void showPopListViewPrice() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_class_pop_2, null);
        handleListView(contentView);
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false) //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f) // 控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable nav_up = getResources().getDrawable(R.mipmap.common_screen_icon_down);

                        tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, nav_up, null);

                    }
                })
                .create();
    }

    /**
     * Wires the two option views of one popup's content. Their meaning depends on index at tap
     * time, so the same tv_1 or tv_2 sets a time/collect key or a price key. Each tap sets sort,
     * updates the tab label, highlights the tapped option, resets p, fetches, and closes both
     * popups.
     */
    private void handleListView(View contentView) {
        TextView tv_1 = contentView.findViewById(R.id.tv_1);
        TextView tv_2 = contentView.findViewById(R.id.tv_2);

        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index == 1) {
                    sort = "add_time";
                    tvClass.setText("新品");
                } else {
                    sort = "price_asc";
                    tvSorting.setText("价格升序");
                }
                tv_1.setTextColor(Color.parseColor("#fa4544"));
                tv_2.setTextColor(Color.parseColor("#333333"));
                // Resetting p to 1 makes the next success replace the list, and it makes any
                // request still in flight stale under the page/sort check.
                p = 1;

                getDataFromService();


                // Both popups are dismissed because the handler does not track which one is open.
                mListPopWindow.dissmiss();
                mListPopWindowPrice.dissmiss();
            }
        });

        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (index == 1) {
                    sort = "collect";
                    tvClass.setText("收藏量");
                } else {
                    sort = "price_desc";
                    tvSorting.setText("价格降序");
                }
                tv_1.setTextColor(Color.parseColor("#333333"));
                tv_2.setTextColor(Color.parseColor("#fa4544"));
                p = 1;

                getDataFromService();

                mListPopWindow.dissmiss();
                mListPopWindowPrice.dissmiss();
            }
        });
    }



    @Override
    public int getContentResid() {
        return R.layout.shop_class2_activity;
    }


}
