/*
 * Pages through the PhotoEntity list with a ViewPager, creating one tap-to-close ImageView per
 * page, and keeps an "n/total" counter in tv_index in step with the selected page.
 */
package example.com.fristsquare.ui;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import example.com.fristsquare.R;
import example.com.fristsquare.base.BaseActivity;
import example.com.fristsquare.utils.XImage;
import example.com.fristsquare.view.picture.PhotoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures full screen, swiped one by one: extras "imgBeen" (List of PhotoEntity) and "position";
 * a tap closes it.
 */
public class LookBigImgActivity extends BaseActivity {
    private List<PhotoEntity> imgBeen;
    private TextView tvIndex;

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // A missing extra becomes an empty list, so getCount is 0 and nothing is shown instead of
        // a null crash.
        imgBeen = (List<PhotoEntity>) getIntent().getSerializableExtra("imgBeen");
        if (imgBeen == null) {
            imgBeen = new ArrayList<>();
        }
        tvIndex = findViewById(R.id.tv_index);
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgBeen.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its ImageView itself, which is why instantiateItem
                // returns iv.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(LookBigImgActivity.this);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Only entries with bendi equal to 1 get a picture loaded; others stay an empty
                // view that still closes on tap.
                if (imgBeen.get(position).bendi == 1) {
                    XImage.loadImage(iv, imgBeen.get(position).getImg_url());
                }
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view must be added to the container here; returning it alone would leave the
                // page blank.
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same ImageView, so pages outside the pager's kept range are dropped.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions count from 0, so the third of five pictures shows "3/5".
                tvIndex.setText((position + 1) + "/" + imgBeen.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // Set directly because the pager starts on item 0, so setCurrentItem(0) fires no
        // onPageSelected and the counter would otherwise stay empty.
        tvIndex.setText((position + 1) + "/" + imgBeen.size());
    }

    @Override
    protected void loadDatas() {

    }

    @Override
    public int getContentResid() {
        return R.layout.activity_look_big_img;
    }
}
