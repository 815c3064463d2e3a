/*
 * Binds QuotationListActivity's title, RecyclerView and SwipeRefreshLayout fields from the given
 * source view and forwards debounced clicks on the back view to onViewClicked(). unbind clears
 * these and may run only once.
 */
package example.com.fristsquare.ui.meFragment.myneeds;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class QuotationListActivity_ViewBinding implements Unbinder {
  private QuotationListActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296578;

  /**
   * With one argument the search root is the activity window's decor view.
   */
  @UiThread
  public QuotationListActivity_ViewBinding(QuotationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotationListActivity_ViewBinding(final QuotationListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its view is missing or has the wrong type, so a
    // broken layout fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvQuotation = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_quotation, "field 'rvQuotation'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.back, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws if already cleared; otherwise it drops the target, nulls the three fields and detaches
   * the back listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuotationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvQuotation = null;
    target.swipeRefreshLayout = null;

    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
