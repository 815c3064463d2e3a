/*
 * Wires FriendsOrderActivity's annotated fields and click handler to the views of its layout,
 * following the pattern ButterKnife generates. The constructor looks up each id under the source
 * view, casts the view to the field's type and stores it on the target. It also gives the back
 * icon and the pay button debouncing listeners that forward to onViewClicked. unbind reverses this
 * by nulling the fields and listeners, and it can succeed only once.
 */
package example.com.fristsquare.ui.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class FriendsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private FriendsOrderActivity target;

  /**
   * These views are kept so that unbind can remove the listeners set on them.
   */
  private View ivLeftView;
  private View tvOneView;

  @UiThread
  public FriendsOrderActivity_ViewBinding(FriendsOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsOrderActivity_ViewBinding(final FriendsOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // released on the main thread, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAdress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTotaPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_tota_price, "field 'tvTotaPrice'", TextView.class);
    // The pay button is handled like the back icon: it is stored in tvOne and also given a click
    // listener.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, example.com.fristsquare.R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvOredrState = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_state, "field 'tvOredrState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendsOrderActivity target = this.target;
    // A second call throws here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvAddressName = null;
    target.tvAddress = null;
    target.llAdress = null;
    target.rvGoods = null;
    target.tvFreight = null;
    target.tvTotaPrice = null;
    target.tvOne = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvPhone = null;
    target.tvOredrState = null;

    // Removing the listeners drops their references to the target activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
  }
}
