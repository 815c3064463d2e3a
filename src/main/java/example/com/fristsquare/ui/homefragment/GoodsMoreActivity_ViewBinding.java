/*
 * Connects GoodsMoreActivity's annotated view fields to views found under a root view, and sends
 * clicks on the back icon and the three filter labels to onViewClicked. It keeps those four
 * clickable views so that unbind can detach their listeners after clearing the fields.
 */
package example.com.fristsquare.ui.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class GoodsMoreActivity_ViewBinding implements Unbinder {
  private GoodsMoreActivity target;

  /**
   * This field and the three after it hold the clickable views, so unbind can still reach them
   * after the target's fields are nulled.
   */
  private View view2131296578;

  private View view2131297329;

  private View view2131297296;

  private View view2131297610;

  @UiThread
  public GoodsMoreActivity_ViewBinding(GoodsMoreActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsMoreActivity_ViewBinding(final GoodsMoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, example.com.fristsquare.R.id.tv_class, "field 'tvClass'", TextView.class);
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_attri, "field 'tvAttri' and method 'onViewClicked'");
    target.tvAttri = Utils.castView(view, example.com.fristsquare.R.id.tv_attri, "field 'tvAttri'", TextView.class);
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_sorting, "field 'tvSorting' and method 'onViewClicked'");
    target.tvSorting = Utils.castView(view, example.com.fristsquare.R.id.tv_sorting, "field 'tvSorting'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handler, so they only need a typed lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMoreActivity target = this.target;
    // A second unbind throws. Clearing target first makes any later call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvClass = null;
    target.tvAttri = null;
    target.tvSorting = null;
    target.mRecyclerView = null;
    target.ll_1 = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed through the stored views, because the target's fields were already
    // nulled above.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
  }
}
