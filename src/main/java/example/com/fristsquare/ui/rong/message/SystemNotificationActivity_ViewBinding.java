/*
 * Looks up the six view fields of SystemNotificationActivity by id under a root view and clears
 * them in unbind. The one-argument constructor uses the window's decor view as the root, so the
 * layout must already be set. findRequiredViewAsType fails and names the quoted field when a view
 * is absent or of another type.
 */
package example.com.fristsquare.ui.rong.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // tv_title is resolved through the imported R class, and the other ids through the app's own
    // R.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_left, "field 'tvLeft'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.rvGoods = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvLeft = null;
  }
}
