/*
 * Connects the six header buttons of Service2Fragment to its onViewClicked method and disconnects
 * them again. The constructor looks up each button in the given source view and installs a
 * debouncing click listener that forwards the clicked view. The fields keep those views so that
 * unbind can clear their listeners, and unbind may run only once.
 */
package example.com.fristsquare.ui.servicefragment.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class Service2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private Service2Fragment target;

  private View view2131297588;
  private View view2131297569;
  private View view2131297360;
  private View view2131297462;
  private View view2131297628;
  private View view2131297464;

  @UiThread
  public Service2Fragment_ViewBinding(final Service2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so the view passed in must contain
    // all six buttons.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view2131297588 = view;
    // DebouncingOnClickListener ignores further clicks until the previous one has been released,
    // so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent, "method 'onViewClicked'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demand, "method 'onViewClicked'");
    view2131297360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "method 'onViewClicked'");
    view2131297462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thatcar, "method 'onViewClicked'");
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mechanical, "method 'onViewClicked'");
    view2131297464 = view;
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
    // A second unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops its reference to the fragment, so the views no longer keep the
    // fragment reachable.
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
    view2131297462.setOnClickListener(null);
    view2131297462 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297464.setOnClickListener(null);
    view2131297464 = null;
  }
}
