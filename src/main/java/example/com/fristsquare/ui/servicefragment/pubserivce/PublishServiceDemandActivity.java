/*
 * Screen for publishing a new demand or service entry, or editing an existing one. initView reads
 * the launch extras: index 1 selects the demand endpoints and any other value the service
 * endpoints. A non-empty editor id fetches the existing record, fills in the form and downloads
 * its images into local files. The user picks a category, an area and photos through other
 * activities, whose results come back in onActivityResult and are stored in fields. The release
 * button sends everything as one multipart form. On success it posts a MessageEvent through
 * EventBus and closes the screen.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import example.com.fristsquare.R;
import example.com.fristsquare.address.ProvinceActivity;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.OwnerDemandDetailBean;
import example.com.fristsquare.bean.OwnerServiceDetailBean;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.meFragment.order.AlbumReturnAdapter;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.utils.CashierInputFilter;
import example.com.fristsquare.utils.FileUtil;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.MyGridView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishServiceDemandActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.mRadioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.cb_offer)
    RadioButton rbOffer;
    @BindView(R.id.cb_pricing)
    RadioButton rbPricing;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.mGridView)
    MyGridView mGridView;
    @BindView(R.id.et_people)
    EditText etPeople;
    @BindView(R.id.et_phoen)
    EditText etPhoen;

    /**
     * Shared list of photos to upload. Picker results and downloaded images are appended to it,
     * the grid adapter shows it, and its order sets the photo[i] indices on submit.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    /**
     * Request code for the image picker, checked together with ImagePicker's result code in
     * onActivityResult.
     */
    private int IMAGE_PICKER = 1;
    AlbumReturnAdapter adapter;

    private Bundle bundle;
    /**
     * type is mapped to type_id in initView. index chooses between demand (1) and service
     * (anything else).
     */
    int type, index;
    String cat_name, cat_id;
    /**
     * Id of the record being edited. It is null or empty for a new entry, and only when it is
     * non-empty is it sent as the id field on publish.
     */
    String editor;
    /**
     * Province, city and county ids plus the display address. The area picker result or the edit
     * fetch fills them; until one of those happens they stay null.
     */
    private String pid, cid, ctid, address;
    /**
     * Set from type in initView, then overwritten by the server value when an existing record is
     * loaded.
     */
    String type_id;
    /**
     * Counter appended to each download's file name so that two downloads started in the same
     * millisecond still get distinct files.
     */
    private int downIndex;

    @Override
    public int getContentResid() {
        return R.layout.publish_service_demand_activity;
    }

    @Override
    protected void initView() {
        // Without extras the screen closes before binding views. Later steps depend on this
        // bundle, for example the category click adds keys to it.
        bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so a missing type falls to the default
        // mapping below.
        type = bundle.getInt("type");
        index = bundle.getInt("index"); //1：需求，其他：服务
        editor = bundle.getString("editor"); //编辑
        ButterKnife.bind(this);

        // Examples: type 6 gives "1", 7 gives "2", 16 gives "4", and any other value such as 0
        // gives "3".
        if (type == 6) type_id = "1";
        else if (type == 7) type_id = "2";
        else if (type == 16) type_id = "4";
        else type_id = "3";

        // setFilters replaces any filters declared in the layout, so CashierInputFilter is the
        // only filter on the price field.
        InputFilter[] filters = {new CashierInputFilter()};
        etPrice.setFilters(filters);

        adapter = new AlbumReturnAdapter(this, images);
        mGridView.setAdapter(adapter);
        // The title and the detail endpoint both follow index; the fetch runs only when editing.
        if (index == 1) {
            if (!TextUtils.isEmpty(editor)) {
                tvTitle.setText("编辑需求");
                getDataFromServer2();
            } else
                tvTitle.setText("发布需求");
        } else {
            if (!TextUtils.isEmpty(editor)) {
                tvTitle.setText("编辑服务");
                getDataFromServer();
            } else
                tvTitle.setText("发布服务");
        }
    }

    @Override
    protected void loadDatas() {

        // Choosing "offer" empties, disables and hides the price box, so the submit sends an empty
        // price with price_type "0". Choosing pricing shows the box again without restoring the
        // earlier text.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.cb_offer:
                        etPrice.setText("");
                        etPrice.setEnabled(false);
                        etPrice.setVisibility(View.GONE);
                        break;
                    case R.id.cb_pricing:
                        etPrice.setEnabled(true);
                        etPrice.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Permission is requested on every grid tap. Only a tap on the cell whose position equals
        // the image count, the trailing add cell, opens the picker; taps on existing photos do
        // nothing here.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                RxPermissions rxPermissions = new RxPermissions(PublishServiceDemandActivity.this);
                rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // the last grid cell is the "add picture" item
                            if (position == getDataSize()) {
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                imagePicker.setMultiMode(true);
                                imagePicker.setCrop(false);
                                // Keeps the total at nine. For example, with 4 images already
                                // present the picker allows 5 more.
                                imagePicker.setSelectLimit(9 - images.size());
                                Intent intent = new Intent(PublishServiceDemandActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, IMAGE_PICKER);
                            }
                        } else {
                            boolean permission1 = permission.shouldShowRequestPermissionRationale;
                        }
                    }
                });


            }
        });

    }

    /**
     * Returns 0 when the list is null, so the add-cell check above still works.
     */
    private int getDataSize() {
        return images == null ? 0 : images.size();
    }

    @OnClick({R.id.back, R.id.tv_class, R.id.tv_area, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Reuses the activity's own extras bundle, so ClassActivity also receives type, index
            // and editor along with the added title and class keys. Its reply is expected with
            // result code 30 for request 20.
            case R.id.tv_class:
                Intent intent = new Intent(PublishServiceDemandActivity.this, ClassActivity.class);
                bundle.putString("title", "选择分类");
                bundle.putString("class", "class");
                intent.putExtras(bundle);
                startActivityForResult(intent, 20);
                break;
            case R.id.tv_area:
                // Request code 0 marks the area picker. Its result is handled in the final branch
                // of onActivityResult.
                startActivityForResult(new Intent(PublishServiceDemandActivity.this, ProvinceActivity.class), 0);
                break;
            case R.id.btn_release:
                // The category is the only field checked before sending. While tv_class still
                // shows the placeholder text, a toast appears and no request is made.
                if (tv_class.getText().toString().equals("请选择"))
                    ToastUtil.showToast("请选择类别");
                else {
                    if (index == 1) pubDataFromServer();
                    else pubDataFromServerServer();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code first. The picker's code and 30 (category) have their own
        // branches, and any other code falls to the area branch, which also needs request code 0
        // and non-null data before changing anything.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                // Appends rather than replaces, so downloaded images and earlier picks stay in the
                // list.
                images.addAll((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
                adapter.bindList(images);
            } else {
                // Reached when the picker reply carries no data or arrives under a different
                // request code.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == 30) {
            if (requestCode == 20 && data != null) {
                cat_id = data.getStringExtra("cat_id");
                cat_name = data.getStringExtra("cat_name");
                tv_class.setText(cat_name);
            }
        } else {
            if (requestCode == 0 && data != null) {
                pid = data.getStringExtra("pid");
                cid = data.getStringExtra("cid");
                ctid = data.getStringExtra("ctid");
                address = data.getStringExtra("address");
                tvArea.setText(address);
            }
        }
    }

    /**
     * Loads an existing demand and fills the form. Because the price radio buttons change inside
     * the group, the listener set in loadDatas also shows or hides the price box. The category and
     * area ids are restored, so resubmitting without picking again sends the stored values.
     */
    private void getDataFromServer2() {
        HttpParams param = new HttpParams();
        param.put("token", PreferenceUtils.getString("token"));
        param.put("id", editor);
        OkGo.<LazyResponse<OwnerDemandDetailBean>>post("https://app.square-demo.example/index.php/Api/DemandApi/getOwnerDemandDetail")
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LazyResponse<OwnerDemandDetailBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<OwnerDemandDetailBean>> response) {
                        super.onSuccess(response);
                        OwnerDemandDetailBean data = response.body().getData();
                        tvArea.setText(data.getTrue_address());
                        etAddress.setText(data.getAddress());

                        tv_class.setText(data.getCat_name());
                        etTitle.setText(data.getDemand_titile());
                        etDescribe.setText(data.getDemand_desc());

                        etPeople.setText(data.getContacts());
                        etPhoen.setText(data.getMobile());
                        // "1" means a fixed price: pricing is selected and the price filled in.
                        // Any other value selects offer, which clears and hides the price.
                        if (data.getPrice_type().equals("1")) {
                            rbPricing.setChecked(true);
                            rbOffer.setChecked(false);
                            etPrice.setText(data.getPrice());
                        } else {
                            rbPricing.setChecked(false);
                            rbOffer.setChecked(true);
                        }

                        List<OwnerDemandDetailBean.ImgBean> img = data.getImg();
                        for (int i = 0; i < img.size(); i++) {
                            // Each image is fetched separately. Since each is added to images when
                            // its own download finishes, the list follows completion order, not
                            // server order. Concatenating with "" turns a null path into the text
                            // "null".
                            downImg(img.get(i).getImg_path() + "");
                        }

                        cat_id = data.getCat_id();
                        pid = data.getProvince_id();
                        cid = data.getCity_id();
                        ctid = data.getCounty_id();
                        // Replaces the type_id derived from the launch extras with the record's
                        // own value.
                        type_id = data.getType_id();
                    }
                });
    }

    /**
     * Service counterpart of getDataFromServer2. It reads the same fields from the service detail
     * bean, and its service title and description fill the same form boxes.
     */
    private void getDataFromServer() {
        HttpParams param = new HttpParams();
        param.put("token", PreferenceUtils.getString("token"));
        param.put("id", editor);
        OkGo.<LazyResponse<OwnerServiceDetailBean>>post("https://app.square-demo.example/index.php/Api/ServiceApi/getOwnerServiceDetail")
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LazyResponse<OwnerServiceDetailBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<OwnerServiceDetailBean>> response) {
                        super.onSuccess(response);
                        OwnerServiceDetailBean data = response.body().getData();
                        tvArea.setText(data.getTrue_address());
                        etAddress.setText(data.getAddress());

                        tv_class.setText(data.getCat_name());
                        etTitle.setText(data.getService_titile());
                        etDescribe.setText(data.getService_desc());

                        etPeople.setText(data.getContacts());
                        etPhoen.setText(data.getMobile());

                        if (data.getPrice_type().equals("1")) {
                            rbPricing.setChecked(true);
                            rbOffer.setChecked(false);
                            etPrice.setText(data.getPrice());
                        } else {
                            rbPricing.setChecked(false);
                            rbOffer.setChecked(true);
                        }

                        List<OwnerServiceDetailBean.ImgBean> img = data.getImg();
                        for (int i = 0; i < img.size(); i++) {
                            downImg(img.get(i).getImg_path() + "");
                        }
                        cat_id = data.getCat_id();
                        pid = data.getProvince_id();
                        cid = data.getCity_id();
                        ctid = data.getCounty_id();
                        type_id = data.getType_id();
                    }
                });
    }

    /**
     * Downloads one image into FileUtil.SDPATHIMG and, on success, adds it to images so it is
     * uploaded like a picked photo. A failed download adds nothing.
     */
    private void downImg(String s) {
        // For example, two calls in millisecond 123 with downIndex starting at 0 give "123_0" and
        // "123_1", which become 123_0.jpg and 123_1.jpg.
        final String cuttentTime = System.currentTimeMillis() + "_" + (downIndex++);
        OkGo.<File>get(s)
                .tag(this)
                .execute(new FileCallback(FileUtil.SDPATHIMG, cuttentTime + ".jpg") {  //文件下载时，可以指定下载的文件目录和文件名
                    @Override
                    public void onSuccess(Response<File> response) {
                        ImageItem item = new ImageItem();
                        // Rebuilt from the same directory and name handed to FileCallback, so it
                        // points at the file just written.
                        item.path = FileUtil.SDPATHIMG + cuttentTime + ".jpg";
                        images.add(item);
                        adapter.bindList(images);
                    }
                });
    }


    /**
     * Submits the demand form. price_type is "0" when offer is checked and "1" otherwise, matching
     * how the edit fetch reads it. id is added only when editing, and every image becomes photo[i]
     * in list order, so photo[0] is the first grid item.
     */
    private void pubDataFromServer() {
        HttpParams param = new HttpParams();
        String token = PreferenceUtils.getString("token");
        param.put("token", token);
        param.put("category_id", cat_id);
        param.put("demand_titile", etTitle.getText().toString().trim());
        param.put("demand_desc", etDescribe.getText().toString().trim());
        param.put("contacts", etPeople.getText().toString().trim());
        param.put("mobile", etPhoen.getText().toString().trim());
        param.put("price_type", rbOffer.isChecked() ? "0" : "1");
        param.put("price", etPrice.getText().toString().trim());
        param.put("address", etAddress.getText().toString().trim());
        param.put("type_id", type_id);
        param.put("province_id", pid);
        param.put("city_id", cid);
        param.put("county_id", ctid);
        if (!TextUtils.isEmpty(editor))
            param.put("id", editor);

        for (int i = 0; i < images.size(); i++) {
            param.put("photo[" + i + "]", new File(images.get(i).path));
        }

        OkGo.<LazyResponse<Void>>post("https://app.square-demo.example/index.php/Api/DemandApi/publish")
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        // Shows the server's info text. The "需求" event lets EventBus subscribers
                        // know a demand changed before this screen closes.
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("需求"));
                        finish();
                    }
                });
    }

    /**
     * Service counterpart of pubDataFromServer. It uses the service_ title and description keys,
     * the service publish endpoint and a "服务" event; every other field and the photo[i] numbering
     * are the same.
     */
    private void pubDataFromServerServer() {
        HttpParams param = new HttpParams();
        String token = PreferenceUtils.getString("token");
        param.put("token", token);
        param.put("category_id", cat_id);
        param.put("service_titile", etTitle.getText().toString().trim());
        param.put("service_desc", etDescribe.getText().toString().trim());
        param.put("contacts", etPeople.getText().toString().trim());
        param.put("mobile", etPhoen.getText().toString().trim());

        param.put("price_type", rbOffer.isChecked() ? "0" : "1");
        param.put("price", etPrice.getText().toString().trim());
        param.put("address", etAddress.getText().toString().trim());

        param.put("type_id", type_id);
        param.put("province_id", pid);
        param.put("city_id", cid);
        param.put("county_id", ctid);
        if (!TextUtils.isEmpty(editor))
            param.put("id", editor);


        for (int i = 0; i < images.size(); i++) {
            param.put("photo[" + i + "]", new File(images.get(i).path));
        }

        OkGo.<LazyResponse<Void>>post("https://app.square-demo.example/index.php/Api/ServiceApi/publish")
                .tag(this)
                .params(param)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        EventBus.getDefault().post(new MessageEvent("服务"));
                        finish();
                    }
                });
    }

}
