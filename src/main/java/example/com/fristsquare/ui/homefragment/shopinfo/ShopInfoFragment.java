/*
 * Shows one shop's goods in a two-column paged grid, filtered by a category list on the left, and
 * lets the user add an item to the cart through one reused dialog. init builds both lists, the
 * dialog and its ButterKnife bindings, then requests page 1 of category "0". A category click or a
 * load-more scroll changes class_id or p and calls getDataFromService again. Tapping an item's add
 * control starts a chain: the goods detail fills the dialog, then the spec list loads, and only
 * then does the dialog appear. Choosing specs fetches a price that updates price, store and
 * min_num, which the quantity buttons and addCart read.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.ShopGoodsLeftAdapter;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.bean.ShopData;
import example.com.fristsquare.bean.ShopGoodsBeans;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.JsonNotToastCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsBean2;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfo2Adapter;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoAdapter;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoBean;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsPriceBean;
import example.com.fristsquare.ui.login.LoginActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopInfoFragment extends BaseFragment {


    /**
     * Category list taken from the fragment arguments. init puts an extra entry at index 0, so
     * positions in leftAdapter are one past the server's own categories.
     */
    private List<ShopData.CategoryListBean> bean;

    RecyclerView rvShop;
    RecyclerView rvLeft;
    ShopGoodsAdapter adapter;
    Unbinder unbinder;
    Bundle bundle;
    private String shop_id;
    ShopGoodsLeftAdapter leftAdapter;
    /**
     * Cached login flag. init reads it and onResume reads it again, so returning from
     * LoginActivity is picked up before the add button is pressed again.
     */
    private Boolean isLogin;
    /**
     * Smallest order quantity and also the step used by the plus and minus buttons. It starts at
     * 1, is set from the goods detail, and is replaced by a spec price response that carries a
     * minimum.
     */
    int min_num = 1;
    /**
     * Category id sent as category_id. It is "0" for the synthetic first entry, otherwise the id
     * of the tapped left-hand item.
     */
    private String class_id = "";

    @Override
    protected int getContentResid() {
        return R.layout.shopinfo_fragment;
    }


    @Override
    protected void init(View view) {
        super.init(view);
        // Login state is read before any click handler can use isLogin, which would be null until
        // then.
        isLogin = PreferenceUtils.getBoolean("is_bogin", false);
        rvShop = view.findViewById(R.id.rv_shop);
        rvLeft = view.findViewById(R.id.rv_left);
        bundle = getArguments();
        shop_id = bundle.getString("shop_id");
        bean = (List<ShopData.CategoryListBean>) bundle.getSerializable("bean");
        // A synthetic first category with id "0" is built and starts selected, so the first load
        // has a highlighted entry that matches class_id.
        ShopData.CategoryListBean categoryListBean = new ShopData.CategoryListBean();
        categoryListBean.setCate_name("全部");
        categoryListBean.setId("0");
        categoryListBean.setIselect(true);
        bean.add(0, categoryListBean);
        rvShop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ShopGoodsAdapter();
        leftAdapter = new ShopGoodsLeftAdapter();
        // The add-to-cart dialog is inflated and bound once here, and every later item tap reuses
        // these same views. That is why unbinder belongs to the dialog view, not the fragment
        // layout.
        dialogView = View.inflate(getContext(), R.layout.dialog_shop_goods_add, null);
        unbinder = ButterKnife.bind(this, dialogView);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        dialog = builder.create();
        rvLeft.setAdapter(leftAdapter);
        rvShop.setAdapter(adapter);
        if (bean != null) {
            leftAdapter.setNewData(bean);
            // Initial state for the first request: the synthetic category and page 1, so the
            // response replaces the grid rather than appending to it.
            class_id = "0";
            p = 1;
            getDataFromService();
        }

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // fewer items than full pages of 10 means there is nothing more to load
                if (mCurrentCounter < p * 10) {
                    adapter.loadMoreEnd();
                } else {
                    // Example: after page 2 with 20 items loaded, 20 is not below 2 * 10, so p
                    // becomes 3 and the next page is requested; 17 items would end loading.
                    p++;
                    getDataFromService();
                }
            }
        }, rvShop);

    }

    /**
     * Current page number sent as "p". Page 1 replaces the grid and any higher page appends to it;
     * a category change resets it to 1.
     */
    int p = 1;

    /**
     * Number of goods now in the grid, refreshed after each response; the load-more check compares
     * it with p * 10.
     */
    int mCurrentCounter = 0;

    @Override
    protected void loadDatas() {
        super.loadDatas();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item is read from the fragment's grid adapter, reached through
                // ShopInfoFragment.this, and its goods_id is passed to the detail screen.
                bundle.putString("goods_id", ((ShopGoodsBeans) ShopInfoFragment.this.adapter.getData().get(position)).getGoods_id());
                gotoActivity(GoodsInfoActivity.class, false, bundle);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //添加到购物车
                    case R.id.ll_add:
                        // Starts the detail → spec → show-dialog chain for the tapped goods,
                        // without leaving this screen.
                        getDataFromServer(((ShopGoodsBeans) ShopInfoFragment.this.adapter.getData().get(position)).getGoods_id());
                        break;
                }
            }
        });
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every category is cleared before the tapped one is marked, so
                // only one stays highlighted after notifyDataSetChanged.
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    leftAdapter.getData().get(i).setIselect(false);
                }
                leftAdapter.getData().get(position).setIselect(true);
                class_id = leftAdapter.getData().get(position).getId();
                // The page is reset before the request so the new category's first page replaces
                // the old grid instead of being appended to it.
                p = 1;
                getDataFromService();
                leftAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Fetches one page of this shop's goods for the current p and class_id. Page 1 replaces the
     * grid and shows emptyView when nothing came back; any later page is appended. The total is
     * then stored in mCurrentCounter for the load-more check. loadMoreComplete runs first so the
     * footer leaves its loading state on every success.
     */
    private void getDataFromService() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("shop_id", shop_id);
        params.put("p", p);
        params.put("category_id", class_id);
        OkGo.<LazyResponse<List<ShopGoodsBeans>>>post("https://app.shop.example/index.php/Api/PopVersionApi/getHomeGoods ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ShopGoodsBeans>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShopGoodsBeans>>> response) {
                        super.onSuccess(response);
                        List<ShopGoodsBeans> data = response.body().getData();
                        adapter.loadMoreComplete();
                        if (p == 1) {
                            adapter.setNewData(data);
                            if (data.size() == 0) {
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            adapter.addData(data);
                        }
                        mCurrentCounter = adapter.getData().size();
                    }
                });
    }

    /**
     * Spec-group adapter inside the dialog. initDialogView creates a new one for each goods, and
     * getGoodsSpec fills it.
     */
    GoodsInfoAdapter adapter_pop;
    Unbinder unbinder1;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tbtn_clos)
    ImageButton tbtnClos;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.iv_sub)
    ImageView ivSub;
    @BindView(R.id.tv_pop_count)
    EditText tvPopCount;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.goods_count_2)
    TextView goodsCount2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_add)
    Button btnAdd;
    View dialogView;
    AlertDialog dialog;
    @BindView(R.id.tv_unit_price)
    TextView tv_unit_price;

    /**
     * Fills the shared dialog for one goods item. It sets min_num, the starting quantity and the
     * total from the detail's sale_volume. Example: price "2.5" and sale_volume "4" give a count
     * of 4 and "¥10". It also takes store from storage. Every call sets all click listeners again,
     * so each one uses this call's goods_id.
     */
    private void initDialogView(GoodsBean2 bean, String goods_id) {

        final GoodsBean2.GoodsInfoBean goodsInfoBean = bean.getGoods_info();
        goodsCount2.setVisibility(View.VISIBLE);
        goodsCount2.setText("起卖量：" + goodsInfoBean.getSale_volume());
        price = goodsInfoBean.getShop_price();
        tvPopCount.setText(goodsInfoBean.getSale_volume());
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        String format = numberFormat.format(Double.parseDouble(price) * Integer.parseInt(goodsInfoBean.getSale_volume()));
        tvPrice.setText("¥" + format);
        min_num = Integer.parseInt(goodsInfoBean.getSale_volume());
        tvGoodsTitle.setText(goodsInfoBean.getGoods_name());
        tv_unit_price.setText("¥" + price);
        store = goodsInfoBean.getStorage();
        tbtnClos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // Minus lowers the count by one min_num step and stops at min_num. Example: with min 4, 12
        // becomes 8, then 8 becomes 4; at 4 the tap does nothing.
        ivSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = parseCount();
                if (num <= min_num) {
                    return;
                }
                num = num - min_num;
                tvPopCount.setText(num + "");
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(2);
                String format = numberFormat.format(Double.parseDouble(price) * num);
                tvPrice.setText("¥" + format);
                // The reduce_d icon marks the floor, where no further decrease is allowed.
                if (num == min_num) {
                    ivSub.setImageResource(R.mipmap.shopping_detail_icon_reduce_d);
                } else {
                    ivSub.setImageResource(R.mipmap.shopping_detail_icon_reduce_a);
                }

            }
        });
        // Plus raises the count by min_num unless that would pass store, which is parsed again on
        // each tap because a spec price response can replace it. Example: store 10, min 4, count 8
        // gives 12 > 10, so a toast shows and the count stays.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int num = parseCount();
                if (num + min_num > Integer.parseInt(store)) {
                    ToastUtil.showToast("已达到最大库存");
                    return;
                }
                num = num + min_num;
                tvPopCount.setText(num + "");
                NumberFormat numberFormat = NumberFormat.getNumberInstance();
                numberFormat.setMaximumFractionDigits(2);
                String format = numberFormat.format(Double.parseDouble(price) * num);
                tvPrice.setText("¥" + format);
                if (num == 1) {
                    ivSub.setImageResource(R.mipmap.shopping_detail_icon_reduce_d);
                } else {
                    ivSub.setImageResource(R.mipmap.shopping_detail_icon_reduce_a);
                }
            }
        });
        rvGoods.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter_pop = new GoodsInfoAdapter(getActivity());
        rvGoods.setAdapter(adapter_pop);
        // Called when an option in one spec group is tapped. It makes that option the only one
        // selected in its group. It then collects the selected item ids across all groups and
        // requests a price only once each group has exactly one selected.
        adapter_pop.setMyCallBack(new GoodsInfoAdapter.MyCallBack() {
            @Override
            public void myBack(BaseQuickAdapter adapter, int pos) {
                GoodsInfo2Adapter myAdapter = (GoodsInfo2Adapter) adapter;
                //将所有的设置为未选中
                for (int i = 0; i < myAdapter.getData().size(); i++) {
                    myAdapter.getData().get(i).setIselect(false);
                }
                myAdapter.getData().get(pos).setIselect(true);
                myAdapter.notifyDataSetChanged();
                List<String> temp = new ArrayList<>();
                for (int i = 0; i < adapter_pop.getData().size(); i++) {
                    for (int j = 0; j < adapter_pop.getData().get(i).getItem_list().size(); j++) {
                        if (adapter_pop.getData().get(i).getItem_list().get(j).getIselect()) {
                            temp.add(adapter_pop.getData().get(i).getItem_list().get(j).getItem_id());
                        }
                    }
                }
                // Equal counts mean every group has a selection. The ids are then joined with "_"
                // in group order; for example ["12", "34"] becomes "12_34". The local loop
                // variable p hides the paging field and does not change it.
                if (temp.size() == adapter_pop.getData().size()) {
                    //获得价格动态加载
                    StringBuffer buffer = new StringBuffer();
                    for (int p = 0; p < temp.size(); p++) {
                        if (buffer.length() != 0) {
                            buffer.append("_");
                        }
                        buffer.append(temp.get(p));
                    }
                    ShopInfoFragment.this.getPrice(goods_id, buffer.toString());
                }

            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login, the user is sent to LoginActivity and nothing is added.
                if (!isLogin) {
                    ToastUtil.showToast("您还没有登录，请去登录");
                    gotoActivity(LoginActivity.class);
                } else {
                    List<String> temp = new ArrayList<>();
                    for (int i = 0; i < adapter_pop.getData().size(); i++) {
                        for (int j = 0; j < adapter_pop.getData().get(i).getItem_list().size(); j++) {
                            if (adapter_pop.getData().get(i).getItem_list().get(j).getIselect()) {
                                temp.add(adapter_pop.getData().get(i).getItem_list().get(j).getItem_id());
                            }
                        }
                    }
                    // The spec key is built the same way as in the price callback. The cart
                    // request sends the count exactly as typed, and the dialog closes at once
                    // without waiting for the response.
                    if (temp.size() == adapter_pop.getData().size()) {
                        StringBuffer buffer = new StringBuffer();
                        for (int p = 0; p < temp.size(); p++) {
                            if (buffer.length() != 0) {
                                buffer.append("_");
                            }
                            buffer.append(temp.get(p));

                        }
                        addCart(goods_id, buffer.toString(), tvPopCount.getText().toString());
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } else {
                        // When not every spec group has a choice, the prompt asks for a quantity
                        // if the count text is exactly "0"; otherwise it asks for a spec choice.
                        if (tvPopCount.getText().toString().equals("0")) {
                            ToastUtil.showToast("请选择商品数量");
                        } else {
                            ToastUtil.showToast("请选择商品规格");
                        }

                    }
                }
            }
        });

    }


    /**
     * First step of the add-to-cart chain. initDialogView must run before getGoodsSpec, because it
     * creates the adapter_pop that the spec response fills. Starting getGoodsSpec from inside this
     * success callback keeps that order.
     */
    public void getDataFromServer(String goods_id) {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id", goods_id);
        OkGo.<LazyResponse<GoodsBean2>>post("https://app.shop.example/index.php/Api/GoodsApi/goodsDetail")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<GoodsBean2>>(getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<GoodsBean2>> response) {
                        super.onSuccess(response);
                        GoodsBean2 bean = response.body().getData();
                        initDialogView(bean, goods_id);
                        getGoodsSpec(goods_id);


                    }

                });
    }

    //获取规格
    public void getGoodsSpec(String goods_id) {

        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id", goods_id);
        OkGo.<LazyResponse<List<GoodsInfoBean>>>post("https://app.shop.example/index.php/Api/GoodsApi/goodsSpec")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<GoodsInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<GoodsInfoBean>>> response) {
                        super.onSuccess(response);
                        List<GoodsInfoBean> data = response.body().getData();
                        // The dialog is shown only after the spec groups are in place, so it never
                        // appears with an empty spec list.
                        adapter_pop.setNewData(data);
                        dialog.show();


                    }

                });
    }

    /**
     * Unit price and stock, kept as server strings. The goods detail sets them first and each spec
     * price response replaces them; the quantity and total code parses them when used.
     */
    private String price;
    private String store;

    /**
     * Reads the typed quantity and falls back to min_num when the text is not an integer. For
     * example, a cleared field "" gives min_num.
     */
    private int parseCount() {
        try {
            return Integer.parseInt(tvPopCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return min_num;
        }
    }

    /**
     * Gets the price for one full spec combination. It replaces store and price. If the response
     * has a minimum sale number, min_num and the count are reset to it and the total is recomputed
     * from it. Otherwise the total is recomputed for the current count. In both cases the shown
     * unit price comes from one_price.
     */
    public void getPrice(String goods_id, String sep_key) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        params.put("spec_key", sep_key);
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<GoodsPriceBean>>post("https://app.shop.example/index.php/Api/GoodsApi/getGoodsSpecPrice")
                .tag(this)
                .params(params)
                .execute(new JsonNotToastCallback<LazyResponse<GoodsPriceBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<GoodsPriceBean>> response) {
                        super.onSuccess(response);
                        GoodsPriceBean data = response.body().getData();
                        store = data.getStore_count();
                        price = data.getPrice();
                        if (!TextUtils.isEmpty(data.getMin_sale_num())) {
                            min_num = Integer.parseInt(data.getMin_sale_num());
                            goodsCount2.setVisibility(View.VISIBLE);
                            goodsCount2.setText("起卖量：" + data.getMin_sale_num());
                            tvPopCount.setText(data.getMin_sale_num());
                            NumberFormat numberFormat = NumberFormat.getNumberInstance();
                            numberFormat.setMaximumFractionDigits(2);
                            String format = numberFormat.format(Double.parseDouble(price) * Integer.parseInt(data.getMin_sale_num()));
                            tvPrice.setText("¥" + format);
                            tv_unit_price.setText("¥" + data.getOne_price());
                        } else {
                            NumberFormat numberFormat = NumberFormat.getNumberInstance();
                            numberFormat.setMaximumFractionDigits(2);
                            tvPrice.setText("¥" + numberFormat.format(Double.parseDouble(price) * parseCount()));
                            tv_unit_price.setText("¥" + data.getOne_price());
                        }

                    }
                });
    }

    /**
     * Sends the cart request with the joined spec key and the count text. A status of 1 posts a
     * MessageEvent on the default EventBus. After any success the host activity, which must be a
     * ShopInfo2Activity for the cast, refreshes through getDataFromServer2, and the server's info
     * message is shown.
     */
    public void addCart(String goods_id, String sep_key, String goods_num) {
        HttpParams params = new HttpParams();
        params.put("goods_id", goods_id);
        params.put("spec_key", sep_key);
        params.put("buy_number", goods_num);
        params.put("token", PreferenceUtils.getString("token"));
        OkGo.<LazyResponse<Void>>post("https://app.shop.example/index.php/Api/CartApi/addCart")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(getContext(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        if (response.body().getStatus() == 1) {
                            EventBus.getDefault().post(new MessageEvent("购物车"));
                        }
                        ((ShopInfo2Activity) getActivity()).getDataFromServer2();
                        ToastUtil.showToast(response.body().getInfo());
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so a login finished in another screen enables the add button.
        isLogin = PreferenceUtils.getBoolean("is_bogin", false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the dialog view bindings made in init. They belong to dialogView, which was
        // bound once.
        unbinder.unbind();
    }
}
