/*
 * Connects CapTureActivity's container, back icon, title and tv_xc text to their views under a
 * root, and sends clicks on the back icon and tv_xc to the activity's onViewClicked. The two
 * clickable views are kept in fields so that unbind can detach their listeners. unbind then nulls
 * every bound field. It can run only once per binding.
 */
package example.com.fristsquare.ui.meFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class CapTureActivity_ViewBinding implements Unbinder {
  private CapTureActivity target;

  private View ivLeftView;
  private View tvXcView;

  @UiThread
  public CapTureActivity_ViewBinding(CapTureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapTureActivity_ViewBinding(final CapTureActivity target, View source) {
    this.target = target;

    View view;
    // fl_my_container gets no listener; only iv_left and tv_xc forward clicks, so unbind detaches
    // just those two.
    target.flMyContainer = Utils.findRequiredViewAsType(source, R.id.fl_my_container, "field 'flMyContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_title is resolved from io.rong.imkit's R class rather than the app's.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xc, "field 'tvXc' and method 'onViewClicked'");
    target.tvXc = Utils.castView(view, R.id.tv_xc, "field 'tvXc'", TextView.class);
    tvXcView = view;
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
    CapTureActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMyContainer = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvXc = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvXcView.setOnClickListener(null);
    tvXcView = null;
  }
}
