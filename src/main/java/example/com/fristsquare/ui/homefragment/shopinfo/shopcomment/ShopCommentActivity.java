/*
 * Shows a screen that hosts an EvaluationFragment and takes its title from the launching intent.
 * initView binds the views and sets the title. loadDatas then builds the fragment from the same
 * extras. The back arrow closes the screen.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopcomment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.EvaluationFragment;

import io.rong.imkit.R;

public class ShopCommentActivity extends BaseActivity {


    @BindView(example.com.fristsquare.R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    EvaluationFragment fragment;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        // The title is "商家详情" only when the extra "type" is exactly "service". Any other value, an
        // empty string or a missing key shows "店铺评价".
        Bundle bundle = getIntent().getExtras();
        tvTitle.setText("店铺评价");
        String type = bundle.getString("type");
        if (!TextUtils.isEmpty(type) && type.equals("service")) {
            tvTitle.setText("商家详情");
        } else {
            tvTitle.setText("店铺评价");
        }
    }

    @Override
    protected void loadDatas() {
        fragment = new EvaluationFragment();
        // The fragment receives the activity's whole extras bundle, so every key the caller set,
        // "type" included, is visible to it.
        fragment.setArguments(getIntent().getExtras());

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replace rather than add leaves only one fragment in the container if loadDatas runs
        // again.
        transaction.replace(example.com.fristsquare.R.id.fl_content, fragment);
        transaction.commit();
    }

    @OnClick(example.com.fristsquare.R.id.iv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentResid() {
        return example.com.fristsquare.R.layout.shop_comment_activity;
    }
}
