/*
 * Loads the cart list from the server and flattens it into one list: a header row (item type 1)
 * for each shop, followed by a goods row (item type 2) for each of its goods, all shown through
 * ShopingAdapter. Row taps toggle selection, open goods detail, or change a quantity through the
 * edit endpoint; after any selection or quantity change the total is recomputed by imputedPrice.
 * The state field switches the bottom button between checkout and deleting the selected cart ids.
 * EventBus messages trigger reloads; registration happens in init and is undone in onDestroyView,
 * together with the ButterKnife unbinder.
 */
package example.com.fristsquare.ui.shoppingfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.SubmitOrdersActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.SpaceItemDecoration;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Supplies BaseFragment with its layout through getContentResid, view setup through init and the
 * first load through loadDatas.
 */
public class ShopingFragment extends BaseFragment {

    @BindView(R.id.tv_editor)
    TextView tvEditor;
    /**
     * Returned by ButterKnife.bind in init and released in onDestroyView, which clears the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    ShopingAdapter adapter;
    /**
     * Backing list shared with the adapter, which receives this same instance at construction and
     * again in setNewData, so positions from adapter callbacks index straight into it.
     */
    List<ShopingBean> shopingBeans = new ArrayList<>();


    /**
     * 0 means checkout mode and 1 means edit/delete mode; tv_editor toggles it and a successful
     * delete resets it to 0.
     */
    int state;

    /**
     * Kept as a field so the quantity dialog's buttons, created before the dialog itself, can
     * dismiss it.
     */
    AlertDialog dialog = null;


    @Override
    protected void init(View view) {
        // Views must be bound before registering, because onEvent writes to tvPrice and cbCheck.
        unbinder = ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark);
        adapter = new ShopingAdapter(shopingBeans, getActivity());
        rvShop.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        rvShop.addItemDecoration(new SpaceItemDecoration(2));
        rvShop.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_check:

                        // Flips the row's selection flag; header rows can be toggled too, but only
                        // goods rows count toward totals.
                        if (shopingBeans.get(position).getIscheck()) {
                            shopingBeans.get(position).setIscheck(false);
                        } else {
                            shopingBeans.get(position).setIscheck(true);
                        }
                        // The total must reflect the new selection before the select-all box is
                        // synced.
                        imputedPrice();
                        // Counts checked goods rows (a) against all goods rows (b). Example: with
                        // 3 goods rows and 2 checked, a=2 and b=3, so select-all is cleared;
                        // checking the third gives 3=3 and it is set.
                        int a = 0;
                        for (int i = 0; i < shopingBeans.size(); i++) {
                            if (shopingBeans.get(i).getItemType() == 2 && shopingBeans.get(i).getIscheck()) {
                                a++;
                            }
                        }
                        int b = 0;
                        for (int i = 0; i < shopingBeans.size(); i++) {
                            if (shopingBeans.get(i).getItemType() == 2) {
                                b++;
                            }
                        }
                        if (a != b) {
                            cbCheck.setChecked(false);
                        } else if (a == b) {
                            cbCheck.setChecked(true);
                        }
                        break;
                    case R.id.tv_sub:
                        // Blocks repeat taps until the edit request answers; both callbacks of
                        // updateGoodsNumber re-enable this view.
                        view.setClickable(false);
                        // Seeds the shared quantity and step from the tapped row. parseInt throws
                        // NumberFormatException if either string is not an integer.
                        mGoodsNumber=Integer.parseInt(ShopingFragment.this.adapter.getData().get(position).getBuy_number());
                        min_num=Integer.parseInt(ShopingFragment.this.adapter.getData().get(position).getMin_num());
                        subNumber();// 购物车减
                        updateGoodsNumber(position, view);
                        break;
                    case R.id.tv_number:
                        // The number view is disabled here and is re-enabled only by
                        // updateGoodsNumber's callbacks, which run after the dialog is confirmed.
                        view.setClickable(false);
                        // A new dialog is built on every tap and replaces the one held in the
                        // field.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.progress_dialog);
                        View inflate = View.inflate(getActivity(), R.layout.shopingcard_numder_goods, null);
                        EditText edittext = (EditText) inflate.findViewById(R.id.tv_number);
                        Button btn1 = (Button) inflate.findViewById(R.id.btn_1);
                        Button btn2 = (Button) inflate.findViewById(R.id.btn_2);
                        btn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        btn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String str = edittext.getText().toString().trim();
                                if (TextUtils.isEmpty(str)) {
                                    ToastUtil.showToast("请输入数量");
                                } else {
                                    // The typed value is sent as-is, with no snapping to min_num;
                                    // the server's reply decides the stored count.
                                    mGoodsNumber = Integer.parseInt(str);
                                    // Here `view` is the outer tapped number view, not the confirm
                                    // button, so that view is the one re-enabled when the request
                                    // finishes.
                                    updateGoodsNumber(position, view);
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                }
                            }
                        });
                        builder.setView(inflate);
                        dialog = builder.create();
                        dialog.show();

                        break;
                    case R.id.tv_add:
                        view.setClickable(false);
                        mGoodsNumber=Integer.parseInt(ShopingFragment.this.adapter.getData().get(position).getBuy_number());
                        min_num=Integer.parseInt(ShopingFragment.this.adapter.getData().get(position).getMin_num());
                        addNumber();
                        updateGoodsNumber(position, view);
                        break;
                }
                // Redraws selection changes right away; quantity changes are redrawn again when
                // the server replies.
                adapter.notifyDataSetChanged();
            }
        });

        // Only goods rows open the detail screen; header rows carry no goods_id.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                if (shopingBeans.get(i).getItemType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", shopingBeans.get(i).getGoods_id());
                    gotoActivity(GoodsInfoActivity.class, false, bundle);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole list, which discards any current selection.
                getDataFromServer();
            }
        });
    }

    /**
     * Scratch quantity shared by the row handlers and updateGoodsNumber, so it holds whichever row
     * was touched last rather than a per-row value.
     */
    int mGoodsNumber = 1;
    /**
     * Quantity step for the current row; it also acts as the lowest count that subNumber allows.
     */
    int min_num = 0;

    public void addNumber() {
        // Example: buy 4 with min 2 gives 6.
        mGoodsNumber += min_num;
    }
    public void subNumber() {
        // Steps down but never below min_num. Example: 6 with min 2 gives 4; 2 with min 2 would
        // give 0, which is under 2, so it stays at 2.
        mGoodsNumber = mGoodsNumber - min_num < min_num ? min_num : mGoodsNumber - min_num;
    }
    /**
     * Posts mGoodsNumber for the row at position. The buy_number in the reply then overwrites both
     * mGoodsNumber and the row, so the shown count always comes from the server.
     */
    public void updateGoodsNumber(final int position, final View view) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));

        httpParams.put("goods_id", adapter.getData().get(position).getGoods_id());
        httpParams.put("buy_number", mGoodsNumber);
        httpParams.put("spec_key", adapter.getData().get(position).getGoods_spec_ids());
        OkGo.<LazyResponse<ShipingBean2>>post("https://app.shopcart.example/index.php/Api/CartApi/editGoodsNum ")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<ShipingBean2>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ShipingBean2>> response) {
                        super.onSuccess(response);
                        // Restores the view disabled by the row handler.
                        view.setClickable(true);
                        // The server may adjust the requested count, so its value replaces the
                        // local one.
                        String buy_number = response.body().getData().getBuy_number();
                        mGoodsNumber=Integer.parseInt(buy_number);
                        shopingBeans.get(position).setBuy_number(String.valueOf(mGoodsNumber));
                        adapter.notifyDataSetChanged();
                        // Total is recomputed only after the row holds the confirmed quantity.
                        imputedPrice();
                    }

                    @Override
                    public void onError(Response<LazyResponse<ShipingBean2>> response) {
                        super.onError(response);
                        // On error the row keeps its old buy_number, although mGoodsNumber still
                        // holds the rejected value.
                        view.setClickable(true);
                    }
                });
    }
    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    /**
     * Uses the callback type without toasts; both outcomes stop the refresh spinner.
     */
    private void getDataFromServer() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<List<ShipingBean2>>>post("https://app.shopcart.example/index.php/Api/CartApi/getCartList")
                .tag(this)
                .params(httpParams)
                .execute(new JsonNotToastCallback<LazyResponse<List<ShipingBean2>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShipingBean2>>> response) {
                        super.onSuccess(response);
                        swipeRefreshLayout.setRefreshing(false);
                        List<ShipingBean2> temp = response.body().getData();
                        // An empty list still goes through parseData, so old rows are cleared and
                        // the total reset before the empty view is shown.
                        if (temp.size() == 0) {
                            parseData(temp);
                            llNoData.setVisibility(View.VISIBLE);
                            tvEditor.setVisibility(View.GONE);
                            rvShop.setVisibility(View.GONE);
                        } else {
                            tvEditor.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            rvShop.setVisibility(View.VISIBLE);
                            parseData(temp);

                        }

                    }

                    @Override
                    public void onError(Response<LazyResponse<List<ShipingBean2>>> response) {
                        super.onError(response);
                        swipeRefreshLayout.setRefreshing(false);
                        // Shows the empty state but leaves the previous rows in shopingBeans.
                        llNoData.setVisibility(View.VISIBLE);
                        tvEditor.setVisibility(View.GONE);
                        rvShop.setVisibility(View.GONE);
                        adapter.loadMoreComplete();
                    }
                });
    }


    /**
     * Rebuilds the list from scratch. Example: two shops with 2 and 1 goods give five rows in the
     * order header, goods, goods, header, goods.
     */
    private void parseData(List<ShipingBean2> temp) {
        shopingBeans.clear();
        ShopingBean shopingBean;
        for (int i = 0; i < temp.size(); i++) {
            shopingBean = new ShopingBean();
            shopingBean.setItemType(1);
            shopingBean.setShop_name(temp.get(i).getShop_name());
            shopingBean.setShop_id(temp.get(i).getShop_id());
            shopingBeans.add(shopingBean);
            List<ShipingBean2.GoodsBean> goods = temp.get(i).getGoods();
            // When a shop's goods list is null, its header row stays in the list but the
            // empty-state views are shown.
            if (goods == null) {
                // 暂无数据
                llNoData.setVisibility(View.VISIBLE);
                tvEditor.setVisibility(View.GONE);
                rvShop.setVisibility(View.GONE);
            } else {
                for (int g = 0; g < goods.size(); g++) {
                    shopingBean = new ShopingBean();

                    shopingBean.setGoods_id(goods.get(g).getGoods_id());
                    shopingBean.setBuy_number(goods.get(g).getBuy_number());

                    shopingBean.setItemType(2);
                    shopingBean.setGoods_name(goods.get(g).getGoods_name());
                    shopingBean.setGoods_img(goods.get(g).getGoods_img());
                    shopingBean.setPrice(goods.get(g).getPrice());
                    shopingBean.setIs_valid(goods.get(g).getIs_valid());
                    shopingBean.setWeight(goods.get(g).getWeight());
                    shopingBean.setGoods_spec(goods.get(g).getGoods_spec());
                    shopingBean.setCart_id(goods.get(g).getCart_id());
                    shopingBean.setGoods_spec_ids(goods.get(g).getGoods_spec_ids());
                    // Copied so the add and sub handlers can read the row's step.
                    shopingBean.setMin_num(goods.get(g).getMin_num());

                    shopingBeans.add(shopingBean);
                }
            }
        }
        // Passes the same list instance the adapter already holds, which triggers a full redraw.
        adapter.setNewData(shopingBeans);
        // Select-all is cleared after a reload, and the total is recomputed from the new rows.
        cbCheck.setChecked(false);
        imputedPrice();
    }


    /**
     * Deletes the comma-joined cart ids built in onViewClicked. On success it returns the UI to
     * checkout mode, posts a refresh event and reloads the list.
     */
    private void delDataFromServer(String cart_idss) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", PreferenceUtils.getString("token"));
        httpParams.put("cart_id", cart_idss);
        OkGo.<LazyResponse<Void>>post("https://app.shopcart.example/index.php/Api/CartApi/delCartGoods")
                .tag(this)
                .params(httpParams)
                .execute(new JsonCallback<LazyResponse<Void>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        tvEditor.setText("编辑");
                        tvAddCart.setText("去结算");
                        llTotal.setVisibility(View.VISIBLE);
                        state = 0;
                        // This fragment's own onEvent ignores this message, since it only matches
                        // two other strings, so posting it does not start another reload here.
                        EventBus.getDefault().post(new MessageEvent("购物车刷新"));
                        getDataFromServer();
                    }
                });
    }

    @Override
    protected int getContentResid() {
        return R.layout.shoping_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * Wired to these four views by ShopingFragment_ViewBinding through debouncing listeners.
     */
    @OnClick({R.id.tv_editor, R.id.tv_add_cart, R.id.btn, R.id.ll_chcek})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_editor:
                // Edit mode hides the total bar and turns the bottom button into delete; a second
                // tap restores checkout mode.
                if (state == 0) {
                    tvEditor.setText("完成");
                    tvAddCart.setText("删除");
                    llTotal.setVisibility(View.GONE);
                    state = 1;
                } else {
                    tvEditor.setText("编辑");
                    tvAddCart.setText("去结算");
                    llTotal.setVisibility(View.VISIBLE);
                    state = 0;
                }

                break;
            case R.id.tv_add_cart:
                // Joins the checked goods rows' cart ids, putting commas only between ids.
                // Example: cart ids 7 and 9 give "7,9".
                StringBuffer cart_ids = new StringBuffer();
                for (int i = 0; i < shopingBeans.size(); i++) {
                    if (shopingBeans.get(i).getItemType() == 2 && shopingBeans.get(i).getIscheck()) {
                        if (cart_ids.length() != 0) {
                            cart_ids.append(",");
                        }
                        cart_ids.append(shopingBeans.get(i).getCart_id());
                    }
                }
                if (state == 0) {
                    // Checkout is gated on the computed total, while delete is gated on the joined
                    // ids being non-empty.
                    if (price == 0) {
                        ToastUtil.showToast("请选择商品");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("cart_id", cart_ids.toString());
                        gotoActivity(SubmitOrdersActivity.class, false, bundle);
                    }

                } else {

                    if (TextUtils.isEmpty(cart_ids.toString())) {
                        ToastUtil.showToast("请选择商品");
                    } else {
                        // Asks for confirmation, and only the positive button sends the delete.
                        new AlertDialog.Builder(getActivity()).setTitle("提醒")
                                .setMessage("确定删除所有选中的商品吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        delDataFromServer(cart_ids.toString());
                                    }
                                }).create().show();
                    }

                }
                break;
            case R.id.btn:
                ((MainActivity) getActivity()).setViewPagerCurrentItem(0);
                break;
            case R.id.ll_chcek:
                // Flips select-all first, then copies its new value onto every goods row.
                cbCheck.setChecked(!cbCheck.isChecked());
                for (int i = 0; i < shopingBeans.size(); i++) {
                    if (shopingBeans.get(i).getItemType() == 2) {
                        shopingBeans.get(i).setIscheck(cbCheck.isChecked());
                    }
                }
                adapter.notifyDataSetChanged();
                imputedPrice();
                break;
        }
    }

    
    /**
     * Sum of price times buy_number for the checked goods rows, written by imputedPrice and read
     * by the checkout gate.
     */
    float price = 0;

    /**
     * 计算价格
     */
    public void imputedPrice() {
        // Reset so the loop sums from zero. Example: checked rows of 12.5 × 2 and 3 × 1 give 28.0,
        // shown as ¥28.00.
        price = 0;
        for (int i = 0; i < shopingBeans.size(); i++) {
            if (shopingBeans.get(i).getItemType() == 2 && shopingBeans.get(i).getIscheck()) {
                price += Float.parseFloat(shopingBeans.get(i).getPrice()) * Integer.parseInt(shopingBeans.get(i).getBuy_number());
            }
        }
        // A zero total is shown with one decimal place; any other total gets two.
        if (price == 0) {
            tvPrice.setText("¥0.0");
        } else {
            DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
            // Rounds half-up to two decimals, then DecimalFormat pads the result so 28 prints as
            // 28.00.
            BigDecimal bg = new BigDecimal(price);
            double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvPrice.setText( "¥" + df.format(f1));

        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Runs on the main thread. Only the two matched messages reset the total and select-all, post
     * the refresh message and reload; equals throws if the message is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        String msg = event.getMessage();
        if (msg.equals("登录") || msg.equals("购物车")) {
            tvPrice.setText("¥0.00");
            cbCheck.setChecked(false);
            EventBus.getDefault().post(new MessageEvent("购物车刷新"));
            getDataFromServer();
        }
    }
}
