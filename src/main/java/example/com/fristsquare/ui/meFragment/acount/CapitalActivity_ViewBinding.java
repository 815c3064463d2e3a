/*
 * Binds CapitalActivity's back image, title, tab layout and pager from the window, and routes taps
 * on the back image to onViewClicked. unbind nulls all four fields, detaches the click listener,
 * and throws if it is called a second time.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class CapitalActivity_ViewBinding implements Unbinder {
  private CapitalActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131296578;

  @UiThread
  public CapitalActivity_ViewBinding(CapitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalActivity_ViewBinding(final CapitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the window has no view with this id, so binding fails at once
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // The debouncing listener ignores quick repeat taps on the back image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Detaching the listener releases the anonymous listener that captures the activity.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
