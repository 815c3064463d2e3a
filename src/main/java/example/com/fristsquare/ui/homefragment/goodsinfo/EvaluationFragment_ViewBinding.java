/*
 * Connects the fragment's annotated fields to views in its layout and routes clicks on the five
 * rating tabs to onViewClicked. The constructor finds every view and assigns it to the target's
 * fields. unbind later nulls those fields and removes the click listeners, and it can run only
 * once per instance.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class EvaluationFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind clears it, which marks the binding as used.
   */
  private EvaluationFragment target;

  /**
   * The tab views are kept here so unbind can remove their click listeners after the fragment's
   * own fields have been cleared.
   */
  private View tvAllView;
  private View tvGoodView;
  private View tvCentreView;
  private View tvBadView;
  private View tvImgView;

  @UiThread
  public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field and method that need it. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Each tab's click goes to the same onViewClicked, which tells the tabs apart by view id. The
    // debouncing listener suppresses repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'onViewClicked'");
    target.tvGood = Utils.castView(view, R.id.tv_good, "field 'tvGood'", TextView.class);
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_centre, "field 'tvCentre' and method 'onViewClicked'");
    target.tvCentre = Utils.castView(view, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    tvCentreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bad, "field 'tvBad' and method 'onViewClicked'");
    target.tvBad = Utils.castView(view, R.id.tv_bad, "field 'tvBad'", TextView.class);
    tvBadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onViewClicked'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.LlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'LlComment'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNmae = Utils.findRequiredViewAsType(source, R.id.tv_nmae, "field 'tvNmae'", TextView.class);
    target.tvhaopingl = Utils.findRequiredViewAsType(source, R.id.tv_haopingl, "field 'tvhaopingl'", TextView.class);
    target.tvComCount = Utils.findRequiredViewAsType(source, R.id.tv_com_count, "field 'tvComCount'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rbRateMass = Utils.findRequiredViewAsType(source, R.id.rb_rate_mass, "field 'rbRateMass'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment no longer refers to views that belong to a
    // destroyed layout.
    target.tvAll = null;
    target.tvGood = null;
    target.tvCentre = null;
    target.tvBad = null;
    target.tvImg = null;
    target.rvGoods = null;
    target.swipeRefreshLayout = null;
    target.LlComment = null;
    target.ivHead = null;
    target.tvNmae = null;
    target.tvhaopingl = null;
    target.tvComCount = null;
    target.tvScore = null;
    target.rbRateMass = null;

    // Removing the listeners drops the anonymous classes' reference to target from the views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvCentreView.setOnClickListener(null);
    tvCentreView = null;
    tvBadView.setOnClickListener(null);
    tvBadView = null;
    tvImgView.setOnClickListener(null);
    tvImgView = null;
  }
}
