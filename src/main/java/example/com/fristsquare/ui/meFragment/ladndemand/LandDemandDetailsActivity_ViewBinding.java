/*
 * Binds the detail screen's widgets to fields of a LandDemandDetailsActivity and wires three
 * clickable views to its onViewClicked method. A constructor looks up each id under a root view,
 * casts the view to the field's type and stores it straight into the activity. Three of the views
 * also get a debounced click listener and are kept in this object's own fields. unbind reverses
 * this: it clears every activity field the constructor assigned, then detaches the three listeners
 * and drops its own references. An instance is single use: after unbind, target is null and a
 * second call throws.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;
import example.com.fristsquare.view.MyGridView;

/**
 * Unbinder holding the only per-instance state of a binding: the activity it wrote into and the
 * three views that carry click listeners. The lookups leave nothing else behind here, since every
 * found view is stored in the activity.
 */
public class LandDemandDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as the marker that the bindings
   * were already cleared.
   */
  private LandDemandDetailsActivity target;

  /**
   * Holds the iv_left view so unbind can remove the click listener set on it.
   */
  private View view2131296578;

  /**
   * Holds the tv_edit_one view for the same listener removal in unbind.
   */
  private View view2131297387;

  /**
   * Holds the tv_edit_two view for the same listener removal in unbind.
   */
  private View view2131297388;

  /**
   * Binds against the activity's window decor view, so it must run after the activity's content
   * view is set; before that, the required lookups below find nothing and throw
   * IllegalStateException.
   */
  @UiThread
  public LandDemandDetailsActivity_ViewBinding(LandDemandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Every lookup is required, so a layout that lacks one of these
   * ids, or holds one with an incompatible class, fails the whole construction with an
   * IllegalStateException whose message quotes the description string. Fields assigned before the
   * failure stay set on the activity.
   */
  @UiThread
  public LandDemandDetailsActivity_ViewBinding(final LandDemandDetailsActivity target, View source
      ) {
    this.target = target;

    // Reused for each of the three clickable views, because each one must be cast into its
    // activity field and also kept as a plain View for the listener bookkeeping.
    View view;
    // Looked up untyped first, because the same view is needed as a plain View to attach the
    // listener and to store for unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // castView checks the view against ImageView and reports the field name on a mismatch, so the
    // failure is not a bare ClassCastException.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // The debouncing listener drops a click if another debounced click has fired and the main
    // thread has not yet run the posted re-enable step. A fast double tap therefore reaches
    // onViewClicked once. The gate is shared by every such listener, not just the one on this
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views route to this one activity method. It receives the clicked
        // view and must tell the three apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // The id comes from the io.rong.imkit R class, not the app's own. This lookup succeeds only
    // while the inflated layout contains a view with that library's tv_title id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivDemandRound = Utils.findRequiredViewAsType(source, R.id.iv_demand_round, "field 'ivDemandRound'", ImageView.class);
    target.tvDemandStart = Utils.findRequiredViewAsType(source, R.id.tv_demand_start, "field 'tvDemandStart'", TextView.class);
    target.tvDemandStart2 = Utils.findRequiredViewAsType(source, R.id.tv_demand_start2, "field 'tvDemandStart2'", TextView.class);
    target.ivDemandRoundRed = Utils.findRequiredViewAsType(source, R.id.iv_demand_round_red, "field 'ivDemandRoundRed'", ImageView.class);
    target.tvDemandEnd = Utils.findRequiredViewAsType(source, R.id.tv_demand_end, "field 'tvDemandEnd'", TextView.class);
    target.tvDemandEnd2 = Utils.findRequiredViewAsType(source, R.id.tv_demand_end2, "field 'tvDemandEnd2'", TextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.tvDemandService = Utils.findRequiredViewAsType(source, R.id.tv_demand_service, "field 'tvDemandService'", TextView.class);
    target.tvDemandPickup = Utils.findRequiredViewAsType(source, R.id.tv_demand_pickup, "field 'tvDemandPickup'", TextView.class);
    target.tvDemandPickupInfo = Utils.findRequiredViewAsType(source, R.id.tv_demand_pickup_info, "field 'tvDemandPickupInfo'", TextView.class);
    target.tvDemandDistribution = Utils.findRequiredViewAsType(source, R.id.tv_demand_distribution, "field 'tvDemandDistribution'", TextView.class);
    target.tvDemandDistributionInfo = Utils.findRequiredViewAsType(source, R.id.tv_demand_distribution_info, "field 'tvDemandDistributionInfo'", TextView.class);
    target.tvDemandLoading = Utils.findRequiredViewAsType(source, R.id.tv_demand_loading, "field 'tvDemandLoading'", TextView.class);
    target.tvDemandLoadingInfo = Utils.findRequiredViewAsType(source, R.id.tv_demand_loading_info, "field 'tvDemandLoadingInfo'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPeopleInfo = Utils.findRequiredViewAsType(source, R.id.tv_people_info, "field 'tvPeopleInfo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", TextView.class);
    // Bound as a plain View with no cast, so any widget type under v_land_line is accepted.
    target.vLandLine = Utils.findRequiredView(source, R.id.v_land_line, "field 'vLandLine'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.clOne = Utils.findRequiredViewAsType(source, R.id.cl_one, "field 'clOne'", ConstraintLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvPeople2 = Utils.findRequiredViewAsType(source, R.id.tv_people2, "field 'tvPeople2'", TextView.class);
    target.tvPeopleInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_people_info2, "field 'tvPeopleInfo2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvPhoneInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info2, "field 'tvPhoneInfo2'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvAddressInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_address_info2, "field 'tvAddressInfo2'", TextView.class);
    target.clTwo = Utils.findRequiredViewAsType(source, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvPeople3 = Utils.findRequiredViewAsType(source, R.id.tv_people3, "field 'tvPeople3'", TextView.class);
    target.tvPeopleInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_people_info3, "field 'tvPeopleInfo3'", TextView.class);
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    target.tvPhoneInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info3, "field 'tvPhoneInfo3'", TextView.class);
    target.tvAddress3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tvAddress3'", TextView.class);
    target.tvAddressInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_address_info3, "field 'tvAddressInfo3'", TextView.class);
    target.clThree = Utils.findRequiredViewAsType(source, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOutNum = Utils.findRequiredViewAsType(source, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    target.tvOutOne = Utils.findRequiredViewAsType(source, R.id.tv_out_one, "field 'tvOutOne'", TextView.class);
    target.tvPeopleOut = Utils.findRequiredViewAsType(source, R.id.tv_people_out, "field 'tvPeopleOut'", TextView.class);
    target.tvPeopleInfoOut = Utils.findRequiredViewAsType(source, R.id.tv_people_info_out, "field 'tvPeopleInfoOut'", TextView.class);
    target.tvPhoneOut = Utils.findRequiredViewAsType(source, R.id.tv_phone_out, "field 'tvPhoneOut'", TextView.class);
    target.tvPhoneInfoOut = Utils.findRequiredViewAsType(source, R.id.tv_phone_info_out, "field 'tvPhoneInfoOut'", TextView.class);
    target.tvAddressOut = Utils.findRequiredViewAsType(source, R.id.tv_address_out, "field 'tvAddressOut'", TextView.class);
    target.tvAddressInfoOut = Utils.findRequiredViewAsType(source, R.id.tv_address_info_out, "field 'tvAddressInfoOut'", TextView.class);
    target.clOutOne = Utils.findRequiredViewAsType(source, R.id.cl_out_one, "field 'clOutOne'", ConstraintLayout.class);
    target.tvOutTwo = Utils.findRequiredViewAsType(source, R.id.tv_out_two, "field 'tvOutTwo'", TextView.class);
    target.tvPeople2Out = Utils.findRequiredViewAsType(source, R.id.tv_people2_out, "field 'tvPeople2Out'", TextView.class);
    target.tvPeopleInfo2Out = Utils.findRequiredViewAsType(source, R.id.tv_people_info2_out, "field 'tvPeopleInfo2Out'", TextView.class);
    target.tvPhone2Out = Utils.findRequiredViewAsType(source, R.id.tv_phone2_out, "field 'tvPhone2Out'", TextView.class);
    target.tvPhoneInfo2Out = Utils.findRequiredViewAsType(source, R.id.tv_phone_info2_out, "field 'tvPhoneInfo2Out'", TextView.class);
    target.tvAddress2Out = Utils.findRequiredViewAsType(source, R.id.tv_address2_out, "field 'tvAddress2Out'", TextView.class);
    target.tvAddressInfo2Out = Utils.findRequiredViewAsType(source, R.id.tv_address_info2_out, "field 'tvAddressInfo2Out'", TextView.class);
    target.clOutTwo = Utils.findRequiredViewAsType(source, R.id.cl_out_two, "field 'clOutTwo'", ConstraintLayout.class);
    target.tvOutThree = Utils.findRequiredViewAsType(source, R.id.tv_out_three, "field 'tvOutThree'", TextView.class);
    target.tvPeople3Out = Utils.findRequiredViewAsType(source, R.id.tv_people3_out, "field 'tvPeople3Out'", TextView.class);
    target.tvPeopleInfo3Out = Utils.findRequiredViewAsType(source, R.id.tv_people_info3_out, "field 'tvPeopleInfo3Out'", TextView.class);
    target.tvPhone3Out = Utils.findRequiredViewAsType(source, R.id.tv_phone3_out, "field 'tvPhone3Out'", TextView.class);
    target.tvPhoneInfo3Out = Utils.findRequiredViewAsType(source, R.id.tv_phone_info3_out, "field 'tvPhoneInfo3Out'", TextView.class);
    target.tvAddress3Out = Utils.findRequiredViewAsType(source, R.id.tv_address3_out, "field 'tvAddress3Out'", TextView.class);
    target.tvAddressInfo3Out = Utils.findRequiredViewAsType(source, R.id.tv_address_info3_out, "field 'tvAddressInfo3Out'", TextView.class);
    target.clOutThree = Utils.findRequiredViewAsType(source, R.id.cl_out_three, "field 'clOutThree'", ConstraintLayout.class);
    target.tvPeople8 = Utils.findRequiredViewAsType(source, R.id.tv_people8, "field 'tvPeople8'", TextView.class);
    target.tvPeopleInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_people_info8, "field 'tvPeopleInfo8'", TextView.class);
    target.tvPhone8 = Utils.findRequiredViewAsType(source, R.id.tv_phone8, "field 'tvPhone8'", TextView.class);
    target.tvPhoneInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info8, "field 'tvPhoneInfo8'", TextView.class);
    target.tvAddress8 = Utils.findRequiredViewAsType(source, R.id.tv_address8, "field 'tvAddress8'", TextView.class);
    target.tvAddressInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_address_info8, "field 'tvAddressInfo8'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_info, "field 'tvGoodsNameInfo'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsTypeInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_info, "field 'tvGoodsTypeInfo'", TextView.class);
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.tvGoodsWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight_info, "field 'tvGoodsWeightInfo'", TextView.class);
    target.tvVolumeType = Utils.findRequiredViewAsType(source, R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
    target.tvGoodsVolumeInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume_info, "field 'tvGoodsVolumeInfo'", TextView.class);
    // Cast to MyGridView, so the layout must use that class or a subclass at mGridView; a plain
    // GridView fails the cast check.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", MyGridView.class);
    // Typed as TextView. An EditText in the layout still passes because it extends TextView, but
    // the field exposes only TextView methods.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", TextView.class);
    // Second clickable view, handled like iv_left: looked up untyped, cast into the field, kept
    // for unbind and given a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_one, "field 'tvEditOne' and method 'onViewClicked'");
    target.tvEditOne = Utils.castView(view, R.id.tv_edit_one, "field 'tvEditOne'", TextView.class);
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last clickable view, wired the same way.
    view = Utils.findRequiredView(source, R.id.tv_edit_two, "field 'tvEditTwo' and method 'onViewClicked'");
    target.tvEditTwo = Utils.castView(view, R.id.tv_edit_two, "field 'tvEditTwo'", TextView.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name keeps the spelling of the activity field and layout id, so renaming either
    // side breaks this binding.
    target.ll_botton = Utils.findRequiredViewAsType(source, R.id.ll_botton, "field 'll_botton'", LinearLayout.class);
    target.tvAdditional = Utils.findRequiredViewAsType(source, R.id.tv_additional, "field 'tvAdditional'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the nulling below still reaches
    // the activity.
    LandDemandDetailsActivity target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so this binding cannot be reused even if a later step fails.
    this.target = null;

    // Releases every view reference this binding wrote, so the activity no longer holds the view
    // tree after unbind. Activity code that reads these fields afterwards gets a
    // NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivDemandRound = null;
    target.tvDemandStart = null;
    target.tvDemandStart2 = null;
    target.ivDemandRoundRed = null;
    target.tvDemandEnd = null;
    target.tvDemandEnd2 = null;
    target.clAddress = null;
    target.tvDemandService = null;
    target.tvDemandPickup = null;
    target.tvDemandPickupInfo = null;
    target.tvDemandDistribution = null;
    target.tvDemandDistributionInfo = null;
    target.tvDemandLoading = null;
    target.tvDemandLoadingInfo = null;
    target.tvOne = null;
    target.tvPeople = null;
    target.tvPeopleInfo = null;
    target.tvPhone = null;
    target.tvPhoneInfo = null;
    target.vLandLine = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.clOne = null;
    target.tvTwo = null;
    target.tvPeople2 = null;
    target.tvPeopleInfo2 = null;
    target.tvPhone2 = null;
    target.tvPhoneInfo2 = null;
    target.tvAddress2 = null;
    target.tvAddressInfo2 = null;
    target.clTwo = null;
    target.tvThree = null;
    target.tvPeople3 = null;
    target.tvPeopleInfo3 = null;
    target.tvPhone3 = null;
    target.tvPhoneInfo3 = null;
    target.tvAddress3 = null;
    target.tvAddressInfo3 = null;
    target.clThree = null;
    target.tvNum = null;
    target.tvOutNum = null;
    target.tvOutOne = null;
    target.tvPeopleOut = null;
    target.tvPeopleInfoOut = null;
    target.tvPhoneOut = null;
    target.tvPhoneInfoOut = null;
    target.tvAddressOut = null;
    target.tvAddressInfoOut = null;
    target.clOutOne = null;
    target.tvOutTwo = null;
    target.tvPeople2Out = null;
    target.tvPeopleInfo2Out = null;
    target.tvPhone2Out = null;
    target.tvPhoneInfo2Out = null;
    target.tvAddress2Out = null;
    target.tvAddressInfo2Out = null;
    target.clOutTwo = null;
    target.tvOutThree = null;
    target.tvPeople3Out = null;
    target.tvPeopleInfo3Out = null;
    target.tvPhone3Out = null;
    target.tvPhoneInfo3Out = null;
    target.tvAddress3Out = null;
    target.tvAddressInfo3Out = null;
    target.clOutThree = null;
    target.tvPeople8 = null;
    target.tvPeopleInfo8 = null;
    target.tvPhone8 = null;
    target.tvPhoneInfo8 = null;
    target.tvAddress8 = null;
    target.tvAddressInfo8 = null;
    target.tvGoodsName = null;
    target.tvGoodsNameInfo = null;
    target.tvGoodsType = null;
    target.tvGoodsTypeInfo = null;
    target.tvWeightType = null;
    target.tvGoodsWeightInfo = null;
    target.tvVolumeType = null;
    target.tvGoodsVolumeInfo = null;
    target.mGridView = null;
    target.etRemarks = null;
    target.tvEditOne = null;
    target.tvEditTwo = null;
    target.ll_botton = null;
    target.tvAdditional = null;
    target.tvInvoice = null;

    // Listeners are removed last. Each anonymous listener captured the activity, so leaving them
    // on the views would keep the activity reachable from those views.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
  }
}
