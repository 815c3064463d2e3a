/*
 * Connects FindPwdActivity to its inflated layout. The constructor finds every annotated view,
 * assigns it to the activity's fields and routes clicks on the send, back and submit views to
 * onViewClicked; unbind clears the fields and listeners again. The one-argument form uses the
 * window's decor view, so it must run after the content view is set. The submit button has no
 * activity field, so the reference kept here is its only one.
 */
package example.com.fristsquare.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class FindPwdActivity_ViewBinding implements Unbinder {
  private FindPwdActivity target;

  /**
   * Held so unbind can detach each click listener later.
   */
  private View btnSendView;
  private View backView;
  private View btnLoginView;

  @UiThread
  public FindPwdActivity_ViewBinding(FindPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the error
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.edit_account, "field 'editAccount'", AutoCompleteTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.edit_code, "field 'editCode'", EditText.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, example.com.fristsquare.R.id.btn_send, "field 'btnSend'", TextView.class);
    btnSendView = view;
    // A debounced listener, so a rapid second tap is ignored instead of sending a second code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.password, "field 'password'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.new_password, "field 'newPassword'", EditText.class);
    target.emailLoginForm = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.email_login_form, "field 'emailLoginForm'", LinearLayout.class);
    target.loginForm = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.login_form, "field 'loginForm'", ScrollView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up by id only to attach the click handler; no activity field receives it.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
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
    FindPwdActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editAccount = null;
    target.editCode = null;
    target.btnSend = null;
    target.password = null;
    target.newPassword = null;
    target.emailLoginForm = null;
    target.loginForm = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
