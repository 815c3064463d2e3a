/*
 * Connects ShipPingReturnActivity's annotated fields and its onViewClicked handler to views. The
 * constructor looks up each view by id and assigns it to the matching activity field, throwing if
 * the view is absent or of the wrong type. For five clickable views it also keeps its own
 * reference and installs a debouncing listener that forwards to onViewClicked. unbind reverses
 * this by clearing the fields and detaching the listeners, and it may run only once.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ShipPingReturnActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  private ShipPingReturnActivity target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners. The back view has
   * no activity field, so this is its only reference.
   */
  private View view2131297334;

  private View view2131296670;

  private View view2131297340;

  private View view2131297310;

  private View view2131296578;

  @UiThread
  public ShipPingReturnActivity_ViewBinding(ShipPingReturnActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipPingReturnActivity_ViewBinding(final ShipPingReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException whose message includes the quoted
    // description when the view is missing or cannot be cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found once, cast into the activity field, stored for unbind, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view2131297334 = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables itself on
    // the next main-thread frame. This keeps a quick double tap from running onViewClicked twice,
    // for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipping, "field 'llShipping' and method 'onViewClicked'");
    target.llShipping = Utils.castView(view, R.id.ll_shipping, "field 'llShipping'", LinearLayout.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_nummber, "field 'tvCopyNummber' and method 'onViewClicked'");
    target.tvCopyNummber = Utils.castView(view, R.id.tv_copy_nummber, "field 'tvCopyNummber'", ImageView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_ok, "field 'tvBtnOk' and method 'onViewClicked'");
    target.tvBtnOk = Utils.castView(view, R.id.tv_btn_ok, "field 'tvBtnOk'", TextView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so they are only assigned.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", EditText.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_w = Utils.findRequiredViewAsType(source, R.id.ll_w, "field 'll_w'", LinearLayout.class);
    // The back view is used only as a click source and has no matching activity field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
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
    ShipPingReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other fields, so a second unbind fails at the guard above
    // instead of running again.
    this.target = null;

    target.tvTitle = null;
    target.tvCompany = null;
    target.llShipping = null;
    target.tvCopyNummber = null;
    target.tvBtnOk = null;
    target.llBottom = null;
    target.tv_number = null;
    target.iv_1 = null;
    target.etCompany = null;
    target.tvNum = null;
    target.ll_order = null;
    target.ll_w = null;

    // Removing each listener ends the view's reference to the target through the anonymous
    // listener.
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
