/*
 * Keeps the pager and the radio tab bar in step both ways: checking a tab moves the pager without
 * animation, and a swipe checks the matching tab. The "type" extra goes through
 * setViewPagerCurrentItem both on launch and on every new intent.
 */
package example.com.fristsquare.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.ui.classfragment.ClassFragment;
import example.com.fristsquare.ui.homefragment.HomeFragment;
import example.com.fristsquare.ui.meFragment.MeFragment;
import example.com.fristsquare.ui.servicefragment.ServiceFragment;
import example.com.fristsquare.ui.shoppingfragment.ShopingFragment;

/**
 * The app's home: the five tabs (home, categories, services, cart, me) in a ViewPager with a
 * bottom tab bar. The int extra "type" picks the tab.
 */
public class MainActivity extends BaseActivity {
    private final Fragment[] fragments = {new HomeFragment(), new ClassFragment(), new ServiceFragment(),
            new ShopingFragment(), new MeFragment()};
    /**
     * Indexed in step with fragments: tabs[i] is the button for fragments[i], so both arrays must
     * keep the same order and length.
     */
    private final int[] tabs = {R.id.rb_home, R.id.rb_class, R.id.rb_service, R.id.rb_cart, R.id.rb_me};
    private ViewPager viewPager;
    private RadioGroup tabBar;

    @Override
    public int getContentResid() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        tabBar = (RadioGroup) findViewById(R.id.main_tabs);
        // A limit equal to the page count keeps every other page's fragment attached, so switching
        // tabs does not destroy their views.
        viewPager.setOffscreenPageLimit(fragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Checking an already checked button fires no change event, so this cannot loop back
            // through the tab listener.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) findViewById(tabs[position])).setChecked(true);
            }
        });
        tabBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked id back to its index; an id not in tabs moves nothing.
                for (int i = 0; i < tabs.length; i++) {
                    if (tabs[i] == checkedId) viewPager.setCurrentItem(i, false);
                }
            }
        });
        setViewPagerCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see the new extras, not the launch ones.
        setIntent(intent);
        setViewPagerCurrentItem(intent.getIntExtra("type", 0));
    }

    @Override
    protected void loadDatas() {
    }

    /**
     * index must be 0 to 4, since any other value throws ArrayIndexOutOfBoundsException on tabs;
     * for index 3, rb_cart is checked and page 3 is shown.
     */
    public void setViewPagerCurrentItem(int index) {
        ((RadioButton) findViewById(tabs[index])).setChecked(true);
        viewPager.setCurrentItem(index, false);
    }
}
