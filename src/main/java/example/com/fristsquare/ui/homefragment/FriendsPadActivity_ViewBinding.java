/*
 * Binds FriendsPadActivity's title, QR image and container fields, and routes the back and OK
 * buttons to onViewClicked, following ButterKnife's generated pattern. The two buttons get
 * listeners but no fields, so only their View references are kept here for unbind to clear.
 */
package example.com.fristsquare.ui.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class FriendsPadActivity_ViewBinding implements Unbinder {
  private FriendsPadActivity target;

  private View backView;
  private View btnOkView;

  @UiThread
  public FriendsPadActivity_ViewBinding(FriendsPadActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendsPadActivity_ViewBinding(final FriendsPadActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imCode = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.im_code, "field 'imCode'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rl, "field 'rl'", RelativeLayout.class);
    // Only a listener is needed for this view, so the description names just the method; it
    // appears in the error thrown if the id is missing.
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, example.com.fristsquare.R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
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
    FriendsPadActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imCode = null;
    target.rl = null;

    // The listeners are removed so that these views stop holding the activity.
    backView.setOnClickListener(null);
    backView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
