/*
 * Hosts two logistics fragments in one container and switches between them from a chooser opened
 * by tapping the title. initView creates both fragments, adds them to fl_content and shows the
 * shipping one. A tap on the title picks one of two items, which retitles the screen and calls
 * showFragment. loadDatas posts the stored token. On success, the same LogisticsMoreBean goes to
 * both fragments and is kept in a public field.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.net.JsonCallback;
import example.com.fristsquare.net.LazyResponse;
import example.com.fristsquare.ui.servicefragment.pubserivce.logistics.LandLogisticsFragment;
import example.com.fristsquare.ui.servicefragment.pubserivce.logistics.ShippingLogisticsFragment;
import example.com.fristsquare.utils.PreferenceUtils;

public class LogisticsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;

    FragmentManager mFragmentManager;
    ShippingLogisticsFragment shippingFragment;
    LandLogisticsFragment landFragment;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    /**
     * Stays null until a request succeeds. Code that reads it must expect null before that point.
     */
    public LogisticsMoreBean logisticsMoreBean;
    @Override
    protected void initView() {
        ButterKnife.bind(this);

        mFragmentManager = getSupportFragmentManager();
        getSupportFragmentManager().beginTransaction();
        shippingFragment = new ShippingLogisticsFragment();
        landFragment = new LandLogisticsFragment();
        // Both fragments are added before any show or hide, because those transactions only act on
        // fragments that are already added.
        addFragment();
        showFragment(shippingFragment);
        tv_title.setText("海运物流");
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String[] items = {"海运物流", "陆运物流"};
                AlertDialog.Builder builder = new AlertDialog.Builder(LogisticsActivity.this);

                builder.setItems(items, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 selects the shipping fragment. Any other index, which here can
                        // only be 1, selects the land fragment.
                        if (which == 0) {
                            tv_title.setText(items[0]);
                            showFragment(shippingFragment);
                        } else {
                            tv_title.setText(items[1]);
                            showFragment(landFragment);
                        }
                    }
                });
                builder.create().show();

            }
        });
    }


    /**
     * Both fragments stay attached to the same container and only their visibility changes.
     * Switching keeps each fragment's views and state instead of recreating them.
     */
    private void addFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.add(R.id.fl_content, shippingFragment);
        transaction.add(R.id.fl_content, landFragment);
        // commitAllowingStateLoss lets the commit go ahead even after the activity has saved its
        // state. The cost is that the change may be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }
    private void showFragment(Fragment fragment) {
        // Hiding both fragments first leaves exactly one visible after the show. The hide and the
        // show are committed as two separate transactions.
        hiddenFragment();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }
    private void hiddenFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.hide(shippingFragment);
        transaction.hide(landFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void loadDatas() {
        getData();
    }
    private void getData() {

        HttpParams params = new HttpParams();

        params.put("token", PreferenceUtils.getString("token"), new boolean[0]);


        OkGo.<LazyResponse<LogisticsMoreBean>>post("https://api.example/index.php/Api/DemandShippingApi/index")
                .tag(this)
                .params(params)
                .execute(new JsonCallback<LazyResponse<LogisticsMoreBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<LazyResponse<LogisticsMoreBean>> response) {
                        // The parent callback's onSuccess runs before the data is handed to the
                        // fragments.
                        super.onSuccess(response);

                        logisticsMoreBean = response.body().getData();
                        landFragment.setData(logisticsMoreBean);
                        // Both fragments receive the same object, whichever one is showing.
                        shippingFragment.setData(logisticsMoreBean);
                    }


                });
    }

    /**
     * The back view closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getContentResid() {
        return R.layout.logistics_activity;
    }
}
