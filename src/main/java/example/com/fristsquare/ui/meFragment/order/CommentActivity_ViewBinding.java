/*
 * Connects CommentActivity's annotated fields and its click handler to the views of a layout, and
 * undoes this in unbind. The constructor looks up each required view in the source view and fails
 * at the first one that is missing or of the wrong type. It routes the publish and close views to
 * onViewClicked through debouncing listeners. unbind clears every field and both listeners; it may
 * run once, and a second call throws.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.view.MyGridView;

import io.rong.imkit.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  private View btnPublishView;

  private View closeView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // With no explicit source, views are looked up in the window's decor view, which holds the
    // whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgShopHead = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.img_shop_head, "field 'imgShopHead'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rcRateMass = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rc_rate_mass, "field 'rcRateMass'", RatingBar.class);
    target.tvMass = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_mass, "field 'tvMass'", TextView.class);
    target.rbRateErvice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rb_rate_ervice, "field 'rbRateErvice'", RatingBar.class);
    target.tvService = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_service, "field 'tvService'", TextView.class);
    target.rbRateVelocity = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rb_rate_velocity, "field 'rbRateVelocity'", RatingBar.class);
    target.tvVelocity = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_velocity, "field 'tvVelocity'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.etContext = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_context, "field 'etContext'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.gridView, "field 'mGridView'", MyGridView.class);
    // The publish view both fills a field and gets a listener, so its lookup message names the
    // field and the method.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, example.com.fristsquare.R.id.btn_publish, "field 'btnPublish'", Button.class);
    // Kept so unbind can still remove the listener after the field is cleared.
    btnPublishView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_coun = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_coun, "field 'tv_coun'", TextView.class);
    target.tv_rb1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_rb1, "field 'tv_rb1'", TextView.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_2, "field 'll_2'", LinearLayout.class);
    // The activity has no field for the close view, so closeView is the only reference this class
    // keeps to it.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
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
    CommentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views after unbinding.
    target.tvTitle = null;
    target.imgShopHead = null;
    target.tvShopName = null;
    target.rcRateMass = null;
    target.tvMass = null;
    target.rbRateErvice = null;
    target.tvService = null;
    target.rbRateVelocity = null;
    target.tvVelocity = null;
    target.rlParent = null;
    target.etContext = null;
    target.mGridView = null;
    target.btnPublish = null;
    target.tv_coun = null;
    target.tv_rb1 = null;
    target.ll_1 = null;
    target.ll_2 = null;

    // Removing the listeners means the views no longer reach the activity through them.
    btnPublishView.setOnClickListener(null);
    btnPublishView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
