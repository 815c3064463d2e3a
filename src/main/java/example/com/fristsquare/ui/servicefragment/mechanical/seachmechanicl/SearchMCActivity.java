/*
 * Shows a searchable, pageable list of items for the category passed in as "cat_id", as either a
 * two-column grid or a single-column list. Search, the two sort popups, the sales toggle and the
 * region drawer each update the shared filter fields, reset the page number to 1 and call the
 * presenter's getDataFromServer with the full filter set. The presenter answers through
 * loadingData, which fills both adapters so switching views keeps the same rows. Region choice is
 * a chain: tapping a level asks the presenter for regions under the parent id chosen so far,
 * getReginoListSecceed builds a one-column picker, and picking writes the name and id back.
 * loadDatas relies on initView having already created the presenter, adapters and popups.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl;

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
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchMCActivity extends BaseActivity implements SearchMCContract.View{

    @BindView(R.id.tv_seach)
    EditText etSeach;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.tv_attri)
    TextView tvAttri;
    @BindView(R.id.iv_stite)
    ImageView ivStite;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    /**
     * Both adapters are kept in step: every result page goes into each of them, and only
     * visibility decides which one is seen.
     */
    SearchMCPresenter mPresenter;
    SearchMCAdapter adapter;
    SearchlineAdapter adapterline;
    /**
     * Category id from the "cat_id" extra, sent unchanged with every request; it stays null when
     * the activity is started without extras.
     */
    String class_id;
    CustomPopWindow mPopWindow;
    CustomPopWindow mPopWindowPrice;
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
    /**
     * Filter values sent to the server; an empty string means the filter is not set.
     */
    String sort = "";
    String province = "";
    String city = "";
    String county = "";
    String keywords = "";

    /**
     * Which region level the next picker selection fills: 0 province, 1 city, 2 county; -1 before
     * any region tap.
     */
    private int index = -1;
    /**
     * Set to 1 when the class popup opens and 2 when the sorting popup opens, so the shared option
     * handlers know which sort keys to send.
     */
    private int type=-1;




    @Override
    public int getContentResid() {
        return R.layout.search_mc_activity;
    }

    /**
     * Number of rows held by the grid adapter after the last page, compared with p*10 to decide
     * whether another page can exist.
     */
    int mCurrentCounter = 0;
    private OptionsPickerView pvOptions;
    /**
     * Server ids of the chosen province, city and county; region1 and region2 are the parent ids
     * for the city and county lookups.
     */
    String region1;
    String region2;
    String region3;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        mPresenter=new SearchMCPresenter(this,this);
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            class_id=extras.getString("cat_id");
        }

        adapter=new SearchMCAdapter();
        adapterline=new SearchlineAdapter();
        // The grid and the list use separate RecyclerViews rather than one view with a swapped
        // layout manager.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setAdapter(adapter);

        mRecyclerView2.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView2.setAdapter(adapterline);
        // Both popups are built here, before any click, because their option handlers are wired
        // once in handleListView.
        showPopupWindowClass();
        showPopListViewPrice();


    }
    /**
     * Sales-sort toggle: 0 means off and the next tap turns it on.
     */
    private int sales=0;
    /**
     * Current page, starting at 1 and shared by both lists; every filter change resets it to 1
     * before fetching.
     */
    int p=1;
    @Override
    protected void loadDatas() {
        etSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search from page 1; returning
                // false leaves the editor's default handling in place.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    p=1;
                    keywords = etSeach.getText().toString();
                    mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // The clicked row's id is read from the activity's own adapter field and passed to
                // the details screen as "goods_id".
                bundle.putString("goods_id",((SearchMCBean)SearchMCActivity.this.adapter.getData().get(position)).getId());
                gotoActivity(MechanicalDetailsActivity.class,false,bundle);
            }
        });
        adapterline.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("goods_id",((SearchMCBean)SearchMCActivity.this.adapterline.getData().get(position)).getId());
                gotoActivity(MechanicalDetailsActivity.class,false,bundle);

            }
        });
        adapterline.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Pages are taken as 10 rows: if fewer rows than p*10 have arrived, the last page
                // was short and loading stops. For example, with p=2 and 17 rows, 17<20 ends
                // loading; with 20 rows, p becomes 3 and page 3 is requested.
                if (mCurrentCounter<p*10){
                    adapterline.loadMoreEnd();
                }else {
                    p++;
                    keywords = etSeach.getText().toString();
                    mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);

                }
            }
        },mRecyclerView2);

        // The grid uses the same page rule, and since both adapters share p and mCurrentCounter, a
        // page fetched for one list is also appended to the other.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mCurrentCounter<p*10){
                    adapter.loadMoreEnd();
                }else {
                    p++;
                    keywords = etSeach.getText().toString();
                    mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);

                }

            }
        },mRecyclerView);

        // First load when the screen opens: page 1 with no sort or region, plus whatever text the
        // search box already holds.
        keywords = etSeach.getText().toString();
        mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);
    }


    //排序弹框
    private void showPopupWindowClass() {
        //利用布局文件获得View
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_class_layout_seach_goods, null);
        //处理popWindow 显示内容
        handleListView(popupWindowView);
        //创建popWindow
        mPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupWindowView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the popup by any route puts the down arrow back on its tab.
                        Drawable drawableRight = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvClass.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                    }
                })
                .create();

    }

    //排序弹框
    private void showPopListViewPrice() {
        //利用布局文件获得View
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.shop_class_pop_2, null);
        //处理popWindow 显示内容
        handleListView(popupWindowView);
        //创建popWindow
        mPopWindowPrice = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(popupWindowView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.7f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        Drawable drawableRight = getResources().getDrawable(R.mipmap.common_screen_icon_down);
                        tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
                    }
                })
                .create();

    }

    /**
     * Wires the tv_1 and tv_2 options of a popup layout; both popup layouts must contain these
     * ids. Called once per popup, so each handler serves whichever popup it sits in.
     */
    private void handleListView(View contentView) {

        final TextView tv1 = contentView.findViewById(R.id.tv_1);
        final TextView tv2 = contentView.findViewById(R.id.tv_2);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both popups share this handler. With type 1 the options send "sort" or
                // "add_time". With any other value they send the price sorts (低到高, 高到低).
                if (type==1){
                    sort="sort";
                }else {
                    sort="shop_price_asc";
                }
                // Only the chosen option of this popup gets the highlight colour; the other goes
                // back to the normal colour.
                tv1.setTextColor(Color.parseColor("#fa4544"));
                tv2.setTextColor(Color.parseColor("#333333"));
                // A new sort restarts paging, so loadingData replaces the rows instead of
                // appending.
                p=1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);
                // The handler does not know which popup it belongs to, so it dismisses both.
                mPopWindow.dissmiss();
                mPopWindowPrice.dissmiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type==1){
                    sort="add_time";
                }else {
                    sort="shop_price";
                }
                tv1.setTextColor(Color.parseColor("#333333"));
                tv2.setTextColor(Color.parseColor("#fa4544"));
                p=1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);
                mPopWindow.dissmiss();
                mPopWindowPrice.dissmiss();

            }
        });
    }
    boolean mIsLinearManager=true;


    @OnClick({R.id.img_back,R.id.tv_screening,R.id.tv_class,R.id.tv_sorting, R.id.tv_attri,R.id.iv_stite,R.id.tv_reset,R.id.tv_ok,R.id.tv_province,R.id.tv_city,R.id.tv_county})
    public void onViewClicked(View view) {
        // setBounds is needed because the class tab uses setCompoundDrawables, which draws with
        // the drawable's own bounds; the sorting tab uses the intrinsic-bounds variant instead.
        Drawable drawableRightUp = getResources().getDrawable(R.mipmap.common_screen_icon_up);
        drawableRightUp.setBounds(0, 0,
                drawableRightUp.getMinimumWidth(),
                drawableRightUp.getMinimumHeight());
        switch (view.getId()){
            case R.id.img_back:

                finish();
                break;
            case R.id.tv_screening:
                showDrawerLayout();
                break;
            case R.id.tv_class:
                type=1;
                // Opens the class popup below its tab, shifted 80 pixels right, and swaps in the
                // up arrow until onDismiss restores the down arrow.
                mPopWindow.showAsDropDown(tvClass, 80, 0);
                tvClass.setCompoundDrawables(null, null, drawableRightUp, null);

                break;
            case R.id.tv_sorting:
                type=2;
                mPopWindowPrice.showAsDropDown(tvSorting, 80, 0);
                tvSorting.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRightUp, null);

                break;
            case R.id.tv_attri:
                p = 1;
                // Tapping alternates between sorting by "sale_num" (highlighted) and no sort;
                // turning it off also clears any sort chosen from the popups.
                if (sales == 0) {
                    sort="sale_num";
                    tvAttri.setTextColor(Color.parseColor("#fa4544"));
                    sales = 1;
                } else {
                    sort="";
                    tvAttri.setTextColor(Color.parseColor("#333333"));
                    sales = 0;
                }
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);

                break;

            case R.id.iv_stite:
                // mIsLinearManager true means the grid is showing and this tap switches to the
                // list; the flag then flips for the next tap.
                if (mIsLinearManager) {
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mRecyclerView2.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
                mIsLinearManager = !mIsLinearManager;
                break;
            case R.id.tv_reset:
                // Reset toggles the drawer, clears the region names, the province and city ids,
                // their labels and the picker items, then reloads page 1 with the remaining
                // filters.
                p = 1;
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
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);
                break;
            case R.id.tv_ok:
                // Applies the chosen region filters from page 1 and then toggles the drawer shut.
                p = 1;
                keywords = etSeach.getText().toString();
                mPresenter.getDataFromServer(class_id, province, city, county, keywords, sort,p);
                showDrawerLayout();

                break;
            case R.id.tv_province:
                index = 0;
                // An empty parent id asks the presenter for the top-level list.
                mPresenter.getReginoList("");
                break;
            case R.id.tv_city:
                // A city can only be looked up under a chosen province id; without one a toast is
                // shown and no request is made. The county tap follows the same rule with the city
                // id.
                if (TextUtils.isEmpty(region1)) {
                    ToastUtil.showToast("请选择省");
                    return;
                }
                index = 1;
                mPresenter.getReginoList(region1);
                break;
            case R.id.tv_county:
                if (TextUtils.isEmpty(region2)) {
                    ToastUtil.showToast("请选择市");
                    return;
                }
                index = 2;
                mPresenter.getReginoList(region2);
                break;
        }
    }

    /**
     * Toggles the right-hand drawer; the same call opens it from the screening tab and closes it
     * after reset or confirm.
     */
    private void showDrawerLayout() {
        if (!mDrawerlayout.isDrawerOpen(Gravity.RIGHT)) {
            mDrawerlayout.openDrawer(Gravity.RIGHT);
        } else {
            mDrawerlayout.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Receives one page for the current p and applies it to both adapters, replacing rows on page
     * 1 and appending on later pages.
     */
    @Override
    public void loadingData(List<SearchMCBean> list) {


        // An empty result assigns the empty view. On page 1 the old rows are cleared; on later
        // pages loading more is ended.
        if ((p == 1 && list == null) || list.size() == 0) {
            View view = View.inflate(ctx, R.layout.empty_layout, null);
            adapter.setEmptyView(emptyView);
            adapterline.setEmptyView(view);
            if (p == 1) {
                adapter.setNewData(new ArrayList<SearchMCBean>());
                adapterline.setNewData(new ArrayList<SearchMCBean>());
                mCurrentCounter = 0;
            } else {
                adapter.loadMoreEnd();
                adapterline.loadMoreEnd();
            }
            return;
        }
        // The list adapter gets a new ArrayList on page 1, so the two adapters are not handed the
        // same list object before later pages are appended to each.
        if (p==1){
            adapter.setNewData(list);
            adapterline.setNewData(new ArrayList<>(list));
        }else {
            adapter.addData(list);
            adapterline.addData(list);


        }

        // Completing load-more lets each adapter ask for the next page when scrolled to its end
        // again.
        adapter.loadMoreComplete();
        adapterline.loadMoreComplete();
        // The counter follows the grid adapter's size; the next load-more checks it against p*10.
        mCurrentCounter = adapter.getData().size();

    }

    @Override
    public void getReginoListSecceed(List<ReginoBean> list) {
        // Rebuilds the picker items from the latest region response, so the picker shows only the
        // level just requested. Each region id must parse as an int, or parseInt throws.
        options1Items.clear();
        for (int i = 0; i < list.size(); i++) {
            options1Items.add(new ProvinceBean(Integer.parseInt(list.get(i).getId()), list.get(i).getRegion_name(), "描述部分", "其他数据"));
        }
        initOptionPicker();
    }

    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();

    /**
     * A new picker is built and shown on every region response; it has a single column, so only
     * options1 matters in the callback.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText();

                // Picking a province clears the city and county names, ids and labels, because
                // they belong to the previous province.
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
                .setContentTextSize(20)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 1)
                .setBgColor(Color.parseColor("#ffffff"))
                .setTitleBgColor(0xFFCCCCCC)
                .setTitleColor(0xFF444444)
                .setCancelColor(0xFF0000ff)
                .setSubmitColor(0xFF0000ff)
                .setTextColorCenter(Color.GRAY)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                .build();

        // Passing one list makes a one-level picker; the three-level cascade is done by separate
        // requests instead.
        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();

    }

    /**
     * Network errors and empty responses leave the current rows, paging and filters unchanged.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }

    /**
     * No loading indicator is shown; requests run without visible progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
