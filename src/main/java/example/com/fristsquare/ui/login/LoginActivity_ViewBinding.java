/*
 * ButterKnife view binding for LoginActivity. The constructor finds the title TextView and assigns
 * it to tvTitle, and attaches debounced click listeners to the back, WeChat and QQ views, each
 * routing to onViewClicked. The three views are kept in fields so unbind can detach their
 * listeners and release both them and the activity.
 */
package example.com.fristsquare.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131296578;

  private View view2131297561;

  private View view2131297655;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // tv_title resolves through the imported io.rong.imkit.R, matching the @BindView on tvTitle;
    // findRequiredViewAsType throws if the view is absent or not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled,
    // guarding against double taps starting two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_wechat, "method 'onViewClicked'");
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_qq, "method 'onViewClicked'");
    view2131297561 = view;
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
    LoginActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297561.setOnClickListener(null);
    view2131297561 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
  }
}
