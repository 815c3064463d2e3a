/*
 * Finds the RecyclerView and SwipeRefreshLayout inside the fragment's root view and stores them in
 * the fragment's fields. LandDemandFragment.init creates this binding through ButterKnife.bind,
 * and onDestroyView calls unbind to clear the fields again.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class LandDemandFragment_ViewBinding implements Unbinder {
    private LandDemandFragment target;

    @UiThread
    public LandDemandFragment_ViewBinding(LandDemandFragment target, View source) {
        this.target = target;

        target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandDemandFragment target = this.target;
        // Calling unbind a second time throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's network callbacks see a null swipeRefreshLayout and skip it.
        target.rvOrder = null;
        target.swipeRefreshLayout = null;
    }
}
