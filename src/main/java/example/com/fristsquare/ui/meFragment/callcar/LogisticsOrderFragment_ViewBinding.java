/*
 * Generated view binding for LogisticsOrderFragment: the constructor looks up the RecyclerView and
 * SwipeRefreshLayout by id and stores them in the fragment's fields, and unbind sets them back to
 * null.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class LogisticsOrderFragment_ViewBinding implements Unbinder {
  private LogisticsOrderFragment target;

  @UiThread
  public LogisticsOrderFragment_ViewBinding(LogisticsOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the layout lacks the id or the view has
    // another type.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsOrderFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
    target.swipeRefreshLayout = null;
  }
}
