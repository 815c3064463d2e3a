/*
 * Looks up SystemActivity's title, WebView, time and title text views under a root view, and
 * attaches a debounced click listener on iv_left that calls onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls the fields, removes the
 * listener and drops the stored view, and it throws if called a second time.
 */
package example.com.fristsquare.ui.rong.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  /**
   * Keeps the iv_left view so that unbind can remove its click listener.
   */
  private View view2131296578;

  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // tv_title comes from the imported R class, and the remaining ids come from the app's own R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wbContent = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.wb_content, "field 'wbContent'", WebView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title_e = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "method 'onViewClicked'");
    view2131296578 = view;
    // The debouncing listener stops rapid repeated taps from each reaching onViewClicked.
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
    SystemActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wbContent = null;
    target.tv_time = null;
    target.tv_title_e = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
