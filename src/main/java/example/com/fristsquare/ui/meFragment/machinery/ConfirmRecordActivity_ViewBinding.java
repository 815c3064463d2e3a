/*
 * Butter Knife binding for ConfirmRecordActivity. It finds the title TextView and order
 * RecyclerView in the window's views and routes taps on the back icon to onViewClicked(). unbind()
 * clears both fields and removes the click listener.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ConfirmRecordActivity_ViewBinding implements Unbinder {
  private ConfirmRecordActivity target;

  /**
   * The back view is kept here so unbind() can detach its listener.
   */
  private View view2131296578;

  @UiThread
  public ConfirmRecordActivity_ViewBinding(ConfirmRecordActivity target) {
    // Uses the activity's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmRecordActivity_ViewBinding(final ConfirmRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_back, "method 'onViewClicked'");
    view2131296578 = view;
    // This debouncing listener drops clicks that arrive before the previous click has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmRecordActivity target = this.target;
    // A second unbind() throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvOrder = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
