/*
 * Shows the balance details as three tabs: all, income and expense. Each tab is a CapitalFragment
 * paged in a ViewPager that is linked to a TabLayout. Each fragment receives its tab position as
 * the "index" argument, which the fragment sends as the request type. Reordering the titles
 * therefore changes which type each tab requests.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MyViewPagerAdapter;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CapitalActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Holds the tab titles; their positions 0, 1 and 2 become the fragments' index values.
     */
    private List<String> titeList;
    private MyViewPagerAdapter adapter;
    List<Fragment> fragmentList;
    /**
     * Only the last fragment built in the loop stays in this field.
     */
    CapitalFragment fragment;

    @Override
    public int getContentResid() {
        return R.layout.capital_activity;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("明细");
        titeList = new ArrayList<>();
        fragmentList=new ArrayList<>();

        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        adapter = new MyViewPagerAdapter(getSupportFragmentManager());
        //1/设置ViewPager
        viewpager.setAdapter(adapter);
        //2/将TabLayout和ViewPager进行关联，让两者联动起来
        tabLayout.setupWithViewPager(viewpager);
        //3/设置缓存数目
        /**
         * 会将当前页的前三页和后三页放进缓存中
         */
        viewpager.setOffscreenPageLimit(3);

        titeList.add("全    部");
        titeList.add("收入明细");
        titeList.add("支出明细");

      // Builds one fragment per title. For example, the second title, "收入明细", gets index 1.
      for (int i=0;i<titeList.size();i++){
          fragment=new CapitalFragment();
          Bundle bundle=new Bundle();
           bundle.putInt("index",i);
          fragment.setArguments(bundle);
          fragmentList.add(fragment);

      }



        // Both lists are passed only after the loop has filled them, in matching order.
        adapter.bind(fragmentList, titeList);
    }

    @Override
    protected void loadDatas() {

    }


    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
