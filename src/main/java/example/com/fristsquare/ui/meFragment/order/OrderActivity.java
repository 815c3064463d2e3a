/*
 * Builds a tabbed list screen whose title, tab names and page fragments are chosen by the integer
 * "type" extra. Each page fragment gets its tab index in its arguments, plus mode-specific extras
 * such as order_type or phone. Only in mode 3 (shopping orders) are a Bluetooth adapter and
 * PrintPort set up, so printing works only there. Printing takes two taps. The first
 * getDataFromserver call opens DeviceListActivity, and onActivityResult then connects. A later
 * call posts the order to the server and prints the returned labels on a worker thread. onDestroy
 * closes any open printer connection.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.application.print.PrintPort;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MyViewPagerAdapter;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.PrintBean;
import example.com.fristsquare.bean.PrintLabel;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.callcar.CallCarFragment;
import example.com.fristsquare.ui.meFragment.callcar.LogisticsOrderFragment;
import example.com.fristsquare.ui.meFragment.callcardeldemand.CallCarDemandFragment;
import example.com.fristsquare.ui.meFragment.ladndemand.LandDemandFragment;
import example.com.fristsquare.ui.meFragment.machinery.MachineryFragment;
import example.com.fristsquare.ui.meFragment.myneeds.MyNeedsFragment;
import example.com.fristsquare.ui.meFragment.myservice.MyServiceFragment;
import example.com.fristsquare.ui.meFragment.returns.ReturnFragment;
import example.com.fristsquare.ui.meFragment.seaDemand.SeaDemandFragment;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyViewPagerAdapter adapter;
    private List<String> titeList;
    List<Fragment> fragmentList;
    /**
     * Reused by the mode 3 loop, so after initView it refers only to the last page created. The
     * same holds for the other per-mode fragment fields.
     */
    OrderFragment fragment;
    CallCarFragment myCallCarFragment;
    MyNeedsFragment myNeedsFragment;
    MyServiceFragment myServiceFragment;
    MachineryFragment myMachineryFragment;
    CallCarDemandFragment myCallCarDemandFragment;
    LandDemandFragment myLandDemandFragment;
    SeaDemandFragment mySeaDemandFragment;
    ReturnFragment myReturnDemandFragment;
    /**
     * Screen mode read from the "type" extra; it selects the branch in initView.
     */
    private int state;
    private Bundle bundle;
    /**
     * type is filled only in mode 3, from "type2", and chooses the initially shown tab.
     */
    private String type,phone,order_type;
    /**
     * Request code matched in onActivityResult to recognise the device picker's result.
     */
    private static final int REQUEST_CONNECT_DEVICE	= 1;
    private PrintPort printPP_cpcl;
    /**
     * Stays null outside mode 3, and also when getDefaultAdapter finds no Bluetooth hardware.
     * getDataFromserver then only shows a toast.
     */
    private BluetoothAdapter mBluetoothAdapter=null;
    /**
     * Set only after PrintPort.connect succeeds and cleared on disconnect. It decides whether
     * getDataFromserver opens the picker or fetches print data.
     */
    private boolean isConnected = false;
    /**
     * Volatile because the print worker thread clears it while the main thread reads it to refuse
     * overlapping print jobs.
     */
    private volatile boolean isSending = false;
    @Override
    protected void initView() {
        bundle = getIntent().getExtras();
        // The early return skips ButterKnife.bind, so no view is touched on this path. Without it,
        // bundle.getInt would throw on a null bundle.
        if (bundle == null) {
            finish();
            return;
        }
        // getInt yields 0 when "type" is absent. No branch matches 0, so the pager stays empty
        // with no title set.
        state = bundle.getInt("type");
        phone = bundle.getString("phone");
        order_type = bundle.getString("order_type");
        ButterKnife.bind(this);
        titeList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // Keeps up to four pages on each side of the current one alive. The five shopping tabs
        // therefore are never destroyed while switching, but in the six-tab mode 4 the far ends
        // can be.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);

        if (state == 3) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            //打印
            printPP_cpcl = new PrintPort();
            type = bundle.getString("type2");
            tvTitle.setText("购物订单");
            titeList.add("全部");
            titeList.add("待付款");
            titeList.add("待发货");
            titeList.add("待收货");
            titeList.add("待评价");
            // The loop index becomes the page's "index", so a page's position always equals its
            // tab. For example, index 1 is the 待付款 tab.
            for (int i = 0; i < titeList.size(); i++) {
                fragment = new OrderFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                b.putString("order_type", order_type);
                fragment.setArguments(b);
                fragmentList.add(fragment);
            }
            adapter.bind(fragmentList, titeList);
            // This runs after adapter.bind so the pages exist when the tab is selected. An unknown
            // or empty type2 leaves the first tab (全部) selected.
            if (!TextUtils.isEmpty(type)){
                if (type.equals("payment")) {
                    viewpager.setCurrentItem(1);
                } else if (type.equals("delivery")) {
                    viewpager.setCurrentItem(2);
                } else if (type.equals("togoods")) {
                    viewpager.setCurrentItem(3);
                } else if (type.equals("comments")) {
                    viewpager.setCurrentItem(4);
                }
            }

        } else if (state == 1) {//我的需求
            tvTitle.setText("我的需求");
            titeList.add("全部");
            titeList.add("生效中");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                myNeedsFragment = new MyNeedsFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                myNeedsFragment.setArguments(b);
                fragmentList.add(myNeedsFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 2) {//我的服务
            tvTitle.setText("我的服务");
            titeList.add("全部");
            titeList.add("生效中");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                myServiceFragment = new MyServiceFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                myServiceFragment.setArguments(b);
                fragmentList.add(myServiceFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 4) {//机械订单
            tvTitle.setText("出租订单");
            titeList.add("全部");
            titeList.add("待付款");
            titeList.add("进行中");
            titeList.add("待结算");
            titeList.add("已完成");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                myMachineryFragment = new MachineryFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                myMachineryFragment.setArguments(b);
                fragmentList.add(myMachineryFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 5) {//呼车订单
            tvTitle.setText("呼车订单");
            titeList.add("全部");
            titeList.add("待付款");
            titeList.add("已完成");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                myCallCarFragment = new CallCarFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                // CallCarFragment serves both call-car orders (mode 5) and sea orders (mode 12).
                // The "type" argument, 5 or 12, tells it which list to show.
                b.putInt("type", 5);
                myCallCarFragment.setArguments(b);
                fragmentList.add(myCallCarFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 9) {//呼车需求
            tvTitle.setText("呼车需求");
            titeList.add("全部");
            titeList.add("生效中");
            titeList.add("已完成");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                myCallCarDemandFragment = new CallCarDemandFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                myCallCarDemandFragment.setArguments(b);
                fragmentList.add(myCallCarDemandFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 14) {//陆运需求
            tvTitle.setText("陆运需求");
            titeList.add("全部");
            titeList.add("生效中");
            titeList.add("已完成");
            titeList.add("已取消");

            for (int i = 0; i < titeList.size(); i++) {
                myLandDemandFragment = new LandDemandFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                myLandDemandFragment.setArguments(b);
                fragmentList.add(myLandDemandFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 13) {//海运需求
            tvTitle.setText("海运需求");
            titeList.add("全部");
            titeList.add("生效中");
            titeList.add("已完成");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                mySeaDemandFragment = new SeaDemandFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                mySeaDemandFragment.setArguments(b);
                fragmentList.add(mySeaDemandFragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 11) {//物流订单
            tvTitle.setText("物流订单");
            titeList.add("全部");
            titeList.add("在途中");
            titeList.add("已完成");

            for (int i = 0; i < titeList.size(); i++) {
                LogisticsOrderFragment fragment = new LogisticsOrderFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                // Only logistics pages receive the phone extra. It may be null if the caller did
                // not supply it.
                b.putString("phone",phone);
                fragment.setArguments(b);
                fragmentList.add(fragment);
            }
            adapter.bind(fragmentList, titeList);
        } else if (state == 12) {//海运订单
            tvTitle.setText("海运订单");
            titeList.add("全部");
            titeList.add("待付款");
            titeList.add("已完成");
            titeList.add("已取消");
            for (int i = 0; i < titeList.size(); i++) {
                myCallCarFragment = new CallCarFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                b.putInt("type", 12);
                myCallCarFragment.setArguments(b);
                fragmentList.add(myCallCarFragment);
            }
            adapter.bind(fragmentList, titeList);
        }else if (state == 15){//退款
            tvTitle.setText("退款");
            titeList.add("进行中");
            titeList.add("已结束");
            for (int i = 0; i < titeList.size(); i++) {
                myReturnDemandFragment = new ReturnFragment();
                Bundle b = new Bundle();
                b.putInt("index", i);
                // Refund pages, like shopping order pages, get the caller's order_type.
                b.putString("order_type", order_type);
                myReturnDemandFragment.setArguments(b);
                fragmentList.add(myReturnDemandFragment);
            }
            adapter.bind(fragmentList, titeList);
        }
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public int getContentResid() {
        return R.layout.order_activity;
    }

    /**
     * A call made before a printer is connected opens the device picker and prints nothing. The
     * user must call again after onActivityResult reports success. A null adapter means Bluetooth
     * support is absent for this screen.
     */
    public void getDataFromserver(String order_status,String order_sn){
        if (mBluetoothAdapter == null) {
            ToastUtil.showToast("蓝牙不可用，请开启蓝牙");
            return;
        }
        if (!isConnected) {
            Intent serverIntent = new Intent(this, DeviceListActivity.class);
            startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);

        } else {
            HttpParams params = new HttpParams();
            params.put("order_status", order_status);
            params.put("order_sn", order_sn);
            // The saved login token is sent with the order status and number. The server answers
            // with the list of PrintBean records to print.
            params.put("token", PreferenceUtils.getString("token"));
            OkGo.<LazyResponse<List<PrintBean>>>post("https://api.example/index.php/Api/OrderApi/printOrder").tag(this).params(params).execute(new JsonCallback<LazyResponse<List<PrintBean>>>(this, true) {
                @Override
                public void onSuccess(Response<LazyResponse<List<PrintBean>>> response) {
                    super.onSuccess(response);
                    // Printing starts only from onSuccess, so a failed request prints nothing.
                    printOrder(response.body().data);
                }
            });
        }
    }
    /**
     * When a job is already running (isSending true), the new request is dropped, not queued. The
     * flag is set on the calling thread before the worker starts, so a second tap during printing
     * is ignored.
     */
    private void printOrder(final List<PrintBean> beans){
        if (!isSending) {
            isSending = true;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Connection is checked again on the worker thread. If it dropped between
                    // fetch and print, nothing is sent, but isSending is still reset.
                    if (isConnected) {
                        for (int i = 0; i<beans.size();i++){
                            // Each bean becomes one label, sized by its goods count. Three beans
                            // therefore produce three Lable calls on the same PrintPort, in list
                            // order.
                            PrintLabel label = new PrintLabel(beans.get(i),beans.get(i).getGoods_info().size());
                            label.Lable(printPP_cpcl);
                        }
                    }
                    isSending = false;
                }
            }).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CONNECT_DEVICE) {
            if (resultCode == RESULT_OK) {
                // Any existing printer connection is closed first, so the port never holds two
                // connections.
                if ( isConnected & (printPP_cpcl != null)) {
                    printPP_cpcl.disconnect();
                    isConnected=false;
                }
                String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                // The picker's extra carries the device name followed by the 17-character MAC
                // address. For example, "Printer00:11:22:33:44:55" gives addr "00:11:22:33:44:55"
                // and name "Printer".
                String addr = address.substring(address.length()-17);
                String name = address.substring(0,address.length()-17);
                if (!isConnected){
                    if (printPP_cpcl.connect(name,addr)){
                        isConnected = true;
                        // The toast asks for another tap because this connect step does not start
                        // printing by itself.
                        ToastUtil.showToast("连接成功，请再次点击打印");
                    }else {
                        isConnected = false;
                    }
                }

            }
        }
    }
    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disconnecting here releases the printer link when the screen closes; otherwise it would
        // stay open after the activity is gone.
        if (isConnected && printPP_cpcl != null) {
            printPP_cpcl.disconnect();
            isConnected = false;
        }
        super.onDestroy();
    }
}
