/*
 * Builds a vehicle request: the user picks a vehicle type from server-supplied tabs, a start point
 * and up to four destinations, a goods type, an optional time and contact details, then posts the
 * request. loadDatas fetches the car list and the goods-type list; each car becomes one ViewPager
 * page, and the goods types feed the selection dialog. Each location row opens LocationActivity
 * with a request code equal to its slot number, and onActivityResult writes the returned
 * coordinates and addresses into that slot's fields and labels. Close buttons shift later
 * destination slots down so the shown slots stay contiguous, and pubCallVehicle joins the
 * non-empty destination values into comma-separated request parameters.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.bandumap.LocationActivity;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.CallVehicleBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.servicefragment.CallPagerAdapter;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.ViewUtils;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CallVehicleActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * ll_1 is the start-point row and ll_2 to ll_5 are destination rows 2 to 5; clicking row n
     * starts LocationActivity with request code n.
     */
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    /**
     * Each slot has two labels: the view ending in _1 shows Address and the other shows
     * DetailedAddress. Destination labels are numbered one below their slot, so slot 3 uses
     * tv_destination2_1 and tvDestinatio2.
     */
    @BindView(R.id.tv_Starting_address)
    TextView tvStartingAddress;
    @BindView(R.id.tv_destination1)
    TextView tvDestination;
    @BindView(R.id.tv_destination2)
    TextView tvDestinatio2;
    @BindView(R.id.tv_destination3)
    TextView tvDestination3;
    @BindView(R.id.tv_destination4)
    TextView tvDestination4;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.tv_goods_class)
    TextView tvGoodsClass;
    /**
     * Despite its name, this field's trimmed text is sent as goods_weight.
     */
    @BindView(R.id.et_goods_kgs)
    EditText etExtraNeed;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Whatever text this view holds is sent verbatim as use_time, in either mode.
     */
    @BindView(R.id.tv_car_time)
    TextView tvCarTime;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.et_phoen)
    EditText etPhoen;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.btn_release)
    Button btnRelease;
    /**
     * Parallel to viewlist and carListBeanList: entry i is the tab title for car i, so page index,
     * title index and car index all match.
     */
    private List<String> titeList = new ArrayList<>();
    private List<View> viewlist = new ArrayList<>();

    CallPagerAdapter pageradapter;

    private TimePickerView pvCustomTime;
    /**
     * Filled by getDataFromServer and read in pubCallVehicle by the pager's current page; stays
     * null until the first response arrives.
     */
    private List<CallVehicleBean.CarListBean> carListBeanList;
    /**
     * Shared with the goods dialog, which stores the selection as state 1 on one bean and 0 on the
     * rest.
     */
    private List<CallVehicleBean.GoodsTypeListBean> goodsTypeListBeans;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;


    @BindView(R.id.tv_Starting_address1)
    TextView tv_Starting_address1;
    @BindView(R.id.tv_destination1_1)
    TextView tv_destination1_1;
    @BindView(R.id.tv_destination2_1)
    TextView tv_destination2_1;
    @BindView(R.id.tv_destination3_1)
    TextView tv_destination3_1;
    @BindView(R.id.tv_destination4_1)
    TextView tv_destination4_1;
    /**
     * Per-slot location data: suffix 1 is the start point, 2 to 5 are destinations. Each is null
     * until chosen and set to "" when its slot is closed, and pubCallVehicle skips both.
     */
    String Lng1,Lat1,Address1,DetailedAddress1,Lng2,Lat2,Address2,DetailedAddress2,Lng3,Lat3,Address3,DetailedAddress3,
    Lng4,Lat4,Address4,DetailedAddress4,Lng5,Lat5,Address5,DetailedAddress5;
    @BindView(R.id.tv_add_destination)
    TextView tvAddDestination;
    /**
     * Comma-joined destination names and detailed addresses, built on each pubCallVehicle call.
     */
    String end_names;
    String end_addrs;
    /**
     * Id of the confirmed goods type as a string; null until a type is confirmed, and then omitted
     * from the request.
     */
    String goods_type;
    @Override
    protected void initView() {
        // Binding must come first because every later line uses the bound views.
        ButterKnife.bind(this);
        // Built here, before any click, because the tv_car_time handler calls show() on it without
        // a null check.
        initCustomTimePicker();
        // The screen opens in immediate mode, matching start's initial value 0.
        tv_title.setText("立即用车");
        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        pageradapter = new CallPagerAdapter();
        // The adapter starts empty; getDataFromServer fills it once the car list arrives.
        viewpager.setAdapter(pageradapter);
        tabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void loadDatas() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        HttpParams params = new HttpParams();
            String token= PreferenceUtils.getString("token");
            params.put("token",token);


        // Posts the saved token and expects a body holding both the car list and the goods-type
        // list.
        OkGo.<LazyResponse<CallVehicleBean>>post("https://app.vehicle-service.example/index.php/Api/DemandCarApi/index")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<CallVehicleBean>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<CallVehicleBean>> response) {
                        super.onSuccess(response);
                        CallVehicleBean data = response.body().getData();
                        // A null list adds no pages, but bind still runs with the empty lists, and
                        // pubCallVehicle later reports that no car type is chosen.
                        carListBeanList = data.getCar_list();
                         if (carListBeanList!=null){
                             for (int i = 0; i < carListBeanList.size(); i++) {
                                 // Appends rather than replaces, so a second response would add
                                 // duplicate tabs after the first set.
                                 titeList.add(carListBeanList.get(i).getCar_name());
                                 View view = View.inflate(CallVehicleActivity.this, R.layout.tab_fragment, null);
                                 ImageView iv_container_icon = (ImageView) view.findViewById(R.id.iv_container_icon);
                                 TextView tv_weight = (TextView) view.findViewById(R.id.tv_weight);
                                 TextView tv_size = (TextView) view.findViewById(R.id.tv_size);
                                 TextView tv_volume = (TextView) view.findViewById(R.id.tv_volume);
                                 //图片路径
                                 String imgUrl = carListBeanList.get(i).getCar_img();
                                 // Both branches yield getCar_img() unchanged, so the image is
                                 // loaded from whatever string the server sent.
                                 String mCurrentPhotoPath = imgUrl.startsWith("http")?carListBeanList.get(i).getCar_img():"" + carListBeanList.get(i).getCar_img();
                                 //展示图片
                                 XImage.loadImage(iv_container_icon,mCurrentPhotoPath);

                                 tv_weight.setText(carListBeanList.get(i).getLoad());
                                 tv_size.setText(carListBeanList.get(i).getCapacity());
                                 tv_volume.setText(carListBeanList.get(i).getVolume());
                                 // Pages are kept in the same order as carListBeanList so the
                                 // current pager index can be used to look up the car id.
                                 viewlist.add(view);
                             }
                         }
                        pageradapter.bind(viewlist, titeList);
                        // Keeps up to four pages on each side of the current one alive instead of
                        // rebuilding the inflated views.
                        viewpager.setOffscreenPageLimit(4);

                        // Read after the car loop, so it is set even when the car list is null.
                        goodsTypeListBeans = data.getGoods_type_list();

                    }
                });
    }
    private void initCustomTimePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month arguments here and in endDate are one below
        // the calendar month they name.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Runs when returnData is called and writes the pick as "yyyy-MM-dd HH:mm"; for
                // example, 9:05 AM gives "... 09:05".
                tvCarTime.setText(getTime(date));
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)

                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData triggers onTimeSelect, which fills tvCarTime; dismiss
                                // must follow or the picker stays open.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker, so tvCarTime keeps its previous
                                // text.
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

    private String getTime(Date date) {
        // A new formatter per call; the pattern has no seconds, so any seconds in the date are
        // dropped.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
/**
 * Request mode chosen from the title dialog: 0 for immediate, 1 for booked. It is sent as type_id
 * and also controls whether ll_time is shown.
 */
int start = 0;
    @OnClick({R.id.iv_left, R.id.tv_car_time, R.id.tv_goods_class, R.id.ll_1, R.id.tv_title, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5,
            R.id.iv_colos_3,R.id.iv_colos_4,R.id.iv_colos_5,R.id.tv_add_destination,R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_title:
                String[] ss = {"立即用车","预约呼车"};
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(ss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                          // which is the index into ss, so the mode value follows the item order:
                          // first item 0, second item 1.
                          start = which;
                            if (which ==0){
                                ll_time.setVisibility(View.GONE);
                                tv_title.setText("立即用车");
                            }else{
                                ll_time.setVisibility(View.VISIBLE);
                                tv_title.setText("预约呼车");
                            }
                    }
                });
                builder.create().show();
                break;
            case R.id.tv_add_destination:
                // Shows the first hidden row among ll_3, ll_4 and ll_5 in that order, so shown
                // extra rows always form a prefix. When all three are shown the click does
                // nothing, which caps the request at four destinations.
                if (ll_3.getVisibility()==View.GONE){
                    ll_3.setVisibility(View.VISIBLE);
                }else if (ll_4.getVisibility()==View.GONE){
                    ll_4.setVisibility(View.VISIBLE);
                }else if (ll_5.getVisibility()==View.GONE){
                    ll_5.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_car_time:
                //时间选择器
                pvCustomTime.show();
                break;
            case R.id.tv_goods_class:
                //选择货物种类
                setDataDialog4();
                break;
            case R.id.ll_1:
                startActivityForResult(new Intent(this, LocationActivity.class),1);
                break;
            case R.id.ll_2:
                startActivityForResult(new Intent(this, LocationActivity.class),2);
                break;
            case R.id.ll_3:
                startActivityForResult(new Intent(this, LocationActivity.class),3);
                break;
            case R.id.ll_4:
                startActivityForResult(new Intent(this, LocationActivity.class),4);
                break;
            case R.id.ll_5:
                startActivityForResult(new Intent(this, LocationActivity.class),5);
                break;
            case R.id.iv_colos_3:
                // Closing slot 3 shifts the later slots down instead of leaving a gap. With
                // destinations A, B, C, D in slots 2 to 5, slot 4's C moves to 3, D moves to 4,
                // ll_5 is hidden and slot 5 is cleared, leaving A, C, D.
                if (ll_5.getVisibility()==View.VISIBLE){
                    Lng3 = Lng4;
                    Lat3 = Lat4;
                    Address3 = Address4;
                    DetailedAddress3 = DetailedAddress4;
                    tv_destination2_1.setText(tv_destination3_1.getText());
                    tvDestinatio2.setText(tvDestination3.getText());
                    Lng4 = Lng5;
                    Lat4 = Lat5;
                    Address4 = Address5;
                    DetailedAddress4 = DetailedAddress5;
                    tv_destination3_1.setText(tv_destination4_1.getText());
                    tvDestination3.setText(tvDestination4.getText());
                    ll_5.setVisibility(View.GONE);
                      // Cleared slots hold "" so pubCallVehicle's isEmpty check drops them from
                      // the joined parameters.
                      Lng5 = "";
                      Lat5 = "";
                      Address5 = "";
                      DetailedAddress5 = "";

                    // Resets the hidden row to its placeholder prompt so it appears empty if added
                    // again.
                    tv_destination4_1.setText("请选择目的地");
                    tvDestination4.setText("");
                }
                else  if (ll_4.getVisibility()==View.VISIBLE){
                    Lng3 = Lng4;
                    Lat3 = Lat4;
                    Address3 = Address4;
                    DetailedAddress3 = DetailedAddress4;
                    tv_destination2_1.setText(tv_destination3_1.getText());
                    tvDestinatio2.setText(tvDestination3.getText());
                    ll_4.setVisibility(View.GONE);
                    Lng4 = "";
                    Lat4 = "";
                    Address4 = "";
                    DetailedAddress4 = "";
                    tv_destination3_1.setText("请选择目的地");
                    tvDestination3.setText("");
                }
                else {
                    // Slot 3 is the last shown extra row, so hiding it and clearing its data is
                    // enough.
                    ll_3.setVisibility(View.GONE);
                    Lng3 = "";
                    Lat3 = "";
                    Address3 = "";
                    DetailedAddress3 = "";
                    tv_destination2_1.setText("请选择目的地");
                    tvDestinatio2.setText("");
                }
                break;
            case R.id.iv_colos_4:
                // Same shifting as for slot 3, starting one slot later: slot 5 moves into 4 when
                // row 5 is shown.
                if (ll_5.getVisibility()==View.VISIBLE){
                    Lng4 = Lng5;
                    Lat4 = Lat5;
                    Address4 = Address5;
                    DetailedAddress4 = DetailedAddress5;
                    tv_destination3_1.setText(tv_destination4_1.getText());
                    tvDestination3.setText(tvDestination4.getText());
                    ll_5.setVisibility(View.GONE);
                    Lng5 = "";
                    Lat5 = "";
                    Address5 = "";
                    DetailedAddress5 = "";

                    tv_destination4_1.setText("请选择目的地");
                    tvDestination4.setText("");
                }else {
                    ll_4.setVisibility(View.GONE);
                    Lng4 = "";
                    Lat4 = "";
                    Address4 = "";
                    DetailedAddress4 = "";
                    tv_destination3_1.setText("请选择目的地");
                    tvDestination3.setText("");
                }
                      break;
                case R.id.iv_colos_5:
                     // Slot 5 is the last row, so nothing follows it to shift.
                     ll_5.setVisibility(View.GONE);
                    Lng5 = "";
                    Lat5 = "";
                    Address5 = "";
                    DetailedAddress5 = "";
                    tv_destination4_1.setText("请选择目的地");
                    tvDestination4.setText("");
                break;
                case R.id.btn_release:
                pubCallVehicle();
                break;
        }
    }






    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no data leaves the slot's fields and labels as they were.
        if (resultCode!=RESULT_OK){
            return;
        }
        if (data==null){
            return;
        }
        // Request codes 1 to 5 are the slot numbers assigned in onViewClicked, so each result goes
        // back to the row that launched it.
        switch (requestCode){
            case 1:
               // The extras are read under the keys "Ing" and "Iat"; these keys must match what
               // LocationActivity puts into the result.
               Lng1 = data.getStringExtra("Ing");
               Lat1 = data.getStringExtra("Iat");
               Address1 = data.getStringExtra("Address");
               DetailedAddress1 = data.getStringExtra("DetailedAddress");

                tv_Starting_address1.setText(Address1);
                tvStartingAddress.setText(DetailedAddress1);
                break;
            case 2:
                Lng2 = data.getStringExtra("Ing");
                Lat2 = data.getStringExtra("Iat");
                Address2 = data.getStringExtra("Address");
                DetailedAddress2 = data.getStringExtra("DetailedAddress");
                tv_destination1_1.setText(Address2);
                tvDestination.setText(DetailedAddress2);
                break;
            case 3:
                Lng3 = data.getStringExtra("Ing");
                Lat3 = data.getStringExtra("Iat");
                Address3 = data.getStringExtra("Address");
                DetailedAddress3 = data.getStringExtra("DetailedAddress");
                tv_destination2_1.setText(Address3);
                tvDestinatio2.setText(DetailedAddress3);

                break;
            case 4:
                Lng4 = data.getStringExtra("Ing");
                Lat4 = data.getStringExtra("Iat");
                Address4 = data.getStringExtra("Address");
                DetailedAddress4 = data.getStringExtra("DetailedAddress");
                tv_destination3_1.setText(Address4);
                tvDestination3.setText(DetailedAddress4);
                break;
            case 5:
                Lng5 = data.getStringExtra("Ing");
                Lat5 = data.getStringExtra("Iat");
                Address5 = data.getStringExtra("Address");
                DetailedAddress5 = data.getStringExtra("DetailedAddress");
                tv_destination4_1.setText(Address5);
                tvDestination4.setText(DetailedAddress5);
                break;
        }

    }


    private void setDataDialog4() {
        // Builds a new dialog on each call around a fresh adapter over goodsTypeListBeans.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_custom, null);
        RecyclerView rv_dailog = (RecyclerView) inflate.findViewById(R.id.rv_dialog);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        final AlertDialog dialog4 = new AlertDialog.Builder(this).create();
        dialog4.setView(inflate);
        rv_dailog.setLayoutManager(new WrapContentLinearLayoutManager(this));
        CallDialogAdapter callDialogAdapter = new CallDialogAdapter(goodsTypeListBeans);
        callDialogAdapter.bindToRecyclerView(rv_dailog);
        callDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped row gets state 1 and every other row gets 0, then
                // the list is handed back to the adapter to redraw.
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
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The dialog closes first. If the goods list never arrived, it stops here and keeps
               // the previous choice.
               dialog4.dismiss();
                if (goodsTypeListBeans == null) {
                    return;
                }

                // Copies the bean marked 1 into the label and goods_type; if none is marked, both
                // keep their earlier values.
                for (int i = 0; i <goodsTypeListBeans.size() ; i++) {
                    if (goodsTypeListBeans.get(i).getState()==1){
                        tvGoodsClass.setText(goodsTypeListBeans.get(i).getName());
                        goods_type = ""+goodsTypeListBeans.get(i).getId();
                    }
                }
            }
        });
        dialog4.show();
    }
/**
 * Id of the car on the pager's current page, read when publishing.
 */
String car_type_id;

    private void pubCallVehicle() {
        try {
            // A null or empty car list throws here, and the catch turns that into a prompt to
            // choose a car type and aborts before any request is built.
            car_type_id = carListBeanList.get(viewpager.getCurrentItem()).getId();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("请选择车型");
            return;
        }
        //拼接中转地点
        List<String> Lng2Name = new ArrayList<>();
        // The four destination slots in order. Null or "" entries are skipped and the rest are
        // comma-joined; for example, A, "", null, D gives "A,D".
        Lng2Name.add(Address2);
        Lng2Name.add(Address3);
        Lng2Name.add(Address4);
        Lng2Name.add(Address5);
        StringBuffer names = new StringBuffer();
        for (int i = 0; i < Lng2Name.size(); i++) {
            boolean empty = TextUtils.isEmpty(Lng2Name.get(i));
            if (empty==false){
                if (names.length() != 0) {
                    names.append(",");
                }
                names.append(Lng2Name.get(i));
            }
        }
         end_names = names.toString();
        // Same join over the detailed addresses; it is filtered on its own emptiness, separately
        // from the names.
        List<String> Lng2Address = new ArrayList<>();
        Lng2Address.add(DetailedAddress2);
        Lng2Address.add(DetailedAddress3);
        Lng2Address.add(DetailedAddress4);
        Lng2Address.add(DetailedAddress5);
        StringBuffer address = new StringBuffer();
        for (int i = 0; i < Lng2Address.size(); i++) {
            boolean empty = TextUtils.isEmpty(Lng2Address.get(i));
            if (empty==false){
                if (address.length() != 0) {
                    address.append(",");
                }
                address.append(Lng2Address.get(i));
            }
        }
         end_addrs = address.toString();

        // The latitude join produces end_latitudes; addres4 below does the same for longitudes.
        List<String> Lng2Iat = new ArrayList<>();
        Lng2Iat.add(Lat2);
        Lng2Iat.add(Lat3);
        Lng2Iat.add(Lat4);
        Lng2Iat.add(Lat5);
        StringBuffer addres3 = new StringBuffer();
        for (int i = 0; i < Lng2Iat.size(); i++) {
            boolean empty = TextUtils.isEmpty(Lng2Iat.get(i));
            if (empty==false){
                if (addres3.length() != 0) {
                    addres3.append(",");
                }
                addres3.append(Lng2Iat.get(i));
            }
        }






        List<String> Lng2Ing = new ArrayList<>();
        Lng2Ing.add(Lng2);
        Lng2Ing.add(Lng3);
        Lng2Ing.add(Lng4);
        Lng2Ing.add(Lng5);
        StringBuffer addres4 = new StringBuffer();
        for (int i = 0; i < Lng2Ing.size(); i++) {
            boolean empty = TextUtils.isEmpty(Lng2Ing.get(i));
            if (empty==false){
                if (addres4.length() != 0) {
                    addres4.append(",");
                }

                addres4.append(Lng2Ing.get(i));
            }
        }

        HttpParams params = new HttpParams();
        String token= PreferenceUtils.getString("token");
        // The start-point fields are sent as stored, so values never picked from LocationActivity
        // are still null.
        params.put("token",token);
        params.put("end_latitudes",addres3.toString());
        params.put("end_longitudes",addres4.toString());
        // 0 for immediate or 1 for booked, from the title dialog.
        params.put("type_id",start);
        params.put("car_type_id",car_type_id);
        params.put("use_time",tvCarTime.getText().toString());
        params.put("start_longitude",Lng1);
        params.put("start_latitude",Lat1);
        params.put("start_name",Address1);
        params.put("start_address",DetailedAddress1);
        params.put("end_names",end_names);
        params.put("end_addrs",end_addrs);
        params.put("contacts",""+etPeople.getText().toString().trim());
        params.put("mobile",""+etPhoen.getText().toString().trim());
        params.put("goods_name",""+etGoodsName.getText().toString().trim());
        // goods_type is only sent once a type has been confirmed in the goods dialog.
        if (!TextUtils.isEmpty(goods_type)) {
            params.put("goods_type", goods_type);
        }
        params.put("goods_weight",""+etExtraNeed.getText().toString().trim());
        params.put("remark",""+etContent.getText().toString().trim());
        OkGo.<LazyResponse<Void>>post("https://app.vehicle-service.example/index.php/Api/DemandCarApi/publish")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // Shows the server's info message, then posts a MessageEvent for EventBus
                        // subscribers and closes this screen; nothing runs on failure beyond
                        // JsonCallback's own handling.
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("需求"));
                        finish();
                    }
                });
    }

    /**
     * The layout returned here must contain every id bound above, since ButterKnife.bind fails on
     * a missing required view.
     */
    @Override
    public int getContentResid() {
        return R.layout.call_vehicle_activity;
    }
}
