/*
 * Binds the activity's fields to views found under a root view and routes clicks on iv_left,
 * tv_right and tv_left to onViewClicked. Between construction and unbind, those fields point at
 * live views. unbind nulls them, removes the three click listeners, and throws if called a second
 * time.
 */
package example.com.fristsquare.ui.meFragment.collectgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ColletctGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private ColletctGoodsActivity target;

    /**
     * Kept only so unbind can remove the listeners it attached.
     */
    private View ivLeftView;
    private View tvRightView;
    private View tvLeftView;

    @UiThread
    public ColletctGoodsActivity_ViewBinding(ColletctGoodsActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view is set
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColletctGoodsActivity_ViewBinding(final ColletctGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string goes into that
        // error message.
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops repeated clicks that arrive before it re-enables itself,
        // so one quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, example.com.fristsquare.R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ivRight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, example.com.fristsquare.R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColletctGoodsActivity target = this.target;
        // Guards against unbinding twice, and clears target first so a repeat call reaches this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.rvGoods = null;
        target.tvRight = null;
        target.ivRight = null;
        target.tvLeft = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // click callbacks.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
