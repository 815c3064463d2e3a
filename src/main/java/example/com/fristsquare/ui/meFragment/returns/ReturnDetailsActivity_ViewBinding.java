/*
 * Binds the views of the return-details screen to fields of ReturnDetailsActivity and sends clicks
 * on five of them to its single onViewClicked(View) method. The constructor looks up each view by
 * id under the source view, casts it, and stores it on the target. Clickable views are also kept
 * in this object so that unbind can detach their listeners. unbind clears every field it set and
 * every listener, and the binding can't be used again after that. Each lookup throws if its id is
 * missing or the view has another type, so the layout must contain all of these ids.
 */
package example.com.fristsquare.ui.meFragment.returns;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ReturnDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ReturnDetailsActivity target;

  /**
   * These views are kept only so unbind can remove their listeners. iv_speak and iv_phone have no
   * target field, so these are the only references to them.
   */
  private View ivLeftView;
  private View btnRevocationView;
  private View btnFormerView;
  private View ivSpeakView;
  private View ivPhoneView;

  @UiThread
  public ReturnDetailsActivity_ViewBinding(ReturnDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailsActivity_ViewBinding(final ReturnDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id isn't found
    // or the cast fails.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Every listener here forwards to the same onViewClicked, which has to tell the views apart by
    // id. The debouncing base class drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is resolved through the R class imported at the top of this file, while the other
    // ids use the app's own fully qualified R class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderMode = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_mode, "field 'tvOrderMode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_cause, "field 'tvCause'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_revocation, "field 'btnRevocation' and method 'onViewClicked'");
    target.btnRevocation = Utils.castView(view, example.com.fristsquare.R.id.btn_revocation, "field 'btnRevocation'", Button.class);
    btnRevocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_former, "field 'btnFormer' and method 'onViewClicked'");
    target.btnFormer = Utils.castView(view, example.com.fristsquare.R.id.btn_former, "field 'btnFormer'", Button.class);
    btnFormerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; no field of the target receives this view.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_speak, "method 'onViewClicked'");
    ivSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_phone, "method 'onViewClicked'");
    ivPhoneView = view;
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
    ReturnDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvOrderState = null;
    target.tvShopName = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvOrderMode = null;
    target.tvPrice = null;
    target.tvCause = null;
    target.tvMessage = null;
    target.mRecyclerView = null;
    target.btnRevocation = null;
    target.btnFormer = null;

    // Clearing each listener drops the anonymous class that captures the target, so the views no
    // longer refer to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnRevocationView.setOnClickListener(null);
    btnRevocationView = null;
    btnFormerView.setOnClickListener(null);
    btnFormerView = null;
    ivSpeakView.setOnClickListener(null);
    ivSpeakView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
