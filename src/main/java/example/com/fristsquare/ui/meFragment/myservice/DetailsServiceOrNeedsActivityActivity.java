/*
 * Shows one of the user's own published demands or services and lets the user edit, withdraw,
 * restore or delete it. The "index" extra picks the mode: 1 for demand, anything else for service.
 * initView reads the extras and sets mode-specific labels, and loadDatas asks the presenter for
 * the detail. The presenter then calls back into getDemandDetailSucceed or getServetDetailSucceed,
 * which fill the views and store status and type_id. Button clicks confirm in a dialog, then call
 * operateDemand or operateService with an action code. The success callbacks either close the
 * screen or reload the detail, and notify other screens over EventBus; returning from the editor
 * also reloads.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.bean.OwnerDemandDetailBean;
import example.com.fristsquare.bean.OwnerServiceDetailBean;
import example.com.fristsquare.holder.ImageViewHolder;
import example.com.fristsquare.ui.LookBigImgActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.servicefragment.pubserivce.PublishServiceDemandActivity;
import example.com.fristsquare.view.picture.PhotoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DetailsServiceOrNeedsActivityActivity extends BaseActivity implements DetailsServiceOrNeedsActivityContract.View {

    @Override
    public int getContentResid() {
        return R.layout.details_service_or_needs_activity;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onEmpty() {

    }


    /**
     * Created in initView, and every data load and button action goes through it, so none of those
     * may run before initView.
     */
    DetailsServiceOrNeedsActivityPresenter mPresenter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.mCb)
    ConvenientBanner mCb;
    @BindView(R.id.tv_context_1)
    TextView tvContext1;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sevice_name)
    TextView tvSeviceName;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_address_d)
    TextView tvAddressD;
    @BindView(R.id.tv_context_2)
    TextView tvContext2;
    /**
     * id is the item key from the "id" extra, passed unchanged to every presenter call and to the
     * editor. index picks demand mode (1) or service mode. msg is the noun put into the dialog
     * text for that mode.
     */
    String id;
    int index;
    String msg;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_sevice)
    TextView tvSevice;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @Override
    protected void initView() {
        // Binding must come before any view field is touched below, and the presenter is attached
        // before loadDatas can use it.
        ButterKnife.bind(this);
        mPresenter = new DetailsServiceOrNeedsActivityPresenter(this);
        mPresenter.attachView(this);
        Bundle extras = getIntent().getExtras();
        // A missing "index" reads as 0, which falls into service mode.
        index = extras.getInt("index", 0);
        id = extras.getString("id");
        // Only demand mode shows the time line and relabels the type and address rows; service
        // mode keeps the layout's own labels.
        if (index == 1) {
            tvTime.setVisibility(View.VISIBLE);
            tvTitle.setText("需求详情");
            tvSevice.setText("需求类型");
            tvAddress.setText("联系地址");
            msg = "需求";
        } else {
            msg = "服务";
            tvTitle.setText("服务详情");
        }
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("编辑");
        // Both action buttons stay hidden until a detail response arrives, so status is already
        // set by the time btn_complete can be clicked.
        btnComplete.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_left, R.id.btn_cancel, R.id.btn_complete, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_cancel:
                // Delete: after confirmation, sends action code 3 for the current mode. The
                // operate success callbacks close the screen for that code.
                new AlertDialog.Builder(this).setTitle("提醒").setMessage("删除" + msg)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (index == 1) {
                                    mPresenter.operateDemand(id, 3);
                                } else {
                                    mPresenter.operateService(id, 3);
                                }
                            }
                        })
                        .create().show();
                break;
            case R.id.btn_complete:
                // The branch follows the last loaded status. Status "1" offers to withdraw (code
                // 1); any other status offers to restore (code 2). Either success reloads the
                // detail, which re-styles the button for the new status.
                if (status.equals("1")) {
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("取消" + msg)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (index == 1) {
                                        mPresenter.operateDemand(id, 1);
                                    } else {
                                        mPresenter.operateService(id, 1);
                                    }
                                }
                            })
                            .create().show();
                } else {
                    new AlertDialog.Builder(this).setTitle("提醒").setMessage("恢复" + msg)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (index == 1) {
                                        mPresenter.operateDemand(id, 2);
                                    } else {
                                        mPresenter.operateService(id, 2);
                                    }
                                }
                            })
                            .create().show();
                }
                break;
            case R.id.tv_right:
                Bundle bundle = new Bundle();
                // The editor gets index 2 for every non-demand mode, even when this screen was
                // opened with 0. It also gets the item id under "editor", and the publish type of
                // the item's type_id (none for 3, the default) for its category picker.
                if (index == 1) {
                    bundle.putInt("index", 1);
                } else {
                    bundle.putInt("index", 2);
                }
                if ("1".equals(type_id)) bundle.putInt("type", 6);
                else if ("2".equals(type_id)) bundle.putInt("type", 7);
                else if ("4".equals(type_id)) bundle.putInt("type", 16);
                bundle.putString("editor", id);
                Intent loadPublishServiceP = new Intent(this, PublishServiceDemandActivity.class);
                loadPublishServiceP.putExtras(bundle);
                // onActivityResult checks request code 20 to reload after editing.
                startActivityForResult(loadPublishServiceP, 20);
                break;
        }
    }

    @Override
    protected void loadDatas() {
        // Uses the index and id set in initView, so it must run after it. onActivityResult also
        // calls it again.
        if (index == 1) {
            mPresenter.getDemandDetail(id);
        } else {
            mPresenter.getServetDetail(id);
        }
    }

    /**
     * Filled from the latest detail response and null until then. status drives the btn_complete
     * branch and the button styling; type_id chooses the editor's "type" extra.
     */
    private String status;
    private String type_id;


    @Override
    public void getDemandDetailSucceed(OwnerDemandDetailBean bean) {
        // These early visibility calls are overridden by the status branch at the end of this
        // method.
        btnComplete.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        final List<OwnerDemandDetailBean.ImgBean> img = bean.getImg();
        // With no image list, the banner is left untouched and keeps whatever pages it had.
        if (img != null) {
            final List<String> imgurllist = new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                // Concatenating with "" turns each path into a String for the banner's page list.
                imgurllist.add(img.get(i).getImg_path() + "");
            }
            mCb.setPages(
                    new CBViewHolderCreator<ImageViewHolder>() {
                        @Override
                        public ImageViewHolder createHolder() {
                            return new ImageViewHolder();
                        }

                    }, imgurllist)
                    //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                    .setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(3000)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Builds a viewer list parallel to the banner pages so that position
                            // points at the same image. An entry with an empty url is still added
                            // with its index as id, just without a url or the bendi flag.
                            Intent lookBigImg = new Intent(DetailsServiceOrNeedsActivityActivity.this, LookBigImgActivity.class);
                            List<PhotoEntity> imgBeen = new ArrayList<>();
                            for (int i = 0; i < imgurllist.size(); i++) {
                                PhotoEntity photoEntity = new PhotoEntity();
                                if (!TextUtils.isEmpty(imgurllist.get(i))) {
                                    photoEntity.setImg_url(imgurllist.get(i));
                                    photoEntity.bendi = 1;
                                }
                                photoEntity.setId(i + "");
                                imgBeen.add(photoEntity);
                            }
                            lookBigImg.putExtra("imgBeen", (Serializable) imgBeen);
                            lookBigImg.putExtra("position", position);
                            startActivity(lookBigImg);
                        }
                    })
                    .setCanLoop(true);
        }
        tvContext1.setText(bean.getDemand_titile());
        // Price type "1" shows a fixed price prefixed with ¥; any other type shows the negotiable
        // label.
        if (bean.getPrice_type().equals("1")) {
            tvPrice.setText("¥" + bean.getPrice());
        } else {
            tvPrice.setText("面议");
        }
        tvTime.setText(bean.getAdd_time() + "  发布");
        tvSeviceName.setText(bean.getCat_name());
        tvPeople.setText(bean.getContacts());
        tvAddressD.setText(bean.getAddress());
        tvContext2.setText(bean.getDemand_desc());
        status = bean.getStatus();
        type_id = bean.getType_id();
        // Example: status "1" leaves only btn_complete visible, as the withdraw action. Status
        // "2", or any other value, shows restore on btn_complete and delete on btn_cancel.
        if (status.equals("1")) {
            btnComplete.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnComplete.setText("取消发布");
            btnComplete.setTextColor(Color.parseColor("#999999"));
            btnComplete.setBackgroundResource(R.drawable.order_text_bg_gray);
        } else {
            btnComplete.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            btnComplete.setText("恢复需求");
            btnCancel.setText("删除");
            btnComplete.setTextColor(Color.parseColor("#ffffff"));
            btnComplete.setBackgroundResource(R.drawable.button_default);

            btnComplete.setTextColor(Color.parseColor("#999999"));
            btnComplete.setBackgroundResource(R.drawable.order_text_bg_gray);
        }
    }

    /**
     * Service counterpart of getDemandDetailSucceed, with the same banner and button logic. It
     * also shows the mobile number in tv_phone and shows the price without a currency prefix.
     */
    @Override
    public void getServetDetailSucceed(OwnerServiceDetailBean bean) {
        btnComplete.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.VISIBLE);
        final List<OwnerServiceDetailBean.ImgBean> img = bean.getImg();
        if (img != null) {
            final List<String> imgurllist = new ArrayList<>();
            for (int i = 0; i < img.size(); i++) {
                imgurllist.add(img.get(i).getImg_path() + "");
            }
            mCb.setPages(
                    new CBViewHolderCreator<ImageViewHolder>() {
                        @Override
                        public ImageViewHolder createHolder() {
                            return new ImageViewHolder();
                        }

                    }, imgurllist)
                    //设置两个点图片作为翻页指示器，不设置则没有指示器，可以根据自己需求自行配合自己的指示器,不需要圆点指示器可用不设
                    .setPageIndicator(new int[]{R.drawable.point_select, R.drawable.ponit_normal})
                    //设置指示器的方向
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .startTurning(3000)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent lookBigImg = new Intent(DetailsServiceOrNeedsActivityActivity.this, LookBigImgActivity.class);
                            List<PhotoEntity> imgBeen = new ArrayList<>();
                            for (int i = 0; i < imgurllist.size(); i++) {
                                PhotoEntity photoEntity = new PhotoEntity();
                                if (!TextUtils.isEmpty(imgurllist.get(i))) {
                                    photoEntity.setImg_url(imgurllist.get(i));
                                    photoEntity.bendi = 1;
                                }
                                photoEntity.setId(i + "");
                                imgBeen.add(photoEntity);
                            }
                            lookBigImg.putExtra("imgBeen", (Serializable) imgBeen);
                            lookBigImg.putExtra("position", position);
                            startActivity(lookBigImg);
                        }
                    })
                    .setCanLoop(true);
        }
        tvContext1.setText(bean.getService_titile());
        if (bean.getPrice_type().equals("1")) {
            tvPrice.setText(bean.getPrice());
        } else {
            tvPrice.setText("面议");
        }
        tvTime.setText(bean.getAdd_time() + "  发布");
        tvSeviceName.setText(bean.getCat_name());
        tvPeople.setText(bean.getContacts());
        tvAddressD.setText(bean.getAddress());
        tvContext2.setText(bean.getService_desc());
        tv_phone.setText(bean.getMobile());
        status = bean.getStatus();
        type_id = bean.getType_id();
        if (status.equals("1")) {
            btnComplete.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.GONE);
            btnComplete.setText("取消发布");
            btnComplete.setTextColor(Color.parseColor("#999999"));
            btnComplete.setBackgroundResource(R.drawable.order_text_bg_gray);
        } else {
            btnComplete.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
            btnComplete.setText("恢复服务");
            btnCancel.setText("删除");
            btnComplete.setTextColor(Color.parseColor("#FFFFFF"));
            btnComplete.setBackgroundResource(R.drawable.button_default);

            btnComplete.setTextColor(Color.parseColor("#999999"));
            btnComplete.setBackgroundResource(R.drawable.order_text_bg_gray);
        }
    }

    @Override
    public void operateServiceSucceed(int node) {
        // Code 3 deletes the item, so the screen closes instead of reloading. Codes 1 and 2 reload
        // the detail to show the new status.
        if (node == 3) {
            finish();
        } else {
            mPresenter.getServetDetail(id);
        }
        // Both the demand and the service keys are posted whichever mode ran, so a listener keyed
        // on either string is told of the change.
        EventBus.getDefault().post(new MessageEvent("需求"));
        EventBus.getDefault().post(new MessageEvent("服务"));
    }

    @Override
    public void operateDemandSucceed(int node) {
        if (node == 3) {
            finish();
        } else {
            // Same handling as operateServiceSucceed, but the reload goes through getDemandDetail.
            mPresenter.getDemandDetail(id);
        }
        EventBus.getDefault().post(new MessageEvent("需求"));
        EventBus.getDefault().post(new MessageEvent("服务"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The editor (request 20) has saved or been left: show the item as it is now.
        if (requestCode == 20) {
            loadDatas();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
