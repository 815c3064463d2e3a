/*
 * Binds 18 HomeFragment view fields by ID under the given root view. It registers no click
 * listeners, so unbind only has to null those fields.
 */
package example.com.fristsquare.ui.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import example.com.fristsquare.R;
import example.com.fristsquare.view.AutoVerticalScrollTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mCb = Utils.findRequiredViewAsType(source, R.id.mCb, "field 'mCb'", ConvenientBanner.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", AutoVerticalScrollTextView.class);
    target.tvIndex1 = Utils.findRequiredViewAsType(source, R.id.tv_index_1, "field 'tvIndex1'", TextView.class);
    target.tvIndex2 = Utils.findRequiredViewAsType(source, R.id.tv_index_2, "field 'tvIndex2'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    target.tvTimeH = Utils.findRequiredViewAsType(source, R.id.tv_time_h, "field 'tvTimeH'", TextView.class);
    target.tvTimeM = Utils.findRequiredViewAsType(source, R.id.tv_time_m, "field 'tvTimeM'", TextView.class);
    target.tvTimeS = Utils.findRequiredViewAsType(source, R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
    // The field name differs from its layout ID; here the field is bound to
    // id_recyclerview_horizontal.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
    target.rvHot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rvHot'", RecyclerView.class);
    target.rvFirst = Utils.findRequiredViewAsType(source, R.id.rv_first, "field 'rvFirst'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rvNew = Utils.findRequiredViewAsType(source, R.id.rv_new, "field 'rvNew'", RecyclerView.class);
    // Bound to the layout ID tv_frist_more, which is spelled differently from the field name.
    target.tvFirstMore = Utils.findRequiredViewAsType(source, R.id.tv_frist_more, "field 'tvFirstMore'", TextView.class);
    target.tvNewMore = Utils.findRequiredViewAsType(source, R.id.tv_new_more, "field 'tvNewMore'", TextView.class);
    target.tvHotMore = Utils.findRequiredViewAsType(source, R.id.tv_hot_more, "field 'tvHotMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind; clearing target right after makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCb = null;
    target.mViewPager = null;
    target.tv_notice = null;
    target.tvIndex1 = null;
    target.tvIndex2 = null;
    target.ivImage = null;
    target.llNotice = null;
    target.tvTimeH = null;
    target.tvTimeM = null;
    target.tvTimeS = null;
    target.mRecyclerView = null;
    target.rvHot = null;
    target.rvFirst = null;
    target.tv_more = null;
    target.rvNew = null;
    target.tvFirstMore = null;
    target.tvNewMore = null;
    target.tvHotMore = null;
  }
}
