/*
 * Links ShopCommentActivity's back-arrow and title fields to views in its layout and routes taps
 * on the arrow to onViewClicked. unbind undoes each link and may run only once.
 */
package example.com.fristsquare.ui.homefragment.shopinfo.shopcomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ShopCommentActivity_ViewBinding implements Unbinder {
    private ShopCommentActivity target;

    private View view2131296578;

    @UiThread
    public ShopCommentActivity_ViewBinding(ShopCommentActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopCommentActivity_ViewBinding(final ShopCommentActivity target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, the lookup throws an error naming the field and method
        // instead of leaving a null field.
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // The view is kept so that unbind can remove its listener.
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopCommentActivity target = this.target;
        // A null target means unbind has already run, so a second call is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;

        view2131296578.setOnClickListener(null);
        view2131296578 = null;
    }
}
