/*
 * Binds a CarDetailsActivity's layout into its view fields and sends clicks from seven views
 * (iv_left, tv_one, tv_two, tv_right, tv_server_obj, iv_phone and iv_chat) to the activity's
 * onViewClicked(View). The constructor first looks up the display-only fields. It then looks up
 * each clickable view and keeps a private reference to it for unbind. unbind runs once: it clears
 * all 32 of the activity's view fields, then detaches the seven listeners, and a second call
 * throws.
 */
package example.com.fristsquare.ui.meFragment.callcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class CarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks a binding that has already
     * been released.
     */
    private CarDetailsActivity target;

    /**
     * One reference per view that received a click listener, held so unbind can detach it.
     * Display-only views need no reference because nothing was attached to them.
     */
    private View ivLeftView;
    private View tvOneView;
    private View tvTwoView;
    private View tvRightView;
    private View tvServerObjView;
    private View ivPhoneView;
    private View ivChatView;

    @UiThread
    public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
        // Searches the whole decor view, so the activity's content view must already be set. The
        // two-argument constructor does the actual work.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: the view is found once, cast into its
        // field, stored for unbind and then given its listener.
        View view;
        // Each display view is found and cast in one call. That call throws, naming the quoted
        // field, when the id is missing or the view has another type, so a layout change that
        // drops one of these ids fails at bind time rather than later.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        // Field names such as tvRoderState and rlCarTame are used exactly as the activity declares
        // them. Renaming one side without the other breaks the binding.
        target.tvRoderState = Utils.findRequiredViewAsType(source, R.id.tv_roder_state, "field 'tvRoderState'", TextView.class);
        // The field tvOredrTime is bound to R.id.tv_order_time. Because the field and id names
        // differ, search by id, not by field name, when tracing this view.
        target.tvOredrTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOredrTime'", TextView.class);
        target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tv_car_state, "field 'tvCarState'", TextView.class);
        target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
        target.rlCarTame = Utils.findRequiredViewAsType(source, R.id.rl_car_tame, "field 'rlCarTame'", RelativeLayout.class);
        target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.tvTrip = Utils.findRequiredViewAsType(source, R.id.tv_trip, "field 'tvTrip'", TextView.class);
        target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.tvEntPort = Utils.findRequiredViewAsType(source, R.id.tv_ent_port, "field 'tvEntPort'", TextView.class);
        target.tvEntPortTime = Utils.findRequiredViewAsType(source, R.id.tv_ent_port_time, "field 'tvEntPortTime'", TextView.class);
        target.tvStartPort = Utils.findRequiredViewAsType(source, R.id.tv_start_port, "field 'tvStartPort'", TextView.class);
        target.tvStartPortTime = Utils.findRequiredViewAsType(source, R.id.tv_start_port_time, "field 'tvStartPortTime'", TextView.class);
        target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStart2 = Utils.findRequiredViewAsType(source, R.id.tv_start_2, "field 'tvStart2'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
        target.tvEnd2 = Utils.findRequiredViewAsType(source, R.id.tv_end_2, "field 'tvEnd2'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // From here on each view is both a field and a click source, and the description string
        // names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // All seven listeners call the same onViewClicked and pass it the clicked view, so the
        // activity must branch on that view's id. The debouncing listener drops repeat clicks that
        // arrive before the main thread re-enables clicking.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        tvOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        tvTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_server_obj, "field 'tvServerObj' and method 'onViewClicked'");
        target.tvServerObj = Utils.castView(view, R.id.tv_server_obj, "field 'tvServerObj'", TextView.class);
        tvServerObjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "field 'ivPhone' and method 'onViewClicked'");
        target.ivPhone = Utils.castView(view, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
        ivPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Last clickable view. Any new clickable view needs its own reference field, a line here
        // and a detach step in unbind.
        view = Utils.findRequiredView(source, R.id.iv_chat, "field 'ivChat' and method 'onViewClicked'");
        target.ivChat = Utils.castView(view, R.id.iv_chat, "field 'ivChat'", ImageView.class);
        ivChatView = view;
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
        // Copied into a local so the field can be cleared before the rest of the teardown runs.
        CarDetailsActivity target = this.target;
        // Guards against a second unbind; the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 32 fields bound in the constructor are nulled here. The order differs from the
        // constructor and carries no meaning, but any field added to the constructor needs a
        // matching line here.
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvRight = null;
        target.llTitle = null;
        target.tvRoderState = null;
        target.tvOredrTime = null;
        target.tvCarState = null;
        target.tvCarTime = null;
        target.rlCarTame = null;
        target.ll_2 = null;
        target.tvCompany = null;
        target.tvTrip = null;
        target.ll_1 = null;
        target.ivPhone = null;
        target.ivChat = null;
        target.tvEntPort = null;
        target.tvEntPortTime = null;
        target.tvStartPort = null;
        target.tvStartPortTime = null;
        target.tvCar = null;
        target.tvName = null;
        target.tvStart2 = null;
        target.tvTime = null;
        target.tvStart = null;
        target.tvEnd = null;
        target.tvEnd2 = null;
        target.tvWeight = null;
        target.tvServerObj = null;
        target.tvNote = null;
        target.tvPrice = null;

        // The anonymous listeners capture the activity, so detaching them stops a view that
        // outlives the activity from keeping it reachable. Each reference is cleared right after
        // its listener is removed.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvOneView.setOnClickListener(null);
        tvOneView = null;
        tvTwoView.setOnClickListener(null);
        tvTwoView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvServerObjView.setOnClickListener(null);
        tvServerObjView = null;
        ivPhoneView.setOnClickListener(null);
        ivPhoneView = null;
        ivChatView.setOnClickListener(null);
        ivChatView = null;
    }
}
