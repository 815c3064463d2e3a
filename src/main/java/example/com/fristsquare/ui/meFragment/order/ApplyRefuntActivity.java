/*
 * Runs a refund request form for one ordered item. The user picks a reason and a quantity from
 * pop-up lists at the bottom of the screen, may attach up to nine images, and can edit the amount
 * before submitting. Order identifiers and the item count come from the launching intent's extras.
 * Choosing a quantity asks the server for the refund amount and writes it into the amount field.
 * Submitting compresses the picked images, posts everything as form data, broadcasts an order
 * event on success and closes the screen.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.login.LogInBean;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.CashierInputFilter;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.MyGridView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class ApplyRefuntActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.mGridView)
    MyGridView mGridView;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Holds the same list object as images, so deletions made in the grid shrink images as well.
     */
    AlbumReturnAdapter adapter;
    ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * Request code for the image picker; onActivityResult checks it again.
     */
    private int IMAGE_PICKER = 1;
    @BindView(R.id.ll_preat)
    LinearLayout ll_preat;

    CustomPopWindow mListPopWindow;
    /**
     * Entries of the pop-up list that is currently open. It is rebuilt each time a pop-up is shown
     * and read by the item click handler.
     */
    List<String> lists;
    @BindView(R.id.cb1)
    RadioButton cb1;
    @BindView(R.id.cb2)
    RadioButton cb2;
    @BindView(R.id.tv_count)
    TextView tvCount;
    String order_sn;
    String goods_id;
    String order_goods_id;
    /**
     * The quantity chosen in the pop-up, kept as text and sent as refund_num in both requests. It
     * stays null until a quantity is picked.
     */
    String listcount;
    /**
     * The item count parsed from the extras. The loop in initView counts it down to build lists1,
     * so it is 0 afterwards.
     */
    int count;
    private List<String> lists1;
    private AlertDialog dialog;

    @Override
    public int getContentResid() {
        return R.layout.apply_refunt_activity;
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);
        tvTitle.setText("申请退款");
        // If parseInt rejects goods_count, including when it is missing, the screen shows a toast
        // and calls finish(). The rest of initView still runs in that case.
        Bundle extras = getIntent().getExtras();
        order_sn = extras.getString("order_sn");
        goods_id = extras.getString("goods_id");
        order_goods_id = extras.getString("order_goods_id");
        String count1 = extras.getString("goods_count");
        try {
            count = Integer.parseInt(count1);
        } catch (Exception e) {
            ToastUtil.showToast("数据异常");
            finish();
        }
        adapter = new AlbumReturnAdapter(this, images);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Read permission is requested on every cell click. The picker opens only when
                // permission is granted and the clicked cell is the add cell at index
                // getDataSize().
                RxPermissions rxPermission = new RxPermissions(ApplyRefuntActivity.this);
                rxPermission.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            if (i == getDataSize()) {
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                imagePicker.setMultiMode(true);
                                imagePicker.setCrop(false);//不进行裁剪
                                // Caps the new selection by the room left; with 4 images already
                                // picked, at most 5 more can be chosen.
                                imagePicker.setSelectLimit(9 - images.size());    //选中数量限制
                                Intent intent = new Intent(ApplyRefuntActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, IMAGE_PICKER);
                            }
                        } else {
                            // 用户拒绝了该权限
                            boolean b = permission.shouldShowRequestPermissionRationale;
                        }
                    }
                });
            }
        });
        // Builds the quantity choices counting down to 1, so a count of 3 gives 3, 2, 1. A count
        // of 0 leaves the list empty.
        lists1 = new ArrayList<>();
        while (count != 0) {
            lists1.add("" + count);
            count--;
        }
        etPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus on the amount field closes any open pop-up list.
                if (b)
                    if (mListPopWindow != null) {
                        mListPopWindow.dissmiss();
                    }
            }
        });

    }

    private int getDataSize() {
        return images == null ? 0 : images.size();
    }


    private void showPopListView(final int index) {
        View listView = LayoutInflater.from(this).inflate(R.layout.apply_refunt_goods_pop, null);
        handleListView(listView, index);
        // Shown at the bottom of ll_preat with the background dimmed. The returned window is kept
        // so that item picks, the close button and the focus listener can dismiss it.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(listView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//显示大小
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.7f)//控制亮度
                .create()
                .showAtLocation(ll_preat, Gravity.BOTTOM, 0, 0);

    }

    private void handleListView(View listView, final int index) {
        TextView tv_attr = (TextView) listView.findViewById(R.id.tv_attri);
        lists = new ArrayList<>();
        // Index 1 selects the fixed list of reasons. Any other index, 2 as passed from
        // onViewClicked, shows the quantity list.
        if (index == 1) {
            tv_attr.setText("选择退货原因");
            lists.add("缺货、发货慢");
            lists.add("瑕疵品，质量差");
            lists.add("发错货，漏发货");
            lists.add("拍错了，不想买");
            lists.add("其他");
        } else {
            tv_attr.setText("选择退货数量");
            // Copies lists1, so rebuilding the pop-up list never touches the stored choices.
            lists.addAll(lists1);
        }

        RecyclerView mRecyclerView = listView.findViewById(R.id.mRecyclerView);
        ApplyRefuntAdapter mAdapter = new ApplyRefuntAdapter(lists);
        Button btn_cles = listView.findViewById(R.id.btn_coles);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (index == 1)
                    tvCause.setText(lists.get(position));
                else {
                    // Picking a quantity stores it and immediately requests the matching refund
                    // amount.
                    listcount = lists.get(position);
                    tvCount.setText(listcount);
                    getPriceFromServer();
                }
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
            }
        });
        btn_cles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListPopWindow != null) {
                    mListPopWindow.dissmiss();
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_cause,R.id.btn_ok,R.id.tv_count})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) etPrice.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_cause:
                // The keyboard is hidden before either pop-up opens, using the amount field's
                // window token.
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(etPrice.getApplicationWindowToken(), 0);
                }
                showPopListView(1);
                break;
            case R.id.tv_count:
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(etPrice.getApplicationWindowToken(), 0);
                }
                showPopListView(2);
                break;
            case R.id.btn_ok:
                  // Submit sends whatever is on the form; no field is checked here first.
                  getDataFromServer();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry picked items go on. A result without data, or one with another
        // request code, shows a toast instead.
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
            return;
        }
        if (data == null || requestCode != IMAGE_PICKER) {
            Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            return;
        }
        //添加图片展示列表
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
        // Appends to the list instead of replacing it, then rebinds the same object so the grid
        // shows both the old and the new picks.
        this.images.addAll(images);
        adapter.bindList(this.images);
    }
      private void getPriceFromServer() {
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id", goods_id);
        // The amount is requested for this goods, order and quantity. The all_amount in the
        // response overwrites anything typed into etPrice.
        params.put("refund_num", listcount);
        params.put("order_sn", order_sn);
        params.put("order_goods_id", order_goods_id);
        OkGo.<LazyResponse<LogInBean>>post("https://app.shop.example/index.php/Api/UserCenterApi/getRefundPrice ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<LogInBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LogInBean>> response) {
                        super.onSuccess(response);
                        etPrice.setText(response.body().getData().getAll_amount());
                    }

                    @Override
                    public void onError(Response<LazyResponse<LogInBean>> response) {
                        super.onError(response);
                    }
                });
    }
    private void getDataFromServer() {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            paths.add(images.get(i).path);
        }
        List<File> files = new ArrayList<>();
        // Luban's get() compresses the images on the calling thread before the request is built.
        // If it throws IOException, the list stays empty and the refund is posted with no images.
        try {
            files = Luban.with(this).load(paths)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("goods_id", goods_id);
        params.put("order_goods_id", order_goods_id);
        params.put("order_sn", order_sn);
        // refund_type is 1 when cb1 is checked and 2 otherwise.
        params.put("refund_type", cb1.isChecked() ? 1 : 2);
        params.put("refund_num", listcount);
        params.put("description", etContent.getText().toString().trim());
        // The reason is left out while tvCause still shows this fixed string, which is the case
        // until a reason has been picked.
        if (!tvCause.getText().toString().trim().equals("请选择退款原因"))
            params.put("reason", tvCause.getText().toString().trim());
        params.put("refund_amount", etPrice.getText().toString().trim());
        for (int i = 0; i < files.size(); i++) {
            // Each file goes under an indexed key (images[0], images[1] and so on) in the order of
            // the picked list.
            params.put("images[" + i + "]", files.get(i));
        }
        OkGo.<LazyResponse<List<String>>>post("https://app.shop.example/index.php/Api/UserCenterApi/setOrderRefund ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);
                        // Posts an order event to EventBus subscribers, then closes the screen and
                        // toasts the server's info message.
                        EventBus.getDefault().post(new MessageEvent("order"));
                        finish();
                        ToastUtil.showToast(response.body().getInfo());
                    }

                    @Override
                    public void onError(Response<LazyResponse<List<String>>> response) {
                        super.onError(response);
                    }
                });
    }
}
