/*
 * Hosts a two-tab pager whose pages are Service2Fragment and DemandFragment, with the titles 找服务
 * (find services) and 找需求 (find demands). init binds the views, links the TabLayout to the
 * ViewPager and hands the fragment and title lists to MyViewPagerAdapter. The add icon opens
 * PublishServiceActivity. onDestroyView releases the bindings made in init.
 */
package example.com.fristsquare.ui.servicefragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import example.com.fristsquare.R;
import example.com.fristsquare.adapter.MyViewPagerAdapter;
import example.com.fristsquare.base.BaseFragment;
import example.com.fristsquare.ui.servicefragment.demand.DemandFragment;
import example.com.fristsquare.ui.servicefragment.pubserivce.PublishServiceActivity;
import example.com.fristsquare.ui.servicefragment.service.Service2Fragment;
import example.com.fristsquare.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Holds the binding from init so that onDestroyView can release it.
     */
    Unbinder unbinder;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private MyViewPagerAdapter adapter;
    List<Fragment> fragmentList;
    private List<String> titeList;
    Service2Fragment Service2fragment;
    DemandFragment Demandfragment;

    @Override
    protected int getContentResid() {
        return R.layout.service_fragment;
    }

    @Override
    protected void init(View view) {
        unbinder = ButterKnife.bind(this, view);
        titeList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        ViewUtils.showTabTextAdapteIndicator(tabLayout);
        // getChildFragmentManager makes this fragment, not the activity, own the pager's pages.
        adapter = new MyViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // Titles and fragments are paired by position, so both lists must be filled in the same
        // order.
        titeList.add("找服务");
        titeList.add("找需求");

        Service2fragment = new Service2Fragment();
        Demandfragment=new DemandFragment();
        fragmentList.add(Service2fragment);
        fragmentList.add(Demandfragment);

        adapter.bind(fragmentList,titeList);
    }

    @Override
    protected void loadDatas() {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed, so they no longer point at
        // stale views.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        gotoActivity(PublishServiceActivity.class);
    }
}
