/*
 * Connects a PayOrderActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It then attaches a click listener to the five payment rows
 * and to the action view, and every listener forwards the clicked view to the activity's single
 * onViewClicked. The views that get listeners are also kept in this object's own fields so unbind
 * can detach them later. unbind must be called once, after construction: it clears the activity's
 * view fields, removes the listeners and leaves the binding unusable, so a second call throws.
 */
package example.com.fristsquare.ui.meFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

/**
 * Holds the target only between construction and unbind, and a null target marks the binding as
 * already cleared.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  private PayOrderActivity target;

  /**
   * Rows with click listeners are remembered here as well as on the activity because unbind nulls
   * the activity fields first and still needs these references to remove the listeners.
   */
  private View viewLlYue;

  private View viewLlAlipay;

  private View viewLlWechat;

  private View viewLlUnion;

  private View viewLlFriend;

  /**
   * The action view has no matching field on the activity, so this is the only reference to it.
   */
  private View viewAction;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type, so a layout missing any of these ids fails here rather than
    // later with a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // The check boxes are bound as fields only, and no listener is attached to them here.
    target.cbYue = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_yue, "field 'cbYue'", CheckBox.class);
    // The row is found as a plain View first so one reference serves both the typed field and the
    // listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_yue, "field 'llYue' and method 'onViewClicked'");
    target.llYue = Utils.castView(view, example.com.fristsquare.R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    viewLlYue = view;
    // The debouncing listener drops clicks that arrive before it is re-enabled, so a quick double
    // tap reaches onViewClicked once. The clicked view itself is passed on, which lets one handler
    // serve all rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAlipay = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, example.com.fristsquare.R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.textView, "field 'textView'", TextView.class);
    target.cbWechat = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_wechat, "field 'cbWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
    target.llWechat = Utils.castView(view, example.com.fristsquare.R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    viewLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbUnion = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_union, "field 'cbUnion'", CheckBox.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_union, "field 'llUnion' and method 'onViewClicked'");
    target.llUnion = Utils.castView(view, example.com.fristsquare.R.id.ll_union, "field 'llUnion'", LinearLayout.class);
    viewLlUnion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbFriend = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_friend, "field 'cbFriend'", CheckBox.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_friend, "field 'llFriend' and method 'onViewClicked'");
    target.llFriend = Utils.castView(view, example.com.fristsquare.R.id.ll_friend, "field 'llFriend'", LinearLayout.class);
    viewLlFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnOk is bound as a field without a listener.
    target.btnOk = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.btn_ok, "field 'btnOk'", Button.class);
    // Bound only for its click, so there is no cast and no activity field.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.action, "method 'onViewClicked'");
    viewAction = view;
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
    PayOrderActivity target = this.target;
    // Throws on a second call, and target is nulled before anything else so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTotalAmount = null;
    target.cbYue = null;
    target.llYue = null;
    target.cbAlipay = null;
    target.llAlipay = null;
    target.textView = null;
    target.cbWechat = null;
    target.llWechat = null;
    target.cbUnion = null;
    target.llUnion = null;
    target.cbFriend = null;
    target.llFriend = null;
    target.btnOk = null;

    // Removing the listeners drops the anonymous listeners, each of which captures the activity,
    // from views that may outlive it.
    viewLlYue.setOnClickListener(null);
    viewLlYue = null;
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlUnion.setOnClickListener(null);
    viewLlUnion = null;
    viewLlFriend.setOnClickListener(null);
    viewLlFriend = null;
    viewAction.setOnClickListener(null);
    viewAction = null;
  }
}
