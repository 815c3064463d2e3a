/*
 * Binds the views of a ShopArchivesActivity layout into the activity's fields and sends clicks on
 * four of them (ivLeft, tvCountComment, ivPhoen and tv_follow) to the activity's onViewClicked.
 * The constructor looks each view up in the source view and casts it to the field's type. For the
 * four clickable views it keeps its own reference so that unbind can detach their listeners later.
 * unbind nulls every bound field on the activity and removes those listeners, and it may run only
 * once per binding.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.R;

/**
 * Created through ButterKnife for one activity instance and owns that instance's view references
 * until unbind runs.
 */
public class ShopArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that is already cleared.
   */
  private ShopArchivesActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor installed on this view.
   */
  private View view2131296578;

  private View view2131297351;

  private View view2131296581;

  private View view2131297407;

  @UiThread
  public ShopArchivesActivity_ViewBinding(ShopArchivesActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopArchivesActivity_ViewBinding(final ShopArchivesActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error that ButterKnife raises when the id is missing
    // from the layout, so lookup failures name the field and method involved.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // The listener is a ButterKnife debouncing listener, so a burst of taps yields one
    // onViewClicked call instead of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this single handler, so onViewClicked has to tell them
        // apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgShopHead = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.img_shop_head, "field 'imgShopHead'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.imGrade1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.im_grade1, "field 'imGrade1'", ImageView.class);
    target.imGrade2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.im_grade2, "field 'imGrade2'", ImageView.class);
    target.imGrade3 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.im_grade3, "field 'imGrade3'", ImageView.class);
    target.imGrade4 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.im_grade4, "field 'imGrade4'", ImageView.class);
    target.imGrade5 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.im_grade5, "field 'imGrade5'", ImageView.class);
    target.tvOpenShopDate = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_open_shop_date, "field 'tvOpenShopDate'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.tvGoodComment = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    // Same pattern as ivLeft: the view is both a field and a click source, so it is stored for
    // later listener removal.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_count_comment, "field 'tvCountComment' and method 'onViewClicked'");
    target.tvCountComment = Utils.castView(view, example.com.fristsquare.R.id.tv_count_comment, "field 'tvCountComment'", TextView.class);
    view2131297351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcRateMass = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rc_rate_mass, "field 'rcRateMass'", RatingBar.class);
    target.tvMass = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_mass, "field 'tvMass'", TextView.class);
    target.rbRateErvice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rb_rate_ervice, "field 'rbRateErvice'", RatingBar.class);
    target.tvService = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_service, "field 'tvService'", TextView.class);
    target.rbRateVelocity = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rb_rate_velocity, "field 'rbRateVelocity'", RatingBar.class);
    target.tvVelocity = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_velocity, "field 'tvVelocity'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Third clickable view; it gets its own stored reference and its own listener instance, wired
    // like the two above.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_phoen, "field 'ivPhoen' and method 'onViewClicked'");
    target.ivPhoen = Utils.castView(view, example.com.fristsquare.R.id.iv_phoen, "field 'ivPhoen'", ImageView.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fourth and last clickable view; unbind clears these four stored references in the same
    // order.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_follow, "field 'tv_follow' and method 'onViewClicked'");
    target.tv_follow = Utils.castView(view, example.com.fristsquare.R.id.tv_follow, "field 'tv_follow'", TextView.class);
    view2131297407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field binding with no listener, so unbind only nulls it.
    target.ll_grade = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_grade, "field 'll_grade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopArchivesActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled stored
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the guard, even if one of the steps below
    // throws.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after their layout is released.
    target.ivLeft = null;
    target.tvTitle = null;
    target.imgShopHead = null;
    target.tvShopName = null;
    target.imGrade1 = null;
    target.imGrade2 = null;
    target.imGrade3 = null;
    target.imGrade4 = null;
    target.imGrade5 = null;
    target.tvOpenShopDate = null;
    target.tvShopAddress = null;
    target.tvGoodComment = null;
    target.tvCountComment = null;
    target.rcRateMass = null;
    target.tvMass = null;
    target.rbRateErvice = null;
    target.tvService = null;
    target.rbRateVelocity = null;
    target.tvVelocity = null;
    target.rlParent = null;
    target.tvPeople = null;
    target.tvPhone = null;
    target.ivPhoen = null;
    target.tv_follow = null;
    target.ll_grade = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297351.setOnClickListener(null);
    view2131297351 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
  }
}
