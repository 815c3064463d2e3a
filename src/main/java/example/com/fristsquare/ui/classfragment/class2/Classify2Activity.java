/*
 * Shows a searchable list of goods for one class in two switchable layouts, a two-column grid and
 * a single-column list, backed by two adapters that receive the same data. Every query goes
 * through mPresenter.getDataFromServer with the shared filter fields (class_id, province, city,
 * county, keywords, sort, page, self), and the presenter answers through loadingData. The search
 * box, the two sort popups, the sales toggle and the right-hand drawer each rewrite some of those
 * fields, reset page to 1 and query again. In the drawer, province, city and county are picked in
 * that order: each pick loads the next level through getReginoList, and getReginoListSecceed opens
 * a fresh picker on the result.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ProvinceBean;
import example.com.fristsquare.bean.ReginoBean;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of Classify2Contract; the presenter calls loadingData and
 * getReginoListSecceed, which are defined here.
 */
public class Classify2Activity extends BaseActivity implements Classify2Contract.View {


    @BindView(R.id.tv_seach)
    EditText etSeach;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.tv_attri)
    TextView tvAttri;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.mDrawerlayout)
    DrawerLayout mDrawerlayout;
    @BindView(R.id.id_drawer)
    RelativeLayout idDrawer;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_county)
    TextView tvCounty;
    @BindView(R.id.iv_stite)
    ImageView ivStite;


    /*
     *数据相关
     * */
    Classify2Presenter mPresenter;
    /**
     * 销量
     */
    private int sales = 0;
    /**
     * Feeds the grid in mRecyclerView; its item count also drives the load-more decision in both
     * listeners.
     */
    Classify2Adapter adapter;
    /**
     * Feeds the single-column list in mRecyclerView2 and receives the same pages as adapter.
     */
    ClassifylineAdapter adapterline;
    /**
     * Read from the launching intent and sent unchanged with every goods query.
     */
    String class_id;
    //分页参数
    int page = 1;
    /**
     * When true, the next tap on iv_stite shows the list and hides the grid; each tap flips it.
     */
    boolean mIsLinearManager = true;
    //分类
    CustomPopWindow mPopWindow;
    //价格
    CustomPopWindow mPopWindowPrice;
    //类型 1.分類2.價格
    private int type = -1;
    /**
     * Sort key sent to the server; it is set by the popup items or by the sales toggle, and an
     * empty string is sent as is.
     */
    String sort = "";
    /**
     * Region names shown in the drawer; an empty string is sent when no region is chosen, and
     * tv_reset clears all three.
     */
    String province = "";
    String city = "";
    String county = "";
    /**
     * Refreshed from the search box right before each request, so edits are picked up even without
     * pressing search.
     */
    String keywords = "";

    @Override
    protected void initView() {
        // Binds the @BindView fields and the @OnClick method; every view field used below depends
        // on this call.
        ButterKnife.bind(this);
        // Passes this activity twice, presumably as the context and as the Classify2Contract.View
        // callback target.
        mPresenter = new Classify2Presenter(this, this);
        // Without extras, class_id and self stay null and the search box stays empty, and queries
        // are still sent with those values.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            class_id = extras.getString("class_id");
            self = extras.getString("self");
            String keyword = extras.getString("keywords");
            etSeach.setText(keyword);
        }

        // Both adapters are created here before loadDatas attaches their listeners and makes the
        // first request.
        adapter = new Classify2Adapter();
        adapterline = new ClassifylineAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView2.setAdapter(adapterline);

        // Builds both popups up front, so onViewClicked can show them and the item handlers can
        // dismiss them.
        showPopupWindowClass();
        showPopListViewPrice();

    }

    @Override
    protected void loadDatas() {
        // Only the keyboard's search action triggers a new query from page 1; returning false
        // leaves the editor's default handling in place.
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keywords = etSeach.getText().toString();
                    mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);
                }
                return false;
            }
        });
        // Opens the goods detail page for the tapped grid item and passes its goods_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", ((Classify2Bean) Classify2Activity.this.adapter.getData().get(position)).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });

        // Does the same for the list layout, reading the item from adapterline.
        adapterline.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", ((Classify2Bean) adapterline.getData().get(position)).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });

        // Both load-more listeners share page and mCurrentCounter. Pages are treated as 10 items:
        // after page 1 returns 10 items, 10 < 1*10 is false, so page 2 is requested; if only 7
        // came back, 7 < 10 ends loading.
        adapterline.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter < page * 10) {
                    adapterline.loadMoreEnd();
                } else {
                    page++;
                    keywords = etSeach.getText().toString();
                    mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);

                }
            }
        }, mRecyclerView2);

        // Grid version of the same load-more rule; it increments the same page counter as the list
        // listener.
        adapter.setOnLoadMoreListener(() -> {
            if (mCurrentCounter < page * 10) {
                adapter.loadMoreEnd();
            } else {
                page++;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);

            }

        }, mRecyclerView);
        // Initial request: page 1, no region, empty sort, and any keyword passed in by the intent.
        keywords = etSeach.getText().toString();
        mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);

    }


    @Override
    public int getContentResid() {
        return R.layout.classify2_activity;

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNetError() {

    }

    /**
     * 下拉框
     */
    private void showPopupWindowClass() {
        // The class popup and the price popup run their two items through handleListView; type
        // (set when a popup opens) decides which sort keys those items stand for.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_class_layout_seach_goods, null);
        handleListView(contentView);
        //创建popWindow
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // When the popup closes, the down arrow replaces the up arrow that
                        // onViewClicked set on tvClass.
                        Drawable top_product = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, top_product, null);
                    }
                })
                .create();

    }

    /**
     * Builds the price popup from shop_class_pop_2 in the same way; on dismiss it restores the
     * down arrow on tvSorting.
     */
    private void showPopListViewPrice() {
        View contentView2 = LayoutInflater.from(this).inflate(R.layout.shop_class_pop_2, null);
        handleListView(contentView2);
        //创建popWindow
        mPopWindowPrice = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView2)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable top_product = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, top_product, null);
                    }
                })
                .create();

    }

    /**
     * Both popups share these click handlers: the first item sends "sort" in class mode (type 1)
     * and "shop_price_asc" otherwise, and the second sends "add_time" or "shop_price". Because
     * type starts at -1, the price keys apply until a popup is opened through its header.
     */
    private void handleListView(View contentView) {
        TextView tv1 = contentView.findViewById(R.id.tv_1);
        TextView tv2 = contentView.findViewById(R.id.tv_2);

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    sort = "sort";
                } else {
                    sort = "shop_price_asc";
                }
                // Highlights the chosen item and greys the other, so the popup shows the current
                // choice the next time it opens.
                tv1.setTextColor(Color.parseColor("#fa4544"));
                tv2.setTextColor(Color.parseColor("#333333"));
                page = 1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);

                // Both popups are dismissed because one handler serves both, and it does not know
                // which one is showing.
                mPopWindow.dissmiss();
                mPopWindowPrice.dissmiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    sort = "add_time";
                } else {
                    sort = "shop_price";
                }
                tv1.setTextColor(Color.parseColor("#333333"));
                tv2.setTextColor(Color.parseColor("#fa4544"));
                page = 1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);
                mPopWindow.dissmiss();
                mPopWindowPrice.dissmiss();
            }
        });
    }


    @OnClick({R.id.img_back,
            R.id.tv_class,
            R.id.tv_sorting,
            R.id.iv_stite,
            R.id.tv_attri,
            R.id.tv_screening,
            R.id.tv_reset,
            R.id.tv_province,
            R.id.tv_city,
            R.id.tv_ok,
            R.id.tv_county
    })
    public void onViewClicked(View view) {
        // Prepared for every click but used only by the two popup headers. setBounds is required
        // because setCompoundDrawables on tvClass draws with the drawable's own bounds, whereas
        // the WithIntrinsicBounds variant sets them itself.
        Drawable top_product = getResources().getDrawable(R.mipmap.common_screen_icon_up);
        top_product.setBounds(0, 0, top_product.getMinimumWidth(), top_product.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_class:
                // Puts the shared popup handlers into class mode before the popup is shown; it is
                // shifted 80 pixels right of tvClass.
                type = 1;
                mPopWindow.showAsDropDown(tvClass, 80, 0);
                tvClass.setCompoundDrawables(null, null, top_product, null);
                break;
            case R.id.tv_sorting:
                // Any type other than 1 makes the shared handlers send price sort keys.
                type = 2;
                mPopWindowPrice.showAsDropDown(tvSorting, 80, 0);
                tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, top_product, null);
                break;
            case R.id.tv_attri:
                // sales toggles between 0 and 1: the first tap sorts by "sale_num" in red, and the
                // second clears sort and restores the grey text. Any sort chosen in a popup is
                // overwritten either way.
                if(sales == 0){
                    sort = "sale_num";
                    tvAttri.setTextColor(Color.parseColor("#fa4544"));
                    sales = 1;
                }else{
                    sort = "";
                    tvAttri.setTextColor(Color.parseColor("#333333"));
                    sales = 0;
                }
                page = 1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);
                break;
            case R.id.tv_screening:
                showDrawerLayout();
                break;
            case R.id.iv_stite:
                // Only visibility changes; both adapters already hold the same data, so no reload
                // is needed.
                if (mIsLinearManager) {
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                mIsLinearManager = !mIsLinearManager;
                break;

            // showDrawerLayout toggles, so tapping reset inside the open drawer closes it. Names,
            // ids, labels and picker items are all cleared before page 1 is queried again with the
            // sort kept.
            case R.id.tv_reset:
                showDrawerLayout();
                province = "";
                city = "";
                county = "";
                region1 = "";
                region2 = "";
                tvProvince.setText("");
                tvCity.setText("");
                tvCounty.setText("");
                options1Items.clear();
                page = 1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);
                break;
            case R.id.tv_province:
                // index tells the picker callback which level is being chosen; an empty parent id
                // asks the presenter for the top-level list.
                index = 0;
                mPresenter.getReginoList("");
                break;
            case R.id.tv_city:
                // A city list can only be requested after a province pick has stored region1, and
                // a county list only after region2 is set.
                if (!TextUtils.isEmpty(region1)) {
                    index = 1;
                    mPresenter.getReginoList(region1);
                } else {
                    ToastUtil.showToast("请选择省");
                }

                break;
            case R.id.tv_county:
                if (!TextUtils.isEmpty(region2)) {
                    index = 2;
                    mPresenter.getReginoList(region2);
                } else {
                    ToastUtil.showToast("请选择市");
                }

                break;
            // Applies the drawer's region choice and then toggles the drawer, which closes it when
            // it is open.
            case R.id.tv_ok:
                page = 1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort, page, self);
                showDrawerLayout();
                break;
        }
    }

    /**
     * Opens the right-hand drawer when it is closed and closes it when it is open; callers use it
     * both ways.
     */
    private void showDrawerLayout() {
        if (!mDrawerlayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerlayout.openDrawer(Gravity.RIGHT);
        } else {
            mDrawerlayout.closeDrawer(Gravity.RIGHT);

        }
    }

    /**
     * Total items held by the grid adapter after the last response; compared with page * 10 to
     * decide whether another page exists.
     */
    int mCurrentCounter = 0;


    @Override
    public void loadingData(List<Classify2Bean> list) {
        // An empty first page clears both layouts and shows an empty view, then returns before
        // loadMoreComplete and before updating mCurrentCounter.
        if (1 == page && list.size() == 0) {
            View emptyLayout = View.inflate(ctx, R.layout.empty_layout, null);
            adapter.setNewData(new ArrayList<>());
            adapterline.setNewData(new ArrayList<>());
            adapter.setEmptyView(emptyView);
            adapterline.setEmptyView(emptyLayout);
            return;
        } else if (1 == page) {
            adapter.setNewData(list);
            // A copy: sharing one list, addData of the next page would add it twice.
            adapterline.setNewData(new ArrayList<>(list));
        } else {
            // Later pages are appended to both adapters, so both grow in step; for example, pages
            // 1 and 2 of 10 items each give mCurrentCounter 20.
            adapter.addData(list);
            adapterline.addData(list);

        }
        // Ends the load-more spinner on both adapters so they can request the next page.
        adapter.loadMoreComplete();
        adapterline.loadMoreComplete();
        mCurrentCounter = adapter.getData().size();


    }

    private OptionsPickerView pvOptions;

    /**
     * Holds only the level currently being picked; it is rebuilt on every region response and
     * cleared by reset.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * -1 until a region header is tapped; then 0, 1 or 2 for province, city or county.
     */
    private int index = -1;
    private String self;
    /**
     * Server ids of the chosen province and city, used as parent ids for the next getReginoList;
     * region3 is recorded but not sent.
     */
    String region1;
    String region2;
    String region3;

    @Override
    public void getReginoListSecceed(List<ReginoBean> list) {
        // Replaces the previous level's items. Integer.parseInt throws NumberFormatException for
        // an id that is not a plain decimal number.
        options1Items.clear();
        for (int i = 0; i < list.size(); i++) {
            options1Items.add(new ProvinceBean(Integer.parseInt(list.get(i).getId()), list.get(i).getRegion_name(), "描述部分", "其他数据"));
        }
        initOptionPicker();

    }

    /**
     * A new picker is built and shown for each response, so it always shows the level just loaded.
     */
    private void initOptionPicker() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText();
                // Picking a province clears city and county along with their ids and labels, so a
                // stale lower level is never sent with a new province.
                if (index == 0) {
                    tvProvince.setText(tx);
                    province = tx;
                    region1 = options1Items.get(options1).getId() + "";
                    city = "";
                    county = "";
                    region2 = "";
                    region3 = "";
                    tvCity.setText("");
                    tvCounty.setText("");
                } else if (index == 1) {
                    city = tx;
                    tvCity.setText(tx);
                    region2 = options1Items.get(options1).getId() + "";
                    county = "";
                    region3 = "";
                    tvCounty.setText("");

                } else {
                    county = tx;
                    tvCounty.setText(tx);
                    region3 = options1Items.get(options1).getId() + "";

                }
            }
        })
                .setTitleText("城市选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.parseColor("#ffffff"))
                .setTitleBgColor(Color.LTGRAY)
                .setTitleColor(Color.DKGRAY)
                .setCancelColor(Color.BLUE)
                .setSubmitColor(Color.BLUE)
                .setTextColorCenter(Color.GRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // Gives the picker a single level only; the other two selection positions in the callback
        // are ignored.
        pvOptions.setPicker(options1Items);//添加数据源
        pvOptions.show();
    }

}
