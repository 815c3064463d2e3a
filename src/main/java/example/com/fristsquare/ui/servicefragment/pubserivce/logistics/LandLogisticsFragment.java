/*
 * Collects a land shipping request from the user and posts it as a multipart form. init binds the
 * views, hooks seven multi-line address fields into onTouch and fills the loading and unloading
 * count options. loadDatas wires the image grid and the invoice switch, and setData must then
 * supply the pickup, distribution and goods type options. Taps open area pickers (request codes 8
 * and 9), count dialogs or option dialogs, and onActivityResult stores the chosen areas and
 * appends picked images. On commit, inInfo, outInfo and judgeInfo run in that order and copy the
 * form text into String fields; only then does getNetData build and send the request from those
 * copies.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.Manifest;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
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
import java.util.ArrayList;
import java.util.List;

public class LandLogisticsFragment extends BaseFragment implements View.OnTouchListener {
    @BindView(R.id.tv_demand_start)
    TextView tvDemandStart;
    @BindView(R.id.tv_demand_loading)
    TextView tvDemandLoading;
    /**
     * Its text is the loading count label. inInfo and getNetData compare it against "1装" and "2装",
     * so the labels built in init and those comparisons must stay identical.
     */
    @BindView(R.id.tv_demand_loading_info)
    TextView tvDemandLoadingInfo;
    @BindView(R.id.tv_demand_pickup)
    TextView tvDemandPickup;
    @BindView(R.id.tv_demand_pickup_info)
    TextView tvDemandPickupInfo;
    @BindView(R.id.tv_demand_service)
    TextView tvDemandService;
    @BindView(R.id.tv_demand_end)
    TextView tvDemandEnd;
    @BindView(R.id.tv_demand_distribution)
    TextView tvDemandDistribution;
    @BindView(R.id.tv_demand_distribution_info)
    TextView tvDemandDistributionInfo;
    @BindView(R.id.tv_demand_end2)
    TextView tvDemandEnd2;
    @BindView(R.id.v_demand_line)
    View vDemandLine;
    @BindView(R.id.tv_volume_type)
    TextView tvVolumeType;
    @BindView(R.id.tv_weight_type)
    TextView tvWeightType;
    @BindView(R.id.tv_demand_start2)
    TextView tvDemandStart2;
    @BindView(R.id.v_line16)
    View vLine16;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.v_line13)
    View vLine13;
    @BindView(R.id.cl_one)
    ConstraintLayout clOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.cl_two)
    ConstraintLayout clTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.cl_three)
    ConstraintLayout clThree;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    /**
     * The loading-stop inputs come in three sets: no suffix for stop one, suffix 2 for stop two
     * and suffix 3 for stop three. inInfo reads all nine, and getNetData joins them according to
     * the stop count.
     */
    @BindView(R.id.tv_people_info)
    EditText tvPeopleInfo;
    @BindView(R.id.v_land_line3)
    View vLandLine3;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_phone_info)
    EditText tvPhoneInfo;
    @BindView(R.id.v_land_line2)
    View vLandLine2;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_info)
    EditText tvAddressInfo;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.v_land_line)
    View vLandLine;
    @BindView(R.id.tv_people2)
    TextView tvPeople2;
    @BindView(R.id.tv_people_info2)
    EditText tvPeopleInfo2;
    @BindView(R.id.v_land_line4)
    View vLandLine4;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_phone_info2)
    EditText tvPhoneInfo2;
    @BindView(R.id.v_land_line5)
    View vLandLine5;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.tv_address_info2)
    EditText tvAddressInfo2;
    @BindView(R.id.tv_people3)
    TextView tvPeople3;
    @BindView(R.id.tv_people_info3)
    EditText tvPeopleInfo3;
    @BindView(R.id.v_land_line6)
    View vLandLine6;
    @BindView(R.id.tv_phone3)
    TextView tvPhone3;
    @BindView(R.id.tv_phone_info3)
    EditText tvPhoneInfo3;
    @BindView(R.id.v_land_line8)
    View vLandLine8;
    @BindView(R.id.tv_address3)
    TextView tvAddress3;
    @BindView(R.id.tv_address_info3)
    EditText tvAddressInfo3;
    @BindView(R.id.v_land_line2_out)
    View vLandLine2Out;
    @BindView(R.id.tv_people2_out)
    TextView tvPeople2Out;
    /**
     * The unloading-stop inputs follow the same scheme with an Out suffix (tvPeopleInfoOut,
     * tvPeopleInfo2Out, tvPeopleInfo3Out and so on) and are read by outInfo.
     */
    @BindView(R.id.tv_people_info2_out)
    EditText tvPeopleInfo2Out;
    @BindView(R.id.v_land_line4_out)
    View vLandLine4Out;
    @BindView(R.id.tv_phone2_out)
    TextView tvPhone2Out;
    @BindView(R.id.tv_phone_info2_out)
    EditText tvPhoneInfo2Out;
    @BindView(R.id.v_land_line5_out)
    View vLandLine5Out;
    @BindView(R.id.tv_address2_out)
    TextView tvAddress2Out;
    @BindView(R.id.tv_address_info2_out)
    EditText tvAddressInfo2Out;
    @BindView(R.id.tv_people3_out)
    TextView tvPeople3Out;
    @BindView(R.id.tv_people_info3_out)
    EditText tvPeopleInfo3Out;
    @BindView(R.id.v_land_line6_out)
    View vLandLine6Out;
    @BindView(R.id.tv_phone3_out)
    TextView tvPhone3Out;
    @BindView(R.id.tv_phone_info3_out)
    EditText tvPhoneInfo3Out;
    @BindView(R.id.v_land_line3_out)
    View vLandLine3Out;
    @BindView(R.id.tv_address3_out)
    TextView tvAddress3Out;
    @BindView(R.id.tv_address_info3_out)
    EditText tvAddressInfo3Out;
    @BindView(R.id.v_land_line9)
    View vLandLine9;
    @BindView(R.id.tv_people8)
    TextView tvPeople8;
    /**
     * The fields with suffix 8 hold the order's own contact, phone and address. judgeInfo checks
     * them last, and getNetData sends them as contacts, mobile and address.
     */
    @BindView(R.id.tv_people_info8)
    EditText tvPeopleInfo8;
    @BindView(R.id.tv_phone8)
    TextView tvPhone8;
    @BindView(R.id.tv_phone_info8)
    EditText tvPhoneInfo8;
    @BindView(R.id.tv_address8)
    TextView tvAddress8;
    @BindView(R.id.tv_address_info8)
    EditText tvAddressInfo8;
    /**
     * clOutOne to clOutThree with tvOutOne to tvOutThree are the unloading-stop groups that
     * setVisibility shows or hides. clOne to clThree with tvOne to tvThree play the same role for
     * loading in setVisibility2.
     */
    @BindView(R.id.cl_out_one)
    ConstraintLayout clOutOne;
    @BindView(R.id.cl_out_two)
    ConstraintLayout clOutTwo;
    @BindView(R.id.cl_out_three)
    ConstraintLayout clOutThree;
    /**
     * Holds the binding created in init; onDestroyView releases it.
     */
    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    @BindView(R.id.tv_goods_type_info)
    TextView tvGoodsTypeInfo;

    /**
     * Its checked state is mirrored into type1, which getNetData sends as is_invoice.
     */
    @BindView(R.id.m_switch)
    Switch mSwitch;
    @BindView(R.id.tv_out_one)
    TextView tvOutOne;
    @BindView(R.id.tv_out_two)
    TextView tvOutTwo;
    @BindView(R.id.tv_out_three)
    TextView tvOutThree;
    @BindView(R.id.tv_people_out)
    TextView tvPeopleOut;
    @BindView(R.id.tv_people_info_out)
    EditText tvPeopleInfoOut;
    @BindView(R.id.tv_phone_out)
    TextView tvPhoneOut;
    @BindView(R.id.tv_phone_info_out)
    EditText tvPhoneInfoOut;
    @BindView(R.id.tv_address_out)
    TextView tvAddressOut;
    @BindView(R.id.tv_address_info_out)
    EditText tvAddressInfoOut;
    /**
     * Its text is the unloading count label ("1卸", "2卸" or "3卸" once a choice is confirmed). Both
     * outInfo and getNetData branch on it, so any change to the option labels in init must be
     * matched in those comparisons.
     */
    @BindView(R.id.tv_out_num)
    TextView tvOutNum;
    @BindView(R.id.v_land_line_out)
    View vLandLineOut;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Weight and volume are sent as the trimmed text. judgeInfo only checks that they are not
     * empty, not that they hold numbers.
     */
    @BindView(R.id.tv_goods_weight_info)
    EditText tvGoodsWeightInfo;
    @BindView(R.id.tv_goods_volume_info)
    EditText tvGoodsVolumeInfo;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_goods_name_info)
    EditText tvGoodsNameInfo;

    @BindView(R.id.v_line15)
    View vLine15;
    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.iv_demand_round)
    ImageView ivDemandRound;
    @BindView(R.id.iv_demand_round_red)
    ImageView ivDemandRoundRed;
    /**
     * Created once in init and reused for both area pickers. onViewClicked sets only its target
     * class, and the request code (8 or 9) tells the two results apart.
     */
    private Intent intent;
    @BindView(R.id.et_remarks)
    EditText etRemarks;

    /**
     * Routes every bound click. For commit, the nested ifs order the checks strictly: judgeInfo
     * runs only after the loading and unloading stops pass. Each validator stops at its first
     * empty field, so one tap shows at most one validation toast.
     */
    @OnClick({R.id.tv_demand_start, R.id.tv_demand_loading_info, R.id.tv_out_num, R.id.tv_demand_end, R.id.tv_demand_pickup_info, R.id.tv_demand_distribution_info, R.id.tv_goods_type_info, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // Both labels are read here and again inside getNetData. The two reads agree
                // because getNetData runs synchronously within the same tap.
                String count = tvDemandLoadingInfo.getText().toString().trim();
                String count2=tvOutNum.getText().toString().trim();
                if (inInfo(count)) {
                    if (outInfo(count2)) {
                        judgeInfo();
                    }
                }

                break;
            case R.id.tv_demand_start:
                // Request code 8 marks the start area; onActivityResult fills start_area_id and
                // start_name from its result.
                intent.setClass(getActivity(), ProvinceActivity.class);
                startActivityForResult(intent, 8);
                break;
            case R.id.tv_demand_loading_info:
                // type must be set before setDataDialog, because the dialog takes its list, title
                // and target label from it. A value of 0 means loading (lists2,
                // tvDemandLoadingInfo); anything else means unloading (lists, tvOutNum).
                type = 0;
                setDataDialog();
                break;

            case R.id.tv_out_num:
                type = 1;
                setDataDialog();
                break;
            case R.id.tv_demand_end:
                intent.setClass(getActivity(), ProvinceActivity.class);
                // Request code 9 marks the end area and is handled in its own branch of
                // onActivityResult.
                startActivityForResult(intent, 9);
                break;
            case R.id.tv_demand_distribution_info:
                setDataDialog3();
                break;
            case R.id.tv_goods_type_info:
                setDataDialog4();
                break;
            case R.id.tv_demand_pickup_info:
                setDataDialog2();
                break;
        }
    }

    /**
     * Copies all nine unloading fields into String fields before checking, whatever the count, so
     * getNetData later reads these copies rather than the views. It checks stop one, then two,
     * then three, each in contact, phone, address order, but only up to the stop count in count2.
     * It returns true only when every checked field is non-empty after trimming. Example: with
     * "2卸" and an empty stop-two phone, it shows the stop-two phone toast and returns false, and
     * the stop-three fields are never looked at.
     */
    private boolean outInfo(String count2) {
        tv_people_info_out = tvPeopleInfoOut.getText().toString().trim();
        tv_phone_info_out = tvPhoneInfoOut.getText().toString().trim();
        tv_address_info_out = tvAddressInfoOut.getText().toString().trim();

        tv_people_info2_out = tvPeopleInfo2Out.getText().toString().trim();
        tv_phone_info2_out = tvPhoneInfo2Out.getText().toString().trim();
        tv_address_info2_out = tvAddressInfo2Out.getText().toString().trim();

        tv_people_info3_out = tvPeopleInfo3Out.getText().toString().trim();
        tv_phone_info3_out = tvPhoneInfo3Out.getText().toString().trim();
        tv_address_info3_out = tvAddressInfo3Out.getText().toString().trim();
        // Any label other than "1卸" or "2卸", including empty text, falls to the last branch and
        // requires all three stops.
        if ("1卸".equals(count2)) {
            if (TextUtils.isEmpty(tv_people_info_out)) {
                Toast.makeText(getActivity(), "1卸联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info_out)) {
                Toast.makeText(getActivity(), "1卸联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info_out)) {
                Toast.makeText(getActivity(), "1卸地址不能为空", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else if ("2卸".equals(count2)) {
            if (TextUtils.isEmpty(tv_people_info_out)) {
                Toast.makeText(getActivity(), "1卸联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info_out)) {
                Toast.makeText(getActivity(), "1卸联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info_out)) {
                Toast.makeText(getActivity(), "1卸地址不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_people_info2_out)) {
                Toast.makeText(getActivity(), "2卸联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info2_out)) {
                Toast.makeText(getActivity(), "2卸联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info2_out)) {
                Toast.makeText(getActivity(), "2卸地址不能为空", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(tv_people_info_out)) {
                Toast.makeText(getActivity(), "1卸联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info_out)) {
                Toast.makeText(getActivity(), "1卸联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info_out)) {
                Toast.makeText(getActivity(), "1卸地址不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_people_info2_out)) {
                Toast.makeText(getActivity(), "2卸联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info2_out)) {
                Toast.makeText(getActivity(), "2卸联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info2_out)) {
                Toast.makeText(getActivity(), "2卸地址不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_people_info3_out)) {
                Toast.makeText(getActivity(), "3卸联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info3_out)) {
                Toast.makeText(getActivity(), "3卸联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info3_out)) {
                Toast.makeText(getActivity(), "3卸地址不能为空", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        }
        // Reached from every branch that showed a toast.
        return false;
    }

    /**
     * Mirrors outInfo for the loading stops. It snapshots the nine loading fields into String
     * fields, checks the stops in order up to the count in count, and returns true only if none of
     * the checked fields is empty.
     */
    private boolean inInfo(String count) {
        tv_people_info = tvPeopleInfo.getText().toString().trim();
        tv_phone_info = tvPhoneInfo.getText().toString().trim();
        tv_address_info = tvAddressInfo.getText().toString().trim();

        tv_people_info2 = tvPeopleInfo2.getText().toString().trim();
        tv_phone_info2 = tvPhoneInfo2.getText().toString().trim();
        tv_address_info2 = tvAddressInfo2.getText().toString().trim();

        tv_people_info3 = tvPeopleInfo3.getText().toString().trim();
        tv_phone_info3 = tvPhoneInfo3.getText().toString().trim();
        tv_address_info3 = tvAddressInfo3.getText().toString().trim();
        // As in outInfo, a label other than "1装" or "2装", or empty text, demands all three stops.
        if ("1装".equals(count)) {
            if (TextUtils.isEmpty(tv_people_info)) {
                Toast.makeText(getActivity(), "1装联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info)) {
                Toast.makeText(getActivity(), "1装联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info)) {
                Toast.makeText(getActivity(), "1装地址不能为空", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else if ("2装".equals(count)) {
            if (TextUtils.isEmpty(tv_people_info)) {
                Toast.makeText(getActivity(), "1装联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info)) {
                Toast.makeText(getActivity(), "1装联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info)) {
                Toast.makeText(getActivity(), "1装地址不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_people_info2)) {
                Toast.makeText(getActivity(), "2装联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info2)) {
                Toast.makeText(getActivity(), "2装联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info2)) {
                Toast.makeText(getActivity(), "2装地址不能为空", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        } else {
            if (TextUtils.isEmpty(tv_people_info)) {
                Toast.makeText(getActivity(), "1装联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info)) {
                Toast.makeText(getActivity(), "1装联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info)) {
                Toast.makeText(getActivity(), "1装地址不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_people_info2)) {
                Toast.makeText(getActivity(), "2装联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info2)) {
                Toast.makeText(getActivity(), "2装联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info2)) {
                Toast.makeText(getActivity(), "2装地址不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_people_info3)) {
                Toast.makeText(getActivity(), "3装联系人不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_phone_info3)) {
                Toast.makeText(getActivity(), "3装联系电话不能为空", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(tv_address_info3)) {
                Toast.makeText(getActivity(), "3装地址不能为空", Toast.LENGTH_SHORT).show();
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * These snapshots are written by inInfo, outInfo and judgeInfo and read by getNetData. They
     * reflect the views only as of the last commit tap, so getNetData relies on the validators
     * having just refreshed them.
     */
    private String tv_address_info2;
    private String tv_phone_info2;
    private String tv_address_info;
    private String tv_phone_info;
    private String tv_people_info;
    private String tv_people_info2;
    private String tv_people_info3;
    private String tv_phone_info3;
    private String tv_address_info3;

    private String tv_people_info2_out;
    private String tv_phone_info2_out;
    private String tv_address_info2_out;
    private String tv_people_info_out;
    private String tv_phone_info_out;
    private String tv_address_info_out;
    private String tv_people_info3_out;
    private String tv_phone_info3_out;
    private String tv_address_info3_out;
    private String tv_people_info8;
    private String tv_phone_info8;
    private String tv_address_info8;
    private String tv_demand_pickup_info;
    private String tv_goods_type_info;
    private String tv_goods_name_info;
    private String tv_goods_weight_info;
    private String tv_goods_volume_info;
    private String tv_demand_distribution_info;

    /**
     * Final validation step, reached only after inInfo and outInfo pass. It checks, in a fixed
     * order, the start area, end area, pickup method, goods name, goods type, weight, volume and
     * distribution method, then the order contact's name, phone and address. The first empty one
     * gets a toast and nothing is sent.
     */
    private void judgeInfo() {
        tv_people_info8 = tvPeopleInfo8.getText().toString().trim();
        tv_phone_info8 = tvPhoneInfo8.getText().toString().trim();
        tv_address_info8 = tvAddressInfo8.getText().toString().trim();

        // The pickup, goods type and distribution checks look at the displayed text, not at
        // pickup_id, good_type or distribution_id, which are what getNetData actually sends.
        // setData and the option dialogs always set the text and the id together.
        tv_demand_pickup_info = tvDemandPickupInfo.getText().toString().trim();

        tv_goods_type_info = tvGoodsTypeInfo.getText().toString().trim();
        tv_goods_name_info = tvGoodsNameInfo.getText().toString().trim();
        tv_goods_weight_info = tvGoodsWeightInfo.getText().toString().trim();
        tv_goods_volume_info = tvGoodsVolumeInfo.getText().toString().trim();
        tv_demand_distribution_info = tvDemandDistributionInfo.getText().toString().trim();
        // start_area_id and end_area_id start as empty strings and are set only by
        // onActivityResult, so these two checks catch an area that was never picked.
        if (TextUtils.isEmpty(start_area_id)) {
            Toast.makeText(getActivity(), "起点位置不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(end_area_id)) {
            Toast.makeText(getActivity(), "终点位置不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_demand_pickup_info)) {
            Toast.makeText(getActivity(), "取件方式不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_goods_name_info)) {
            Toast.makeText(getActivity(), "货物名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_goods_type_info)) {
            Toast.makeText(getActivity(), "货物类型不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_goods_weight_info)) {
            Toast.makeText(getActivity(), "货物重量不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_goods_volume_info)) {
            Toast.makeText(getActivity(), "货物体积不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_demand_distribution_info)) {
            Toast.makeText(getActivity(), "配送方式不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_people_info8)) {
            Toast.makeText(getActivity(), "订单联系人不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_phone_info8)) {
            Toast.makeText(getActivity(), "订单联系人电话不能为空", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_address_info8)) {
            Toast.makeText(getActivity(), "订单联系人地址不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // Only reached when every check above has passed.
            getNetData();
        }
    }

    /**
     * Rebuilt on each submission by getNetData. Every branch there assigns all six, so values from
     * an earlier attempt never carry into a later one.
     */
    String load_users = "";
    String unload_users = "";
    String unload_phones = "";
    String unload_addrs = "";

    String load_phones = "";
    String load_addrs = "";
    /**
     * The same list object is handed to AlbumReturnAdapter in init, grows with each picker result
     * and is uploaded by getNetData. loadDatas caps each pick at nine minus the list's current
     * size.
     */
    ArrayList<ImageItem> images = new ArrayList<>();
    String goods_value = "";
    String remark = "";

    /**
     * Joins the validated stop snapshots with ";" according to the loading and unloading counts,
     * then sends every field as a form parameter. Example: with "2装" and contacts "A" and "B",
     * load_users becomes "A;B". Phones and addresses are joined the same way in the same stop
     * order, so the n-th entries of the three strings belong to one stop.
     */
    private void getNetData() {
        String count = tvDemandLoadingInfo.getText().toString().trim();
        String count2=tvOutNum.getText().toString().trim();
        if ("1装".equals(count)) {
            load_users = tv_people_info;
            load_phones = tv_phone_info;
            load_addrs = tv_address_info;
        } else if ("2装".equals(count)) {
            load_users = tv_people_info+";"+ tv_people_info2;
            load_phones = tv_phone_info+";"+ tv_phone_info2;
            load_addrs = tv_address_info+";"+ tv_address_info2;
        } else {
            // Any other label, as in inInfo, joins all three stops.
            load_users = tv_people_info+";"+ tv_people_info2+";"+tv_people_info3;
            load_phones =tv_phone_info+";"+  tv_phone_info2+";"+ tv_phone_info3;
            load_addrs = tv_address_info+";"+ tv_address_info2+";"+tv_address_info3;
        }
        if ("1卸".equals(count2)) {
            unload_users = tv_people_info_out;
            unload_phones = tv_phone_info_out;
            unload_addrs = tv_address_info_out;
        } else if ("2卸".equals(count2)) {
            unload_users = tv_people_info_out+";"+ tv_people_info2_out;
            unload_phones = tv_phone_info_out+";"+ tv_phone_info2_out;
            unload_addrs = tv_address_info_out+";"+ tv_address_info2_out;
        } else {
            unload_users = tv_people_info_out+";"+ tv_people_info2_out+";"+tv_people_info3_out;
            unload_phones =tv_phone_info_out+";"+  tv_phone_info2_out+";"+ tv_phone_info3_out;
            unload_addrs = tv_address_info_out+";"+ tv_address_info2_out+";"+tv_address_info3_out;
        }
        remark = etRemarks.getText().toString().trim();
        // The server receives identifiers, not display names, for the options and areas.
        // pickup_id, distribution_id and good_type come from the option lists, while start_area_id
        // and end_area_id are the comma-joined area triples built in onActivityResult. The token
        // is read from preferences under the key "token".
        HttpParams params = new HttpParams();
        params.put("start_area_id", start_area_id);
        params.put("token", PreferenceUtils.getString("token"));
        params.put("start_name",start_name);
        params.put("end_name", end_name);
        params.put("end_area_id", end_area_id);
        params.put("pickup_id",pickup_id);
        params.put("distribution_id",distribution_id);
        params.put("load_users", load_users);
        params.put("load_phones", load_phones);
        params.put("load_addrs", load_addrs);
        params.put("unload_users",unload_users);
        params.put("unload_phones",unload_phones);
        params.put("unload_addrs",unload_addrs);
        params.put("contacts", tv_people_info8);
        params.put("mobile", tv_phone_info8);
        params.put("address", tv_address_info8);
        params.put("goods_name", tv_goods_name_info);
        params.put("goods_type", good_type);
        params.put("goods_weight", tv_goods_weight_info);
        params.put("goods_volume", tv_goods_volume_info);
        // Each picked image becomes a file part named by its index, so two images become images[0]
        // and images[1]. A put that throws is logged, that image is left out, and the loop
        // continues with the next one.
        for (int i = 0; i < images.size(); i++) {
            String path = images.get(i).path;
            File file = new File(path);
            try {
                params.put("images[" + i + "]", file);
            }catch (Exception e){e.printStackTrace();}

        }
        if (!TextUtils.isEmpty(goods_value)) {
            params.put("goods_value", goods_value);
        }
        // type1 is 1 while the switch is checked and 0 otherwise, starting at 0.
        params.put("is_invoice", type1);
        // Optional fields are added only when non-empty: the price under goods_value and the
        // remark under remark.
        String price = etPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(price)) {
            params.put("goods_value", price);
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        // The request is tagged with this fragment. On success, the server's info text is shown
        // and the host activity is finished, which closes the form.
        OkGo.<LazyResponse<Void>>post("https://api.example/index.php/Api/DemandShippingApi/landPublish")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(getActivity(), true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        super.onSuccess(response);
                        Toast.makeText(getActivity(), response.body().getInfo(), Toast.LENGTH_SHORT).show();
                        getActivity().finish();
                    }
                });


    }

    /**
     * Wires the two listeners that need bound views and the image list: the image grid and the
     * invoice switch.
     */
    @Override
    protected void loadDatas() {

        // Each tap first requests permission to read storage. The picker opens only when that is
        // granted and the tapped position equals the current image count. With three images,
        // position 3 opens the picker and positions 0 to 2 do nothing.
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // A new RxPermissions is made per tap. requestEach emits one Permission for the
                // single permission asked, and the picker launch happens inside that callback.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions
                        .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception{

                                if(permission.granted) {
                                    if (i == getDataSize()) {
                                        ImagePicker imagePicker = ImagePicker.getInstance();
                                        imagePicker.setMultiMode(true);
                                        imagePicker.setCrop(false);//不需要裁剪


                                        // With three images already chosen, the picker allows up
                                        // to six more, keeping the total at nine or fewer.
                                        imagePicker.setSelectLimit(9 - images.size());    //选中数量限制
                                        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                        // The result comes back through onActivityResult with
                                        // requestCode IMAGE_PICKER and resultCode ImagePicker.RESULT_CODE_ITEMS.
                                        startActivityForResult(intent, IMAGE_PICKER);
                                    }
                                }else {
                                    // 用户拒绝了
                                    boolean shouldShow = permission.shouldShowRequestPermissionRationale;
                                }
                            }
                        });
            }
        });
        // Keeps type1 in step with the switch from this point on. The initial 0 in type1 matches
        // the switch only if the switch starts unchecked.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {

                    type1 = 1;

                } else {
                    type1 = 0;

                }

            }
        });
    }

    /**
     * images is created at its declaration, so in practice this returns its size; the null branch
     * yields 0.
     */
    private int getDataSize() {
        return images == null ? 0 : images.size();

    }

    /**
     * Binding must come first, because every listener and the adapter below use bound views. It
     * then builds the loading (lists2) and unloading (lists) count options, each with its first
     * entry marked as selected.
     */
    @Override
    protected void init(View view) {
        unbinder = ButterKnife.bind(this, view);
        tvAddressInfo.setOnTouchListener(this);
        tvAddressInfo2.setOnTouchListener(this);
        tvAddressInfo3.setOnTouchListener(this);
        tvAddressInfoOut.setOnTouchListener(this);
        tvAddressInfo2Out.setOnTouchListener(this);
        tvAddressInfo3Out.setOnTouchListener(this);
        tvAddressInfo8.setOnTouchListener(this);
        intent = new Intent();
        // Index i stands for a stop count of i+1. setVisibility2 and setVisibility later receive
        // the same index from the confirm handler, so the order here decides which groups are
        // shown.
        for (int i = 0; i < 3; i++) {

            if (i == 0) {
                lists2.add(new LogisticsBean("1装", 1));
            } else if (i == 1) {
                lists2.add(new LogisticsBean("2装", 0));
            } else {
                lists2.add(new LogisticsBean("3装", 0));
            }
        }
        for (int i = 0; i < 3; i++) {

            if (i == 0) {
                lists.add(new LogisticsBean("1卸", 1));
            } else if (i == 1) {
                lists.add(new LogisticsBean("2卸", 0));
            } else {
                lists.add(new LogisticsBean("3卸", 0));
            }
        }
        // The adapter wraps the images list itself; onActivityResult appends to that list and
        // calls bindList to refresh the grid.
        adapter = new AlbumReturnAdapter(getActivity(), images);
        mGridView.setAdapter(adapter);
    }

    /**
     * Unbinding drops the references to the view hierarchy; the bound fields must not be used
     * afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * In both lists a state of 1 marks the current choice. Exactly one entry has state 1 after
     * init and after each dialog tap.
     */
    List<LogisticsBean> lists2 = new ArrayList<>();
    List<LogisticsBean> lists = new ArrayList<>();
    int type = 0;

    /**
     * Handles three kinds of result. Request 8 builds start_area_id as "pid,cid,ctid"; for
     * example, pid "11", cid "101" and ctid "1001" give "11,101,1001". It then shows the address.
     * Request 9 ends with end_area_id and end_name in the same shape, while tvDemandEnd2 shows
     * addressDetail. A null data leaves the area unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            if (data != null) {
                String pid = data.getStringExtra("pid");
                String cid = data.getStringExtra("cid");
                String ctid = data.getStringExtra("ctid");
                start_area_id = pid + "," + cid + "," + ctid;
                start_name = data.getStringExtra("address");
                tvDemandStart.setText(start_name);
            }
        }
        if (requestCode == 9) {
            if (data != null) {
                String address = data.getStringExtra("address");
                String addressDetail = data.getStringExtra("addressDetail");
                end_area_id = data.getStringExtra("id");
                end_name = address;
                tvDemandEnd.setText(address);
                tvDemandEnd2.setText(addressDetail);
                String pid = data.getStringExtra("pid");
                String cid = data.getStringExtra("cid");
                String ctid = data.getStringExtra("ctid");
                end_area_id = pid + "," + cid + "," + ctid;
                end_name = data.getStringExtra("address");
                tvDemandEnd.setText(end_name);
            }
        }
        // This branch keys on the picker's result code first. The toast shows when that code
        // arrives with no data or under another request code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == IMAGE_PICKER) {
                // New picks are appended, so repeated picks accumulate rather than replace earlier
                // ones.
                ArrayList<ImageItem> images2 = (ArrayList) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                images.addAll(images2);
                adapter.bindList(images);
            }else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    AlbumReturnAdapter adapter;

    /**
     * Layout resource that BaseFragment uses for this form.
     */
    @Override
    protected int getContentResid() {
        return R.layout.land_fragment;
    }

    /**
     * Shared dialog for the loading and unloading counts. A fresh adapter is built on each call,
     * but over the same list, so the selection marked by taps carries over to the next opening.
     * Tapping a row marks it 1 and all others 0; confirm then writes that row's label and shows
     * the matching number of stop groups. Example: in the unloading dialog, tapping row 1 and
     * confirming sets tvOutNum to "2卸" and calls setVisibility(1).
     */
    private void setDataDialog(){
        View dialogView2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rv_dialog = dialogView2.findViewById(R.id.rv_dialog);
        TextView tv_confirm = dialogView2.findViewById(R.id.tv_confirm);
        TextView tv_dialog_title = dialogView2.findViewById(R.id.tv_dialog_title);
        if (type == 0) {
            tv_dialog_title.setText("装货次数");
        } else {
            tv_dialog_title.setText("卸货次数");
        }
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        mDialog.setView(dialogView2);

        rv_dialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        DialogAdapter ada;
        if (type == 0) {
            ada = new DialogAdapter(lists2);
        } else {
            ada = new DialogAdapter(lists);
        }

        ada.bindToRecyclerView(rv_dialog);
        ada.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    for (int j = 0; j < lists2.size(); j++) {
                        if (position == j) {
                            lists2.get(j).setState(1);
                        } else {
                            lists2.get(j).setState(0);
                        }
                    }
                    // Passing the same list to setNewData redraws the rows with their updated
                    // states.
                    adapter.setNewData(lists2);
                } else {
                    for (int j = 0; j < lists.size(); j++) {
                        if (position == j) {
                            lists.get(j).setState(1);
                        } else {
                            lists.get(j).setState(0);
                        }
                    }
                    adapter.setNewData(lists);
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then applies every row whose state is 1. Taps keep exactly one
                // such row, so a single label and visibility update happens.
                mDialog.dismiss();
                if (type == 0) {
                    for (int i = 0; i < lists2.size(); i++) {
                        if (lists2.get(i).getState() == 1) {
                            tvDemandLoadingInfo.setText(lists2.get(i).getName());
                            setVisibility2(i);
                        }
                    }
                } else {
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).getState() == 1) {
                            tvOutNum.setText(lists.get(i).getName());
                            setVisibility(i);

                        }
                    }
                }
            }
        });
        mDialog.show();
    }

    /**
     * Maps the loading count index to the visible groups: 0 shows stop one only, 1 shows stops one
     * and two, and any other value shows all three. GONE removes hidden groups from the layout,
     * but their text is kept; inInfo and getNetData skip stops beyond the count.
     */
    private void setVisibility2(int i) {
        if (i == 0) {
            tvOne.setVisibility(View.VISIBLE);
            clOne.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.GONE);
            clTwo.setVisibility(View.GONE);
            clThree.setVisibility(View.GONE);
            tvThree.setVisibility(View.GONE);
        } else if (i == 1) {
            tvOne.setVisibility(View.VISIBLE);
            clOne.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.VISIBLE);
            clTwo.setVisibility(View.VISIBLE);
            clThree.setVisibility(View.GONE);
            tvThree.setVisibility(View.GONE);
        } else {
            tvOne.setVisibility(View.VISIBLE);
            clOne.setVisibility(View.VISIBLE);
            tvTwo.setVisibility(View.VISIBLE);
            clTwo.setVisibility(View.VISIBLE);
            clThree.setVisibility(View.VISIBLE);
            tvThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the same mapping to the unloading groups, matching the stop count that outInfo
     * checks.
     */
    private void setVisibility(int i) {
        if (i == 0) {
            tvOutOne.setVisibility(View.VISIBLE);
            clOutOne.setVisibility(View.VISIBLE);
            tvOutTwo.setVisibility(View.GONE);
            clOutTwo.setVisibility(View.GONE);
            clOutThree.setVisibility(View.GONE);
            tvOutThree.setVisibility(View.GONE);

        } else if (i == 1) {
            tvOutOne.setVisibility(View.VISIBLE);
            clOutOne.setVisibility(View.VISIBLE);
            tvOutTwo.setVisibility(View.VISIBLE);
            clOutTwo.setVisibility(View.VISIBLE);
            clOutThree.setVisibility(View.GONE);
            tvOutThree.setVisibility(View.GONE);

        } else {
            tvOutOne.setVisibility(View.VISIBLE);
            clOutOne.setVisibility(View.VISIBLE);
            tvOutTwo.setVisibility(View.VISIBLE);
            clOutTwo.setVisibility(View.VISIBLE);
            clOutThree.setVisibility(View.VISIBLE);
            tvOutThree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single-choice dialog for the pickup method. Before setData, confirm does nothing.
     * Confirm stores the chosen entry's id as a string in pickup_id, and that id is what gets
     * sent.
     */
    private void setDataDialog2(){
        View dialogView2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rv_dialog = dialogView2.findViewById(R.id.rv_dialog);
        TextView tv_confirm = dialogView2.findViewById(R.id.tv_confirm);
        TextView tv_dialog_title = dialogView2.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("取件方式");
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        mDialog.setView(dialogView2);

        rv_dialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // A new adapter wraps pickupListBeans on each opening. The row shown as selected is
        // whichever entry was last marked: entry 0 from setData, or the last tapped row.
        DialogAdapter2 ada = new DialogAdapter2(pickupListBeans);
        ada.bindToRecyclerView(rv_dialog);
        ada.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Uses the same single-choice marking as setDataDialog, over the pickup list
                // supplied by setData.
                for (int j = 0; j < pickupListBeans.size(); j++) {
                    if (position == j) {
                        pickupListBeans.get(j).setState(1);
                    } else {
                        pickupListBeans.get(j).setState(0);
                    }
                }
                adapter.setNewData(pickupListBeans);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (pickupListBeans == null) {
                    return;
                }
                for (int i = 0; i < pickupListBeans.size(); i++) {
                    if (pickupListBeans.get(i).getState() == 1) {
                        tvDemandPickupInfo.setText(pickupListBeans.get(i).getName());
                        pickup_id=pickupListBeans.get(i).getId()+"";

                    }
                }
            }
        });
        mDialog.show();
    }

    /**
     * Single-choice dialog for the distribution method. It works like the pickup dialog and stores
     * distribution_id. Before setData, confirm does nothing.
     */
    private void setDataDialog3(){
        View dialogView2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rv_dialog = dialogView2.findViewById(R.id.rv_dialog);
        TextView tv_confirm = dialogView2.findViewById(R.id.tv_confirm);
        TextView tv_dialog_title = dialogView2.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("配送方式");
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        mDialog.setView(dialogView2);

        rv_dialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // As in the pickup dialog, the preselected row is the one that setData or the last tap
        // marked in distributionListBeans.
        DialogAdapter3 ada = new DialogAdapter3(distributionListBeans);
        ada.bindToRecyclerView(rv_dialog);
        ada.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int j = 0; j < distributionListBeans.size(); j++) {
                    if (position == j) {
                        distributionListBeans.get(j).setState(1);
                    } else {
                        distributionListBeans.get(j).setState(0);
                    }
                }
                adapter.setNewData(distributionListBeans);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (distributionListBeans == null) {
                    return;
                }
                for (int i = 0; i < distributionListBeans.size(); i++) {
                    if (distributionListBeans.get(i).getState() == 1) {
                        tvDemandDistributionInfo.setText(distributionListBeans.get(i).getName());
                        distribution_id =distributionListBeans.get(i).getId()+"";
                    }
                }
            }
        });
        mDialog.show();
    }
    /**
     * Single-choice dialog for the goods type. It works like the pickup dialog and stores
     * good_type. Before setData, confirm does nothing.
     */
    private void setDataDialog4(){
        View dialogView2 = LayoutInflater.from(getActivity()).inflate(R.layout.item_custom, null);
        RecyclerView rv_dialog = dialogView2.findViewById(R.id.rv_dialog);
        TextView tv_confirm = dialogView2.findViewById(R.id.tv_confirm);
        TextView tv_dialog_title = dialogView2.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("货物类型");
        final AlertDialog mDialog = new AlertDialog.Builder(getActivity()).create();
        mDialog.setView(dialogView2);

        rv_dialog.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        // The goods type list likewise keeps the last marked row between openings.
        DialogAdapter4 ada = new DialogAdapter4(goodsTypeListBeans);
        ada.bindToRecyclerView(rv_dialog);
        ada.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                for (int j = 0; j < goodsTypeListBeans.size(); j++) {
                    if (position == j) {
                        goodsTypeListBeans.get(j).setState(1);
                    } else {
                        goodsTypeListBeans.get(j).setState(0);
                    }
                }
                adapter.setNewData(goodsTypeListBeans);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (goodsTypeListBeans == null) {
                    return;
                }
                for (int i = 0; i < goodsTypeListBeans.size(); i++) {
                    if (goodsTypeListBeans.get(i).getState() == 1) {
                        tvGoodsTypeInfo.setText(goodsTypeListBeans.get(i).getName());
                        good_type =goodsTypeListBeans.get(i).getId()+"";

                    }
                }
            }
        });
        mDialog.show();
    }



    /**
     * Null until setData runs; the three option dialogs and their confirm handlers read them.
     */
    List<LogisticsMoreBean.PickupListBean> pickupListBeans;
    List<LogisticsMoreBean.DistributionListBean> distributionListBeans;
    List<LogisticsMoreBean.GoodsTypeListBean> goodsTypeListBeans;

    /**
     * Installs the server-provided option lists and makes entry 0 of each the default. Its name
     * goes to the display field, its id string to the matching id field, and its state becomes 1
     * so the dialogs open with it selected. Each list must be non-null and non-empty, since get(0)
     * is called on all three, and the views must already be bound.
     */
    public void setData(LogisticsMoreBean bean) {
        pickupListBeans = bean.getPickup_list();
        distributionListBeans = bean.getDistribution_list();
        goodsTypeListBeans = bean.getGoods_type_list();
        tvDemandPickupInfo.setText(pickupListBeans.get(0).getName());
        tvDemandDistributionInfo.setText(distributionListBeans.get(0).getName());
        tvGoodsTypeInfo.setText(goodsTypeListBeans.get(0).getName());
        distribution_id=distributionListBeans.get(0).getId()+"";
        good_type=goodsTypeListBeans.get(0).getId()+"";
        pickup_id=pickupListBeans.get(0).getId()+"";
        // Only index 0 is set to 1 here; other entries keep whatever state they arrived with.
        goodsTypeListBeans.get(0).setState(1);
        pickupListBeans.get(0).setState(1);
        distributionListBeans.get(0).setState(1);

    }
    /**
     * Request code for the image picker, distinct from the area codes 8 and 9 that
     * onActivityResult also checks.
     */
    private int IMAGE_PICKER = 1;
    /**
     * The empty defaults let judgeInfo detect an area that was never chosen. pickup_id and
     * distribution_id are filled by setData.
     */
    String start_area_id="";
    String start_name="";
    String end_area_id="";
    String pickup_id="";
    String end_name="";
    String distribution_id="";
    /**
     * Null until setData or the goods type dialog sets it; sent as goods_type.
     */
    private String good_type;
    /**
     * Invoice flag: 1 while the switch is on, 0 otherwise.
     */
    int type1=0;
    @BindView(R.id.v_line14)
    View vLine14;

    @BindView(R.id.gv_upload_macode_mask)
    MyGridView mGridView;

    /**
     * For each of the seven address fields, while its content can scroll vertically, the parent
     * chain is told not to intercept touches. Drags then scroll the field instead of the enclosing
     * container, and ACTION_UP lifts that request. Returning false lets the EditText still handle
     * the event itself, so typing, cursor placement and its own scrolling keep working.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The id check and canVerticalScroll go together for each field. A field whose text fits
        // leaves the parent free to scroll the page.
        if (view.getId() == R.id.tv_address_info && canVerticalScroll(tvAddressInfo)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info2 && canVerticalScroll(tvAddressInfo2)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info3 && canVerticalScroll(tvAddressInfo3)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info_out && canVerticalScroll(tvAddressInfoOut)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info2_out && canVerticalScroll(tvAddressInfo2Out)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info3_out && canVerticalScroll(tvAddressInfo3Out)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        if (view.getId() == R.id.tv_address_info8 && canVerticalScroll(tvAddressInfo8)) {
            //设置当前当前父亲控件不响应触摸事件
            view.getParent().requestDisallowInterceptTouchEvent(true);
            //从触摸时间消失的时候处理
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return false;
    }

    /**
     * EditText竖直方向是否可以滚动
     *
     * @param editText 需要判断的EditText
     * @return true：可以滚动   false：不可以滚动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content that exactly fills the visible height leaves nothing to scroll.
        if (scrollDifference == 0) {
            return false;
        }

        // Example: content 300 px high in a 200 px area gives a difference of 100. At scrollY 0
        // the test 0 < 99 is true, and at scrollY 100 the test 100 > 0 is true. Content shorter
        // than the area, say 150 in 200, gives -50; at scrollY 0 both tests fail, so the result is
        // false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
