/*
 * Binds ClassifyShopActivity's five view fields from a root view and nulls them again on unbind().
 * No click handlers are attached here; the activity sets its own listeners.
 */
package example.com.fristsquare.ui.classfragment.class2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ClassifyShopActivity_ViewBinding implements Unbinder {
  private ClassifyShopActivity target;

  @UiThread
  public ClassifyShopActivity_ViewBinding(ClassifyShopActivity target) {
    // Searches the window's decor view, so each id must be present in the activity's content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyShopActivity_ViewBinding(ClassifyShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text only
    // feeds that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullLoadMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", EditText.class);
    target.ivStite = Utils.findRequiredViewAsType(source, R.id.iv_stite, "field 'ivStite'", TextView.class);
    // The back arrow is bound like the others, so initView can attach its own finish listener to
    // it.
    target.img_back=Utils.findRequiredViewAsType(source,R.id.img_back,"field 'img_back'",ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyShopActivity target = this.target;
    // A second unbind() fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.tvSeach = null;
    target.ivStite = null;
    target.img_back=null;
  }
}
