/*
 * Binds the detail screen's views to fields of a DetailsServiceOrNeedsActivityActivity and sends
 * clicks on four of them (the left image, the right text, and the complete and cancel buttons) to
 * the activity's single onViewClicked handler. The constructor looks up every required id under
 * the source view, casts it to the field's type and stores it on the target. It also keeps the
 * four clickable views in its own fields so unbind can detach their listeners. unbind reverses all
 * of this and may run only once per instance.
 */
package example.com.fristsquare.ui.meFragment.myservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import example.com.fristsquare.R;

public class DetailsServiceOrNeedsActivityActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private DetailsServiceOrNeedsActivityActivity target;

  /**
   * The four clickable views are kept here because unbind nulls the target's fields first and
   * still needs these references to remove the listeners.
   */
  private View clickableIvLeft;

  private View clickableTvRight;

  private View clickableBtnComplete;

  private View clickableBtnCancel;

  @UiThread
  public DetailsServiceOrNeedsActivityActivity_ViewBinding(
      DetailsServiceOrNeedsActivityActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout;
    // the content view must already be set for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsServiceOrNeedsActivityActivity_ViewBinding(
      final DetailsServiceOrNeedsActivityActivity target, View source) {
    this.target = target;

    View view;
    // Fetches and casts in two steps because the same view also gets a listener; ButterKnife puts
    // the quoted description in the exception it throws when the id is missing or the type does
    // not match.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    clickableIvLeft = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable runs on the
    // main looper, so a fast double tap produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same handler with the clicked view, so the activity has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    clickableTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A required ConvenientBanner rather than a plain view; the cast fails if the layout uses
    // another type for this id.
    target.mCb = Utils.findRequiredViewAsType(source, R.id.mCb, "field 'mCb'", ConvenientBanner.class);
    target.tvContext1 = Utils.findRequiredViewAsType(source, R.id.tv_context_1, "field 'tvContext1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSevice = Utils.findRequiredViewAsType(source, R.id.tv_sevice, "field 'tvSevice'", TextView.class);
    target.tvSeviceName = Utils.findRequiredViewAsType(source, R.id.tv_sevice_name, "field 'tvSeviceName'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressD = Utils.findRequiredViewAsType(source, R.id.tv_address_d, "field 'tvAddressD'", TextView.class);
    target.tvContext2 = Utils.findRequiredViewAsType(source, R.id.tv_context_2, "field 'tvContext2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    clickableBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    clickableBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsServiceOrNeedsActivityActivity target = this.target;
    // A second call throws here, before anything is nulled again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above marks the binding as finished.
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tv_right = null;
    target.mCb = null;
    target.tvContext1 = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvSevice = null;
    target.tvSeviceName = null;
    target.tvPeople = null;
    target.tvAddress = null;
    target.tvAddressD = null;
    target.tvContext2 = null;
    target.btnComplete = null;
    target.btnCancel = null;
    target.tv_phone = null;

    // Removing the listeners drops the anonymous instances that capture the target, so the views
    // no longer refer back to the activity.
    clickableIvLeft.setOnClickListener(null);
    clickableIvLeft = null;
    clickableTvRight.setOnClickListener(null);
    clickableTvRight = null;
    clickableBtnComplete.setOnClickListener(null);
    clickableBtnComplete = null;
    clickableBtnCancel.setOnClickListener(null);
    clickableBtnCancel = null;
  }
}
