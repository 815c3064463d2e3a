/*
 * Binds the nine views that ShopDetailsFragment displays (the five grade icons and four text
 * fields) from the given source view into the fragment's fields. unbind nulls them again, and no
 * click listeners are involved. The binding may be cleared only once.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ShopDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check below relies on this to detect a repeated unbind.
   */
  private ShopDetailsFragment target;

  @UiThread
  public ShopDetailsFragment_ViewBinding(ShopDetailsFragment target, View source) {
    this.target = target;

    target.imGrade1 = Utils.findRequiredViewAsType(source, R.id.im_grade1, "field 'imGrade1'", ImageView.class);
    target.imGrade2 = Utils.findRequiredViewAsType(source, R.id.im_grade2, "field 'imGrade2'", ImageView.class);
    target.imGrade3 = Utils.findRequiredViewAsType(source, R.id.im_grade3, "field 'imGrade3'", ImageView.class);
    target.imGrade4 = Utils.findRequiredViewAsType(source, R.id.im_grade4, "field 'imGrade4'", ImageView.class);
    target.imGrade5 = Utils.findRequiredViewAsType(source, R.id.im_grade5, "field 'imGrade5'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFollowCcount = Utils.findRequiredViewAsType(source, R.id.tv_follow_ccount, "field 'tvFollowCcount'", TextView.class);
    target.tvSalesCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_count, "field 'tvSalesCount'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imGrade1 = null;
    target.imGrade2 = null;
    target.imGrade3 = null;
    target.imGrade4 = null;
    target.imGrade5 = null;
    target.tvAddress = null;
    target.tvFollowCcount = null;
    target.tvSalesCount = null;
    target.tvContext = null;
  }
}
