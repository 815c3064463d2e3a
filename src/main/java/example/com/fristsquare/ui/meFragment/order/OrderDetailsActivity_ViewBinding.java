/*
 * Connects OrderDetailsActivity's annotated fields to views found under a root view and sends taps
 * on the four clickable views to onViewClicked. The constructor looks up each view by id, casts it
 * to the field's type, and for clickable views keeps a reference and attaches a debouncing
 * listener. A missing required view fails with the given field description. unbind undoes all of
 * this by clearing the fields and removing the listeners, and it can run only once.
 */
package example.com.fristsquare.ui.meFragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.rong.imkit.R;

/**
 * Holds the target and the four clickable views from construction until unbind.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    /**
     * Kept only so unbind can remove this view's listener. The next three fields do the same for
     * tv_two, tv_one and tv_three, in that order.
     */
    private View view2131296578;

    private View view2131297646;

    private View view2131297482;

    private View view2131297629;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and its error reports the description
        // string given here.
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, example.com.fristsquare.R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296578 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap normally reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddressName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llAdress = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_adress, "field 'llAdress'", LinearLayout.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceFreightTo = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_price_freight_to, "field 'tvPriceFreightTo'", TextView.class);
        target.tvDebat = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_debat, "field 'tvDebat'", TextView.class);
        target.tvTotaPrice = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_tota_price, "field 'tvTotaPrice'", TextView.class);
        target.etContext = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.et_context, "field 'etContext'", TextView.class);
        // tv_two is bound before tv_one; the order of lookups does not matter because each field
        // is assigned on its own.
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view, example.com.fristsquare.R.id.tv_two, "field 'tvTwo'", TextView.class);
        view2131297646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_one, "field 'tvOne' and method 'onViewClicked'");
        target.tvOne = Utils.castView(view, example.com.fristsquare.R.id.tv_one, "field 'tvOne'", TextView.class);
        view2131297482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvOredrState = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_state, "field 'tvOredrState'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tv_full = Utils.findRequiredViewAsType(source, example.com.fristsquare.R.id.tv_full, "field 'tv_full'", TextView.class);
        view = Utils.findRequiredView(source, example.com.fristsquare.R.id.tv_three, "field 'tvThree' and method 'onViewClicked'");
        target.tvThree = Utils.castView(view, example.com.fristsquare.R.id.tv_three, "field 'tvThree'", TextView.class);
        view2131297629 = view;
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
        OrderDetailsActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the check above catches any repeated call.
        this.target = null;

        // After these nulls, activity code that touches the views gets null references.
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvAddressName = null;
        target.tvAddress = null;
        target.llAdress = null;
        target.tvGoodsName = null;
        target.rvGoods = null;
        target.tvFreight = null;
        target.tvGoodsCount = null;
        target.tvPrice = null;
        target.tvPriceFreightTo = null;
        target.tvDebat = null;
        target.tvTotaPrice = null;
        target.etContext = null;
        target.tvTwo = null;
        target.tvOne = null;
        target.llBottom = null;
        target.tvOredrState = null;
        target.tvOrderNum = null;
        target.tvOrderTime = null;
        target.tvPhone = null;
        target.tv_full = null;
        target.tvThree = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity.
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
        view2131297646.setOnClickListener(null);
        view2131297646 = null;
        view2131297482.setOnClickListener(null);
        view2131297482 = null;
        view2131297629.setOnClickListener(null);
        view2131297629 = null;
    }
}
