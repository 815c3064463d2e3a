/*
 * Puts the zxing capture fragment into fl_my_container and sends both camera and album decoding
 * through one shared callback. Every success or failure therefore goes through finishWith, which
 * sets RESULT_OK and closes the screen. The caller tells the outcomes apart by the type extra, not
 * by the result code. Picking a picture starts a gallery activity for a result, and
 * onActivityResult turns the returned uri into a file path before decoding it.
 */
package example.com.fristsquare.ui.meFragment;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

/**
 * Scans a QR code with the camera, or reads one from a picture of the album (tv_xc), and hands
 * back "result_type" (1 read, 2 failed) and "result_string" to the screen that started it.
 */
public class CapTureActivity extends BaseActivity {
    /**
     * Marks album picks in onActivityResult; results with any other request code are ignored.
     */
    private static final int REQUEST_IMAGE = 1;
    @BindView(R.id.fl_my_container)
    FrameLayout flMyContainer;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    /**
     * Resolved through io.rong.imkit.R rather than this app's R, so activity_cap_ture must contain
     * a view with that id.
     */
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_xc)
    TextView tvXc;

    /**
     * One callback serves both the camera fragment and analyzeBitmap, so each decode attempt ends
     * the screen the same way.
     */
    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            finishWith(CodeUtils.RESULT_SUCCESS, result);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode still finishes with RESULT_OK and an empty string; only the type
            // extra shows that it failed.
            finishWith(CodeUtils.RESULT_FAILED, "");
        }
    };

    @Override
    protected void initView() {
        // Must come first: tvTitle stays null until the bind has run.
        ButterKnife.bind(this);
        tvTitle.setText("扫一扫");
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace drops any fragment already in the container, so only one capture fragment is
        // ever there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
    }

    @Override
    protected void loadDatas() {

    }

    /**
     * Puts type and text in a Bundle under CodeUtils' keys, then sets the result before calling
     * finish so the caller receives it.
     */
    private void finishWith(int type, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt(CodeUtils.RESULT_TYPE, type);
        bundle.putString(CodeUtils.RESULT_STRING, result);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_left, R.id.tv_xc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Leaves without calling setResult, so the caller gets RESULT_CANCELED and no
                // data.
                finish();
                break;
            case R.id.tv_xc:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The chosen picture comes back through onActivityResult under REQUEST_IMAGE.
                startActivityForResult(intent, REQUEST_IMAGE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned intent that carries a uri reaches decoding; otherwise nothing happens
        // and the scanner stays open.
        if (requestCode == REQUEST_IMAGE && data != null && data.getData() != null) {
            // Decoding reuses the camera's callback, so a readable or unreadable picture also ends
            // in finishWith.
            CodeUtils.analyzeBitmap(path(data.getData()), analyzeCallback);
        }
    }

    /** The file behind a picked picture (a file uri, or the album's data column). */
    private String path(Uri uri) {
        // A file uri already holds the path, so no query is needed.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Queries only the DATA column; try-with-resources closes the cursor even on the return
        // inside it.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Example: a gallery content uri with one matching row gives that row's stored path.
            // With no cursor or no row, the uri's own path is used instead.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        }
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_cap_ture;
    }
}
