/*
 * Binds the views of a TharCarDetailsActivity layout into the activity's fields, wires four views
 * to its onViewClicked handler, and undoes both on unbind. The constructor looks up each id under
 * a root view, casts the view to the field's type and stores it on target. It throws if an id is
 * missing or the view has the wrong type. The four clickable views are also kept in this object's
 * own fields so that unbind can detach their listeners. The binding must be built after the
 * activity's layout is set, and unbind may be called at most once.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class TharCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets this to null and uses that null to detect a second
   * call.
   */
  private TharCarDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on tv_three. tvTwoView and tvOneView
   * below do the same for tv_two and tv_one.
   */
  private View tvThreeView;

  private View tvTwoView;

  private View tvOneView;

  /**
   * Holds the ivBack view, despite its name. It is the only reference to that view, since the
   * activity has no field for it.
   */
  private View ivLeftView;

  @UiThread
  public TharCarDetailsActivity_ViewBinding(TharCarDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TharCarDetailsActivity_ViewBinding(final TharCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field when the id is absent under
    // source or the view is not of the given class. The layout must therefore contain every one of
    // these ids.
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvCarTime2 = Utils.findRequiredViewAsType(source, R.id.tv_car_time2, "field 'tvCarTime2'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPhoen = Utils.findRequiredViewAsType(source, R.id.tv_phoen, "field 'tvPhoen'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsClass = Utils.findRequiredViewAsType(source, R.id.tv_goods_class, "field 'tvGoodsClass'", TextView.class);
    target.tvGoodsKgs = Utils.findRequiredViewAsType(source, R.id.tv_goods_kgs, "field 'tvGoodsKgs'", TextView.class);
    target.tvExtraNeed = Utils.findRequiredViewAsType(source, R.id.tv_extra_need, "field 'tvExtraNeed'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // For a view that is both a field and a click target, the plain View is found first and then
    // cast to the field type. The listener is set on that same View.
    view = Utils.findRequiredView(source, R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
    target.tvThree = Utils.castView(view, R.id.tv_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, then forwards to target. This anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_three, tv_two, tv_one and ivBack all call the same onViewClicked. The activity must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
    target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
    target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination1, "field 'tvDestination'", TextView.class);
    target.tvDestinatio2 = Utils.findRequiredViewAsType(source, R.id.tv_destination2, "field 'tvDestinatio2'", TextView.class);
    target.tvDestination3 = Utils.findRequiredViewAsType(source, R.id.tv_destination3, "field 'tvDestination3'", TextView.class);
    target.tvDestination4 = Utils.findRequiredViewAsType(source, R.id.tv_destination4, "field 'tvDestination4'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.ll_5 = Utils.findRequiredViewAsType(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
    target.tvStartingAddress = Utils.findRequiredViewAsType(source, R.id.tv_Starting_address, "field 'tvStartingAddress'", TextView.class);
    target.tv_Starting_address1 = Utils.findRequiredViewAsType(source, R.id.tv_Starting_address1, "field 'tv_Starting_address1'", TextView.class);
    target.tv_destination1_1 = Utils.findRequiredViewAsType(source, R.id.tv_destination1_1, "field 'tv_destination1_1'", TextView.class);
    target.tv_destination2_1 = Utils.findRequiredViewAsType(source, R.id.tv_destination2_1, "field 'tv_destination2_1'", TextView.class);
    target.tv_destination3_1 = Utils.findRequiredViewAsType(source, R.id.tv_destination3_1, "field 'tv_destination3_1'", TextView.class);
    target.tv_destination4_1 = Utils.findRequiredViewAsType(source, R.id.tv_destination4_1, "field 'tv_destination4_1'", TextView.class);
    target.ll_botton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'll_botton'", LinearLayout.class);
    // ivBack has no field on the activity, only a click handler, so only the View reference is
    // kept here.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivLeftView = view;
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
    TharCarDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected while the activity object lives on.
    // These are the same fields the constructor assigns.
    target.tvInvoice = null;
    target.tvCarTime2 = null;
    target.tvCarName = null;
    target.tvTitle = null;
    target.ivCar = null;
    target.tvWeight = null;
    target.tvSize = null;
    target.tvVolume = null;
    target.tvCarTime = null;
    target.llTime = null;
    target.tvPeople = null;
    target.tvPhoen = null;
    target.tvAddress = null;
    target.tvGoodsName = null;
    target.tvGoodsClass = null;
    target.tvGoodsKgs = null;
    target.tvExtraNeed = null;
    target.tvContent = null;
    target.tvThree = null;
    target.tvTwo = null;
    target.tvOne = null;
    target.tvDestination = null;
    target.tvDestinatio2 = null;
    target.tvDestination3 = null;
    target.tvDestination4 = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.ll_5 = null;
    target.tvStartingAddress = null;
    target.tv_Starting_address1 = null;
    target.tv_destination1_1 = null;
    target.tv_destination2_1 = null;
    target.tv_destination3_1 = null;
    target.tv_destination4_1 = null;
    target.ll_botton = null;

    // Removing each listener also drops the reference that the anonymous listener holds to the
    // activity.
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
