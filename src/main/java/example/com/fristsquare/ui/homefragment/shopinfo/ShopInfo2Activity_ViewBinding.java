/*
 * Binds the shop page's layout views into ShopInfo2Activity's fields and forwards clicks on ten
 * views to its single onViewClicked handler. The constructor finds each view under a root view,
 * casts it to the field's type and stores it on the activity, in layout id order. For clickable
 * views it also keeps the raw View in its own field so unbind can later detach the listener.
 * unbind reverses this: it clears the activity's view fields, then removes each listener and drops
 * the retained views.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;

/**
 * Connects ShopInfo2Activity's view fields to the layout and sends ten views' clicks to its
 * onViewClicked; unbind undoes both and may run only once.
 */
public class ShopInfo2Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what makes a second unbind fail.
   */
  private ShopInfo2Activity target;

  /**
   * Views kept only so unbind can remove their click listeners; the last four have no matching
   * field on the activity.
   */
  private View tvFollowView;
  private View tvPrivateView;
  private View imgBeakView;
  private View imgMenuView;
  private View imgBeakToView;
  private View imgMenuToView;
  private View rvClassificationView;
  private View llCommentView;
  private View tvPhoenView;
  private View tvArchivesView;

  @UiThread
  public ShopInfo2Activity_ViewBinding(ShopInfo2Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopInfo2Activity_ViewBinding(final ShopInfo2Activity target, View source) {
    // Set before any lookup; if a required view is missing the constructor throws and the caller
    // never receives a binding.
    this.target = target;

    // Scratch reference reused by each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type; the quoted text only names the field in that message.
    target.ivShopBj = Utils.findRequiredViewAsType(source, R.id.iv_shop_bj, "field 'ivShopBj'", ImageView.class);
    target.imgShopHead = Utils.findRequiredViewAsType(source, R.id.img_shop_head, "field 'imgShopHead'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Views with a field and a click handler are found as plain Views, then cast for the field, so
    // the same object can be kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // The anonymous listener captures the final target, so the handler must tell views apart by
    // the id of v; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five grade images are bound separately, each to its own id, with no listener.
    target.imGrade1 = Utils.findRequiredViewAsType(source, R.id.im_grade1, "field 'imGrade1'", ImageView.class);
    target.imGrade2 = Utils.findRequiredViewAsType(source, R.id.im_grade2, "field 'imGrade2'", ImageView.class);
    target.imGrade3 = Utils.findRequiredViewAsType(source, R.id.im_grade3, "field 'imGrade3'", ImageView.class);
    target.imGrade4 = Utils.findRequiredViewAsType(source, R.id.im_grade4, "field 'imGrade4'", ImageView.class);
    target.imGrade5 = Utils.findRequiredViewAsType(source, R.id.im_grade5, "field 'imGrade5'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFollowCcount = Utils.findRequiredViewAsType(source, R.id.tv_follow_ccount, "field 'tvFollowCcount'", TextView.class);
    target.tvSalesCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_count, "field 'tvSalesCount'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.idAppbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The view with id scrollview is bound as a CoordinatorLayout, so the layout element must be
    // that type or a subclass for the cast to succeed.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CoordinatorLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // Same find, cast, keep, listen sequence as tvFollow; the cast failing would throw before the
    // listener is set.
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_beak, "field 'imgBeak' and method 'onViewClicked'");
    target.imgBeak = Utils.castView(view, R.id.img_beak, "field 'imgBeak'", ImageView.class);
    imgBeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The menu and back images exist twice, here and with the To suffix below, each with its own
    // listener and field.
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onViewClicked'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    imgMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_beak_to, "field 'imgBeakTo' and method 'onViewClicked'");
    target.imgBeakTo = Utils.castView(view, R.id.img_beak_to, "field 'imgBeakTo'", ImageView.class);
    imgBeakToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_to, "field 'imgMenuTo' and method 'onViewClicked'");
    target.imgMenuTo = Utils.castView(view, R.id.img_menu_to, "field 'imgMenuTo'", ImageView.class);
    imgMenuToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBarTo = Utils.findRequiredViewAsType(source, R.id.rl_bar_to, "field 'rlBarTo'", RelativeLayout.class);
    // Click-only binding: the description names just the method, and this class's own field is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.rv_classification, "method 'onViewClicked'");
    rvClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding like rvClassification; the view is referenced only by tvPhoenView until
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_phoen, "method 'onViewClicked'");
    tvPhoenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_archives, "method 'onViewClicked'");
    tvArchivesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfo2Activity target = this.target;
    // Reading target into a local first lets the field be cleared before work starts, so a repeat
    // call throws IllegalStateException instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the views; any later access to them in
    // the activity returns null.
    target.ivShopBj = null;
    target.imgShopHead = null;
    target.tvShopName = null;
    target.tvFollow = null;
    target.imGrade1 = null;
    target.imGrade2 = null;
    target.imGrade3 = null;
    target.imGrade4 = null;
    target.imGrade5 = null;
    target.tvAddress = null;
    target.tvFollowCcount = null;
    target.tvSalesCount = null;
    target.tvContext = null;
    target.tvGood = null;
    target.rlParent = null;
    target.tabLayout = null;
    target.idAppbarlayout = null;
    target.viewpager = null;
    target.scrollview = null;
    target.tvBottom = null;
    target.tvPrivate = null;
    target.llBottom = null;
    target.imgBeak = null;
    target.imgMenu = null;
    target.rlBar = null;
    target.imgBeakTo = null;
    target.imgMenuTo = null;
    target.rlBarTo = null;

    // Each listener holds the activity through its captured target, so it is removed before the
    // retained view is dropped; with only the field nulled, the view would keep the activity
    // reachable.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    imgBeakView.setOnClickListener(null);
    imgBeakView = null;
    imgMenuView.setOnClickListener(null);
    imgMenuView = null;
    imgBeakToView.setOnClickListener(null);
    imgBeakToView = null;
    imgMenuToView.setOnClickListener(null);
    imgMenuToView = null;
    // The click-only views are detached the same way, though the activity never had fields for
    // them.
    rvClassificationView.setOnClickListener(null);
    rvClassificationView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvPhoenView.setOnClickListener(null);
    tvPhoenView = null;
    tvArchivesView.setOnClickListener(null);
    tvArchivesView = null;
  }
}
