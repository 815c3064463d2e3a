package example.com.fristsquare.ui.meFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;

/**
 * 个人信息：MeFragment 传来的 "userInfo"（UserBean）
 */
public class UserInfoActivity extends BaseActivity {

    @Override
    public int getContentResid() {
        return R.layout.user_info_activity;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("个人信息");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        UserBean userBean = (UserBean) getIntent().getSerializableExtra("userInfo");
        if (userBean == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_name)).setText(userBean.getNickname() + "");
        ((TextView) findViewById(R.id.tv_vip)).setText(userBean.getUser_level() + "");
        ((TextView) findViewById(R.id.tv_remaining)).setText("¥" + userBean.getUser_money());
        Glide.with(this)
                .load("http://app.shopcenter.example/" + userBean.getHead_pic())
                .apply(new RequestOptions().placeholder(R.mipmap.default_head).error(R.mipmap.default_head).dontAnimate())
                .into((ImageView) findViewById(R.id.img_head));
    }

    @Override
    protected void loadDatas() {
    }
}
