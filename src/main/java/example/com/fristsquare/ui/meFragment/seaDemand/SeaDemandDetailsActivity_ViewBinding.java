/*
 * Binds the view fields of SeaDemandDetailsActivity to widgets from its layout and routes three
 * click targets to the activity's onViewClicked method, using Butter Knife's Unbinder contract.
 * Constructing the binding finds each widget by resource id, casts it to the field's declared type
 * and assigns it directly into the activity's fields. The activity, two edit views and the back
 * view are kept in this object's fields so that unbind can later null every field and detach the
 * listeners. Binding must happen after the activity's content view exists, and unbind may run only
 * once per binding.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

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

import example.com.fristsquare.view.MyGridView;

import io.rong.imkit.R;

/**
 * Holds the link between one activity instance and its widgets; the only state shared between the
 * constructor and unbind is the four fields below.
 */
public class SeaDemandDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private SeaDemandDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity also gets this same view as
   * tvEditOne.
   */
  private View editOneClickView;

  /**
   * Same role as editOneClickView, for the tv_edit_two view.
   */
  private View editTwoClickView;

  /**
   * The back view has no activity field, so this reference is the only way unbind can reach it to
   * detach its listener.
   */
  private View onClickView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity hierarchy; the content view must already be set or the required-view lookups fail.
   */
  @UiThread
  public SeaDemandDetailsActivity_ViewBinding(SeaDemandDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeaDemandDetailsActivity_ViewBinding(final SeaDemandDetailsActivity target, View source) {
    this.target = target;

    // Reused for the three views that also receive a click listener, since each needs the raw View
    // both for casting and for setOnClickListener.
    View view;
    // The quoted description is only used in the exception message Butter Knife raises when the id
    // is absent or the view cannot be cast to the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvUseNum = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_use_num, "field 'tvUseNum'", TextView.class);
    target.tvStartG = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_start_g, "field 'tvStartG'", TextView.class);
    target.tvPortName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    target.tvEndG = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_end_g, "field 'tvEndG'", TextView.class);
    target.tvPortEndName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_port_end_name, "field 'tvPortEndName'", TextView.class);
    target.tvStartTimeS = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_start_time_s, "field 'tvStartTimeS'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTimeE = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_end_time_e, "field 'tvEndTimeE'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvDemandService = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_service, "field 'tvDemandService'", TextView.class);
    target.tvDemandPickup = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_pickup, "field 'tvDemandPickup'", TextView.class);
    target.tvDemandPickupInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_pickup_info, "field 'tvDemandPickupInfo'", TextView.class);
    target.tvDemandDistribution = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_distribution, "field 'tvDemandDistribution'", TextView.class);
    target.tvDemandDistributionInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_distribution_info, "field 'tvDemandDistributionInfo'", TextView.class);
    target.tvDemandLoading = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_loading, "field 'tvDemandLoading'", TextView.class);
    target.tvDemandLoadingInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_demand_loading_info, "field 'tvDemandLoadingInfo'", TextView.class);
    target.tvAddressIn = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address_in, "field 'tvAddressIn'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPeopleInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_info, "field 'tvPeopleInfo'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPhoneInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone_info, "field 'tvPhoneInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address_info, "field 'tvAddressInfo'", TextView.class);
    target.tvInTwo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_in_two, "field 'tvInTwo'", TextView.class);
    target.tvPeople2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people2, "field 'tvPeople2'", TextView.class);
    target.tvPeopleInfo2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_info2, "field 'tvPeopleInfo2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvPhoneInfo2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone_info2, "field 'tvPhoneInfo2'", TextView.class);
    target.tvAddress2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address2, "field 'tvAddress2'", TextView.class);
    target.tvAddressInfo2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address_info2, "field 'tvAddressInfo2'", TextView.class);
    // These two ConstraintLayout fields give the activity whole blocks it can act on as a unit,
    // separately from the text views inside them.
    target.clInTwo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cl_in_two, "field 'clInTwo'", ConstraintLayout.class);
    target.tvInThree = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_in_three, "field 'tvInThree'", TextView.class);
    target.tvPeople3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people3, "field 'tvPeople3'", TextView.class);
    target.tvPeopleInfo3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_info3, "field 'tvPeopleInfo3'", TextView.class);
    target.tvPhone3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone3, "field 'tvPhone3'", TextView.class);
    target.tvPhoneInfo3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone_info3, "field 'tvPhoneInfo3'", TextView.class);
    target.tvAddress3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address3, "field 'tvAddress3'", TextView.class);
    target.tvAddressInfo3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address_info3, "field 'tvAddressInfo3'", TextView.class);
    target.clInThree = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.cl_in_three, "field 'clInThree'", ConstraintLayout.class);
    target.tvPeopleOrder = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_order, "field 'tvPeopleOrder'", TextView.class);
    target.tvPeopleInfoOrder = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_info_order, "field 'tvPeopleInfoOrder'", TextView.class);
    target.tvPeoplePhone = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_phone, "field 'tvPeoplePhone'", TextView.class);
    target.tvPeoplePhoneInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_phone_info, "field 'tvPeoplePhoneInfo'", TextView.class);
    target.tvPeople3Order = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people3_order, "field 'tvPeople3Order'", TextView.class);
    target.tvPeopleInfo3Order = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_info3_order, "field 'tvPeopleInfo3Order'", TextView.class);
    target.tvPhone3Order = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone3_order, "field 'tvPhone3Order'", TextView.class);
    target.tvPhoneInfo3Order = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone_info3_order, "field 'tvPhoneInfo3Order'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNameInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_name_info, "field 'tvGoodsNameInfo'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsTypeInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_type_info, "field 'tvGoodsTypeInfo'", TextView.class);
    target.tvWeightType = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_weight_type, "field 'tvWeightType'", TextView.class);
    target.tvGoodsWeightInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_weight_info, "field 'tvGoodsWeightInfo'", TextView.class);
    target.tvVolumeType = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
    target.tvGoodsVolumeInfo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_volume_info, "field 'tvGoodsVolumeInfo'", TextView.class);
    // Bound as MyGridView, so the layout element with this id must be that class or a subclass,
    // otherwise the cast check throws.
    target.mGridView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.mGridView, "field 'mGridView'", MyGridView.class);
    // The cast only requires a TextView, so any TextView subclass in the layout satisfies both
    // this field and etRemarks.
    target.etPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_price, "field 'etPrice'", TextView.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_remarks, "field 'etRemarks'", TextView.class);
    // Found as a plain View first because it serves two bindings, the tvEditOne field and the
    // click handler, which is why the description names both.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_edit_one, "field 'tvEditOne' and method 'onViewClicked'");
    target.tvEditOne = Utils.castView(view, example.com.fristsquare.R.id.tv_edit_one, "field 'tvEditOne'", TextView.class);
    // Stored before the listener is attached so unbind has the exact view whose listener it must
    // clear.
    editOneClickView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while another debounced
    // click is still being handled, which blocks rapid double taps from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners call the same method with the clicked view, so onViewClicked has to
        // tell the edit-one, edit-two and back views apart itself, for example by id.
        target.onViewClicked(clicked);
      }
    });
    // Same pattern as tv_edit_one: one lookup supplies both the tvEditTwo field and the click
    // target.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_edit_two, "field 'tvEditTwo' and method 'onViewClicked'");
    target.tvEditTwo = Utils.castView(view, example.com.fristsquare.R.id.tv_edit_two, "field 'tvEditTwo'", TextView.class);
    editTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining plain fields follow; none of them gets a listener, so unbind only nulls them.
    target.llBotton = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_botton, "field 'llBotton'", LinearLayout.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tv_jiazhi = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_jiazhi, "field 'tv_jiazhi'", TextView.class);
    target.tv_people_phone_address = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people_phone_address, "field 'tv_people_phone_address'", TextView.class);
    // The back view is bound for its click only, so the description names just the method and no
    // activity field receives it.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_back, "method 'onViewClicked'");
    onClickView = view;
    // The anonymous listener captures the final target parameter, so it keeps calling the activity
    // even after this.target is cleared unless unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Releases every reference made by the constructor; the activity should call it when its views
   * are going away, and the CallSuper annotation requires overrides to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeaDemandDetailsActivity target = this.target;
    // A second call finds target already null and throws, so callers must keep unbind to a single
    // call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips even if a later step throws partway
    // through.
    this.target = null;

    // Nulling each activity field drops the activity's references to the widgets, so stale views
    // are not reached through the activity after unbinding.
    target.tvTitle = null;
    target.tvCarName = null;
    target.ivCar = null;
    target.tvWeight = null;
    target.tvSize = null;
    target.tvVolume = null;
    target.tvUseNum = null;
    target.tvStartG = null;
    target.tvPortName = null;
    target.tvEndG = null;
    target.tvPortEndName = null;
    target.tvStartTimeS = null;
    target.tvStartTime = null;
    target.tvEndTimeE = null;
    target.tvEndTime = null;
    target.tvDemandService = null;
    target.tvDemandPickup = null;
    target.tvDemandPickupInfo = null;
    target.tvDemandDistribution = null;
    target.tvDemandDistributionInfo = null;
    target.tvDemandLoading = null;
    target.tvDemandLoadingInfo = null;
    target.tvAddressIn = null;
    target.tvPeople = null;
    target.tvPeopleInfo = null;
    target.tvPhone = null;
    target.tvPhoneInfo = null;
    target.tvAddress = null;
    target.tvAddressInfo = null;
    target.tvInTwo = null;
    target.tvPeople2 = null;
    target.tvPeopleInfo2 = null;
    target.tvPhone2 = null;
    target.tvPhoneInfo2 = null;
    target.tvAddress2 = null;
    target.tvAddressInfo2 = null;
    target.clInTwo = null;
    target.tvInThree = null;
    target.tvPeople3 = null;
    target.tvPeopleInfo3 = null;
    target.tvPhone3 = null;
    target.tvPhoneInfo3 = null;
    target.tvAddress3 = null;
    target.tvAddressInfo3 = null;
    target.clInThree = null;
    target.tvPeopleOrder = null;
    target.tvPeopleInfoOrder = null;
    target.tvPeoplePhone = null;
    target.tvPeoplePhoneInfo = null;
    target.tvPeople3Order = null;
    target.tvPeopleInfo3Order = null;
    target.tvPhone3Order = null;
    target.tvPhoneInfo3Order = null;
    target.tvGoodsName = null;
    target.tvGoodsNameInfo = null;
    target.tvGoodsType = null;
    target.tvGoodsTypeInfo = null;
    target.tvWeightType = null;
    target.tvGoodsWeightInfo = null;
    target.tvVolumeType = null;
    target.tvGoodsVolumeInfo = null;
    target.mGridView = null;
    target.etPrice = null;
    target.etRemarks = null;
    target.tvEditOne = null;
    target.tvEditTwo = null;
    target.llBotton = null;
    target.tvInvoice = null;
    target.tv_jiazhi = null;
    target.tv_people_phone_address = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // captured target, so clicks after unbind no longer reach onViewClicked.
    editOneClickView.setOnClickListener(null);
    // Each stored view reference is dropped after its listener is detached, so this binding no
    // longer holds any widget.
    editOneClickView = null;
    editTwoClickView.setOnClickListener(null);
    editTwoClickView = null;
    onClickView.setOnClickListener(null);
    onClickView = null;
  }
}
