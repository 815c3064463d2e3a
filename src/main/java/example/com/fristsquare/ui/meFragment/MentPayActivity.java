/*
 * Shows a screen with a back button and a TabLayout linked to a ViewPager that holds one
 * MyMentPayFragment per title. The adapter is attached to the pager and the tabs are linked to it
 * first; only then are the fragment and title lists built and handed to adapter.bind.
 */
package example.com.fristsquare.ui.meFragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MyViewPagerAdapter;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.meFragment.mentpay.MyMentPayFragment;
import example.com.fristsquare.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Substitute payments (MeFragment's tv_payment): one MyMentPayFragment tab per list type.
 */
public class MentPayActivity extends BaseActivity {

    @Override
    public int getContentResid() {
        return R.layout.ment_pay_activity;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("代付");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewpager = findViewById(R.id.viewpager);
        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        List<String> titeList = new ArrayList<>();
        titeList.add("找人代付");
        titeList.add("帮人代付");
        List<Fragment> fragmentList = new ArrayList<>();
        // One fragment is made per title, so the fragment list and the title list passed to bind
        // always have the same size and the same order. Each fragment's "index" argument is its
        // tab position: 0 for the first title and 1 for the second.
        for (int i = 0; i < titeList.size(); i++) {
            MyMentPayFragment fragment = new MyMentPayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // The lists are bound last, after setupWithViewPager, so the tabs are named from titeList
        // when the adapter receives its data.
        adapter.bind(fragmentList, titeList);
    }

    @Override
    protected void loadDatas() {

    }
}
