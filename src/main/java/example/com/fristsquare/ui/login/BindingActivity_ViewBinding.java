/*
 * Connects BindingActivity to its inflated layout. The constructor looks up each annotated view,
 * stores it in the activity's fields and sends clicks on the send, login and back views to
 * onViewClicked; unbind undoes all of it. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set. The three clickable views are also
 * kept here so their listeners can be removed later.
 */
package example.com.fristsquare.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class BindingActivity_ViewBinding implements Unbinder {
  private BindingActivity target;

  /**
   * Kept only so unbind can detach the click listeners. Back has no activity field, so backView is
   * its only reference.
   */
  private View btnSendView;
  private View btnLoginView;
  private View backView;

  @UiThread
  public BindingActivity_ViewBinding(BindingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so the layout and the fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tipLogoView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tip_logo_view, "field 'tipLogoView'", ImageView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.edit_account, "field 'editAccount'", AutoCompleteTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, example.com.fristsquare.R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    // Debounced, so a quick double tap does not call onViewClicked twice for one press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, example.com.fristsquare.R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    backView = view;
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
    BindingActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.tipLogoView = null;
    target.editAccount = null;
    target.editCode = null;
    target.btnSend = null;
    target.etCode = null;
    target.btnLogin = null;

    // Removing the listeners drops the hold that the anonymous classes have on the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
