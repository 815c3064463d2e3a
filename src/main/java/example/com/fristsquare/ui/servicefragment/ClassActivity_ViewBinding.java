/*
 * Connects ClassActivity's annotated fields to views found under a root view, and routes
 * back-arrow clicks to onViewClicked. The one-argument constructor uses the window's decor view as
 * that root. Each required lookup fails if its id is missing from the layout. unbind reverses the
 * binding and can run only once.
 */
package example.com.fristsquare.ui.servicefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  private View ivLeftView;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The arrow's view is kept in its own field so unbind can still remove the listener after the
    // target's field has been cleared.
    ivLeftView = view;
    // ButterKnife's debouncing listener ignores clicks that come in quick succession, so one tap
    // closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    // A second unbind call finds the target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvLeft = null;
    target.rvRight = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
