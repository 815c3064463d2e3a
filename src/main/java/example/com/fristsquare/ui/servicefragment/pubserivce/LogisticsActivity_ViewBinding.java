/*
 * Binds LogisticsActivity's title text view and fragment container into its fields, and routes
 * clicks on the back view to the activity's no-argument onViewClicked(). unbind() nulls both
 * fields and detaches the back listener, and it throws IllegalStateException if called a second
 * time.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  /**
   * The back view is kept only so that unbind() can remove its listener. It is not stored in any
   * activity field.
   */
  private View view2131296578;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.flContent = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.fl_content, "field 'flContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no arguments, so the clicked view v is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.flContent = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
