/*
 * Connects a CashDeliveryActivity to the views in its layout and sends clicks on eleven of those
 * views to the activity's onViewClicked. The constructor looks up each view by ID under a source
 * view and writes the typed references into the activity's fields. It also keeps its own
 * references to the clickable views, because unbind later clears both the fields and the listeners
 * so the activity and its views can be released. Construction must come after the layout is in
 * place, since a missing required ID throws. unbind may be called only once.
 */
package example.com.fristsquare.ui.meFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class CashDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private CashDeliveryActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners. pendingClickView
   * holds the iv_left view.
   */
  private View tvAccountView;
  private View tvEarningsView;
  private View tvRemainingView;
  private View tvRefundView;
  private View pendingClickView;
  private View tvOrderView;
  private View tvOrderPayView;
  private View tvSendGoodsView;
  private View tvReceiveGoodsView;
  private View tvAppraiseView;
  private View tvReturnsView;

  /**
   * Searches from the window's decor view, so any ID in the activity's content can be found. It
   * has to run after the activity has set its content view.
   */
  @UiThread
  public CashDeliveryActivity_ViewBinding(CashDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Required lookups throw when an ID is missing or the view has the wrong type, and the message
   * names the field. A layout change therefore fails at bind time instead of leaving a null field
   * to fail later.
   */
  @UiThread
  public CashDeliveryActivity_ViewBinding(final CashDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_count_3, "field 'tvCount3'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_count_4, "field 'tvCount4'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_count_5, "field 'tvCount5'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    // The debouncing listener drops a click that arrives while an earlier click from these
    // listeners is still being handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earnings, "field 'tvEarnings' and method 'onViewClicked'");
    target.tvEarnings = Utils.castView(view, R.id.tv_earnings, "field 'tvEarnings'", TextView.class);
    tvEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remaining, "field 'tvRemaining' and method 'onViewClicked'");
    target.tvRemaining = Utils.castView(view, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    tvRemainingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onViewClicked'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    tvRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This field has no click handler, so no reference is kept for unbind.
    target.tv_order_wait_pay = Utils.findRequiredViewAsType(source, R.id.tv_order_wait_pay, "field 'tv_order_wait_pay'", TextView.class);
    // For click-only views no activity field is set. Only the listener and the reference used by
    // unbind are stored.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    pendingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_pay, "method 'onViewClicked'");
    tvOrderPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_goods, "method 'onViewClicked'");
    tvSendGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_receive_goods, "method 'onViewClicked'");
    tvReceiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appraise, "method 'onViewClicked'");
    tvAppraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returns, "method 'onViewClicked'");
    tvReturnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls every activity field it filled and detaches every listener
   * it attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    CashDeliveryActivity target = this.target;
    // A second call finds target already null and throws, instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer keeps the activity reachable.
    this.target = null;

    target.tvTitle = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvCount4 = null;
    target.tvCount5 = null;
    target.tvAccount = null;
    target.tvEarnings = null;
    target.tvRemaining = null;
    target.tvRefund = null;
    target.tv_order_wait_pay = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and
    // the view would otherwise keep it alive.
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvEarningsView.setOnClickListener(null);
    tvEarningsView = null;
    tvRemainingView.setOnClickListener(null);
    tvRemainingView = null;
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    pendingClickView.setOnClickListener(null);
    pendingClickView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvOrderPayView.setOnClickListener(null);
    tvOrderPayView = null;
    tvSendGoodsView.setOnClickListener(null);
    tvSendGoodsView = null;
    tvReceiveGoodsView.setOnClickListener(null);
    tvReceiveGoodsView = null;
    tvAppraiseView.setOnClickListener(null);
    tvAppraiseView = null;
    tvReturnsView.setOnClickListener(null);
    tvReturnsView = null;
  }
}
