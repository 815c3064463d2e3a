/*
 * Lets the user create or edit a shipping address with a consignee, phone, detail address, default
 * flag and a region chosen through up to four levels in a bottom popup. initView binds the views
 * and, when extras are present, fills every field from the passed bean. It then builds the popup
 * once through handleListView, which also requests the top region level. Each row tap stores a
 * name in province1/city2/district3/town, moves index one level deeper and asks getReginoList for
 * the children, whose reply is stored in lists at the current index. The save button validates the
 * form and posts all fields, then finishes when the request succeeds.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.ReginoBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.servicefragment.CallPagerAdapter;
import example.com.fristsquare.utils.AppUitus;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ShopingAddressAddActivity extends BaseActivity {
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_street)
    TextView tvStreet;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.ll_moren)
    LinearLayout llMoren;
    /**
     * These three hold the trimmed text read in setNewAddress just before sending; setdata also
     * fills them from the edited bean.
     */
    private String consignee;//收货人
    private String address;//地址
    private String mobile;//电话

    /**
     * Reassigned on every showPopListView call, so the close button and the picker always dismiss
     * the window most recently shown.
     */
    CustomPopWindow mListPopWindow;

    CallPagerAdapter pageradapter;

    private String province = "";
    private String town = "";//第四级
    /**
     * "-1" marks a level not yet chosen; setNewAddress refuses to save while province1 is still
     * "-1", but city2 and district3 are sent as "-1" if never picked.
     */
    private String province1 = "-1"; //省
    private String city2 = "-1";//市
    private String district3 = "-1";//区、县
    /**
     * "-1" means a new address; any other value comes from the edited bean and is sent so the
     * server updates that record instead of adding one.
     */
    private String address_id = "-1";  //地址id
    private int is_default = 0;//是否是默认地址

    private List<String> titeList = new ArrayList<>();
    private List<View> viewlist = new ArrayList<>();
    //当前选择的级别 0第一级，1第二级，2第三级，3第四级
    int index = 0;
    /**
     * Entry i holds the fetched region list for level i (0 province up to 3 town); getReginoList
     * appends or replaces entries at the current index, and deeper entries stay as they are until
     * a new reply overwrites them.
     */
    private List<List<ReginoBean>> lists = new ArrayList<>();
    /**
     * Anchor view for the popup, which is shown at the bottom of it.
     */
    @BindView(R.id.ll_preat)
    LinearLayout ll_preat;

    /**
     * Inflated once in handleListView and reused by every popup, so tab texts, highlighted tab and
     * fetched levels survive closing and reopening the picker.
     */
    private View contentView;

    @Override
    protected void initView() {
        // Binding must come before setdata, which writes into the bound EditTexts and CheckBox.
        ButterKnife.bind(this);
        tvTitle.setText("新增收货地址");
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#fa4544"));
        // Any extras switch the screen to edit mode; setdata then expects a ShopingAddressBean
        // under the key "data".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            setdata(bundle);
        }
        // The adapter must exist before handleListView, which attaches it to the RecyclerView and
        // registers its item click listener on it.
        addressAdapter = new ShopindAddressAdapter();
        handleListView();
    }

    /**
     * Copies the bean into the same fields the picker writes, so saving without reopening the
     * picker resends the stored region unchanged. The region text joins all four parts, e.g.
     * province P, city C, district D and empty town give "P-C-D-".
     */
    private void setdata(Bundle bundle) {
        tvTitle.setText("编辑收货地址");
        ShopingAddressBean bean = (ShopingAddressBean) bundle.getSerializable("data");
        address_id = bean.getAddress_id();
        province1 = bean.getProvince();
        city2 = bean.getCity();
        district3 = bean.getDistrict();
        mobile = bean.getMobile();
        is_default = bean.getIs_default();
        town = bean.getTown();
        consignee = bean.getConsignee();
        address = bean.getAddress();
        etPeople.setText(consignee);
        tvRegion.setText(province1 + "-" + city2 + "-" + district3 + "-" + town);
        etPhone.setText(mobile);
        etAddress.setText(address);
        // Only the value 1 checks the box; setNewAddress later recomputes is_default from the
        // checkbox, so the box state is what gets saved.
        if (is_default == 1) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
    }

    /**
     * Nothing loads here; the first region fetch is started from handleListView during initView.
     */
    @Override
    protected void loadDatas() {

    }

    @Override
    public int getContentResid() {
        return R.layout.shoping_address_add_activity;
    }

    @OnClick({R.id.iv_left, R.id.ll_moren,R.id.tv_right, R.id.tv_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_moren:
                // The whole default row toggles the checkbox; its state is only read when saving.
                checkbox.setChecked(!checkbox.isChecked());
                break;
            case R.id.tv_region:
                // The soft keyboard is closed before the popup opens at the bottom of the screen.
                AppUitus.HideKeyboard(tvRegion);
                showPopListView();
                break;
            case R.id.tv_right:
                setNewAddress();
                break;
        }
    }


    //地区选择弹窗
    private void showPopListView() {

        // Each call builds a new full-width, wrap-height window around the shared contentView,
        // dims the background to alpha 0.7 and shows it at the bottom of ll_preat.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)   //弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)
                .create()

                .showAtLocation(ll_preat, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the popup: tv_1 to tv_4 show the chosen name per level and act as tabs, tv_index1 to
     * tv_index4 mark the active tab, and a RecyclerView shows the list of the current level.
     */
    private void handleListView() {
        contentView = LayoutInflater.from(ShopingAddressAddActivity.this).inflate(R.layout.address_pop, null);
        final TextView tv_1 = contentView.findViewById(R.id.tv_1);
        final TextView tv_2 = contentView.findViewById(R.id.tv_2);
        final TextView tv_3 = contentView.findViewById(R.id.tv_3);
        final TextView tv_4 = contentView.findViewById(R.id.tv_4);
        final TextView tv_index4 = contentView.findViewById(R.id.tv_index4);
        final TextView tv_index3 = contentView.findViewById(R.id.tv_index3);
        final TextView tv_index2 = contentView.findViewById(R.id.tv_index2);
        final TextView tv_index1 = contentView.findViewById(R.id.tv_index1);
        ImageView iv_colos = contentView.findViewById(R.id.iv_colos);
        // mListPopWindow is set by showPopListView, which always runs before this button can be
        // seen, so the field is not null here.
        iv_colos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPopWindow.dissmiss();
            }
        });

        // 切换到对应级别的列表
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                tv_1.setTextColor(getResources().getColor(R.color.color_main));
                tv_2.setTextColor(getResources().getColor(R.color.tx33));
                tv_3.setTextColor(getResources().getColor(R.color.tx33));
                tv_4.setTextColor(getResources().getColor(R.color.tx33));
                tv_index1.setVisibility(View.VISIBLE);
                tv_index2.setVisibility(View.GONE);
                tv_index3.setVisibility(View.GONE);
                tv_index4.setVisibility(View.GONE);
                // lists.get(n) throws IndexOutOfBoundsException unless level n has already been
                // fetched, so each tab's level is only shown once it has arrived.
                if (!lists.isEmpty()) {
                    addressAdapter.setNewData(lists.get(0));
                }
            }
        };
        tv_1.setOnClickListener(tabListener);

        // Same pattern for level 1; picking a row afterwards replaces city2 and clears district3
        // and town.
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                tv_2.setTextColor(getResources().getColor(R.color.color_main));
                tv_1.setTextColor(getResources().getColor(R.color.tx33));
                tv_3.setTextColor(getResources().getColor(R.color.tx33));
                tv_4.setTextColor(getResources().getColor(R.color.tx33));
                tv_index1.setVisibility(View.GONE);
                tv_index2.setVisibility(View.VISIBLE);
                tv_index3.setVisibility(View.GONE);
                tv_index4.setVisibility(View.GONE);
                if (lists.size() > 1) {
                    addressAdapter.setNewData(lists.get(1));
                }
            }
        });

        // Level 2 tab; a new pick here replaces district3 and clears town.
        tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                tv_3.setTextColor(getResources().getColor(R.color.color_main));
                tv_1.setTextColor(getResources().getColor(R.color.tx33));
                tv_2.setTextColor(getResources().getColor(R.color.tx33));
                tv_4.setTextColor(getResources().getColor(R.color.tx33));
                tv_index1.setVisibility(View.GONE);
                tv_index2.setVisibility(View.GONE);
                tv_index3.setVisibility(View.VISIBLE);
                tv_index4.setVisibility(View.GONE);
                if (lists.size() > 2) {
                    addressAdapter.setNewData(lists.get(2));
                }
            }
        });
        // Level 3 tab; this tab is visible only when the chosen district reported a fourth level.
        tv_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                tv_4.setTextColor(getResources().getColor(R.color.color_main));
                tv_1.setTextColor(getResources().getColor(R.color.tx33));
                tv_2.setTextColor(getResources().getColor(R.color.tx33));
                tv_3.setTextColor(getResources().getColor(R.color.tx33));
                tv_index1.setVisibility(View.GONE);
                tv_index2.setVisibility(View.GONE);
                tv_index3.setVisibility(View.GONE);
                tv_index4.setVisibility(View.VISIBLE);
                if (lists.size() > 3) {
                    addressAdapter.setNewData(lists.get(3));
                }
            }
        });

        // One RecyclerView and one adapter serve all four levels; only the adapter data is
        // swapped.
        RecyclerView recyclerView = contentView.findViewById(R.id.mRrecyclerView1);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recyclerView.setAdapter(addressAdapter);
        // index says which level the tapped row belongs to; each branch reads the row from the
        // adapter's current data at position.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Province picked: lower levels go back to their unset values ("-1" for city and
                // district, "" for town), tabs 3 and 4 hide, tab 2 shows "请选择" as active, and the
                // children are requested by name and adcode. Picking province P shows "P" in
                // tvRegion.
                if (index == 0) {
                    index = 1;
                    tv_1.setText(addressAdapter.getData().get(position).getName());
                    province1 = addressAdapter.getData().get(position).getName();
                    city2 = "-1";
                    district3 = "-1";
                    town = "";
                    tvRegion.setText(province1);
                    tv_2.setText("请选择");
                    tv_2.setVisibility(View.VISIBLE);
                    tv_3.setVisibility(View.GONE);
                    tv_4.setVisibility(View.GONE);
                    tv_2.setTextColor(getResources().getColor(R.color.color_main));
                    tv_1.setTextColor(getResources().getColor(R.color.tx33));
                    tv_4.setTextColor(getResources().getColor(R.color.tx33));
                    tv_3.setTextColor(getResources().getColor(R.color.tx33));
                    tv_index1.setVisibility(View.GONE);
                    tv_index2.setVisibility(View.VISIBLE);
                    tv_index3.setVisibility(View.GONE);
                    tv_index4.setVisibility(View.GONE);
                    getReginoList(addressAdapter.getData().get(position).getName(), addressAdapter.getData().get(position).getAdcode());
                } else if (index == 1) {
                    index = 2;
                    tv_2.setText(addressAdapter.getData().get(position).getName());
                    city2 = addressAdapter.getData().get(position).getName();
                    district3 = "-1";
                    town = "";
                    tvRegion.setText(province1 + "-" + city2);
                    tv_3.setText("请选择");
                    tv_4.setVisibility(View.GONE);
                    tv_3.setVisibility(View.VISIBLE);
                    tv_3.setTextColor(getResources().getColor(R.color.color_main));
                    tv_1.setTextColor(getResources().getColor(R.color.tx33));
                    tv_4.setTextColor(getResources().getColor(R.color.tx33));
                    tv_2.setTextColor(getResources().getColor(R.color.tx33));
                    tv_index1.setVisibility(View.GONE);
                    tv_index2.setVisibility(View.GONE);
                    tv_index3.setVisibility(View.VISIBLE);
                    tv_index4.setVisibility(View.GONE);
                    getReginoList(addressAdapter.getData().get(position).getName(), addressAdapter.getData().get(position).getAdcode());
                } else if (index == 2) {
                    // getNext() == 0 means the district has no fourth level. The picker closes
                    // with three parts and town is cleared.
                    if (addressAdapter.getData().get(position).getNext() == 0) {
                        tv_3.setText(addressAdapter.getData().get(position).getName());
                        district3 = addressAdapter.getData().get(position).getName();
                        town = "";
                        mListPopWindow.dissmiss();
                        tvRegion.setText(province1 + "-" + city2 + "-" + district3);
                    } else {
                        // The district has a fourth level: tab 4 becomes active and its towns are
                        // requested; the popup stays open.
                        index = 3;
                        tv_3.setText(addressAdapter.getData().get(position).getName());
                        district3 = addressAdapter.getData().get(position).getName();
                        town = "";
                        tvRegion.setText(province1 + "-" + city2 + "-" + district3);
                        tv_4.setText("请选择");
                        tv_4.setVisibility(View.VISIBLE);
                        tv_3.setVisibility(View.VISIBLE);
                        tv_4.setTextColor(getResources().getColor(R.color.color_main));
                        tv_1.setTextColor(getResources().getColor(R.color.tx33));
                        tv_2.setTextColor(getResources().getColor(R.color.tx33));
                        tv_3.setTextColor(getResources().getColor(R.color.tx33));
                        tv_index1.setVisibility(View.GONE);
                        tv_index2.setVisibility(View.GONE);
                        tv_index3.setVisibility(View.GONE);
                        tv_index4.setVisibility(View.VISIBLE);
                        getReginoList(addressAdapter.getData().get(position).getName(), addressAdapter.getData().get(position).getAdcode());
                    }
                } else if (index == 3) {
                    tv_4.setText(addressAdapter.getData().get(position).getName());
                    town = addressAdapter.getData().get(position).getName();
                    mListPopWindow.dissmiss();
                    tvRegion.setText(province1 + "-" + city2 + "-" + district3+"-"+town);
                }

                // Clears the check flag on every row of the list currently in the adapter and sets
                // it only on the tapped row.
                for (int i = 0; i < addressAdapter.getData().size(); i++) {
                    addressAdapter.getData().get(i).setIscheck(false);
                }
                addressAdapter.getData().get(position).setIscheck(true);
            }
        });
        // Initial request with empty keyword and filter; it runs while index is 0, so the reply
        // becomes lists entry 0 and the first page shown.
        getReginoList("", "");

    }

    ShopindAddressAdapter addressAdapter;

    /**
     * 获取地区列表，存入当前级别
     */
    public void getReginoList(String name, String adcode) {
        HttpParams params = new HttpParams();
        params.put("keywords", name);
        params.put("filter", adcode);
        OkGo.<LazyResponse<List<ReginoBean>>>post("https://app.shop.example/index.php/Api/PublicApi/getDistrictListGD")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ReginoBean>>>(this, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<List<ReginoBean>>> response) {
                        super.onSuccess(response);

                        try {
                            // A null data list leaves lists and the adapter untouched, so the
                            // previous level stays on screen.
                            if (response.body().getData() == null) {
                                return;
                            }

                            // Appends when no entry exists yet for this level, otherwise replaces
                            // it in place. E.g. size 1 with index 1 appends at 1; picking another
                            // province later with size 3 and index 1 replaces entry 1.
                            if (lists.size() <= index) {
                                lists.add(response.body().getData());
                            } else {
                                lists.remove(index);
                                lists.add(index, response.body().getData());
                            }
                            addressAdapter.setNewData(lists.get(index));

                        } catch (Exception e) {
                            // Any exception while storing or showing the reply is only printed;
                            // the picker keeps its earlier list.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Validation runs in a fixed order (consignee, province, detail address, mobile) and stops at
     * the first failure with its toast; nothing is sent unless all four pass.
     */
    private void setNewAddress() {
        consignee = etPeople.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        mobile = etPhone.getText().toString().trim();
        if (checkbox.isChecked()) {
            is_default = 1;
        } else {
            is_default = 0;
        }
        if (TextUtils.isEmpty(consignee)) {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("-1".equals(province1)) {
            Toast.makeText(this, "地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "详细地址不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        HttpParams params = new HttpParams();
        // Every save carries the stored login token read from preferences.
        params.put("token", PreferenceUtils.getString("token"));
        // address_id is added only in edit mode, so its absence tells the server to create a new
        // address.
        if (!address_id.equals("-1")) {
            params.put("address_id", address_id);
        }
        params.put("consignee", consignee);
        params.put("province", province1);
        params.put("city", city2);
        params.put("district", district3);
        params.put("town", town);
        params.put("mobile", mobile);
        params.put("is_default", is_default);
        params.put("address", address);
        // On success the server's info message is shown and the screen closes; on failure
        // onSuccess does not run, so the screen stays open.
        OkGo.<LazyResponse<Void>>post("https://app.shop.example/index.php/Api/UserCenterApi/addEditAddress")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        Toast.makeText(ShopingAddressAddActivity.this, response.body().getInfo(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                });
    }
}
