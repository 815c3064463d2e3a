/*
 * Wires SearchActivity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view, throwing an exception that names the field if the view
 * is missing. It also routes clicks on the cancel label and the back image to onViewClicked.
 * unbind reverses all of this by clearing the fields and listeners, and it can run only once.
 */
package example.com.fristsquare.ui.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;

    /**
     * These are kept so unbind can detach the listeners: the first holds the iv_stite view and the
     * second the img_back view.
     */
    private View view2131296592;
    private View view2131296519;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // The window's decor view holds the whole activity layout, so every id can be found under
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvSeach = Utils.findRequiredViewAsType(source, R.id.tv_seach, "field 'tvSeach'", EditText.class);
        // iv_stite is both a field and a click target, so it is looked up once, cast for the field
        // and kept for its listener.
        view = Utils.findRequiredView(source, R.id.iv_stite, "field 'ivStite' and method 'onViewClicked'");
        target.ivStite = Utils.castView(view, R.id.iv_stite, "field 'ivStite'", TextView.class);
        view2131296592 = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        view2131296519 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSeach = null;
        target.ivStite = null;
        target.ll = null;
        target.ll_shop = null;

        // Removing the listeners drops the references they hold to the activity through the
        // captured target.
        view2131296592.setOnClickListener(null);
        view2131296592 = null;
        view2131296519.setOnClickListener(null);
        view2131296519 = null;
    }
}
