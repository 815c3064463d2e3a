/*
 * Connects ServiceClassifyActivity's annotated fields to views found in a layout and routes clicks
 * on the back icon to onViewClicked; unbind undoes all of it. The one-argument constructor
 * searches from the activity window's decor view, and the two-argument one does the lookups, each
 * of which requires its view to be present. unbind works once only, because a second call finds
 * target already null and throws.
 */
package example.com.fristsquare.ui.servicefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ServiceClassifyActivity_ViewBinding implements Unbinder {
  private ServiceClassifyActivity target;

  /**
   * Kept so that unbind can detach the click listener set on this view.
   */
  private View view2131296578;

  @UiThread
  public ServiceClassifyActivity_ViewBinding(ServiceClassifyActivity target) {
    // Searches for the views in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceClassifyActivity_ViewBinding(final ServiceClassifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131296578 = view;
    // DebouncingOnClickListener collapses rapid repeat clicks before forwarding one to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'etSeach'", EditText.class);
    target.rvServiceClasslfy = Utils.findRequiredViewAsType(source, R.id.rv_service_classlfy, "field 'rvServiceClasslfy'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceClassifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice.
    this.target = null;

    target.ivLeft = null;
    target.etSeach = null;
    target.rvServiceClasslfy = null;
    target.swipeRefreshLayout = null;

    // Removing the listener stops the view from holding a reference to the activity.
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
