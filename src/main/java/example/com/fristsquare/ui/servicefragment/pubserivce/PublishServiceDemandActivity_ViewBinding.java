/*
 * Binds the views of a PublishServiceDemandActivity layout to the activity's fields and sends
 * clicks on four of them to the activity's onViewClicked. The constructor looks up each view by id
 * in the source tree and casts it to the field's type. For each clickable view it also keeps the
 * view in a field here and attaches a debouncing listener. unbind reverses this: it nulls the
 * activity's view fields and detaches and drops the listeners, and it may run only once per
 * binding.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.view.MyGridView;

import io.rong.imkit.R;

public class PublishServiceDemandActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private PublishServiceDemandActivity target;

  /**
   * The four View fields keep the clickable views so unbind can remove their listeners; back and
   * btn_release have no activity field, so these are the only references to them.
   */
  private View view2131297295;

  private View view2131297329;

  private View view2131296578;

  private View view2131296332;

  @UiThread
  public PublishServiceDemandActivity_ViewBinding(PublishServiceDemandActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishServiceDemandActivity_ViewBinding(final PublishServiceDemandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_address, "field 'etAddress'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.etPeople = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_people, "field 'etPeople'", EditText.class);
    target.etPhoen = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_phoen, "field 'etPhoen'", EditText.class);
    target.rbPricing = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_pricing, "field 'rbPricing'", RadioButton.class);
    target.rbOffer = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cb_offer, "field 'rbOffer'", RadioButton.class);
    target.etPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_price, "field 'etPrice'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mGridView, "field 'mGridView'", MyGridView.class);
    // tv_area is both a field and a click target, so it is found once with findRequiredView and
    // then cast separately, letting the same view serve both bindings.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, example.com.fristsquare.R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131297295 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. All four views share one handler,
    // so onViewClicked must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_class, "field 'tv_class' and method 'onViewClicked'");
    target.tv_class = Utils.castView(view, example.com.fristsquare.R.id.tv_class, "field 'tv_class'", TextView.class);
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mRadioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // back and btn_release bind only a click method, so they are neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_release, "method 'onViewClicked'");
    view2131296332 = view;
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
    PublishServiceDemandActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as released even if a later step fails.
    this.target = null;

    target.tvTitle = null;
    target.etAddress = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.etPeople = null;
    target.etPhoen = null;
    target.rbPricing = null;
    target.rbOffer = null;
    target.etPrice = null;
    target.mGridView = null;
    target.tvArea = null;
    target.tv_class = null;
    target.mRadioGroup = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so views that
    // outlive this binding do not keep the activity reachable.
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
  }
}
