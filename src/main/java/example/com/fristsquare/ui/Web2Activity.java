/*
 * Shows a web page inside the app. The caller supplies the page address and a header title as the
 * intent extras "url" and "title". initView binds the views, shows the title and sets up the
 * WebView before loading the address. The back image closes the screen.
 */
package example.com.fristsquare.ui;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

public class Web2Activity extends BaseActivity {

    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mWebView)
    WebView mWebView;

    String title;
    String url;

    @Override
    public int getContentResid() {
        return R.layout.activity_web2;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The starting intent must carry extras, or getExtras() returns null and this line throws;
        // a missing key only gives a null title or url.
        title = getIntent().getExtras().getString("title");
        url = getIntent().getExtras().getString("url");
        tvTitle.setText(title);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load, so a page whose certificate fails is never shown.
                handler.cancel();  //证书错误时取消加载
            }
        });

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);//设置支持js
        // With LOAD_NO_CACHE each load fetches the page from the network instead of reusing stored
        // copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 设置不用缓存
        settings.setSupportZoom(true);// 设置支持缩放
        settings.setBuiltInZoomControls(true);// 设置内置的缩放控件。
        // Loading comes last so the client and settings above already apply to the first request.
        mWebView.loadUrl(url);
    }

    @Override
    protected void loadDatas() {

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
