/*
 * Binds the views of a ServiceShopActivity layout into the activity's fields and sends clicks on
 * ten of them to the activity's single onViewClicked method, then undoes both on unbind. The
 * constructor looks up each required view under a root view and casts it to the field's declared
 * type. For each clickable view it also keeps the raw View in a private field, so unbind can later
 * detach its listener. unbind is meant to run once after construction: it clears the target first,
 * nulls all 24 bound fields on the activity, then removes each stored listener.
 */
package example.com.fristsquare.ui.servicefragment.serviceshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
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

public class ServiceShopActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the "already unbound" flag.
   */
  private ServiceShopActivity target;

  /**
   * These view fields exist only so unbind can remove click listeners; rv_classification and
   * ll_comment have no field on the activity, so these fields are the only references to them
   * here.
   */
  private View view2131297294;

  private View view2131297407;

  private View view2131297556;

  private View view2131297524;

  private View view2131296520;

  private View view2131296524;

  private View view2131296521;

  private View view2131296525;

  private View view2131297114;

  private View view2131296634;

  @UiThread
  public ServiceShopActivity_ViewBinding(ServiceShopActivity target) {
    // Searches the window's decor view, so the activity's content layout must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceShopActivity_ViewBinding(final ServiceShopActivity target, View source) {
    this.target = target;

    View view;
    // Finds and casts in one step; if the view is missing or of another type, the quoted field
    // description appears in the thrown error.
    target.ivShopBj = Utils.findRequiredViewAsType(source, R.id.iv_shop_bj, "field 'ivShopBj'", ImageView.class);
    target.imgShopHead = Utils.findRequiredViewAsType(source, R.id.img_shop_head, "field 'imgShopHead'", CircleImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // For clickable views, lookup and cast are split so the untyped View can be kept for unbind
    // while the activity gets the typed field.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131297407 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity has to tell
        // the sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvFollowCcount = Utils.findRequiredViewAsType(source, R.id.tv_follow_ccount, "field 'tvFollowCcount'", TextView.class);
    target.tvSalesCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_count, "field 'tvSalesCount'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_context, "field 'tvContext'", TextView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", LinearLayout.class);
    target.idAppbarlayout = Utils.findRequiredViewAsType(source, R.id.id_appbarlayout, "field 'idAppbarlayout'", AppBarLayout.class);
    // The cast requires this layout element to be a CoordinatorLayout, whatever the field name
    // suggests.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", CoordinatorLayout.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_archives, "field 'tvArchives' and method 'onViewClicked'");
    target.tvArchives = Utils.castView(view, R.id.tv_archives, "field 'tvArchives'", TextView.class);
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoen, "field 'tvPhoen' and method 'onViewClicked'");
    target.tvPhoen = Utils.castView(view, R.id.tv_phoen, "field 'tvPhoen'", TextView.class);
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_beak, "field 'imgBeak' and method 'onViewClicked'");
    target.imgBeak = Utils.castView(view, R.id.img_beak, "field 'imgBeak'", ImageView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu, "field 'imgMenu' and method 'onViewClicked'");
    target.imgMenu = Utils.castView(view, R.id.img_menu, "field 'imgMenu'", ImageView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_beak_to, "field 'imgBeakTo' and method 'onViewClicked'");
    target.imgBeakTo = Utils.castView(view, R.id.img_beak_to, "field 'imgBeakTo'", ImageView.class);
    view2131296521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_menu_to, "field 'imgMenuTo' and method 'onViewClicked'");
    target.imgMenuTo = Utils.castView(view, R.id.img_menu_to, "field 'imgMenuTo'", ImageView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBarTo = Utils.findRequiredViewAsType(source, R.id.rl_bar_to, "field 'rlBarTo'", RelativeLayout.class);
    target.rv_shop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rv_shop'", RecyclerView.class);
    // Bound only for its click; the activity holds no field for this view.
    view = Utils.findRequiredView(source, R.id.rv_classification, "method 'onViewClicked'");
    view2131297114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation so fields and listeners are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceShopActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so the guard above trips on any later call.
    this.target = null;

    // Drops the activity's references to its views so none of them is used or kept alive after
    // unbinding.
    target.ivShopBj = null;
    target.imgShopHead = null;
    target.tvShopName = null;
    target.tvFollow = null;
    target.tvAddress = null;
    target.tvFollowCcount = null;
    target.tvSalesCount = null;
    target.tvContext = null;
    target.tvGood = null;
    target.rlParent = null;
    target.idAppbarlayout = null;
    target.scrollview = null;
    target.tvBottom = null;
    target.tvArchives = null;
    target.tvPrivate = null;
    target.tvPhoen = null;
    target.llBottom = null;
    target.imgBeak = null;
    target.imgMenu = null;
    target.rlBar = null;
    target.imgBeakTo = null;
    target.imgMenuTo = null;
    target.rlBarTo = null;
    target.rv_shop = null;

    // Each listener captures the final target, so removing it keeps the views from holding the
    // activity after unbinding.
    view2131297407.setOnClickListener(null);
    view2131297407 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296521.setOnClickListener(null);
    view2131296521 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131297114.setOnClickListener(null);
    view2131297114 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
  }
}
