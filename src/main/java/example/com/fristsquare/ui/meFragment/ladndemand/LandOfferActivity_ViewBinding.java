/*
 * Binds the quote detail activity's views to its fields and routes clicks on the avatar, the phone
 * number, the accept button and the back button to onViewClicked, which decides by view id. The
 * first constructor uses the window's decor view as the root, and the second constructor does the
 * lookups. The clickable views are kept in fields so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package example.com.fristsquare.ui.meFragment.ladndemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import example.com.fristsquare.R;

public class LandOfferActivity_ViewBinding implements Unbinder {
    private LandOfferActivity target;

    /**
     * These references are kept only so unbind can detach the click listeners.
     */
    private View imgHeadView;
    private View tvPhoneView;
    private View btnOkView;
    private View backView;

    @UiThread
    public LandOfferActivity_ViewBinding(LandOfferActivity target) {
        // Uses the whole window as the search root, so every id below must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LandOfferActivity_ViewBinding(final LandOfferActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // A view that is both a field and a click target is found once, cast to its field type and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        imgHeadView = view;
        // The ButterKnife debouncing listener ignores rapid repeat clicks before passing the click
        // to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back view has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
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
        LandOfferActivity target = this.target;
        // A second unbind throws, because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvContent = null;
        target.tvPhone = null;
        target.btnOk = null;

        // Removing the listeners stops the views from calling back into the activity after unbind.
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
