/*
 * Connects a SettingActivity to its layout. The constructor looks up six text views and the share
 * row and stores them in the activity's fields. It then attaches a debouncing click listener to
 * eleven views: the share row, the action view, eight other rows and the logout button. Each
 * listener forwards the clicked view to the activity's onViewClicked, and every view with a
 * listener is also kept here so unbind can detach it. unbind runs once, clearing the activity's
 * fields and the listeners, and a second call throws.
 */
package example.com.fristsquare.ui.meFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private SettingActivity target;

  /**
   * One field per clickable view. Only llShare also has a field on the activity, so for the other
   * ten these are the only references unbind can use to remove their listeners.
   */
  private View viewLlShare;

  private View viewAction;

  private View viewEditPhone;

  private View viewEditPwd;

  private View viewEditCashPwd;

  private View viewPayPwd;

  private View viewShopingAddress;

  private View viewRemoveCache;

  private View viewBeedback;

  private View viewWe;

  private View viewPull;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window by taking the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException here, naming the field, so
    // the layout must contain every id looked up below.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPwd = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_pwd, "field 'tvPwd'", TextView.class);
    target.tvPayPwd = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_pay_pwd, "field 'tvPayPwd'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvLin = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_lin, "field 'tvLin'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_cache, "field 'tvCache'", TextView.class);
    // llShare needs both a field and a listener, so it is found once as a View and then cast,
    // which checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, example.com.fristsquare.R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewLlShare = view;
    // Debouncing drops a tap that arrives before the listener is re-enabled, so a quick double tap
    // on a row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks skip the cast, and their ids match the OnClick list on
    // SettingActivity.onViewClicked.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.action, "method 'onViewClicked'");
    viewAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_edit_phone, "method 'onViewClicked'");
    viewEditPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_edit_pwd, "method 'onViewClicked'");
    viewEditPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_edit_cash_pwd, "method 'onViewClicked'");
    viewEditCashPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_pay_pwd, "method 'onViewClicked'");
    viewPayPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_shoping_address, "method 'onViewClicked'");
    viewShopingAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_remove_cache, "method 'onViewClicked'");
    viewRemoveCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_beedback, "method 'onViewClicked'");
    viewBeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_we, "method 'onViewClicked'");
    viewWe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button comes last here, but order does not affect dispatch because every listener
    // calls the same method.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_pull, "method 'onViewClicked'");
    viewPull = view;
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
    SettingActivity target = this.target;
    // The null check and the nulling of this.target come first, so a repeated call throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPwd = null;
    target.tvPayPwd = null;
    target.tvPay = null;
    target.tvLin = null;
    target.tvCache = null;
    target.llShare = null;

    // Each anonymous listener holds the final target parameter, so a view still holding a listener
    // would keep the activity reachable.
    viewLlShare.setOnClickListener(null);
    viewLlShare = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
    viewEditPhone.setOnClickListener(null);
    viewEditPhone = null;
    viewEditPwd.setOnClickListener(null);
    viewEditPwd = null;
    viewEditCashPwd.setOnClickListener(null);
    viewEditCashPwd = null;
    viewPayPwd.setOnClickListener(null);
    viewPayPwd = null;
    viewShopingAddress.setOnClickListener(null);
    viewShopingAddress = null;
    viewRemoveCache.setOnClickListener(null);
    viewRemoveCache = null;
    viewBeedback.setOnClickListener(null);
    viewBeedback = null;
    viewWe.setOnClickListener(null);
    viewWe = null;
    viewPull.setOnClickListener(null);
    viewPull = null;
  }
}
