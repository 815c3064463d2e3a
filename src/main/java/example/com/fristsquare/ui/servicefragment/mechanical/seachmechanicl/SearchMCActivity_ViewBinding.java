/*
 * Binds the views of a SearchMCActivity layout to the activity's fields and routes clicks on
 * eleven of them to its one onViewClicked handler. The constructor looks up each id under a root
 * view and casts it where the activity has a field. It keeps a private reference to every view
 * that got a listener, so unbind can later remove all listeners and null every field. unbind may
 * run only once; a second call throws.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl;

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

public class SearchMCActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null means unbind has already run, which unbind checks before doing
   * anything.
   */
  private SearchMCActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them; the last four have
   * no matching field on the activity.
   */
  private View ivStiteView;
  private View tvClassView;
  private View tvAttriView;
  private View tvSortingView;
  private View tvCityView;
  private View tvCountyView;
  private View tvProvinceView;
  private View imgBackView;
  private View tvResetView;
  private View tvOkView;
  private View tvScreeningView;

  @UiThread
  public SearchMCActivity_ViewBinding(SearchMCActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMCActivity_ViewBinding(final SearchMCActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, because each needs both a cast into a field and a
    // listener.
    View view;
    // Looks up and casts in one step; used for views that get a field but no listener.
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'etSeach'", EditText.class);
    // The description string only appears in the error raised when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_stite, "field 'ivStite' and method 'onViewClicked'");
    target.ivStite = Utils.castView(view, R.id.iv_stite, "field 'ivStite'", ImageView.class);
    ivStiteView = view;
    // Debounced listener, so a burst of taps is not delivered as many onViewClicked calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same handler with the clicked view, so the activity must branch
        // on v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attri, "field 'tvAttri' and method 'onViewClicked'");
    target.tvAttri = Utils.castView(view, R.id.tv_attri, "field 'tvAttri'", TextView.class);
    tvAttriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
    target.tvSorting = Utils.castView(view, R.id.tv_sorting, "field 'tvSorting'", TextView.class);
    tvSortingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both recycler views are bound as fields only; no click handling is attached to them here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.mRecyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_county, "field 'tvCounty' and method 'onViewClicked'");
    target.tvCounty = Utils.castView(view, R.id.tv_county, "field 'tvCounty'", TextView.class);
    tvCountyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Drawer content and the DrawerLayout itself are bound for the activity to open and close;
    // neither gets a listener.
    target.idDrawer = Utils.findRequiredViewAsType(source, R.id.id_drawer, "field 'idDrawer'", RelativeLayout.class);
    target.mDrawerlayout = Utils.findRequiredViewAsType(source, R.id.mDrawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
    // Bound for its click only: there is no activity field, so the description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screening, "method 'onViewClicked'");
    tvScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchMCActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer references the activity even though the work below
    // is still running.
    this.target = null;

    // Drops the activity's references to views so they can be collected with the old layout; the
    // activity must not use these fields after unbind.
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

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the activity and would otherwise keep it reachable through the view.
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
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvScreeningView.setOnClickListener(null);
    tvScreeningView = null;
  }
}
