/*
 * Binds the views of the MachieryDetails screen into its fields and wires its clickable views to
 * one click handler, then undoes both in unbind(). The constructor looks up each view by id under
 * a root view and stores it in the target's field. For clickable views it also keeps the view here
 * so the listener can be removed later. unbind() may be called only once; after it, the target
 * holds none of these views.
 */
package example.com.fristsquare.ui.meFragment.machinery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class MachieryDetails_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which is how a second call is detected.
   */
  private MachieryDetails target;

  /**
   * Each of these seven views gets a listener in the constructor; they are held only so unbind()
   * can clear it.
   */
  private View tvTwoView;
  private View tvOneView;
  private View unnamedView;
  private View ivChatView;
  private View ivPhoneView;
  private View tvPayView;
  private View tvConfirmView;

  @UiThread
  public MachieryDetails_ViewBinding(MachieryDetails target) {
    // The window's decor view is the root, so the target must be an activity whose content view is
    // already set, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachieryDetails_ViewBinding(final MachieryDetails target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is not
    // under source, so a layout missing any of these ids fails at bind time rather than on first
    // use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.tvStart = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFreightTo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_price_freight_to, "field 'tvPriceFreightTo'", TextView.class);
    target.tvTotaPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_tota_price, "field 'tvTotaPrice'", TextView.class);
    // The et_context view only has to be a TextView; the cast throws if it is of another type.
    target.etContext = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_context, "field 'etContext'", TextView.class);
    // tv_two needs both a field and a click handler, so it is found once and then cast separately
    // rather than with findRequiredViewAsType.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, example.com.fristsquare.R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    // The debouncing listener drops repeated taps until the current one has been handled, then
    // passes the view to onViewClicked. Every clickable view here goes to that same method, so it
    // has to tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, example.com.fristsquare.R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_old_price = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderNm = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_nm, "field 'tvOrderNm'", TextView.class);
    // iv_back has no field. The view is kept only so unbind() can detach its listener.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_back, "method 'onViewClicked'");
    unnamedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_chat, "method 'onViewClicked'");
    ivChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_phone, "method 'onViewClicked'");
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachieryDetails target = this.target;
    // A second unbind() throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above trips on any later call.
    this.target = null;

    // After this the target's view fields are null, so target code that still reads them after
    // unbind gets a NullPointerException.
    target.tvTitle = null;
    target.llTitle = null;
    target.tvStart = null;
    target.tvGoodsName = null;
    target.rvGoods = null;
    target.tvFreight = null;
    target.tvGoodsCount = null;
    target.tvPrice = null;
    target.tvPriceFreightTo = null;
    target.tvTotaPrice = null;
    target.etContext = null;
    target.tvTwo = null;
    target.tvOne = null;
    target.tv_old_price = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvName = null;
    target.tvOrderTime = null;
    target.tvOrderNm = null;

    // Removing each listener also drops the anonymous listener from the view, and that listener
    // holds a reference to the target.
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    unnamedView.setOnClickListener(null);
    unnamedView = null;
    ivChatView.setOnClickListener(null);
    ivChatView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
