/*
 * Lets a user record the courier and tracking number for a returned order and submit them.
 * initView reads order_sn, refund_order_type and refund_id from the launching Intent and switches
 * the layout: type "1" shows a company label that opens a picker dialog, and any other type shows
 * a free-text company field. loadDatas fetches the courier list, and setDataDialog4 builds the
 * picker, whose confirm button stores the chosen id in express_name. The scan button asks for
 * storage and camera permission and opens CapTureActivity, whose result fills the tracking field.
 * Confirming posts the company, tracking number and order identifiers, then posts a MessageEvent
 * on EventBus and closes the screen.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.meFragment.CapTureActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;
import example.com.fristsquare.view.WrapContentLinearLayoutManager;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShipPingReturnActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.ll_shipping)
    LinearLayout llShipping;
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_w)
    LinearLayout ll_w;
    @BindView(R.id.tv_copy_nummber)
    ImageView tvCopyNummber;
    @BindView(R.id.tv_btn_ok)
    TextView tvBtnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_number)
    EditText tv_number;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    /**
     * Stays null until getDataFromService succeeds, so taps on the company row before then do
     * nothing because onViewClicked checks for null.
     */
    private AlertDialog dialog;
    /**
     * Tags the scanner launch so onActivityResult only reads results that belong to that request.
     */
    private static final int REQUEST_CODE = 8;
    /**
     * For type "1", express_name is set only by the picker's confirm button. If no courier was
     * ever confirmed, it is still null when confirmDelivery sends it.
     */
    String order_sn,express_name,refund_order_type,refund_id;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The launching Intent must carry these extras. If refund_order_type is missing, the
        // equals call below throws a NullPointerException.
        order_sn=getIntent().getExtras().getString("order_sn");
        refund_order_type=getIntent().getExtras().getString("refund_order_type");
        refund_id=getIntent().getExtras().getString("refund_id");
        tvTitle.setText("确认发货");
        // Type "1" hides the free-text company field and shows the picker label and the order row.
        // Other types do the reverse.
        if (refund_order_type.equals("1")){
            etCompany.setVisibility(View.GONE);
            tvCompany.setVisibility(View.VISIBLE);
            iv_1.setVisibility(View.VISIBLE);
            ll_order.setVisibility(View.VISIBLE);
            ll_w.setVisibility(View.GONE);
            // Both branches prefill the editable tracking field with order_sn, so that value is
            // submitted unless the user edits it or a scan replaces it.
            tv_number.setText(order_sn);
            tvNum.setText(order_sn);
        }else{
            etCompany.setVisibility(View.VISIBLE);
            tvCompany.setVisibility(View.GONE);
            iv_1.setVisibility(View.GONE);
            ll_order.setVisibility(View.GONE);
            ll_w.setVisibility(View.VISIBLE);
            tvNum.setText(order_sn);
            tv_number.setText(order_sn);
        }
    }

    @Override
    protected void loadDatas() {
        getDataFromService();
    }

    /**
     * Only onSuccess is overridden here, so the picker dialog is built only when the courier list
     * request succeeds.
     */
    private void getDataFromService() {
        HttpParams params=new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("order_sn",order_sn);
        params.put("refund_id",refund_id);
        OkGo.<LazyResponse<List<ShipPingReturnBean>>>post("https://app.shop.example/index.php/Api/UserCenterApi/getPlatformDrive ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<ShipPingReturnBean>>>() {

                    @Override
                    public void onSuccess(Response<LazyResponse<List<ShipPingReturnBean>>> response) {
                        super.onSuccess(response);
                        List<ShipPingReturnBean> data = response.body().getData();
                        setDataDialog4(data);
                    }
                });
    }

    /**
     * The company value depends on the type. Type "1" sends the id picked in the dialog, and other
     * types send whatever text is in etCompany at submit time, under the same express_id key.
     */
    private void confirmDelivery() {
        if (!refund_order_type.equals("1")){
            express_name=etCompany.getText().toString();
        }
        HttpParams params=new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("express_id",express_name);
        params.put("express_code",tv_number.getText().toString());
        params.put("order_sn",order_sn);
        params.put("refund_id",refund_id);
        OkGo.<LazyResponse<List<String>>>post("https://app.shop.example/index.php/Api/UserCenterApi/setExpressSn ")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<List<String>>>(this,true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<List<String>>> response) {
                        super.onSuccess(response);
                        // The event is posted before finish so that subscribers on the default bus
                        // learn of the submission while this screen closes.
                        EventBus.getDefault().post(new MessageEvent("退货"));
                        finish();
                    }
                });
    }


    /**
     * ll_shipping and tv_company share one branch, so either one opens the same courier picker.
     */
    @OnClick({R.id.ll_shipping,R.id.tv_copy_nummber, R.id.tv_btn_ok,R.id.back,R.id.tv_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shipping:
            case R.id.tv_company:
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.tv_copy_nummber:
                RxPermissions rxPermissions = new RxPermissions(this);
                // requestEachCombined emits a single Permission for both requests, and granted is
                // true only when storage and camera are both allowed. Both denial branches do
                // nothing, so the scanner simply does not open.
                rxPermissions.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    Intent intent = new Intent(ShipPingReturnActivity.this, CapTureActivity.class);
                                    startActivityForResult(intent, REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                }
                            }
                        });
                break;
            case R.id.tv_btn_ok:
                confirmDelivery();
                break;
            case R.id.back:
                finish();
                break;

        }
    }

    /**
     * Single selection is kept through each bean's state. A tap sets the tapped row to 1 and every
     * other row to 0; for example, tapping position 2 of 4 gives 0,0,1,0. The confirm button then
     * copies that row's name and id.
     */
    private void setDataDialog4(List<ShipPingReturnBean> beans) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_custom, null);
        RecyclerView rvDialog = view.findViewById(R.id.rv_dialog);
        TextView comfirm = view.findViewById(R.id.tv_confirm);

        dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        rvDialog.setLayoutManager(new WrapContentLinearLayoutManager(this));


        ShipPingDialogAdapter adapter = new ShipPingDialogAdapter(beans);

        adapter.bindToRecyclerView(rvDialog);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i=0; i<beans.size(); i++){
                    if (position==i){
                        beans.get(i).setState(1);
                    }else {
                        beans.get(i).setState(0);
                    }
                }
                // The same list object is handed back, so this call only makes the adapter redraw
                // the new states.
                adapter.setNewData(beans);
            }
        });
        comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If no row has state 1, the label and express_name keep their previous values.
                for (int i=0; i<beans.size(); i++){
                    if (beans.get(i).getState()==1){
                        tvCompany.setText(beans.get(i).getName());
                        // Concatenating with an empty string turns the id into the text form that
                        // HttpParams sends.
                        express_name=beans.get(i).getExpress_id()+"";
                    }
                }
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the scanner closes without returning anything. resultCode is not
        // checked, so result_type in the extras alone decides the outcome.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // A result_type of 1 replaces the tracking field with the scanned text, 2 shows a
            // failure toast, and any other value is ignored.
            if (bundle.getInt("result_type") == 1) { //解析成功
                String res = bundle.getString("result_string");
                tv_number.setText(res);
            } else if (bundle.getInt("result_type") == 2) { //解析失败
                ToastUtil.showToast("解析二维码失败");
            }
        }
    }
    @Override
    public int getContentResid() {
        return R.layout.activity_ship_ping_return;
    }
}
