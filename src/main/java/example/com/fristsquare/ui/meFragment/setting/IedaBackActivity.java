/*
 * Sends user feedback. initView binds the content field and the back and submit views, and tapping
 * submit runs commit, which checks the trimmed text and posts it together with the saved token.
 * onSuccess is the only callback overridden here: it shows the server's message and closes the
 * screen, so on any other outcome the screen stays open with the text still entered.
 */
package example.com.fristsquare.ui.meFragment.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.net.UrlUtils;
import example.com.fristsquare.utils.PreferenceUtils;
import example.com.fristsquare.utils.ToastUtil;

//意见反馈
public class IedaBackActivity extends BaseActivity {
    private EditText etContent;

    @Override
    public int getContentResid() {
        return R.layout.activity_ieda_back;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("意见反馈");
        etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    @Override
    protected void loadDatas() {
    }

    private void commit() {
        String content = etContent.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty, and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入反馈内容");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("token", PreferenceUtils.getString("token"));
        params.put("content", content);
        // Tagging the request with this activity groups it under that tag, so it can be cancelled
        // by the tag.
        OkGo.<LazyResponse<Void>>post(UrlUtils.APIHTTP_P + "Api/UserCenterApi/feedback")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<Void>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<Void>> response) {
                        // super runs first, so JsonCallback's own success steps come before the
                        // toast and the finish.
                        super.onSuccess(response);
                        ToastUtil.showToast(response.body().getInfo());
                        finish();
                    }
                });
    }
}
