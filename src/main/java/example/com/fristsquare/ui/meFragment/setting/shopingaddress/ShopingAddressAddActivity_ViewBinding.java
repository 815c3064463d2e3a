/*
 * Binds ShopingAddressAddActivity to its layout for ButterKnife. The constructor fills twelve view
 * fields on the activity by id. Four of these views (iv_left, tv_right, tv_region and ll_moren)
 * also get debounced click listeners that all forward to onViewClicked. unbind nulls those fields
 * and detaches the listeners, and it may run only once, since a second call throws.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ShopingAddressAddActivity_ViewBinding implements Unbinder {
  private ShopingAddressAddActivity target;

  /**
   * The four clickable views are held separately so unbind can clear their listeners after the
   * activity's fields are nulled.
   */
  private View viewIvLeft;
  private View viewLlMoren;
  private View viewTvRight;
  private View viewTvRegion;

  @UiThread
  public ShopingAddressAddActivity_ViewBinding(ShopingAddressAddActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopingAddressAddActivity_ViewBinding(final ShopingAddressAddActivity target, View source) {
    this.target = target;

    View view;
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // A click view is found once, cast to its field type and only then given its listener, so a
    // type mismatch in the layout fails before any listener is set.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single onViewClicked can tell the four
        // sources apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPeople = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'etPeople'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    viewTvRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // ll_moren is clickable as a whole row, while checkbox is bound only as a field, so taps on
    // the row go through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_moren, "field 'llMoren' and method 'onViewClicked'");
    target.llMoren = Utils.castView(view, R.id.ll_moren, "field 'llMoren'", LinearLayout.class);
    viewLlMoren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_preat = Utils.findRequiredViewAsType(source, R.id.ll_preat, "field 'll_preat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopingAddressAddActivity target = this.target;
    // A null target means unbind already ran; this check makes a repeat call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRight = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etPeople = null;
    target.etAddress = null;
    target.tvRegion = null;
    target.tvStreet = null;
    target.etPhone = null;
    target.checkbox = null;
    target.llMoren = null;
    target.ll_preat = null;

    // Detaching the listeners drops their references to the activity, and the view fields are then
    // cleared, so this binding holds nothing afterwards.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlMoren.setOnClickListener(null);
    viewLlMoren = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvRegion.setOnClickListener(null);
    viewTvRegion = null;
  }
}
