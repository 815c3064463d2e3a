/*
 * Shows the bank card management screen with a titled header. The right-hand header text becomes a
 * visible "add" action in the red colour resource, and tapping it opens AddBankActivity. Views are
 * bound in initView, and loadDatas touches tvRight, so initView must run first.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

public class BanKCardActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @Override
    protected void initView() {
        // Binding has to come first, because the setText calls below would otherwise dereference
        // null fields.
        ButterKnife.bind(this);
        tvTitle.setText("管理银行卡");
        tvRight.setText("添加");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.color_fa4544));
    }

    @Override
    protected void loadDatas() {

        // The "add" listener is set here rather than through @OnClick, so it only exists once
        // loadDatas has run.
        tvRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                gotoActivity(AddBankActivity.class);
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        // The back image closes this screen and returns to whatever opened it.
        finish();
    }

    @Override
    public int getContentResid() {
        return R.layout.ban_kcard_activity;
    }
}
