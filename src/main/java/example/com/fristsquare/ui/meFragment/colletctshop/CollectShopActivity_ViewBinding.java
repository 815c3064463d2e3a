/*
 * Binds CollectShopActivity's view fields to the inflated layout and routes taps on iv_left,
 * tv_right and tv_left to onViewClicked. The one-argument constructor uses the window's decor view
 * as the root. The two-argument constructor looks up each required view, casts it to the field's
 * type, and keeps the three clickable views so unbind can detach their listeners. unbind works
 * once: it clears target first and throws if called again, then nulls every field and listener.
 */
package example.com.fristsquare.ui.meFragment.colletctshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class CollectShopActivity_ViewBinding implements Unbinder {
  private CollectShopActivity target;

  /**
   * This field and the two below are held only so unbind can remove their click listeners.
   */
  private View view2131296578;

  private View view2131297572;

  private View view2131297455;

  @UiThread
  public CollectShopActivity_ViewBinding(CollectShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectShopActivity_ViewBinding(final CollectShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is absent from the layout.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one is handled,
    // then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, example.com.fristsquare.R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, example.com.fristsquare.R.id.tv_left, "field 'tvLeft'", TextView.class);
    view2131297455 = view;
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
    CollectShopActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvGoods = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvLeft = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
  }
}
