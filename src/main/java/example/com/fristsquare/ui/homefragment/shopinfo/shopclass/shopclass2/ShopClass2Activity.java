/*
 * Lists one category's goods for a shop in a two-column grid, with paging and a choice of sort
 * order. The shared state is p (the page number), mCurrentCounter (the number of items loaded),
 * sort (the key sent to the server) and index (which header tab opened a popup). The first page is
 * requested from loadDatas. Scrolling to the end asks for the next page only while every page so
 * far came back full. Picking an option in either popup sets sort from index, resets p to 1 and
 * refetches, so the list is replaced rather than extended.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopclass.shopclass2;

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
import example.com.fristsquare.bean.ShopClass2bean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.SpaceItemDecoration;

import java.util.List;

public class ShopClass2Activity extends BaseActivity {

    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.rv_class)
    RecyclerView rvClass;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Page number sent as "p", starting at 1; it grows by one for each load-more and returns to 1
     * when the sort changes.
     */
    int p = 1;
    /**
     * Size of the adapter's data after the last non-empty response; the load-more check compares
     * it with p times 10.
     */
    int mCurrentCounter = 0;
    ShopClass2Adapter adapter;
    CustomPopWindow mListPopWindow;
    CustomPopWindow mListPopWindowPrice;

    String shop_id;
    String cat_id;
    String cat_name;
    /**
     * Default key, the same value the first option sends while index is 1.
     */
    String sort = "add_time";
    /**
     * Set to 1 by tapping tv_class and to 2 by tapping tv_sorting; the popup options read it to
     * choose between the date/collect keys and the price keys.
     */
    int index = 1;
    Bundle bundle;


    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // Without extras the screen closes and returns before binding, so none of the list setup
        // below runs.
        if (bundle==null){
            finish();
            return;
        }
        shop_id = bundle.getString("shop_id");
        cat_id = bundle.getString("cat_id");
        cat_name = bundle.getString("cat_name");
        ButterKnife.bind(this);
        tvTitle.setText(cat_name);
        adapter = new ShopClass2Adapter();
        rvClass.setLayoutManager(new GridLayoutManager(this, 2));
        // Ten units of spacing between grid cells.
        rvClass.addItemDecoration(new SpaceItemDecoration(10));
        rvClass.setAdapter(adapter);
        // Both popups are built here so they exist before onViewClicked shows them.
        showPopListView();
        showPopListViewPrice();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id",((ShopClass2bean)ShopClass2Activity.this.adapter.getData().get(position)).getGoods_id());
                gotoActivity(GoodsInfoActivity.class,false,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Treats any short page as the last one. With p=2 and 17 items loaded, 17 < 20
                // ends loading; with 20 items p becomes 3 and page 3 is requested.
                if (mCurrentCounter<(p)*10){
                    adapter.loadMoreEnd();
                }else{
                    p++;
                    getDataFromService();
                }
            }
        },rvClass);
    }
    /**
     * Sends the first request with p=1 and the default sort.
     */
    @Override
    protected void loadDatas() {
        getDataFromService();
    }
    private void getDataFromService() {
            HttpParams httpParams = new HttpParams();
            httpParams.put("token", PreferenceUtils.getString("token"));
            httpParams.put("shop_id", shop_id);
            httpParams.put("cat_id", cat_id);
            httpParams.put("p", p);
            httpParams.put("sort", sort);
            // Sends token, shop_id, cat_id, page and sort together, so any change of sort has to
            // come with p reset to 1.
            OkGo.<LazyResponse<List<ShopClass2bean>>>post("https://app.mall.example/index.php/Api/ShopApi/getShopGoodsList ")
                    .tag(this)
                    .params(httpParams)
                    .execute(new JsonCallback<LazyResponse<List<ShopClass2bean>>>() {
                        @Override
                        public void onSuccess(Response<LazyResponse<List<ShopClass2bean>>> response) {
                            super.onSuccess(response);
                            List<ShopClass2bean> shopClass2bean = response.body().getData();
                            // An empty result on page 1 clears the grid and shows the empty view;
                            // on a later page it only marks the end, and p stays at the page that
                            // came back empty.
                            if (shopClass2bean==null||shopClass2bean.size()==0){
                                if (p==1){
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(emptyView);
                                }else{
                                    adapter.loadMoreEnd();
                                }
                                return;
                            }
                            // Page 1 replaces the data, which matters after a sort change; later
                            // pages are appended.
                            if (p==1){
                                adapter.setNewData(shopClass2bean);
                            }else{
                                adapter.addData(shopClass2bean);
                            }
                            // Re-arms load-more, then records the total so the next check can tell
                            // whether this page was full.
                            adapter.loadMoreComplete();
                            mCurrentCounter = adapter.getData().size();
                        }
                    });
    }
    @Override
    public int getContentResid() {
        return R.layout.shop_class2_activity;
    }

    @OnClick({R.id.iv_left, R.id.tv_sorting, R.id.tv_class})
    public void onViewClicked(View view) {
        // The up arrow is loaded before the switch, so the back branch also loads it even though
        // it does not use it.
        Drawable drawable = getResources().getDrawable(R.mipmap.common_screen_icon_up);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_class:
                // tv_class opens mListPopWindowPrice, the popup built from shop_class_pop, below
                // tvSorting with an 80 px horizontal offset, and points its own arrow up.
                index = 1;
                mListPopWindowPrice.showAsDropDown(tvSorting, 80, 0);
                tvClass.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                break;
            case R.id.tv_sorting:
                // tv_sorting opens mListPopWindow, the popup built from shop_class_pop_2, below
                // tvClass, and points its own arrow up.
                index = 2;
                mListPopWindow.showAsDropDown(tvClass, 80, 0);//以下拉方式显示popWindow
                tvSorting.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                break;
        }
    }

    /**
     * Builds mListPopWindowPrice from shop_class_pop at full width. Dismissing it turns tvClass's
     * arrow back down, which pairs with the up arrow set when tv_class is tapped.
     */
    private void showPopListView() {

        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_class_pop, null);
        handleListView(contentView);
        //创建popWindow
        mListPopWindowPrice = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvClass.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    }
                })
                .create();
    }

    /**
     * Builds mListPopWindow from shop_class_pop_2; dismissing it turns tvSorting's arrow back
     * down.
     */
    private void showPopListViewPrice() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.shop_class_pop_2, null);
        handleListView(contentView);
        //创建popWindow
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawable = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvSorting.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
                    }
                })
                .create();
    }


    /**
     * Both popup layouts must contain tv_1 and tv_2, because the listeners are set on them without
     * a null check. While index is 1, tv_1 means add_time and tv_2 means collect; while index is 2
     * they mean price_asc and price_desc. Each call wires its own pair of views, so the red
     * highlight only changes within that popup.
     */
    private void handleListView(View view) {
        final TextView tv1 = (TextView) view.findViewById(R.id.tv_1);
        final TextView tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index ==1){
                    sort = "add_time";
                }else {
                    sort = "price_asc";
                }
                tv1.setTextColor(Color.parseColor("#fa4544"));
                tv2.setTextColor(Color.parseColor("#333333"));
                // Reset before the fetch so the response replaces the list instead of appending to
                // it.
                p = 1;
                getDataFromService();
                // Both popups are dismissed because this handler does not know which one it
                // belongs to.
                mListPopWindow.dissmiss();
                mListPopWindowPrice.dissmiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index ==1){
                    sort = "collect";
                }else {
                    sort = "price_desc";
                }
                tv1.setTextColor(Color.parseColor("#333333"));
                tv2.setTextColor(Color.parseColor("#fa4544"));
                p = 1;
                getDataFromService();
                mListPopWindow.dissmiss();
                mListPopWindowPrice.dissmiss();
            }
        });
    }


}
