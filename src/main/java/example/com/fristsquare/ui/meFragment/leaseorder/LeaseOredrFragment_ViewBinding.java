/*
 * Butter Knife view binding for LeaseOredrFragment that looks up the order RecyclerView in the
 * fragment's view and stores it in the fragment's rvOrder field. unbind() nulls that field again
 * and can run only once.
 */
package example.com.fristsquare.ui.meFragment.leaseorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class LeaseOredrFragment_ViewBinding implements Unbinder {
  private LeaseOredrFragment target;

  @UiThread
  public LeaseOredrFragment_ViewBinding(LeaseOredrFragment target, View source) {
    this.target = target;

    // Butter Knife throws here if rv_order is absent from source or is not a RecyclerView.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseOredrFragment target = this.target;
    // Clearing target first means a second unbind() fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
