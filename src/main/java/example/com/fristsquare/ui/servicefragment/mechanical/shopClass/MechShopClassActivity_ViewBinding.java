/*
 * Binds MechShopClassActivity's back button, title and list from a root view and sends back-button
 * clicks to onViewClicked(). unbind clears these bindings and may run only once.
 */
package example.com.fristsquare.ui.servicefragment.mechanical.shopClass;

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

public class MechShopClassActivity_ViewBinding implements Unbinder {
  private MechShopClassActivity target;

  private View ivLeftView;

  @UiThread
  public MechShopClassActivity_ViewBinding(MechShopClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MechShopClassActivity_ViewBinding(final MechShopClassActivity target, View source) {
    this.target = target;

    View view;
    // The imported R here is io.rong.imkit's class, so the app's own ids are written with the full
    // package; only tv_title comes from the imported R.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no arguments, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_class, "field 'rvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MechShopClassActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvClass = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
