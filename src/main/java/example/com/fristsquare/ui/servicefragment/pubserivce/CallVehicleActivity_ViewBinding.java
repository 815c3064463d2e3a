/*
 * Looks up the views of CallVehicleActivity's layout inside a source view, stores them in the
 * activity's fields, and sends clicks from fourteen views to the activity's single
 * onViewClicked(View) handler. Each click listener is a DebouncingOnClickListener. Every lookup is
 * required, and ButterKnife's Utils throws when an id is missing, so the constructor may only run
 * once the activity's content view holds all these ids. unbind() reverses the work: it nulls the
 * activity's view fields, detaches each stored listener and drops the stored views. A second call
 * to unbind() throws IllegalStateException.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class CallVehicleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind() clears it, and unbind() treats
   * null as the sign that the bindings are already gone.
   */
  private CallVehicleActivity target;

  /**
   * Each view… field keeps one view that received a click listener, so that unbind() can remove
   * that listener later. Views bound only as fields have no such reference.
   */
  private View view2131297636;

  private View view2131297321;

  private View view2131297270;

  private View view2131297417;

  private View view2131296332;

  private View view2131296615;

  private View view2131296616;

  private View view2131296617;

  private View view2131296618;

  private View view2131296619;

  private View view2131296578;

  private View view2131296557;

  private View view2131296558;

  private View view2131296559;

  @UiThread
  public CallVehicleActivity_ViewBinding(CallVehicleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallVehicleActivity_ViewBinding(final CallVehicleActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler. Utils puts it into the
    // exception message when the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view2131297636 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been reset.
    // A quick double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same onViewClicked(View). The activity has to tell the
        // sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // A view that has no click handler is found and cast in one step with findRequiredViewAsType,
    // and no reference to it is kept here.
    target.tabLayout = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_car_time, "field 'tvCarTime' and method 'onViewClicked'");
    target.tvCarTime = Utils.castView(view, example.com.fristsquare.R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartingAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_Starting_address, "field 'tvStartingAddress'", TextView.class);
    // The ids tv_destination1 to tv_destination4 fill tvDestination, tvDestinatio2, tvDestination3
    // and tvDestination4, in that order.
    target.tvDestination = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination1, "field 'tvDestination'", TextView.class);
    target.tvDestinatio2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination2, "field 'tvDestinatio2'", TextView.class);
    target.tvDestination3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination3, "field 'tvDestination3'", TextView.class);
    target.tvDestination4 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination4, "field 'tvDestination4'", TextView.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_add_destination, "field 'tvAddDestination' and method 'onViewClicked'");
    target.tvAddDestination = Utils.castView(view, example.com.fristsquare.R.id.tv_add_destination, "field 'tvAddDestination'", TextView.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPeople = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_people, "field 'etPeople'", EditText.class);
    target.etPhoen = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_phoen, "field 'etPhoen'", EditText.class);
    target.etGoodsName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_goods_class, "field 'tvGoodsClass' and method 'onViewClicked'");
    target.tvGoodsClass = Utils.castView(view, example.com.fristsquare.R.id.tv_goods_class, "field 'tvGoodsClass'", TextView.class);
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field etExtraNeed is filled from the view with id et_goods_kgs. If either name is
    // renamed, this pairing must still hold.
    target.etExtraNeed = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_goods_kgs, "field 'etExtraNeed'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, example.com.fristsquare.R.id.btn_release, "field 'btnRelease'", Button.class);
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_time = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // ll_1 to ll_5 are each both a field and a click source, so each one also gets a view…
    // reference.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_1, "field 'll_1' and method 'onViewClicked'");
    target.ll_1 = Utils.castView(view, example.com.fristsquare.R.id.ll_1, "field 'll_1'", LinearLayout.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_2, "field 'll_2' and method 'onViewClicked'");
    target.ll_2 = Utils.castView(view, example.com.fristsquare.R.id.ll_2, "field 'll_2'", LinearLayout.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_3, "field 'll_3' and method 'onViewClicked'");
    target.ll_3 = Utils.castView(view, example.com.fristsquare.R.id.ll_3, "field 'll_3'", LinearLayout.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_4, "field 'll_4' and method 'onViewClicked'");
    target.ll_4 = Utils.castView(view, example.com.fristsquare.R.id.ll_4, "field 'll_4'", LinearLayout.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.ll_5, "field 'll_5' and method 'onViewClicked'");
    target.ll_5 = Utils.castView(view, example.com.fristsquare.R.id.ll_5, "field 'll_5'", LinearLayout.class);
    view2131296619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is a second set of starting-address and destination text views. It is separate from the
    // tvStartingAddress and tvDestination fields bound above.
    target.tv_Starting_address1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_Starting_address1, "field 'tv_Starting_address1'", TextView.class);
    target.tv_destination1_1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination1_1, "field 'tv_destination1_1'", TextView.class);
    target.tv_destination2_1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination2_1, "field 'tv_destination2_1'", TextView.class);
    target.tv_destination3_1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination3_1, "field 'tv_destination3_1'", TextView.class);
    target.tv_destination4_1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_destination4_1, "field 'tv_destination4_1'", TextView.class);
    // iv_left and the three iv_colos views have only a click handler and no field. That is why the
    // message names just the method.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_colos_3, "method 'onViewClicked'");
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_colos_4, "method 'onViewClicked'");
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_colos_5, "method 'onViewClicked'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallVehicleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first marks the binding as cleared, so a repeated call fails at the
    // check above.
    this.target = null;

    target.tv_title = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.tvCarTime = null;
    target.tvStartingAddress = null;
    target.tvDestination = null;
    target.tvDestinatio2 = null;
    target.tvDestination3 = null;
    target.tvDestination4 = null;
    target.tvAddDestination = null;
    target.etPeople = null;
    target.etPhoen = null;
    target.etGoodsName = null;
    target.tvGoodsClass = null;
    target.etExtraNeed = null;
    target.etContent = null;
    target.btnRelease = null;
    target.ll_time = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.tv_Starting_address1 = null;
    target.tv_destination1_1 = null;
    target.tv_destination2_1 = null;
    target.tv_destination3_1 = null;
    target.tv_destination4_1 = null;

    // Each anonymous listener holds the activity through target. Detaching the listeners stops the
    // views from keeping the activity reachable after unbinding.
    view2131297636.setOnClickListener(null);
    view2131297636 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
  }
}
