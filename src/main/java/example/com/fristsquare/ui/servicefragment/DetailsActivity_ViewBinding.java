/*
 * Wires DetailsActivity's annotated fields and its click handler to views found under a layout
 * root. The constructor looks up each view by id and casts it to the field's type. It also
 * attaches debouncing click listeners to six ids, all routed to onViewClicked, and keeps those six
 * views in fields so unbind can detach them. unbind clears every field and listener and throws if
 * called a second time.
 */
package example.com.fristsquare.ui.servicefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;

import example.com.fristsquare.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private DetailsActivity target;

  /**
   * The six view fields below each hold a view with a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131296578;

  private View view2131297330;

  private View view2131296321;

  private View view2131296319;

  private View view2131296635;

  private View view2131296660;

  @UiThread
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding the view to
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.mCb, "field 'mCb'", ConvenientBanner.class);
    target.tvContext1 = Utils.findRequiredViewAsType(source, R.id.tv_context_1, "field 'tvContext1'", TextView.class);
    // tv_collect is both stored in a field and given a click listener, so it goes through castView
    // rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSevice = Utils.findRequiredViewAsType(source, R.id.tv_sevice, "field 'tvSevice'", TextView.class);
    target.tvSeviceName = Utils.findRequiredViewAsType(source, R.id.tv_sevice_name, "field 'tvSeviceName'", TextView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressD = Utils.findRequiredViewAsType(source, R.id.tv_address_d, "field 'tvAddressD'", TextView.class);
    target.tvContext2 = Utils.findRequiredViewAsType(source, R.id.tv_context_2, "field 'tvContext2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onViewClicked'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131296319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llC = Utils.findRequiredViewAsType(source, R.id.ll_c, "field 'llC'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tv_s = Utils.findRequiredViewAsType(source, R.id.tv_s, "field 'tv_s'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // ll_contact and ll_phone have no field in the activity. Only their listener is attached, and
    // the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onViewClicked'");
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view2131296660 = view;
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
    DetailsActivity target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer refers to its views after unbinding.
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.mCb = null;
    target.tvContext1 = null;
    target.tvCollect = null;
    target.tvPrice = null;
    target.tvTime = null;
    target.tvSevice = null;
    target.tvSeviceName = null;
    target.tvPeople = null;
    target.tvAddress = null;
    target.tvAddressD = null;
    target.tvContext2 = null;
    target.btnComplete = null;
    target.btnCancel = null;
    target.llC = null;
    target.llBottom = null;
    target.tv_s = null;
    target.tv_phone = null;

    // Removes each listener so the views no longer hold the anonymous listeners that refer to the
    // activity.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
    view2131296319.setOnClickListener(null);
    view2131296319 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
  }
}
