/*
 * Connects a SeaOfferActivity to its layout for ButterKnife. The constructor looks up each view by
 * id, stores it in the activity's fields and wires four debounced click listeners that all call
 * the activity's onViewClicked. unbind reverses this by nulling the activity's fields and
 * detaching the listeners, and it may run only once per binding, since a second call throws. The
 * binding must be created after the layout is set, because every lookup is required and fails when
 * an id is absent.
 */
package example.com.fristsquare.ui.meFragment.seaDemand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class SeaOfferActivity_ViewBinding implements Unbinder {
    private SeaOfferActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners; this includes
     * iv_finsh and btn_ok, which have no field on the activity.
     */
    private View ivFinshView;
    private View tvPhoneView;
    private View btnOkView;
    private View imgHeadView;

    @UiThread
    public SeaOfferActivity_ViewBinding(SeaOfferActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeaOfferActivity_ViewBinding(final SeaOfferActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is missing or the view is not a TextView, and the quoted
        // text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEntPort = Utils.findRequiredViewAsType(source, R.id.tv_ent_port, "field 'tvEntPort'", TextView.class);
        target.tvStartPort = Utils.findRequiredViewAsType(source, R.id.tv_start_port, "field 'tvStartPort'", TextView.class);
        target.tvStartPortTime = Utils.findRequiredViewAsType(source, R.id.tv_start_port_time, "field 'tvStartPortTime'", TextView.class);
        target.tvEntPortTime = Utils.findRequiredViewAsType(source, R.id.tv_ent_port_time, "field 'tvEntPortTime'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        // iv_finsh and btn_ok are bound only for clicks; the activity keeps no reference to them.
        view = Utils.findRequiredView(source, R.id.iv_finsh, "method 'onViewClicked'");
        ivFinshView = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been released on the main thread, so a quick double tap reaches onViewClicked only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        // The view is found once and then cast, so tv_phone serves as both a field and a click
        // source.
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        // imgHead is checked to be a CircleImageView, so changing its type in the layout breaks
        // binding.
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        imgHeadView = view;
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
        SeaOfferActivity target = this.target;
        // Clearing target first makes a repeat call throw here instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.imgHead = null;
        target.tvEntPort = null;
        target.tvStartPort = null;
        target.tvStartPortTime = null;
        target.tvEntPortTime = null;
        target.tvCompany = null;
        target.tvTrip = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvContent = null;
        target.tvOrderTime = null;
        target.tvPhone = null;
        target.ll2 = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        ivFinshView.setOnClickListener(null);
        ivFinshView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        imgHeadView.setOnClickListener(null);
        imgHeadView = null;
    }
}
