/*
 * Builds and submits a sea-freight shipping request form that sits inside a host activity. init
 * binds the views, adds touch handling to the multi-line address fields and seeds the three
 * loading-count choices. loadDatas then wires the image grid and the invoice switch. setData has
 * to be given the server's option lists before the dialogs, the container tabs or submit can work,
 * because all of them read those lists. Taps open a date picker, single-choice dialogs, or a
 * region picker whose result comes back through onActivityResult. On submit, judgeInfo and inInfo
 * check the fields in a fixed order and copy them into fields, and getNetData sends them as a
 * multipart POST and closes the activity on success.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import example.com.fristsquare.R;
import example.com.fristsquare.address.ProvinceActivity;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.order.AlbumReturnAdapter;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsMoreBean;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.view.MyGridView;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShippingLogisticsFragment extends BaseFragment implements View.OnTouchListener {


    @BindView(R.id.tv_start_time_s)
    TextView tvStartTimeS;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_demand_distribution)
    TextView tvDemandDistribution;
    @BindView(R.id.tv_demand_distribution_info)
    TextView tvDemandDistributionInfo;
    @BindView(R.id.v_demand_line2)
    View vDemandLine2;
    @BindView(R.id.tv_demand_loading)
    TextView tvDemandLoading;
    @BindView(R.id.tv_demand_loading_info)
    TextView tvDemandLoadingInfo;
    @BindView(R.id.v_line3_ocea)
    View vLine3Ocea;
    @BindView(R.id.tv_volume_type)
    TextView tvVolumeType;
    @BindView(R.id.tv_demand_service)
    TextView tvDemandService;
    @BindView(R.id.m_switch)
    Switch mSwitch;
    @BindView(R.id.v_line4_ocea)
    View vLine4Ocea;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_use_num)
    EditText tvUseNum;
    @BindView(R.id.v_line5_ocea)
    View vLine5Ocea;
    @BindView(R.id.tv_port_name)
    TextView tvPortName;
    @BindView(R.id.v_land_line)
    View vLandLine;
    @BindView(R.id.tv_port_end_name)
    TextView tvPortEndName;
    @BindView(R.id.v_land_line2)
    View vLandLine2;
    @BindView(R.id.tv_start_g)
    TextView tvStartG;
    @BindView(R.id.v_land_line3)
    View vLandLine3;
    @BindView(R.id.tv_end_g)
    TextView tvEndG;
    @BindView(R.id.v_line6_ocea)
    View vLine6Ocea;
    @BindView(R.id.tv_in_two)
    TextView tvInTwo;
    @BindView(R.id.v_land_line4)
    View vLandLine4;
    @BindView(R.id.tv_address_in)
    TextView tvAddressIn;
    @BindView(R.id.v_land_line5)
    View vLandLine5;
    @BindView(R.id.tv_in_three)
    TextView tvInThree;
    @BindView(R.id.v_land_line6)
    View vLandLine6;
    @BindView(R.id.v_line7_ocea)
    View vLine7Ocea;
    @BindView(R.id.v_line8)
    View vLine8;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.v_line11)
    View vLine11;
    @BindView(R.id.v_line12)
    View vLine12;
    @BindView(R.id.v_line14)
    View vLine14;
    @BindView(R.id.v_line15)
    View vLine15;
    @BindView(R.id.v_line16)
    View vLine16;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_people_info)
    EditText tvPeopleInfo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;//phone
    @BindView(R.id.tv_phone_info)
    EditText tvPhoneInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_info)
    EditText tvAddressInfo;
    @BindView(R.id.tv_people2)
    TextView tvPeople2;
    @BindView(R.id.tv_people_info2)
    EditText tvPeopleInfo2;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_phone_info2)
    EditText tvPhoneInfo2;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.tv_address_info2)
    EditText tvAddressInfo2;
    @BindView(R.id.tv_people3)
    TextView tvPeople3;
    @BindView(R.id.tv_people_info3)
    EditText tvPeopleInfo3;
    @BindView(R.id.tv_phone3)
    TextView tvPhone3;
    @BindView(R.id.tv_phone_info3)
    EditText tvPhoneInfo3;
    @BindView(R.id.tv_address3)
    TextView tvAddress3;
    @BindView(R.id.tv_address_info3)
    EditText tvAddressInfo3;
    /**
     * Holds the ButterKnife binding made in init; onDestroyView releases it through this field.
     */
    Unbinder unbinder;
    @BindView(R.id.mGridView)
    MyGridView mGridView;
    Unbinder unbinder1;
    Unbinder unbinder2;
    @BindView(R.id.tv_people_order)
    TextView tvPeopleOrder;
    @BindView(R.id.tv_people_info_order)
    EditText tvPeopleInfoOrder;
    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R.id.tv_people_phone_info)
    EditText tvPeoplePhoneInfo;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_people3_order)
    TextView tvPeople3Order;
    @BindView(R.id.tv_people_info3_order)
    EditText tvPeopleInfo3Order;
    @BindView(R.id.tv_phone3_order)
    TextView tvPhone3Order;
    @BindView(R.id.tv_phone_info3_order)
    EditText tvPhoneInfo3Order;
    @BindView(R.id.tv_goods_weight_info)
    EditText tvGoodsWeightInfo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_name_info)
    EditText tvGoodsNameInfo;
    @BindView(R.id.tv_goods_volume_info)
    EditText tvGoodsVolumeInfo;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_type_info)
    TextView tvGoodsTypeInfo;
    @BindView(R.id.tv_people_phone_address)
    EditText tv_people_phone_address;
    /**
     * Inputs for the three loading groups, copied from their EditTexts by inInfo on every submit
     * and joined by getNetData into the load_* parameters.
     */
    private String tv_people_phone_address2;

    private String tv_people_info;
    private String tv_phone_info;
    private String tv_address_info;
    private String tv_people_info2;
    private String tv_phone_info2;
    private String tv_address_info2;
    private String tv_people_info3;
    private String tv_phone_info3;
    private String tv_address_info3;
    /**
     * Holds "pid,cid,ctid" from the region picker's result (request code 8). Its empty initial
     * value is how judgeInfo tells that no origin port has been chosen yet.
     */
    String start_area_id = "";
    String start_name = "";
    String end_area_id = "";
    String end_name = "";
    /**
     * Set by setData to the first arrival option's id, then replaced whenever the arrival dialog
     * is confirmed, so it always tracks the visible arrival label.
     */
    String distribution_id = "";
    /**
     * Semicolon-joined loading contacts, phones and addresses, built in getNetData from however
     * many groups the loading count asks for.
     */
    String load_users = "";
    String load_phones = "";
    String load_addrs = "";
    String unload_users = "";
    String unload_phones = "";
    String unload_addrs = "";
    /**
     * Only ever sent when it is not blank. The price field read in getNetData is sent under the
     * same request key.
     */
    String goods_value = "";
    String use_num = "";
    String remark = "";
    String loading_time = "";
    private TimePickerView pvCustomTime;
    private TimePickerView pvCustomTime2;
    /**
     * The three loading-count choices built in init. The first starts with state 1 so it is
     * preselected, and the dialog from setDataDialog toggles the states afterwards.
     */
    List<LogisticsBean> lists = new ArrayList<>();
    AlbumReturnAdapter adapter;
    /**
     * Request code passed to the image picker activity. onActivityResult only accepts picked
     * images when the request code equals this value.
     */
    private int IMAGE_PICKER = 1;                    //打开相册标记码
    private Intent intent;
    /**
     * Invoice flag sent as is_invoice: 1 while the switch is on, 0 while it is off. It starts at 0
     * to match the unchecked switch.
     */
    private int type1 = 0;
    /**
     * Set by setData to the first container id, but getNetData overwrites it with the id of
     * whichever tab is showing at submit time.
     */
    private String sea_type_id;
    /**
     * Container names in the same order as containerListBeans. Its length also serves as the page
     * count for CustomAdapter.
     */
    private String[] mTabTitles;
    private List<LogisticsMoreBean.ContainerListBean> containerListBeans;
    List<LogisticsMoreBean.ArrivalTypeListBean> distributionListBeans;
    List<LogisticsMoreBean.GoodsTypeListBean> goodsTypeListBeans;
    /**
     * Goods type id sent on submit. It starts as the first goods type from setData and is replaced
     * when the goods-type dialog is confirmed.
     */
    private String good_type;
    /**
     * Order contact name and phone, read from their fields in judgeInfo and sent as contacts and
     * mobile.
     */
    private String tv_people_info8;
    private String tv_phone_info8;
    private String tv_goods_type_info;
    private String tv_goods_name_info;
    private String tv_goods_weight_info;
    private String tv_goods_volume_info;
    private String tv_demand_distribution_info;

    @BindView(R.id.cl_in_one)
    ConstraintLayout clInOne;
    @BindView(R.id.cl_in_two)
    ConstraintLayout clInTwo;
    @BindView(R.id.cl_in_three)
    ConstraintLayout clInThree;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewpager)
    ViewPager tabViewpager;
    private String tv_address_info8;

    /**
     * The grid's extra "add" cell sits at this index, one past the last picked image. A missing
     * list counts as zero images.
     */
    private int getDataSize() {
        return images == null ? 0 : images.size();
    }

    /**
     * Images picked so far. onActivityResult appends to it, the grid adapter draws it, and
     * getNetData uploads each file.
     */
    ArrayList<ImageItem> images = new ArrayList<>();


    /**
     * Runs before loadDatas. It binds views, registers this fragment as touch listener for the
     * four scrollable address fields, and builds the date picker so that it exists before any tap
     * on the start-time field.
     */
    @Override
    protected void init(View view) {
        unbinder = ButterKnife.bind(this, view);
        tvAddressInfo.setOnTouchListener(this);
        tvAddressInfo2.setOnTouchListener(this);
        tvAddressInfo3.setOnTouchListener(this);
        tv_people_phone_address.setOnTouchListener(this);

        intent = new Intent();
        initCustomTimePicker();
        // Seeds the loading-count options. Index 0 gets state 1, which makes one load the default;
        // the loading-count dialog and setVisibility both rely on this list position.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                lists.add(new LogisticsBean("1装", 1));
            } else if (i == 1) {
                lists.add(new LogisticsBean("2装", 0));
            } else {
                lists.add(new LogisticsBean("3装", 0));
            }
        }
    }


    @Override
    protected int getContentResid() {
        return R.layout.ocea_fragment;
    }

    /**
     * Sets up the image grid and the invoice switch. The permission request is made on every grid
     * tap, not once up front.
     */
    @Override
    protected void loadDatas() {
        // Each tap on a grid cell first asks for storage read permission. A denied request simply
        // does nothing, whether or not the user chose never to be asked again.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE")
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // Only a tap on the cell at index getDataSize() opens the picker.
                                // Taps on cells showing images already picked are ignored here.
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    //adapter中position为否是最后一个
                                    if (position == getDataSize()) {
                                        ImagePicker imagePicker = ImagePicker.getInstance();
                                        imagePicker.setMultiMode(true);
                                        imagePicker.setCrop(false);
                                        // Limits this pick to the slots left out of nine. For
                                        // example, with 3 images already chosen the picker allows
                                        // 6 more, so repeated picks stay capped at nine in total.
                                        imagePicker.setSelectLimit(9 - images.size());
                                        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                        startActivityForResult(intent, IMAGE_PICKER);
                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                }
                            }
                        });

            }
        });

        // The adapter gets the same images list that onActivityResult later appends to, and
        // bindList is then called to refresh the grid.
        adapter = new AlbumReturnAdapter(getActivity(), images);
        mGridView.setAdapter(adapter);
        // Keeps type1 in step with the switch so getNetData can send it without reading the view.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type1 = 1;
                } else {
                    type1 = 0;
                }
            }
        });
    }

    /**
     * 自定义时间选择器
     */
    private void initCustomTimePicker() {
        // The picker opens on the current moment and is limited to a fixed range between startDate
        // and endDate. Its type flags show year, month, day, hour and minute, and hide seconds.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        // The selection callback writes the formatted date into tvStartTime. judgeInfo later reads
        // that text back as loading_time, so the label is the only place the chosen time is kept.
        pvCustomTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                tvStartTime.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel controls in place
                        // of the picker's default buttons.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect, which fills the start-time label.
                                // It has to come before dismiss, or the choice would be dropped.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * Formats the picked date as "yyyy-MM-dd HH:mm:ss". Because the picker hides seconds, the
     * seconds part comes from whatever the Date already holds.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Takes the server's option lists and preselects the first entry of each. Each list needs at
     * least one element, because index 0 is read straight away.
     */
    public void setData(LogisticsMoreBean bean) {
        distributionListBeans = bean.getArrival_type_list();
        goodsTypeListBeans = bean.getGoods_type_list();
        // Shows the first arrival option and first goods type as defaults, so the submit checks on
        // those labels pass without opening either dialog.
        tvDemandDistributionInfo.setText(distributionListBeans.get(0).getName());
        tvGoodsTypeInfo.setText(goodsTypeListBeans.get(0).getName());
        distribution_id = "" + distributionListBeans.get(0).getId();
        //第一个设置选中
        distributionListBeans.get(0).setState(1);
        goodsTypeListBeans.get(0).setState(1);


        containerListBeans = bean.getContainer_list();
        // Default container id. getNetData replaces it with the id of the tab showing at submit
        // time.
        sea_type_id = containerListBeans.get(0).getId();
        good_type = goodsTypeListBeans.get(0).getId() + "";

        // Builds one tab title per container. For example, three containers give mTabTitles of
        // length 3 and three ViewPager pages.
        int size = containerListBeans.size();
        mTabTitles = new String[size];
        for (int i = 0; i < size; i++) {
            LogisticsMoreBean.ContainerListBean bean1 = containerListBeans.get(i);
            String car_name = bean1.getCar_name();
            mTabTitles[i] = car_name;
        }

        // A child fragment manager is used because the pages are nested inside this fragment.
        CustomAdapter adapter = new CustomAdapter(getChildFragmentManager(), getActivity());
        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabViewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(tabViewpager);
        // setupWithViewPager takes tab text from getPageTitle, which returns null here, so the
        // titles are set by hand afterwards. The loop relies on the tab count matching mTabTitles.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setText(mTabTitles[i]);
        }
    }

    /**
     * Dispatches taps on the form's pickers and the submit button. Port selection goes through
     * ProvinceActivity, with request codes 8 and 9 telling origin from destination in
     * onActivityResult.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_demand_distribution_info, R.id.tv_demand_loading_info, R.id.tv_goods_type_info, R.id.tv_port_name, R.id.tv_port_end_name, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                pvCustomTime.show();
                break;
            case R.id.tv_demand_distribution_info:
                setDataDialog3();
                break;
            case R.id.tv_demand_loading_info:
                setDataDialog();
                break;
            case R.id.tv_goods_type_info:
                setDataDialog4();
                break;
            //起运港
            case R.id.tv_port_name:
                // The shared intent field is reused. setClass retargets it each time, and no
                // extras are added here.
                intent.setClass(getActivity(), ProvinceActivity.class);
                startActivityForResult(intent, 8);
                break;
            //目标港
            case R.id.tv_port_end_name:
                intent.setClass(getActivity(), ProvinceActivity.class);
                startActivityForResult(intent, 9);
                break;
            case R.id.tv_commit:
                judgeInfo();
                break;
        }
    }

    /**
     * Reads every top-level field, then checks them in a fixed order and stops at the first empty
     * one with a toast. The order is use count, ports, loading time, arrival type, then the
     * loading groups through inInfo, and after that the unloading, order contact and goods fields.
     */
    private void judgeInfo() {
        use_num = tvUseNum.getText().toString().trim();
        loading_time = tvStartTime.getText().toString().trim();
        unload_phones = tvPeoplePhoneInfo.getText().toString().trim();
        unload_users = tvPeopleInfoOrder.getText().toString().trim();
        tv_people_info8 = tvPeopleInfo3Order.getText().toString().trim();
        tv_phone_info8 = tvPhoneInfo3Order.getText().toString().trim();
        tv_goods_type_info = tvGoodsTypeInfo.getText().toString().trim();
        tv_goods_name_info = tvGoodsNameInfo.getText().toString().trim();
        tv_goods_weight_info = tvGoodsWeightInfo.getText().toString().trim();
        tv_goods_volume_info = tvGoodsVolumeInfo.getText().toString().trim();
        tv_demand_distribution_info = tvDemandDistributionInfo.getText().toString().trim();
        if (TextUtils.isEmpty(use_num)) {
            Toast.makeText(getActivity(), "使用数量不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(start_area_id)) {
            Toast.makeText(getActivity(), "起运港不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(end_area_id)) {
            Toast.makeText(getActivity(), "目标港不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(loading_time)) {
            Toast.makeText(getActivity(), "装货时间不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_demand_distribution_info)) {
            Toast.makeText(getActivity(), "配送方式不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The loading-count label chosen in setDataDialog decides how many loading groups
            // inInfo requires.
            String infoNum = tvDemandLoadingInfo.getText().toString().trim();
            // inInfo also copies the group fields and the unloading address into member fields,
            // and getNetData depends on those values being fresh.
            boolean i = inInfo(infoNum);
            if (i) {
                if (TextUtils.isEmpty(unload_users)) {
                    Toast.makeText(getActivity(), "卸货人不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(unload_phones)) {
                    Toast.makeText(getActivity(), "卸货联系人电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_people_info8)) {
                    Toast.makeText(getActivity(), "订单联系人不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_phone_info8)) {
                    Toast.makeText(getActivity(), "订单联系人电话不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_goods_name_info)) {
                    Toast.makeText(getActivity(), "货物名称不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_goods_type_info)) {
                    Toast.makeText(getActivity(), "货物类型不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_goods_weight_info)) {
                    Toast.makeText(getActivity(), "货物重量不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(tv_goods_volume_info)) {
                    Toast.makeText(getActivity(), "货物体积不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Runs only once all checks have passed.
                    getNetData();
                }
            }
        }
    }

    /**
     * Copies all three loading groups and the unloading address from their views, whichever are
     * visible, then checks only as many groups as infoNum asks for. It returns false after showing
     * the first missing-field toast.
     */
    private boolean inInfo(String infoNum) {

        tv_phone_info = tvPhoneInfo.getText().toString().trim();
        tv_people_info = tvPeopleInfo.getText().toString().trim();
        tv_address_info = tvAddressInfo.getText().toString().trim();

        tv_people_info2 = tvPeopleInfo2.getText().toString().trim();
        tv_phone_info2 = tvPhoneInfo2.getText().toString().trim();
        tv_address_info2 = tvAddressInfo2.getText().toString().trim();

        tv_people_info3 = tvPeopleInfo3.getText().toString().trim();
        tv_phone_info3 = tvPhoneInfo3.getText().toString().trim();
        tv_address_info3 = tvAddressInfo3.getText().toString().trim();

        // The unloading address is captured here rather than in judgeInfo, so it is set only when
        // validation gets this far.
        unload_addrs = tv_people_phone_address.getText().toString().trim();

        // "1装" checks group one, and "2装" checks groups one and two. Any other label falls through
        // to the last branch and needs all three groups.
        if ("1装".equals(infoNum)) {
            if (TextUtils.isEmpty(tv_people_info)) {
                Toast.makeText(getActivity(), "1装联系人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_phone_info)) {
                Toast.makeText(getActivity(), "1装联系电话不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_address_info)) {
                Toast.makeText(getActivity(), "1装地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if ("2装".equals(infoNum)) {
            if (TextUtils.isEmpty(tv_people_info)) {
                Toast.makeText(getActivity(), "1装联系人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_phone_info)) {
                Toast.makeText(getActivity(), "1装联系电话不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_address_info)) {
                Toast.makeText(getActivity(), "1装地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_people_info2)) {
                Toast.makeText(getActivity(), "2装联系人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_phone_info2)) {
                Toast.makeText(getActivity(), "2装联系电话不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_address_info2)) {
                Toast.makeText(getActivity(), "2装地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }

        } else {
            if (TextUtils.isEmpty(tv_people_info)) {
                Toast.makeText(getActivity(), "1装联系人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_phone_info)) {
                Toast.makeText(getActivity(), "1装联系电话不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_address_info)) {
                Toast.makeText(getActivity(), "1装地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_people_info2)) {
                Toast.makeText(getActivity(), "2装联系人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_phone_info2)) {
                Toast.makeText(getActivity(), "2装联系电话不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_address_info2)) {
                Toast.makeText(getActivity(), "2装地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_people_info3)) {
                Toast.makeText(getActivity(), "3装联系人不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_phone_info3)) {
                Toast.makeText(getActivity(), "3装联系电话不能为空", Toast.LENGTH_SHORT).show();
                return false;
            } else if (TextUtils.isEmpty(tv_address_info3)) {
                Toast.makeText(getActivity(), "3装地址不能为空", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the request from the values copied by judgeInfo and inInfo, so it must only run after
     * both have succeeded.
     */
    private void getNetData() {
        String infoNum = tvDemandLoadingInfo.getText().toString().trim();
        // Joins the active groups with ";". For example, two loads with contacts "A" and "B" send
        // load_users "A;B". The branches match the ones in inInfo, so a group is joined only if it
        // was checked.
        if ("1装".equals(infoNum)) {
            load_users = tv_people_info;
            load_phones = tv_phone_info;
            load_addrs = tv_address_info;
        } else if ("2装".equals(infoNum)) {
            load_users = tv_people_info + ";" + tv_people_info2;
            load_phones = tv_phone_info + ";" + tv_phone_info2;
            load_addrs = tv_address_info + ";" + tv_address_info2;
        } else {
            load_users = tv_people_info + ";" + tv_people_info2 + ";" + tv_people_info3;
            load_phones = tv_phone_info + ";" + tv_phone_info2 + ";" + tv_phone_info3;
            load_addrs = tv_address_info + ";" + tv_address_info2 + ";" + tv_address_info3;
        }
        // Takes the container from the tab showing now, so swiping tabs before submit changes
        // sea_type_id. The tab index lines up with containerListBeans because the pages were built
        // from that list.
        int currentItem = tabViewpager.getCurrentItem();
        sea_type_id = containerListBeans.get(currentItem).getId();
        remark = etRemarks.getText().toString().trim();

        HttpParams params = new HttpParams();
        params.put("use_num", use_num, new boolean[0]);//使用数量
        params.put("start_area_id", start_area_id, new boolean[0]);//起运港
        params.put("sea_type_id", sea_type_id, new boolean[0]);//运输方式
        // The session token is read from preferences on every submit.
        params.put("token", PreferenceUtils.getString("token"), new boolean[0]);
        params.put("start_name", start_name, new boolean[0]);//起运港名称
        params.put("loading_time", loading_time, new boolean[0]);//装货时间
        params.put("unload_users", unload_users, new boolean[0]);//卸货人
        params.put("unload_phones", unload_phones, new boolean[0]);//卸货人手机号
        params.put("unload_addrs", unload_addrs, new boolean[0]);//卸货地址
        params.put("end_name", end_name, new boolean[0]);//目标港名称
        params.put("end_area_id", end_area_id, new boolean[0]);//目标港
        params.put("distribution_id", distribution_id, new boolean[0]);//配送方式
        params.put("load_users", load_users, new boolean[0]);//装货联系人
        params.put("load_phones", load_phones, new boolean[0]);//装货联系电话
        params.put("load_addrs", load_addrs, new boolean[0]);//装货地址
        params.put("contacts", tv_people_info8, new boolean[0]);//联系人
        params.put("mobile", tv_phone_info8, new boolean[0]);//联系人电话
        params.put("goods_name", tv_goods_name_info, new boolean[0]);//货物名称
        params.put("goods_type", good_type, new boolean[0]);//货物类型
        params.put("goods_weight", tv_goods_weight_info, new boolean[0]);//货物重量
        params.put("goods_volume", tv_goods_volume_info, new boolean[0]);//货物体积
        // Each picked image goes up as its own file part named images[0], images[1] and so on, in
        // pick order. A failing put is logged and that image is skipped.
        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i).path;
            File file = new File(path);
            try {
                params.put("images[" + i + "]", file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(goods_value)) {
            params.put("goods_value", goods_value, new boolean[0]);//货物价值
        }
        // type1 is 0 or 1, following the invoice switch.
        params.put("is_invoice", type1, new boolean[0]);//是否需要发票
        // Remark is added only when not blank, so an empty remark box sends no remark key at all.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark, new boolean[0]);//备注
        }
        // The entered price is sent under the goods_value key only when the field is not blank.
        String price = etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(price)) {
            params.put("goods_value", price, new boolean[0]);//货物价值
        }
        // Tagging the request with this fragment lets OkGo find it by tag later.
        PostRequest<LazyResponse<Void>> request = OkGo.<LazyResponse<Void>>post("https://api.example/index.php/Api/DemandShippingApi/seaPublish").tag(this);
        request.params(params).execute(new JsonCallback<LazyResponse<Void>>(getActivity(), true) {
            @Override
            public void onSuccess(Response<LazyResponse<Void>> response) {
                // On success, shows the server's info text and finishes the host activity, so the
                // form closes after one publish.
                super.onSuccess(response);

                Toast.makeText(getActivity(), response.body().getInfo(), Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
        });
    }

    /**
     * Handles three results. Codes 8 and 9 fill the origin or destination from ProvinceActivity,
     * and the image picker's result code adds images.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8 && data != null) {
            // Joins the picked region ids as "pid,cid,ctid"; for example, ids 3, 41 and 502 give
            // "3,41,502". judgeInfo only checks that this string is not empty.
            start_area_id = data.getStringExtra("pid") + "," + data.getStringExtra("cid") + "," + data.getStringExtra("ctid");
            start_name = data.getStringExtra("address");
            tvPortName.setText(start_name);
        }
        if (requestCode == 9 && data != null) {
            end_area_id = data.getStringExtra("pid") + "," + data.getStringExtra("cid") + "," + data.getStringExtra("ctid");
            end_name = data.getStringExtra("address");
            tvPortEndName.setText(end_name);
        }
        // Image results are matched by the picker's result code first. If the data is missing or
        // the request code is not IMAGE_PICKER, a "no data" toast is shown.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                //返回已选择的图片数据
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
                // addAll appends, so the picks build up across visits, and bindList then refreshes
                // the grid with the grown list.
                adapter.bindList(images);
            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the loading groups for the count at this index. Index 0 shows group one, 1 shows
     * groups one and two, and any other value shows all three. The group views are only hidden, so
     * their text stays and inInfo still reads it.
     */
    private void setVisibility(int index) {
        if (index == 0) {
            tvAddressIn.setVisibility(View.VISIBLE);
            clInOne.setVisibility(View.VISIBLE);

            tvInTwo.setVisibility(View.GONE);
            clInTwo.setVisibility(View.GONE);

            clInThree.setVisibility(View.GONE);
            tvInThree.setVisibility(View.GONE);
        } else if (index == 1) {
            tvAddressIn.setVisibility(View.VISIBLE);
            clInOne.setVisibility(View.VISIBLE);

            tvInTwo.setVisibility(View.VISIBLE);
            clInTwo.setVisibility(View.VISIBLE);

            clInThree.setVisibility(View.GONE);
            tvInThree.setVisibility(View.GONE);
        } else {
            tvAddressIn.setVisibility(View.VISIBLE);
            clInOne.setVisibility(View.VISIBLE);

            tvInTwo.setVisibility(View.VISIBLE);
            clInTwo.setVisibility(View.VISIBLE);

            clInThree.setVisibility(View.VISIBLE);
            tvInThree.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Single-choice dialog for the arrival type. It marks entries in distributionListBeans
     * directly, so the choice is still there the next time the dialog opens.
     */
    private void setDataDialog3() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rvDialog = (RecyclerView) view.findViewById(R.id.rv_dialog);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("到达方式");
        AlertDialog dailog = new AlertDialog.Builder(getActivity()).create();
        dailog.setView(view);
        rvDialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        DialogAdapter5 adapter5 = new DialogAdapter5(distributionListBeans);
        adapter5.bindToRecyclerView(rvDialog);
        adapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sets the tapped entry to state 1 and every other entry to 0, so at most one
                // entry is marked. setNewData then redraws the list with the new states.
                for (int i = 0; i < distributionListBeans.size(); i++) {
                    if (position == i) {
                        distributionListBeans.get(i).setState(1);
                    } else {
                        distributionListBeans.get(i).setState(0);
                    }
                }

                adapter.setNewData(distributionListBeans);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes first. A null list, when setData has not run, leaves the label
                // and id unchanged.
                dailog.dismiss();
                if (distributionListBeans == null) {
                    return;
                }
                // Copies the name and id of the marked entry into the label and into
                // distribution_id, so the two always change together.
                for (int i = 0; i < distributionListBeans.size(); i++) {
                    if (distributionListBeans.get(i).getState() == 1) {
                        tvDemandDistributionInfo.setText(distributionListBeans.get(i).getName());

                        distribution_id = "" + distributionListBeans.get(i).getId();
                    }
                }

            }
        });
        dailog.show();
    }

    /**
     * Same single-choice pattern as setDataDialog3, but for goods types. Confirming copies the
     * choice into the goods-type label and good_type.
     */
    private void setDataDialog4() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rvDialog = (RecyclerView) view.findViewById(R.id.rv_dialog);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("货物类型");
        AlertDialog dailog = new AlertDialog.Builder(getActivity()).create();
        dailog.setView(view);
        rvDialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        DialogAdapter4 adapter4 = new DialogAdapter4(goodsTypeListBeans);
        adapter4.bindToRecyclerView(rvDialog);
        adapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped position keeps state 1, so confirming has just one entry to
                // copy.
                for (int i = 0; i < goodsTypeListBeans.size(); i++) {
                    if (position == i) {
                        goodsTypeListBeans.get(i).setState(1);
                    } else {
                        goodsTypeListBeans.get(i).setState(0);
                    }
                }

                adapter.setNewData(goodsTypeListBeans);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
                if (goodsTypeListBeans == null) {
                    return;
                }
                for (int i = 0; i < goodsTypeListBeans.size(); i++) {
                    if (goodsTypeListBeans.get(i).getState() == 1) {
                        tvGoodsTypeInfo.setText(goodsTypeListBeans.get(i).getName());
                        // good_type is the id that gets sent. The label holds only the display
                        // name, which judgeInfo checks for emptiness.
                        good_type = "" + goodsTypeListBeans.get(i).getId();
                    }
                }

            }
        });
        dailog.show();
    }


    /**
     * Dialog for choosing the loading count from lists. Confirming sets the label that inInfo and
     * getNetData branch on and shows the matching loading groups.
     */
    private void setDataDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rvDialog = (RecyclerView) view.findViewById(R.id.rv_dialog);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("装货次数");
        AlertDialog dailog = new AlertDialog.Builder(getActivity()).create();
        dailog.setView(view);
        rvDialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        DialogAdapter adapter = new DialogAdapter(lists);
        adapter.bindToRecyclerView(rvDialog);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-select marking as the other dialogs. The marks live in the lists
                // field and so persist between openings.
                for (int i = 0; i < lists.size(); i++) {
                    if (position == i) {
                        lists.get(i).setState(1);
                    } else {
                        lists.get(i).setState(0);
                    }
                }

                adapter.setNewData(lists);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
                // The index of the marked entry goes to setVisibility, so list position 0, 1 or 2
                // becomes one, two or three visible loading groups.
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).getState() == 1) {
                        tvDemandLoadingInfo.setText(lists.get(i).getName());
                        setVisibility(i);
                    }
                }

            }
        });
        dailog.show();
    }

    /**
     * Releases the ButterKnife bindings once the view is torn down, so the bound view fields must
     * not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * When a multi-line address field can scroll, it stops the scrolling ancestors from taking the
     * drag, so the text scrolls inside the field. On ACTION_UP the ancestors get touch events
     * back. Returning false lets the EditText handle the event as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Each of the four registered fields is checked by its id, and canVerticalScroll decides
        // whether it should keep the gesture.
        if (view.getId() == R.id.tv_address_info && canVerticalScroll(tvAddressInfo)) {
            // requestDisallowInterceptTouchEvent is passed up through every ancestor ViewGroup, so
            // an outer scroll container also stops intercepting.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info2 && canVerticalScroll(tvAddressInfo2)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info3 && canVerticalScroll(tvAddressInfo3)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_people_phone_address && canVerticalScroll(tv_people_phone_address)) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }


        return false;
    }

    /**
     * 外部滚动view和内部滚动view冲突问题
     *
     * @param EditText 内部滚动竖方向的view
     * @return true 内部滚动view不滚动 反之 内部滚动view滚动
     */
    private boolean canVerticalScroll(EditText EditText) {
        //滚动的距离
        int scrollY = EditText.getScrollY();
        //控件内容的总高度
        int scrollRange = EditText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = EditText.getHeight()
                - EditText.getCompoundPaddingTop() - EditText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;
        // Measures how far the content is taller than the visible text area. For example, a layout
        // 300 tall in a field 240 tall with 40 of vertical padding gives 300 - 200 = 100. A
        // difference of 0 means the text fits exactly, so there is nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }
        // With a difference of 100, any scroll position gives true, for example 0 < 99 at the top.
        // With content shorter than the box, say a difference of -50 at scrollY 0, both tests fail
        // and the parent keeps the gesture.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Pager adapter with one page per container option, each page built from that option's bean.
     * It reads the enclosing fragment's containerListBeans and mTabTitles, so it works only after
     * setData has filled them.
     */
    private class CustomAdapter extends FragmentPagerAdapter {

        private Context mContext;

        /**
         * The context is kept only as a field and is not used by the methods shown here.
         */
        public CustomAdapter(FragmentManager fragmentManager, Context context) {
            super(fragmentManager);
            mContext = context;
        }

        //必须实现  展示内容的页面   类似于 ListView 中 Adapter 中的 getView()
        @Override
        public Fragment getItem(int position) {
            // Each page is a new TabFragment given the container bean at the same index, and that
            // index is what getNetData reads back from the ViewPager.
            LogisticsMoreBean.ContainerListBean bean = containerListBeans.get(position);
            TabFragment tabFragment = new TabFragment();
            tabFragment.setData(bean);
            return tabFragment;
        }

        @Override
        public int getCount() {
            // The page count equals the number of containers, because mTabTitles is sized from
            // containerListBeans in setData.
            return mTabTitles.length;
        }

        //ViewPager 中 tab  的标题
        @Override
        public CharSequence getPageTitle(int position) {

            // No title is returned, which is why setData sets each tab's text after
            // setupWithViewPager.
            return null;
        }
    }
}
