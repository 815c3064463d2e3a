/*
 * Shows an order number as a QR code and lets the user share it as an image. loadDatas encodes the
 * intent's order_sn into a 400 by 400 code that includes the logo7 image, sets it on imCode, and
 * snapshots the rl container into a bitmap. The OK button asks for storage and phone-state
 * permissions, writes that bitmap to a file and opens a share chooser for it. The bitmap exists
 * only after loadDatas has run.
 */
package example.com.fristsquare.ui.homefragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.utils.FileUtil;

import java.io.File;

//好友代付二维码提交
public class FriendsPadActivity extends BaseActivity {


    @BindView(R.id.im_code)
    ImageView imCode;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Snapshot of rl taken by convertViewToBitmap; this is the image that gets saved and shared.
     */
    private Bitmap bitmap;
    String path;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("好友代付");
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("order_sn","11");
        jsonObject.toJSONString();
    }

    @Override
    protected void loadDatas() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo7);
        // getExtras() returns null when the intent carries no extras, and the getString call would
        // then throw.
        Bitmap mBitmap = CodeUtils.createImage(getIntent().getExtras().getString("order_sn"), 400, 400, logoBitmap);
        imCode.setImageBitmap(mBitmap);
        // The snapshot is taken after the code is set, so it includes the new QR image.
        convertViewToBitmap(rl);

    }

    public void convertViewToBitmap(View view) {
        // UNSPECIFIED lets the view report its natural size. Laying it out at that size gives the
        // drawing cache real dimensions even before the activity is on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //把一个View转换成图片
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The returned bitmap is the view's own drawing cache, not a copy.
        bitmap = view.getDrawingCache();
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_friends_pad;
    }

    @OnClick({R.id.iv_left, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_ok:
                // The lambda runs once the user has answered. v is true only if every requested
                // permission was granted; otherwise nothing happens.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE).subscribe(v -> {
                    if (v) {
                        path = FileUtil.saveBitmapPath(bitmap);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // The saved file's path is wrapped in a file Uri so the share target can
                        // read the image.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, "share"));
                    }
                });
                break;

        }
    }
}
