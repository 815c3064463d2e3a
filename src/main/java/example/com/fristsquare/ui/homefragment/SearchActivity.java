/*
 * Search screen that turns typed keywords into the launch of a results screen. A keyboard search
 * and a click on the ll row both open Classify2Activity, while the ll_shop row opens
 * ClassifyShopActivity. All three send the same bundle: an empty class_id, self set to "2" and the
 * trimmed text as keywords. The listeners set in loadDatas use fields bound in initView, and both
 * the cancel label and the back image close the screen.
 */
package example.com.fristsquare.ui.homefragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.classfragment.class2.Classify2Activity;
import example.com.fristsquare.ui.classfragment.class2.ClassifyShopActivity;
import example.com.fristsquare.utils.ToastUtil;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.tv_seach)
    EditText tvSeach;
    @BindView(R.id.iv_stite)
    TextView ivStite;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;

    @Override
    protected void initView() {
        // Binding fills the annotated fields, and every listener below dereferences them, so this
        // binding has to come first.
        ButterKnife.bind(this);
        ivStite.setText("取消");
    }

    @Override
    protected void loadDatas() {
        tvSeach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Other editor actions are ignored by this listener.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty: "   " trims to "", so only the toast
                    // appears and no screen opens.
                    if (TextUtils.isEmpty(tvSeach.getText().toString().trim())) {
                        ToastUtil.showToast("请输入搜索内容");

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("class_id", "");
                        bundle.putString("self", "2");
                        bundle.putString("keywords", tvSeach.getText().toString().trim());
                        gotoActivity(Classify2Activity.class, false, bundle);
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs even after a search is launched.
                return false;
            }
        });
        // Unlike the keyboard path, the two row clicks skip the empty check, so an empty keywords
        // string can be sent.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("class_id", "");
                bundle.putString("self", "2");
                bundle.putString("keywords", tvSeach.getText().toString().trim());
                gotoActivity(Classify2Activity.class, false, bundle);
            }
        });
        ll_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("class_id", "");
                bundle.putString("self", "2");
                bundle.putString("keywords", tvSeach.getText().toString().trim());
                gotoActivity(ClassifyShopActivity.class, false, bundle);
            }
        });
    }

    /**
     * Both ids lead to the same result, and the activity finishes either way.
     */
    @OnClick({R.id.iv_stite, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_stite:
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public int getContentResid() {
        return R.layout.activity_search;
    }
}
