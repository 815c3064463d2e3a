/*
 * Generated view binding for CallCarDemandFragment: the constructor fills rvOrder and
 * swipeRefreshLayout from the inflated view by id, and unbind sets them back to null. That is why
 * the fragment checks swipeRefreshLayout for null in late callbacks.
 */
package example.com.fristsquare.ui.meFragment.callcardeldemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class CallCarDemandFragment_ViewBinding implements Unbinder {
  private CallCarDemandFragment target;

  @UiThread
  public CallCarDemandFragment_ViewBinding(CallCarDemandFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCarDemandFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.swipeRefreshLayout = null;
  }
}
