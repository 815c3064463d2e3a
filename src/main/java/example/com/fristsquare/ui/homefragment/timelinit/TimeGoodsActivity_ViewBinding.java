/*
 * Fills TimeGoodsActivity's title, countdown, list and refresh fields from its layout and routes
 * taps on the back arrow to onViewClicked. unbind clears the same fields and the listener, and a
 * second call throws.
 */
package example.com.fristsquare.ui.homefragment.timelinit;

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

public class TimeGoodsActivity_ViewBinding implements Unbinder {
    private TimeGoodsActivity target;

    private View view2131296578;

    @UiThread
    public TimeGoodsActivity_ViewBinding(TimeGoodsActivity target) {
        // The window's decor view is the search root, so this works only once the content view is
        // in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeGoodsActivity_ViewBinding(final TimeGoodsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTimeH = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_time_h, "field 'tvTimeH'", TextView.class);
        target.tvTimeM = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_time_m, "field 'tvTimeM'", TextView.class);
        target.tvTimeS = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_time_s, "field 'tvTimeS'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.pullLoadMoreRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // This view is looked up without a field because the activity needs only its click. A
        // missing id still throws.
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "method 'onViewClicked'");
        view2131296578 = view;
        // The debouncing listener ignores further clicks until the main thread's next frame, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTimeH = null;
        target.tvTimeM = null;
        target.tvTimeS = null;
        target.mRecyclerView = null;
        target.swipeRefreshLayout = null;

        // The listener is removed before the reference is dropped so the view no longer calls into
        // the released target.
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
    }
}
