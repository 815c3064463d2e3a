/*
 * Connects ApplyRefuntActivity's annotated fields to the views in its layout and routes clicks on
 * the cause, count, back and submit views to onViewClicked. The constructor looks up every view by
 * id and fails if one is missing. unbind reverses this by nulling the fields and removing the
 * click listeners, and it may run only once.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;
import example.com.fristsquare.view.MyGridView;

public class ApplyRefuntActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is how a second unbind call is detected.
   */
  private ApplyRefuntActivity target;

  /**
   * These four view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131297324;

  private View view2131297342;

  private View view2131296578;

  private View view2131296326;

  @UiThread
  public ApplyRefuntActivity_ViewBinding(ApplyRefuntActivity target) {
    // For an activity, the views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefuntActivity_ViewBinding(final ApplyRefuntActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_cause is both bound to a field and made clickable, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_cause, "field 'tvCause' and method 'onViewClicked'");
    target.tvCause = Utils.castView(view, R.id.tv_cause, "field 'tvCause'", TextView.class);
    view2131297324 = view;
    // Debouncing listeners drop clicks that follow another too closely, which guards against
    // duplicate calls to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", MyGridView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ll_preat = Utils.findRequiredViewAsType(source, R.id.ll_preat, "field 'll_preat'", LinearLayout.class);
    target.cb1 = Utils.findRequiredViewAsType(source, R.id.cb1, "field 'cb1'", RadioButton.class);
    target.cb2 = Utils.findRequiredViewAsType(source, R.id.cb2, "field 'cb2'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClicked'");
    target.tvCount = Utils.castView(view, R.id.tv_count, "field 'tvCount'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and btn_ok are not stored in activity fields; they only get a click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296326 = view;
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
    ApplyRefuntActivity target = this.target;
    // A second call fails because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCause = null;
    target.etPrice = null;
    target.mGridView = null;
    target.etContent = null;
    target.ll_preat = null;
    target.cb1 = null;
    target.cb2 = null;
    target.tvCount = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
  }
}
