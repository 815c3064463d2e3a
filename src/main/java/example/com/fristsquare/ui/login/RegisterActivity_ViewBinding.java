/*
 * Connects RegisterActivity's view fields to views found under a root view, and sends clicks on
 * five of those views to the activity's single onViewClicked method. The constructor looks up each
 * required id, checks its type, assigns the field and, for clickable views, stores the view and
 * attaches a listener. unbind reverses this: it nulls the fields, removes the listeners and drops
 * the stored views. unbind works once per binding; a second call throws.
 */
package example.com.fristsquare.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind clears it, so a null value marks a binding
   * that has already been released.
   */
  private RegisterActivity target;

  /**
   * These views are kept only so unbind can remove the click listeners attached to them; each
   * field is named after the view it holds.
   */
  private View sendCodeView;
  private View gvrpView;
  private View privView;
  private View methodView1;
  private View methodView2;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout, and lookups only succeed after that layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The tv_title id comes from the io.rong.imkit R class imported above; every other id is
    // qualified with the app's own R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tipLogoView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tip_logo_view, "field 'tipLogoView'", ImageView.class);
    target.editAccount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.edit_account, "field 'editAccount'", AutoCompleteTextView.class);
    target.editCode = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.edit_code, "field 'editCode'", EditText.class);
    // The view is first found as a plain View so one reference can serve both the typed field and
    // the listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_send, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, example.com.fristsquare.R.id.btn_send, "field 'btnSendCode'", TextView.class);
    sendCodeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then calls the shared onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPwd = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.password, "field 'editPwd'", EditText.class);
    target.et_nicename = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_nicename, "field 'et_nicename'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_code, "field 'et_code'", EditText.class);
    target.checkBox = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_gvrp, "field 'tvGvrp' and method 'onViewClicked'");
    target.tvGvrp = Utils.castView(view, example.com.fristsquare.R.id.tv_gvrp, "field 'tvGvrp'", TextView.class);
    gvrpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_priv, "field 'tvPriv' and method 'onViewClicked'");
    target.tvPriv = Utils.castView(view, example.com.fristsquare.R.id.tv_priv, "field 'tvPriv'", TextView.class);
    privView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and login have no field, only a listener, so after binding they can be reached only
    // through methodView1 and methodView2.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    methodView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.login, "method 'onViewClicked'");
    methodView2 = view;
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
    RegisterActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tipLogoView = null;
    target.editAccount = null;
    target.editCode = null;
    target.btnSendCode = null;
    target.editPwd = null;
    target.et_nicename = null;
    target.et_code = null;
    target.checkBox = null;
    target.tvGvrp = null;
    target.tvPriv = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous class that points back to the activity.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    gvrpView.setOnClickListener(null);
    gvrpView = null;
    privView.setOnClickListener(null);
    privView = null;
    methodView1.setOnClickListener(null);
    methodView1 = null;
    methodView2.setOnClickListener(null);
    methodView2 = null;
  }
}
