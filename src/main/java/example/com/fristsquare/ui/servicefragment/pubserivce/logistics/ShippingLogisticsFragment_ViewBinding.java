/*
 * Connects a ShippingLogisticsFragment to the views of its inflated layout and later undoes those
 * links. The constructor looks up each view by resource id under a root view and stores it in the
 * matching fragment field. It also attaches a debouncing click listener to seven of those views,
 * and every one of them forwards to the fragment's single onViewClicked method. It keeps its own
 * references to the seven clickable views so that unbind can detach their listeners. unbind clears
 * every field the constructor set and may succeed only once per instance; a second call throws.
 */
package example.com.fristsquare.ui.servicefragment.pubserivce.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;
import example.com.fristsquare.view.MyGridView;

/**
 * Held as an Unbinder by its owner. The fragment's view fields are valid only between this
 * constructor and the call to unbind.
 */
public class ShippingLogisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets it to null, and a repeated unbind is
   * detected by finding it already null.
   */
  private ShippingLogisticsFragment target;

  /**
   * Each of these seven fields keeps one view that received a click listener. unbind must remove
   * each listener from that same view, and by then it has already nulled the fragment's own
   * fields.
   */
  private View commitClickView;
  private View portNameClickView;
  private View portEndNameClickView;
  private View startTimeClickView;
  private View demandDistributionInfoClickView;
  private View demandLoadingInfoClickView;
  private View goodsTypeInfoClickView;

  /**
   * Expects source to be a root view that contains every listed id. Utils.findRequiredView throws
   * an IllegalStateException naming the field when an id is absent, so a layout lacking any one of
   * these views fails here rather than later with a null field.
   */
  @UiThread
  public ShippingLogisticsFragment_ViewBinding(final ShippingLogisticsFragment target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It holds the untyped lookup so the same
    // object can be cast into a field and also given a listener.
    View view;
    // findRequiredViewAsType combines the lookup with a class check. The quoted text is used only
    // in the exception message when the view is absent or of the wrong type.
    target.tvStartG = Utils.findRequiredViewAsType(source, R.id.tv_start_g, "field 'tvStartG'", TextView.class);
    target.tvEndG = Utils.findRequiredViewAsType(source, R.id.tv_end_g, "field 'tvEndG'", TextView.class);
    target.clInOne = Utils.findRequiredViewAsType(source, R.id.cl_in_one, "field 'clInOne'", ConstraintLayout.class);
    target.tvInTwo = Utils.findRequiredViewAsType(source, R.id.tv_in_two, "field 'tvInTwo'", TextView.class);
    target.clInTwo = Utils.findRequiredViewAsType(source, R.id.cl_in_two, "field 'clInTwo'", ConstraintLayout.class);
    target.tvInThree = Utils.findRequiredViewAsType(source, R.id.tv_in_three, "field 'tvInThree'", TextView.class);
    target.clInThree = Utils.findRequiredViewAsType(source, R.id.cl_in_three, "field 'clInThree'", ConstraintLayout.class);
    // Clickable views take two steps. First comes an untyped lookup whose error text names both
    // the field and the method, then castView sets the typed field, leaving view free for the
    // listener below.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Saved for unbind; without this reference the listener could not be removed once the fragment
    // field has been nulled.
    commitClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks until its re-enable step runs on the main thread, so a fast double
    // tap on any of these views yields one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call this same method with the clicked view, so onViewClicked has to
        // tell them apart itself, for example by view id. A newly wired clickable view needs its
        // own case there.
        target.onViewClicked(p0);
      }
    });
    target.tvStartTimeS = Utils.findRequiredViewAsType(source, R.id.tv_start_time_s, "field 'tvStartTimeS'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", MyGridView.class);
    target.tv_people_phone_address = Utils.findRequiredViewAsType(source, R.id.tv_people_phone_address, "field 'tv_people_phone_address'", EditText.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'mSwitch'", Switch.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.tabViewpager = Utils.findRequiredViewAsType(source, R.id.tab_viewpager, "field 'tabViewpager'", ViewPager.class);
    // Fields declared as a plain View use findRequiredView with no class check or cast.
    target.vLine3Ocea = Utils.findRequiredView(source, R.id.v_line3_ocea, "field 'vLine3Ocea'");
    // The class argument must match the widget in the layout. Here an EditText is required, so a
    // plain TextView at this id would fail the cast and throw.
    target.tvUseNum = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tvUseNum'", EditText.class);
    target.vLine4Ocea = Utils.findRequiredView(source, R.id.v_line4_ocea, "field 'vLine4Ocea'");
    // Same two-step pattern as tvCommit: this view becomes both a typed field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_port_name, "field 'tvPortName' and method 'onViewClicked'");
    target.tvPortName = Utils.castView(view, R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    portNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine5Ocea = Utils.findRequiredView(source, R.id.v_line5_ocea, "field 'vLine5Ocea'");
    view = Utils.findRequiredView(source, R.id.tv_port_end_name, "field 'tvPortEndName' and method 'onViewClicked'");
    target.tvPortEndName = Utils.castView(view, R.id.tv_port_end_name, "field 'tvPortEndName'", TextView.class);
    portEndNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine6Ocea = Utils.findRequiredView(source, R.id.v_line6_ocea, "field 'vLine6Ocea'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine7Ocea = Utils.findRequiredView(source, R.id.v_line7_ocea, "field 'vLine7Ocea'");
    target.tvDemandService = Utils.findRequiredViewAsType(source, R.id.tv_demand_service, "field 'tvDemandService'", TextView.class);
    target.tvDemandDistribution = Utils.findRequiredViewAsType(source, R.id.tv_demand_distribution, "field 'tvDemandDistribution'", TextView.class);
    // Only the Info view of this pair gets a listener. tvDemandDistribution just above is bound as
    // a field only, so taps on it never reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_demand_distribution_info, "field 'tvDemandDistributionInfo' and method 'onViewClicked'");
    target.tvDemandDistributionInfo = Utils.castView(view, R.id.tv_demand_distribution_info, "field 'tvDemandDistributionInfo'", TextView.class);
    demandDistributionInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vDemandLine2 = Utils.findRequiredView(source, R.id.v_demand_line2, "field 'vDemandLine2'");
    target.tvDemandLoading = Utils.findRequiredViewAsType(source, R.id.tv_demand_loading, "field 'tvDemandLoading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_demand_loading_info, "field 'tvDemandLoadingInfo' and method 'onViewClicked'");
    target.tvDemandLoadingInfo = Utils.castView(view, R.id.tv_demand_loading_info, "field 'tvDemandLoadingInfo'", TextView.class);
    demandLoadingInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressIn = Utils.findRequiredViewAsType(source, R.id.tv_address_in, "field 'tvAddressIn'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    // Fields like this one are bound as EditText, so they take user input. Changing the widget
    // type in the layout requires changing the class argument here too.
    target.tvPeopleInfo = Utils.findRequiredViewAsType(source, R.id.tv_people_info, "field 'tvPeopleInfo'", EditText.class);
    target.vLandLine2 = Utils.findRequiredView(source, R.id.v_land_line2, "field 'vLandLine2'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_phone_info, "field 'tvPhoneInfo'", EditText.class);
    target.vLandLine = Utils.findRequiredView(source, R.id.v_land_line, "field 'vLandLine'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tvAddressInfo'", EditText.class);
    target.tvPeople2 = Utils.findRequiredViewAsType(source, R.id.tv_people2, "field 'tvPeople2'", TextView.class);
    target.tvPeopleInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_people_info2, "field 'tvPeopleInfo2'", EditText.class);
    target.vLandLine3 = Utils.findRequiredView(source, R.id.v_land_line3, "field 'vLandLine3'");
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvPhoneInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info2, "field 'tvPhoneInfo2'", EditText.class);
    target.vLandLine4 = Utils.findRequiredView(source, R.id.v_land_line4, "field 'vLandLine4'");
    target.tvAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvAddressInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_address_info2, "field 'tvAddressInfo2'", EditText.class);
    target.tvPeople3 = Utils.findRequiredViewAsType(source, R.id.tv_people3, "field 'tvPeople3'", TextView.class);
    target.tvPeopleInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_people_info3, "field 'tvPeopleInfo3'", EditText.class);
    target.vLandLine5 = Utils.findRequiredView(source, R.id.v_land_line5, "field 'vLandLine5'");
    target.tvPhone3 = Utils.findRequiredViewAsType(source, R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    target.tvPhoneInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_phone_info3, "field 'tvPhoneInfo3'", EditText.class);
    target.vLandLine6 = Utils.findRequiredView(source, R.id.v_land_line6, "field 'vLandLine6'");
    target.tvAddress3 = Utils.findRequiredViewAsType(source, R.id.tv_address3, "field 'tvAddress3'", TextView.class);
    target.tvAddressInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_address_info3, "field 'tvAddressInfo3'", EditText.class);
    target.tvPeopleOrder = Utils.findRequiredViewAsType(source, R.id.tv_people_order, "field 'tvPeopleOrder'", TextView.class);
    target.tvPeopleInfoOrder = Utils.findRequiredViewAsType(source, R.id.tv_people_info_order, "field 'tvPeopleInfoOrder'", EditText.class);
    target.vLine8 = Utils.findRequiredView(source, R.id.v_line8, "field 'vLine8'");
    target.tvPeoplePhone = Utils.findRequiredViewAsType(source, R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
    target.tvPeoplePhoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_people_phone_info, "field 'tvPeoplePhoneInfo'", EditText.class);
    target.tvPeople3Order = Utils.findRequiredViewAsType(source, R.id.tv_people3_order, "field 'tvPeople3Order'", TextView.class);
    target.tvPeopleInfo3Order = Utils.findRequiredViewAsType(source, R.id.tv_people_info3_order, "field 'tvPeopleInfo3Order'", EditText.class);
    target.vLine11 = Utils.findRequiredView(source, R.id.v_line11, "field 'vLine11'");
    target.tvPhone3Order = Utils.findRequiredViewAsType(source, R.id.tv_phone3_order, "field 'tvPhone3Order'", TextView.class);
    target.tvPhoneInfo3Order = Utils.findRequiredViewAsType(source, R.id.tv_phone_info3_order, "field 'tvPhoneInfo3Order'", EditText.class);
    target.vLine12 = Utils.findRequiredView(source, R.id.v_line12, "field 'vLine12'");
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_name_info, "field 'tvGoodsNameInfo'", EditText.class);
    target.vLine14 = Utils.findRequiredView(source, R.id.v_line14, "field 'vLine14'");
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    // Last of the seven clickable views. Its reference goes into goodsTypeInfoClickView, which
    // unbind releases last.
    view = Utils.findRequiredView(source, R.id.tv_goods_type_info, "field 'tvGoodsTypeInfo' and method 'onViewClicked'");
    target.tvGoodsTypeInfo = Utils.castView(view, R.id.tv_goods_type_info, "field 'tvGoodsTypeInfo'", TextView.class);
    goodsTypeInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vLine15 = Utils.findRequiredView(source, R.id.v_line15, "field 'vLine15'");
    target.tvWeightType = Utils.findRequiredViewAsType(source, R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.tvGoodsWeightInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight_info, "field 'tvGoodsWeightInfo'", EditText.class);
    target.vLine16 = Utils.findRequiredView(source, R.id.v_line16, "field 'vLine16'");
    target.tvVolumeType = Utils.findRequiredViewAsType(source, R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
    // Lookups run top to bottom, so if several ids are missing only the first one is reported
    // before the exception ends the constructor.
    target.tvGoodsVolumeInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_volume_info, "field 'tvGoodsVolumeInfo'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the instance field can be nulled first while the fragment stays
    // reachable for clearing its fields.
    ShippingLogisticsFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field keeps the fragment from holding its old view tree after unbind.
    // Fragment code that reads these fields afterwards gets null.
    target.tvStartG = null;
    target.tvEndG = null;
    target.clInOne = null;
    target.tvInTwo = null;
    target.clInTwo = null;
    target.tvInThree = null;
    target.clInThree = null;
    target.tvCommit = null;
    target.tvStartTimeS = null;
    target.mGridView = null;
    target.tv_people_phone_address = null;
    target.mSwitch = null;
    target.etPrice = null;
    target.etRemarks = null;
    target.tablayout = null;
    target.tabViewpager = null;
    target.vLine3Ocea = null;
    target.tvUseNum = null;
    target.vLine4Ocea = null;
    target.tvPortName = null;
    target.vLine5Ocea = null;
    target.tvPortEndName = null;
    target.vLine6Ocea = null;
    target.tvStartTime = null;
    target.vLine7Ocea = null;
    target.tvDemandService = null;
    target.tvDemandDistribution = null;
    target.tvDemandDistributionInfo = null;
    target.vDemandLine2 = null;
    target.tvDemandLoading = null;
    target.tvDemandLoadingInfo = null;
    target.tvAddressIn = null;
    target.tvPeople = null;
    target.tvPeopleInfo = null;
    target.vLandLine2 = null;
    target.tvPhone = null;
    target.tvPhoneInfo = null;
    target.vLandLine = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.tvPeople2 = null;
    target.tvPeopleInfo2 = null;
    target.vLandLine3 = null;
    target.tvPhone2 = null;
    target.tvPhoneInfo2 = null;
    target.vLandLine4 = null;
    target.tvAddress2 = null;
    target.tvAddressInfo2 = null;
    target.tvPeople3 = null;
    target.tvPeopleInfo3 = null;
    target.vLandLine5 = null;
    target.tvPhone3 = null;
    target.tvPhoneInfo3 = null;
    target.vLandLine6 = null;
    target.tvAddress3 = null;
    target.tvAddressInfo3 = null;
    target.tvPeopleOrder = null;
    target.tvPeopleInfoOrder = null;
    target.vLine8 = null;
    target.tvPeoplePhone = null;
    target.tvPeoplePhoneInfo = null;
    target.tvPeople3Order = null;
    target.tvPeopleInfo3Order = null;
    target.vLine11 = null;
    target.tvPhone3Order = null;
    target.tvPhoneInfo3Order = null;
    target.vLine12 = null;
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

    // Listeners come off the saved views, not the fragment fields, because those were nulled
    // above. Removing them also drops the reference to the fragment that each anonymous listener
    // captured through target.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    portNameClickView.setOnClickListener(null);
    portNameClickView = null;
    portEndNameClickView.setOnClickListener(null);
    portEndNameClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    demandDistributionInfoClickView.setOnClickListener(null);
    demandDistributionInfoClickView = null;
    demandLoadingInfoClickView.setOnClickListener(null);
    demandLoadingInfoClickView = null;
    // After this the binding holds no view or fragment references, so the instance can simply be
    // dropped.
    goodsTypeInfoClickView.setOnClickListener(null);
    goodsTypeInfoClickView = null;
  }
}
