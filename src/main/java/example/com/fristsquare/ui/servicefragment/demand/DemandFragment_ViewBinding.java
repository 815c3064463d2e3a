/*
 * Finds the three header TextViews in the given source view, stores them in the fragment's fields,
 * and sends their taps through debouncing listeners to onViewClicked. unbind nulls those fields
 * and detaches all three listeners, and a second call throws IllegalStateException. The source
 * must be the inflated header, because the views are looked up by id within it.
 */
package example.com.fristsquare.ui.servicefragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class DemandFragment_ViewBinding implements Unbinder {
  private DemandFragment target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131297588;

  private View view2131297569;

  private View view2131297360;

  @UiThread
  public DemandFragment_ViewBinding(final DemandFragment target, View source) {
    this.target = target;

    View view;
    // A missing id raises an error naming this field and method, from the description string.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent, "field 'tvRent' and method 'onViewClicked'");
    target.tvRent = Utils.castView(view, R.id.tv_rent, "field 'tvRent'", TextView.class);
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_demand, "field 'tvDemand' and method 'onViewClicked'");
    target.tvDemand = Utils.castView(view, R.id.tv_demand, "field 'tvDemand'", TextView.class);
    view2131297360 = view;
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
    DemandFragment target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvService = null;
    target.tvRent = null;
    target.tvDemand = null;

    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
    view2131297360.setOnClickListener(null);
    view2131297360 = null;
  }
}
