/*
 * Connects SelfClassfyActivity's fields to views by id and routes clicks on the back icon to
 * onViewClicked. unbind reverses this by nulling those fields and removing the listener.
 */
package example.com.fristsquare.ui.homefragment.selfclass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class SelfClassfyActivity_ViewBinding implements Unbinder {
  private SelfClassfyActivity target;

  private View viewClicked;

  @UiThread
  public SelfClassfyActivity_ViewBinding(SelfClassfyActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfClassfyActivity_ViewBinding(final SelfClassfyActivity target, View source) {
    this.target = target;

    View view;
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The clicked view is kept so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewClicked = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfClassfyActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.tvTitle = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
