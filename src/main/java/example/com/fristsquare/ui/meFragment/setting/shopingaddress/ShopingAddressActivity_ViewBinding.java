/*
 * Connects ShopingAddressActivity to its layout. The constructor finds the search field and the
 * address list in the source view and stores them in the activity's fields. It also attaches
 * debounced click listeners to the back and confirm views, and both listeners call onViewClicked.
 * unbind undoes this and can run only once.
 */
package example.com.fristsquare.ui.meFragment.setting.shopingaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ShopingAddressActivity_ViewBinding implements Unbinder {
    private ShopingAddressActivity target;

    /**
     * These fields keep the back and confirm views so that unbind can remove their listeners.
     */
    private View view2131296519;
    private View view2131296316;

    @UiThread
    public ShopingAddressActivity_ViewBinding(ShopingAddressActivity target) {
        // Uses the window's decor view as the root to search for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopingAddressActivity_ViewBinding(final ShopingAddressActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is not in the
        // layout.
        target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", EditText.class);
        target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view2131296316 = view;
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
        ShopingAddressActivity target = this.target;
        // Clearing target first makes a second unbind call throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSeach = null;
        target.rvAddress = null;

        // The listeners are removed so the views no longer reference the activity.
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
        view2131296316.setOnClickListener(null);
        view2131296316 = null;
    }
}
