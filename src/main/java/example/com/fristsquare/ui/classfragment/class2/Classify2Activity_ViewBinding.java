/*
 * Binds Classify2Activity's views and click handlers from a root view, and clears them again when
 * unbind() is called, following ButterKnife's Unbinder pattern. Each clickable view is looked up
 * once and stored both on the activity (where it has a field) and in a private field here. The
 * private copy lets unbind() detach the listener later. Every listener forwards to the activity's
 * single onViewClicked(View), which must tell the clicks apart by the view it receives.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class Classify2Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private Classify2Activity target;

  /**
   * The private View fields below keep each view that got a click listener, including those with
   * no field on the activity (back, reset, ok, screening), so unbind() can remove the listeners.
   */
  private View ivStiteView;

  private View tvClassView;

  private View tvAttriView;

  private View tvSortingView;

  private View tvCityView;

  private View tvCountyView;

  private View tvProvinceView;

  private View backView;

  private View resetView;

  private View okView;

  private View screeningView;

  @UiThread
  public Classify2Activity_ViewBinding(Classify2Activity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Classify2Activity_ViewBinding(final Classify2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText. The
    // quoted text only feeds that error message.
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'etSeach'", EditText.class);
    // Views that need both a field and a click handler are found untyped first, so the same View
    // can be cast for the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.iv_stite, "field 'ivStite' and method 'onViewClicked'");
    target.ivStite = Utils.castView(view, R.id.iv_stite, "field 'ivStite'", ImageView.class);
    ivStiteView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so double taps across these buttons
    // do not reach onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attri, "field 'tvAttri' and method 'onViewClicked'");
    target.tvAttri = Utils.castView(view, R.id.tv_attri, "field 'tvAttri'", TextView.class);
    tvAttriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
    target.tvSorting = Utils.castView(view, R.id.tv_sorting, "field 'tvSorting'", TextView.class);
    tvSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two RecyclerViews and the drawer views only get fields here; any click handling for them
    // lives in the activity.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_county, "field 'tvCounty' and method 'onViewClicked'");
    target.tvCounty = Utils.castView(view, R.id.tv_county, "field 'tvCounty'", TextView.class);
    tvCountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.idDrawer = Utils.findRequiredViewAsType(source, R.id.id_drawer, "field 'idDrawer'", RelativeLayout.class);
    target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.mDrawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
    // Back, reset, ok and screening have no field on the activity. They exist only as click
    // sources, so the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screening, "method 'onViewClicked'");
    screeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Classify2Activity target = this.target;
    // Guards against a double unbind. The second call fails loudly instead of hitting the nulled
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view tree, so stale views
    // cannot be reached through it after unbind.
    target.etSeach = null;
    target.ivStite = null;
    target.tvClass = null;
    target.tvAttri = null;
    target.tvSorting = null;
    target.mRecyclerView = null;
    target.mRecyclerView2 = null;
    target.tvCity = null;
    target.tvCounty = null;
    target.tvProvince = null;
    target.idDrawer = null;
    target.mDrawerlayout = null;

    // Removing each listener breaks the view → listener → activity reference chain before the
    // stored view is dropped.
    ivStiteView.setOnClickListener(null);
    ivStiteView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvAttriView.setOnClickListener(null);
    tvAttriView = null;
    tvSortingView.setOnClickListener(null);
    tvSortingView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvCountyView.setOnClickListener(null);
    tvCountyView = null;
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    okView.setOnClickListener(null);
    okView = null;
    screeningView.setOnClickListener(null);
    screeningView = null;
  }
}
