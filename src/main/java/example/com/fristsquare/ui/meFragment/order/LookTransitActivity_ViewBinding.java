/*
 * Binds LookTransitActivity's seven annotated views from a source view and releases them in
 * unbind. Each lookup fails on a missing view or a wrong type. The close view is the only view
 * that gets a listener, which forwards clicks to onViewClicked. It is held in closeView because
 * the activity has no field for it. unbind may run once; it nulls the fields and removes the
 * listener.
 */
package example.com.fristsquare.ui.meFragment.order;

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

public class LookTransitActivity_ViewBinding implements Unbinder {
  private LookTransitActivity target;

  private View closeView;

  @UiThread
  public LookTransitActivity_ViewBinding(LookTransitActivity target) {
    // Without an explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTransitActivity_ViewBinding(final LookTransitActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mImageView, "field 'mImageView'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookTransitActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mImageView = null;
    target.tvStatus = null;
    target.tvGoodsCount = null;
    target.tvCompany = null;
    target.tvOrderNum = null;
    target.mRecyclerView = null;

    // Removing the listener means the close view no longer holds the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
