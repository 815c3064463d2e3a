/*
 * Shows a menu of publish options and opens the matching screen for each tap. Seven options open
 * PublishServiceDemandActivity with an "index" and "type" pair in a Bundle. The logistics and
 * vehicle options open LogisticsActivity and CallVehicleActivity with no extras, and back closes
 * this screen.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import example.com.fristsquare.base.BaseActivity;

import io.rong.imkit.R;

/**
 * desc : 选择发布类型
 */

public class PublishServiceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public int getContentResid() {
        return example.com.fristsquare.R.layout.activity_publish_service;
    }

    /**
     * This screen has nothing to load. The menu is fixed in the layout.
     */
    @Override
    protected void loadDatas() {

    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        tvTitle.setText("选择发布类型");
    }

    /**
     * The id list must match the switch cases below. A listed id without a case does nothing on a
     * click, and a case whose id is not listed never runs.
     */
    @OnClick({example.com.fristsquare.R.id.back, example.com.fristsquare.R.id.tv_demand, example.com.fristsquare.R.id.tv_logistics, example.com.fristsquare.R.id.tv_rent, example.com.fristsquare.R.id.tv_mechanical, example.com.fristsquare.R.id.tv_demand_server, example.com.fristsquare.R.id.tv_demand_rent, example.com.fristsquare.R.id.tv_demand_demand, example.com.fristsquare.R.id.tv_service, example.com.fristsquare.R.id.tv_thatcar})
    public void onViewClicked(View view) {
        // A fresh Bundle is created for every click, even for the branches that never use it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case example.com.fristsquare.R.id.back:
                finish();
                break;
            case example.com.fristsquare.R.id.tv_demand:
                // Options on the first menu group send index 1 and the demand_ options send index
                // 2. For example, tv_demand_rent sends index 2 with type 7, while tv_rent sends
                // index 1 with type 7.
                bundle.putInt("index", 1);
                bundle.putInt("type", 8);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_demand_demand:
                bundle.putInt("index", 2);
                bundle.putInt("type", 8);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_demand_rent:
                bundle.putInt("index", 2);
                bundle.putInt("type", 7);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_demand_server:
                bundle.putInt("index", 2);
                bundle.putInt("type", 6);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_logistics:
                // Opens without a bundle. LogisticsActivity loads its own data.
                gotoActivity(LogisticsActivity.class);
                break;
            case example.com.fristsquare.R.id.tv_rent:
                bundle.putInt("index", 1);
                bundle.putInt("type", 7);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_mechanical:
                bundle.putInt("index", 1);
                // Type 16 is used only by the tv_mechanical option, which has no index-2
                // counterpart.
                bundle.putInt("type", 16);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_service:
                bundle.putInt("index", 1);
                bundle.putInt("type", 6);
                gotoActivity(PublishServiceDemandActivity.class, false, bundle);
                break;
            case example.com.fristsquare.R.id.tv_thatcar:
                gotoActivity(CallVehicleActivity.class);
                break;
        }
    }
}
