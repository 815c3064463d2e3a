/*
 * Binds the views of one fragment layout to fields of a LandLogisticsFragment and routes eight of
 * those views' clicks to its onViewClicked method, using ButterKnife's lookup helpers. The
 * constructor looks up every view by its resource id inside the given root view. It writes each
 * view into the matching target field and attaches a click listener to the eight clickable ones.
 * unbind reverses this: it nulls every target field, detaches each listener and drops this
 * object's own references. The target and the eight click-view fields are the only state shared
 * between the two methods, and unbind may run only once after construction.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;
import example.com.fristsquare.view.MyGridView;

/**
 * Holds the fragment it filled in plus a private copy of each clickable view, so that unbind can
 * still reach those views after the fragment's fields are nulled. As an Unbinder it is meant to be
 * kept by the fragment and released through unbind when the view hierarchy goes away.
 */
public class LandLogisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind uses the null value to detect a second
   * call.
   */
  private LandLogisticsFragment target;

  /**
   * Each of the eight ...ClickView fields keeps the view that received a listener. unbind clears
   * listeners through these, not through the target's fields, so those target fields can be nulled
   * first without losing the way back to the views.
   */
  private View tvDemandStartClickView;

  private View tvDemandEndClickView;

  private View tvDemandPickupInfoClickView;

  private View tvDemandDistributionInfoClickView;

  private View tvDemandLoadingInfoClickView;

  private View tvOutNumClickView;

  private View tvGoodsTypeInfoClickView;

  private View tvCommitClickView;

  /**
   * Must run on the main thread, because it touches views and sets listeners on them. source is
   * the root the ids are resolved against, usually the fragment's inflated layout. Views are bound
   * strictly in the listed order. If any lookup fails, the exception escapes, and every field
   * assigned before the failure stays set on the target. For example, a layout without
   * tv_demand_end leaves ivDemandRound, tvDemandStart and the rest of the earlier fields
   * populated, with no Unbinder returned to clear them.
   */
  @UiThread
  public LandLogisticsFragment_ViewBinding(final LandLogisticsFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: it holds the untyped lookup result, which
    // is then cast for the field and also kept for listener cleanup.
    View view;
    // Finds the view by id and casts it in one step. A missing id or a view of another class
    // raises IllegalStateException, whose message carries the quoted description so the failing
    // binding can be identified.
    target.ivDemandRound = Utils.findRequiredViewAsType(source, R.id.iv_demand_round, "field 'ivDemandRound'", ImageView.class);
    // Clickable views are fetched untyped first, because the same view is needed twice: once cast
    // to TextView for the field, and once as a plain View for the listener. The description names
    // both uses so a failure message points at either.
    view = Utils.findRequiredView(source, R.id.tv_demand_start, "field 'tvDemandStart' and method 'onViewClicked'");
    // castView only checks and casts the already found view. If tv_demand_start were, say, an
    // ImageView in the layout, this line would throw, naming field 'tvDemandStart'.
    target.tvDemandStart = Utils.castView(view, R.id.tv_demand_start, "field 'tvDemandStart'", TextView.class);
    // Saved before the listener is set, so each view that gets a listener is also reachable by
    // unbind.
    tvDemandStartClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, which guards against double taps starting the same action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view itself is passed on. All eight clickable views call this one method, so
        // onViewClicked has to tell them apart from the view it receives.
        target.onViewClicked(clickedView);
      }
    });
    // From here, plain display views are bound with no listener, so unbind only has to null their
    // fields.
    target.tvDemandStart2 = Utils.findRequiredViewAsType(source, R.id.tv_demand_start2, "field 'tvDemandStart2'", TextView.class);
    target.ivDemandRoundRed = Utils.findRequiredViewAsType(source, R.id.iv_demand_round_red, "field 'ivDemandRoundRed'", ImageView.class);
    // The second clickable view, wired in the same way as tvDemandStart: untyped lookup, cast into
    // the field, copy kept for cleanup, then a listener.
    view = Utils.findRequiredView(source, R.id.tv_demand_end, "field 'tvDemandEnd' and method 'onViewClicked'");
    target.tvDemandEnd = Utils.castView(view, R.id.tv_demand_end, "field 'tvDemandEnd'", TextView.class);
    tvDemandEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDemandEnd2 = Utils.findRequiredViewAsType(source, R.id.tv_demand_end2, "field 'tvDemandEnd2'", TextView.class);
    // The ConstraintLayout type is checked at bind time, so the layout must declare this id with
    // that class or a subclass.
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.tvDemandService = Utils.findRequiredViewAsType(source, R.id.tv_demand_service, "field 'tvDemandService'", TextView.class);
    target.tvDemandPickup = Utils.findRequiredViewAsType(source, R.id.tv_demand_pickup, "field 'tvDemandPickup'", TextView.class);
    // Third clickable view. The label tvDemandPickup on the previous line is bound without a
    // listener, so only this view reacts to taps.
    view = Utils.findRequiredView(source, R.id.tv_demand_pickup_info, "field 'tvDemandPickupInfo' and method 'onViewClicked'");
    target.tvDemandPickupInfo = Utils.castView(view, R.id.tv_demand_pickup_info, "field 'tvDemandPickupInfo'", TextView.class);
    tvDemandPickupInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Line-style views are bound with findRequiredView and no type, so any View subclass satisfies
    // them. Their presence is still required, though: a missing id throws just like a typed
    // lookup.
    target.vDemandLine = Utils.findRequiredView(source, R.id.v_demand_line, "field 'vDemandLine'");
    target.tvDemandDistribution = Utils.findRequiredViewAsType(source, R.id.tv_demand_distribution, "field 'tvDemandDistribution'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_demand_distribution_info, "field 'tvDemandDistributionInfo' and method 'onViewClicked'");
    target.tvDemandDistributionInfo = Utils.castView(view, R.id.tv_demand_distribution_info, "field 'tvDemandDistributionInfo'", TextView.class);
    tvDemandDistributionInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDemandLoading = Utils.findRequiredViewAsType(source, R.id.tv_demand_loading, "field 'tvDemandLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_demand_loading_info, "field 'tvDemandLoadingInfo' and method 'onViewClicked'");
    target.tvDemandLoadingInfo = Utils.castView(view, R.id.tv_demand_loading_info, "field 'tvDemandLoadingInfo'", TextView.class);
    tvDemandLoadingInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Begins three near-identical groups, each with a people, phone and address row and a
    // ConstraintLayout container. They differ only by the suffix 2 or 3 in their ids and field
    // names.
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    // Bound as EditText, so the layout must supply an editable widget under this id. A plain
    // TextView here would fail the cast even though the field name begins like the label fields.
    target.tvPeopleInfo = Utils.findRequiredViewAsType(source, R.id.tv_people_info, "field 'tvPeopleInfo'", EditText.class);
    target.vLandLine2 = Utils.findRequiredView(source, R.id.v_land_line2, "field 'vLandLine2'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", EditText.class);
    target.vLandLine = Utils.findRequiredView(source, R.id.v_land_line, "field 'vLandLine'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", EditText.class);
    // The container of the first group is bound after its children. Lookups all start from source,
    // so this order does not affect which views are found.
    target.clOne = Utils.findRequiredViewAsType(source, R.id.cl_one, "field 'clOne'", ConstraintLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvPeople2 = Utils.findRequiredViewAsType(source, R.id.tv_people2, "field 'tvPeople2'", TextView.class);
    target.tvPeopleInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_people_info2, "field 'tvPeopleInfo2'", EditText.class);
    target.vLandLine3 = Utils.findRequiredView(source, R.id.v_land_line3, "field 'vLandLine3'");
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvPhoneInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info2, "field 'tvPhoneInfo2'", EditText.class);
    target.vLandLine4 = Utils.findRequiredView(source, R.id.v_land_line4, "field 'vLandLine4'");
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvAddressInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_address_info2, "field 'tvAddressInfo2'", EditText.class);
    target.clTwo = Utils.findRequiredViewAsType(source, R.id.cl_two, "field 'clTwo'", ConstraintLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvPeople3 = Utils.findRequiredViewAsType(source, R.id.tv_people3, "field 'tvPeople3'", TextView.class);
    target.tvPeopleInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_people_info3, "field 'tvPeopleInfo3'", EditText.class);
    target.vLandLine5 = Utils.findRequiredView(source, R.id.v_land_line5, "field 'vLandLine5'");
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    target.tvPhoneInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info3, "field 'tvPhoneInfo3'", EditText.class);
    target.vLandLine6 = Utils.findRequiredView(source, R.id.v_land_line6, "field 'vLandLine6'");
    target.tvAddress3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tvAddress3'", TextView.class);
    target.tvAddressInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_address_info3, "field 'tvAddressInfo3'", EditText.class);
    target.clThree = Utils.findRequiredViewAsType(source, R.id.cl_three, "field 'clThree'", ConstraintLayout.class);
    // tvNum gets no listener, unlike tvOutNum just after it.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Sixth clickable view. The groups bound after it repeat the three-group pattern above, with
    // an Out suffix on every id and field name.
    view = Utils.findRequiredView(source, R.id.tv_out_num, "field 'tvOutNum' and method 'onViewClicked'");
    target.tvOutNum = Utils.castView(view, R.id.tv_out_num, "field 'tvOutNum'", TextView.class);
    tvOutNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The Out groups mirror the earlier groups line for line. An id renamed in only one copy of
    // the layout breaks just that binding.
    target.tvOutOne = Utils.findRequiredViewAsType(source, R.id.tv_out_one, "field 'tvOutOne'", TextView.class);
    target.tvPeopleOut = Utils.findRequiredViewAsType(source, R.id.tv_people_out, "field 'tvPeopleOut'", TextView.class);
    target.tvPeopleInfoOut = Utils.findRequiredViewAsType(source, R.id.tv_people_info_out, "field 'tvPeopleInfoOut'", EditText.class);
    target.vLandLine2Out = Utils.findRequiredView(source, R.id.v_land_line2_out, "field 'vLandLine2Out'");
    target.tvPhoneOut = Utils.findRequiredViewAsType(source, R.id.tv_phone_out, "field 'tvPhoneOut'", TextView.class);
    target.tvPhoneInfoOut = Utils.findRequiredViewAsType(source, R.id.tv_phone_info_out, "field 'tvPhoneInfoOut'", EditText.class);
    target.vLandLineOut = Utils.findRequiredView(source, R.id.v_land_line_out, "field 'vLandLineOut'");
    target.tvAddressOut = Utils.findRequiredViewAsType(source, R.id.tv_address_out, "field 'tvAddressOut'", TextView.class);
    target.tvAddressInfoOut = Utils.findRequiredViewAsType(source, R.id.tv_address_info_out, "field 'tvAddressInfoOut'", EditText.class);
    target.clOutOne = Utils.findRequiredViewAsType(source, R.id.cl_out_one, "field 'clOutOne'", ConstraintLayout.class);
    target.tvOutTwo = Utils.findRequiredViewAsType(source, R.id.tv_out_two, "field 'tvOutTwo'", TextView.class);
    target.tvPeople2Out = Utils.findRequiredViewAsType(source, R.id.tv_people2_out, "field 'tvPeople2Out'", TextView.class);
    target.tvPeopleInfo2Out = Utils.findRequiredViewAsType(source, R.id.tv_people_info2_out, "field 'tvPeopleInfo2Out'", EditText.class);
    target.vLandLine3Out = Utils.findRequiredView(source, R.id.v_land_line3_out, "field 'vLandLine3Out'");
    target.tvPhone2Out = Utils.findRequiredViewAsType(source, R.id.tv_phone2_out, "field 'tvPhone2Out'", TextView.class);
    target.tvPhoneInfo2Out = Utils.findRequiredViewAsType(source, R.id.tv_phone_info2_out, "field 'tvPhoneInfo2Out'", EditText.class);
    target.vLandLine4Out = Utils.findRequiredView(source, R.id.v_land_line4_out, "field 'vLandLine4Out'");
    target.tvAddress2Out = Utils.findRequiredViewAsType(source, R.id.tv_address2_out, "field 'tvAddress2Out'", TextView.class);
    target.tvAddressInfo2Out = Utils.findRequiredViewAsType(source, R.id.tv_address_info2_out, "field 'tvAddressInfo2Out'", EditText.class);
    target.clOutTwo = Utils.findRequiredViewAsType(source, R.id.cl_out_two, "field 'clOutTwo'", ConstraintLayout.class);
    target.tvOutThree = Utils.findRequiredViewAsType(source, R.id.tv_out_three, "field 'tvOutThree'", TextView.class);
    target.tvPeople3Out = Utils.findRequiredViewAsType(source, R.id.tv_people3_out, "field 'tvPeople3Out'", TextView.class);
    target.tvPeopleInfo3Out = Utils.findRequiredViewAsType(source, R.id.tv_people_info3_out, "field 'tvPeopleInfo3Out'", EditText.class);
    target.vLandLine5Out = Utils.findRequiredView(source, R.id.v_land_line5_out, "field 'vLandLine5Out'");
    target.tvPhone3Out = Utils.findRequiredViewAsType(source, R.id.tv_phone3_out, "field 'tvPhone3Out'", TextView.class);
    target.tvPhoneInfo3Out = Utils.findRequiredViewAsType(source, R.id.tv_phone_info3_out, "field 'tvPhoneInfo3Out'", EditText.class);
    target.vLandLine6Out = Utils.findRequiredView(source, R.id.v_land_line6_out, "field 'vLandLine6Out'");
    target.tvAddress3Out = Utils.findRequiredViewAsType(source, R.id.tv_address3_out, "field 'tvAddress3Out'", TextView.class);
    target.tvAddressInfo3Out = Utils.findRequiredViewAsType(source, R.id.tv_address_info3_out, "field 'tvAddressInfo3Out'", EditText.class);
    target.clOutThree = Utils.findRequiredViewAsType(source, R.id.cl_out_three, "field 'clOutThree'", ConstraintLayout.class);
    // Goods details follow: name, type, weight and volume. Type is the only one of these that
    // takes taps; the other three take typed input in EditText fields.
    target.vLine13 = Utils.findRequiredView(source, R.id.v_line13, "field 'vLine13'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_info, "field 'tvGoodsNameInfo'", EditText.class);
    target.vLine14 = Utils.findRequiredView(source, R.id.v_line14, "field 'vLine14'");
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    // Seventh clickable view, wired the same way as the others, so its clicks also arrive at
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_goods_type_info, "field 'tvGoodsTypeInfo' and method 'onViewClicked'");
    target.tvGoodsTypeInfo = Utils.castView(view, R.id.tv_goods_type_info, "field 'tvGoodsTypeInfo'", TextView.class);
    tvGoodsTypeInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vLine15 = Utils.findRequiredView(source, R.id.v_line15, "field 'vLine15'");
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.tvGoodsWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight_info, "field 'tvGoodsWeightInfo'", EditText.class);
    target.vLine16 = Utils.findRequiredView(source, R.id.v_line16, "field 'vLine16'");
    target.tvVolumeType = Utils.findRequiredViewAsType(source, R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
    target.tvGoodsVolumeInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume_info, "field 'tvGoodsVolumeInfo'", EditText.class);
    // The field name and the resource id differ here. The lookup goes only by the id, and the
    // quoted description names the field for error messages.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_upload_macode_mask, "field 'mGridView'", MyGridView.class);
    // Eighth and last clickable view. It is bound after the grid but before the switch and the
    // trailing rows, so a missing id among those later rows still throws after this listener is in
    // place.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Switch is checked by class, so a layout that swaps it for another toggle widget fails here.
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'mSwitch'", Switch.class);
    // The 8-suffixed group binds the same people, phone and address trio as the earlier groups,
    // but with no container field of its own.
    target.tvPeople8 = Utils.findRequiredViewAsType(source, R.id.tv_people8, "field 'tvPeople8'", TextView.class);
    target.tvPeopleInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_people_info8, "field 'tvPeopleInfo8'", EditText.class);
    target.vLandLine8 = Utils.findRequiredView(source, R.id.v_land_line8, "field 'vLandLine8'");
    target.tvPhone8 = Utils.findRequiredViewAsType(source, R.id.tv_phone8, "field 'tvPhone8'", TextView.class);
    target.tvPhoneInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info8, "field 'tvPhoneInfo8'", EditText.class);
    target.vLandLine9 = Utils.findRequiredView(source, R.id.v_land_line9, "field 'vLandLine9'");
    target.tvAddress8 = Utils.findRequiredViewAsType(source, R.id.tv_address8, "field 'tvAddress8'", TextView.class);
    target.tvAddressInfo8 = Utils.findRequiredViewAsType(source, R.id.tv_address_info8, "field 'tvAddressInfo8'", EditText.class);
    // The last two bindings are free-text EditText fields with no listener. The constructor ends
    // with every listed target field non-null.
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so it can still be used for nulling below after the
    // field itself is cleared.
    LandLogisticsFragment target = this.target;
    // A second call finds target already null and throws, so unbind is strictly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so any later call fails at the check above, even if this
    // call throws partway through.
    this.target = null;

    // Every field assigned in the constructor is nulled here, which lets the fragment release its
    // views while the fragment itself lives on. Code in the fragment that reads these fields after
    // unbind will see null.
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
    target.vDemandLine = null;
    target.tvDemandDistribution = null;
    target.tvDemandDistributionInfo = null;
    target.tvDemandLoading = null;
    target.tvDemandLoadingInfo = null;
    target.tvOne = null;
    target.tvPeople = null;
    target.tvPeopleInfo = null;
    target.vLandLine2 = null;
    target.tvPhone = null;
    target.tvPhoneInfo = null;
    target.vLandLine = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.clOne = null;
    target.tvTwo = null;
    target.tvPeople2 = null;
    target.tvPeopleInfo2 = null;
    target.vLandLine3 = null;
    target.tvPhone2 = null;
    target.tvPhoneInfo2 = null;
    target.vLandLine4 = null;
    target.tvAddress2 = null;
    target.tvAddressInfo2 = null;
    target.clTwo = null;
    target.tvThree = null;
    target.tvPeople3 = null;
    target.tvPeopleInfo3 = null;
    target.vLandLine5 = null;
    target.tvPhone3 = null;
    target.tvPhoneInfo3 = null;
    target.vLandLine6 = null;
    target.tvAddress3 = null;
    target.tvAddressInfo3 = null;
    target.clThree = null;
    target.tvNum = null;
    target.tvOutNum = null;
    target.tvOutOne = null;
    target.tvPeopleOut = null;
    target.tvPeopleInfoOut = null;
    target.vLandLine2Out = null;
    target.tvPhoneOut = null;
    target.tvPhoneInfoOut = null;
    target.vLandLineOut = null;
    target.tvAddressOut = null;
    target.tvAddressInfoOut = null;
    target.clOutOne = null;
    target.tvOutTwo = null;
    target.tvPeople2Out = null;
    target.tvPeopleInfo2Out = null;
    target.vLandLine3Out = null;
    target.tvPhone2Out = null;
    target.tvPhoneInfo2Out = null;
    target.vLandLine4Out = null;
    target.tvAddress2Out = null;
    target.tvAddressInfo2Out = null;
    target.clOutTwo = null;
    target.tvOutThree = null;
    target.tvPeople3Out = null;
    target.tvPeopleInfo3Out = null;
    target.vLandLine5Out = null;
    target.tvPhone3Out = null;
    target.tvPhoneInfo3Out = null;
    target.vLandLine6Out = null;
    target.tvAddress3Out = null;
    target.tvAddressInfo3Out = null;
    target.clOutThree = null;
    target.vLine13 = null;
    target.tvGoodsName = null;
    target.tvGoodsNameInfo = null;
    target.vLine14 = null;
    target.tvGoodsType = null;
    target.tvGoodsTypeInfo = null;
    target.vLine15 = null;
    target.tvWeightType = null;
    target.tvGoodsWeightInfo = null;
    target.vLine16 = null;
    target.tvVolumeType = null;
    target.tvGoodsVolumeInfo = null;
    target.mGridView = null;
    target.tvCommit = null;
    target.mSwitch = null;
    target.tvPeople8 = null;
    target.tvPeopleInfo8 = null;
    target.vLandLine8 = null;
    target.tvPhone8 = null;
    target.tvPhoneInfo8 = null;
    target.vLandLine9 = null;
    target.tvAddress8 = null;
    target.tvAddressInfo8 = null;
    target.etRemarks = null;
    target.etPrice = null;

    // Listeners are removed through the saved views, because the target's own fields are already
    // null by this point. Dropping each listener also releases its reference back to the target.
    tvDemandStartClickView.setOnClickListener(null);
    tvDemandStartClickView = null;
    tvDemandEndClickView.setOnClickListener(null);
    tvDemandEndClickView = null;
    tvDemandPickupInfoClickView.setOnClickListener(null);
    tvDemandPickupInfoClickView = null;
    tvDemandDistributionInfoClickView.setOnClickListener(null);
    tvDemandDistributionInfoClickView = null;
    tvDemandLoadingInfoClickView.setOnClickListener(null);
    tvDemandLoadingInfoClickView = null;
    tvOutNumClickView.setOnClickListener(null);
    tvOutNumClickView = null;
    tvGoodsTypeInfoClickView.setOnClickListener(null);
    tvGoodsTypeInfoClickView = null;
    // With the last view cleared, this binding keeps no references to the fragment or its views.
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
  }
}
