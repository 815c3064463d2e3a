/*
 * Shows one system announcement. The article_id extra selects the article returned by the
 * articleInfo endpoint, and its time, title and HTML body fill two text views and a WebView.
 * initView configures the WebView and starts the request itself, while loadDatas does nothing.
 * When the HTML finishes loading, MyWebViewClient calls imgReset, which runs a script making every
 * image full width with automatic height.
 */
package example.com.fristsquare.ui.rong.message;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.rong.ConversationBean;
import example.com.fristsquare.utils.PreferenceUtils;

import io.rong.imkit.R;

public class SystemActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(example.com.fristsquare.R.id.wb_content)
    WebView wbContent;
    @BindView(example.com.fristsquare.R.id.tv_time)
    TextView tv_time;
    @BindView(example.com.fristsquare.R.id.tv_title_e)
    TextView tv_title_e;
    /**
     * Read from the intent extras in initView before the request is built.
     * SystemNotificationActivity puts it under the key article_id.
     */
    String article_id;
    @Override
    public int getContentResid() {
        return example.com.fristsquare.R.layout.activity_system;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);


        // getExtras() is dereferenced directly, so this activity must be started with a bundle
        // that holds article_id.
        article_id = getIntent().getExtras().getString("article_id");
        WebSettings settings = wbContent.getSettings();
        settings.setJavaScriptEnabled(true);// 设置支持JS脚本
        // 要启用JS脚本，必须要使用setJavaScriptEnabled(true)函数来设置支持JS脚本，否则页面中的JS脚本是失效的。
        WebSettings webSettings = wbContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 允许JS自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 单列排布页面内容
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);// 设置是否显示页面缩放的控制元件

        // 允许JS脚本，{@link #setJavaScriptEnabled(boolean)}
        settings.setJavaScriptEnabled(true);
        // 设置是否允许访问文件数据
        settings.setAllowFileAccess(false);
        // 设置是否支持缩放
        settings.setSupportZoom(true);
        // Setting the client before the request starts means the page-finished hook is in place
        // when the HTML arrives.
        wbContent.setWebViewClient(new MyWebViewClient());
        getDataFromServer();
    }

    private void getDataFromServer() {

        HttpParams params = new HttpParams();

        params.put("token", PreferenceUtils.getString("token"));
        params.put("article_id", article_id);

        OkGo.<LazyResponse<ConversationBean>>post("https://app.shop.example/index.php/Api/ArticleApi/articleInfo ")//
                .tag(this)//
                .params(params)//
                .execute(new JsonCallback<LazyResponse<ConversationBean>>() {
                    @Override
                    public void onSuccess(Response<LazyResponse<ConversationBean>> response) {
                        super.onSuccess(response);
                        ConversationBean data = response.body().getData();
                        // The title bar text is set only when a response succeeds.
                        tvTitle.setText("系统公告");

                        tv_time.setText(data.getAddtime());
                        tv_title_e.setText(data.getTitle());

                        String content = data.getContent();

                        wbContent.setVisibility(View.VISIBLE);

                        String data11 = "" + content;

                        // Loads the body string as an HTML document in utf-8 with no base URL.
                        wbContent.loadDataWithBaseURL(null, data11, "text/html", "utf-8", null);

                    }

                    @Override
                    public void onError(Response<LazyResponse<ConversationBean>> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * Keeps navigation inside this WebView and hooks page completion so images can be resized.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps a tapped link inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
    }

    @Override
    protected void loadDatas() {

    }

    //重新给webview的html里的图片设置宽和高
    private void imgReset() {
        // Runs as a javascript: URL against whatever page is showing, which needs the JavaScript
        // setting from initView. Each img gets width 100% and height auto, so it fills the view
        // width and keeps its aspect ratio.
        wbContent.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + "{" + "var img = objs[i];  " + "   img.style.width = '100%';  img.style.height = 'auto'; " + "}" + "})()");
    }


    /**
     * Bound to the iv_left view and closes the screen.
     */
    @OnClick(example.com.fristsquare.R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
