/*
 * Fills BanKCardActivity's four view fields from its layout and sends taps on the left image to
 * onViewClicked, which takes no argument. unbind nulls those fields, detaches the listener, and
 * throws if it is called twice.
 */
package example.com.fristsquare.ui.meFragment.acount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class BanKCardActivity_ViewBinding implements Unbinder {
    private BanKCardActivity target;

    /**
     * Only the clickable view is kept, so that unbind can clear its listener.
     */
    private View view2131296578;

    @UiThread
    public BanKCardActivity_ViewBinding(BanKCardActivity target) {
        // The window's decor view is the lookup root, so each id is searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BanKCardActivity_ViewBinding(final BanKCardActivity target, View source) {
        this.target = target;

        View view;
        // The view is fetched as a plain View because it serves as both a field and a click
        // source; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // findRequiredViewAsType throws if the id is missing or if the view is of another class.
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BanKCardActivity target = this.target;
        // Guards against a second unbind, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvRight = null;
        target.tvTitle = null;
        target.rvGoods = null;

        view2131296578.setOnClickListener(null);
        view2131296578 = null;
    }
}
