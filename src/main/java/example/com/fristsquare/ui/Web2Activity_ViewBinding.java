/*
 * Connects Web2Activity to its layout. It fills the tvTitle and mWebView fields by view id and
 * routes taps on the back image to onViewClicked. unbind undoes all of this exactly once.
 */
package example.com.fristsquare.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class Web2Activity_ViewBinding implements Unbinder {
  private Web2Activity target;

  private View onViewClickedView;

  @UiThread
  public Web2Activity_ViewBinding(Web2Activity target) {
    // With only the activity given, the whole window's decor view is the root to search for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web2Activity_ViewBinding(final Web2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mWebView, "field 'mWebView'", WebView.class);
    // The clickable view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.img_back, "method 'onViewClicked'");
    onViewClickedView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked once.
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
    Web2Activity target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;

    onViewClickedView.setOnClickListener(null);
    onViewClickedView = null;
  }
}
