/*
 * Connects the views of SubmitOrdersActivity's layout to the activity's fields and sends clicks on
 * three of them to its onViewClicked method. The two-argument constructor does every lookup
 * against a source view, and the one-argument form uses the activity window's decor view as that
 * source. Each lookup throws, naming the field or method, if the id is missing or the view has
 * another type. The three click views are kept in private fields so that unbind can detach their
 * listeners. unbind clears every field it set, and a second call on the same binding throws.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo.suborders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class SubmitOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the binding as cleared.
   */
  private SubmitOrdersActivity target;

  /**
   * These three fields exist only so that unbind can remove the click listeners from the same view
   * objects.
   */
  private View ivLeftView;

  private View tvAddOrderView;

  private View llAdressView;

  @UiThread
  public SubmitOrdersActivity_ViewBinding(SubmitOrdersActivity target) {
    // The decor view spans the whole window, so any id in the activity's content is found,
    // provided the content is already in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrdersActivity_ViewBinding(final SubmitOrdersActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message; it names both the field and the
    // method so that a missing view says why it was required.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener drops a click that arrives before the previous debounced click has
    // finished, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, and throws if the
    // view is absent or is not the given class.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceFreightTo = Utils.findRequiredViewAsType(source, R.id.tv_price_freight_to, "field 'tvPriceFreightTo'", TextView.class);
    target.tvDebat = Utils.findRequiredViewAsType(source, R.id.tv_debat, "field 'tvDebat'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'mSwitch'", Switch.class);
    target.etDebat = Utils.findRequiredViewAsType(source, R.id.et_debat, "field 'etDebat'", EditText.class);
    target.etContext = Utils.findRequiredViewAsType(source, R.id.et_context, "field 'etContext'", EditText.class);
    target.tvHe = Utils.findRequiredViewAsType(source, R.id.tv_he, "field 'tvHe'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    // This follows the same pattern as ivLeft: the view is stored in the activity field and also
    // receives the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_add_order, "field 'tvAddOrder' and method 'onViewClicked'");
    target.tvAddOrder = Utils.castView(view, R.id.tv_add_order, "field 'tvAddOrder'", TextView.class);
    tvAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class passed here must match the view's real type in the layout, or the cast check
    // throws while binding.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.ll_qiant = Utils.findRequiredViewAsType(source, R.id.ll_qiant, "field 'll_qiant'", LinearLayout.class);
    target.ll_full = Utils.findRequiredViewAsType(source, R.id.ll_full, "field 'll_full'", LinearLayout.class);
    target.tv_full = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tv_full'", TextView.class);
    target.tv_lin_full = Utils.findRequiredViewAsType(source, R.id.tv_lin_full, "field 'tv_lin_full'", TextView.class);
    target.ll_qiant2 = Utils.findRequiredViewAsType(source, R.id.ll_qiant2, "field 'll_qiant2'", LinearLayout.class);
    // ll_adress has no activity field; only its click is bound, so the message names just the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_adress, "method 'onViewClicked'");
    llAdressView = view;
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
    // Copying to a local and nulling the field first means a repeated unbind finds null and throws
    // instead of touching views that were already released.
    SubmitOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields sees null, so it must not use them once
    // bindings are cleared.
    target.ivLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.tvAddressName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.tvGoodsCount = null;
    target.tvPrice = null;
    target.tvPriceFreightTo = null;
    target.tvDebat = null;
    target.mSwitch = null;
    target.etDebat = null;
    target.etContext = null;
    target.tvHe = null;
    target.tvPriceTotal = null;
    target.tvAddOrder = null;
    target.llBottom = null;
    target.ll_qiant = null;
    target.ll_full = null;
    target.tv_full = null;
    target.tv_lin_full = null;
    target.ll_qiant2 = null;

    // Each listener refers to the activity, so detaching it drops that reference from views that
    // may outlive the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvAddOrderView.setOnClickListener(null);
    tvAddOrderView = null;
    llAdressView.setOnClickListener(null);
    llAdressView = null;
  }
}
