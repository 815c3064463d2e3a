/*
 * Connects GoodsInfoActivity to its layout. The constructor looks up each bound view in the source
 * view, stores it in the matching activity field, and puts debounced click listeners on the back,
 * chat, shop, cart, add-to-cart and buy views. The back view calls the no-argument onViewClicked;
 * the other five call onViewClicked(View) with the clicked view. The six listened views are also
 * kept here so unbind can remove their listeners, and unbind may run only once per binding.
 */
package example.com.fristsquare.ui.homefragment.goodsinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding is already cleared.
     */
    private GoodsInfoActivity target;

    /**
     * Views carrying click listeners, kept so unbind can detach exactly those.
     */
    private View view2131296550;
    private View view2131297597;
    private View view2131297604;
    private View view2131297605;
    private View view2131297269;
    private View view2131297326;

    @UiThread
    public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsInfoActivity_ViewBinding(final GoodsInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from source, so a
        // layout lacking the view cannot be bound.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296550 = view;
        // DebouncingOnClickListener ignores a further click arriving in quick succession, so a
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Views without click handlers are looked up and cast in a single step.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
        view2131297326 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        view2131297597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shopcart, "field 'tvShopcart' and method 'onViewClicked'");
        target.tvShopcart = Utils.castView(view, R.id.tv_shopcart, "field 'tvShopcart'", TextView.class);
        view2131297604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
        target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
        view2131297269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shoping, "field 'tvShoping' and method 'onViewClicked'");
        target.tvShoping = Utils.castView(view, R.id.tv_shoping, "field 'tvShoping'", TextView.class);
        view2131297605 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_preat = Utils.findRequiredViewAsType(source, R.id.ll_preat, "field 'll_preat'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared through the local target, since this.target is already null.
        target.ivBack = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.tvChat = null;
        target.tvShop = null;
        target.tvShopcart = null;
        target.tvAddCart = null;
        target.tvShoping = null;
        target.ll_preat = null;

        // Each stored listener is removed and the view reference dropped.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;
        view2131297597.setOnClickListener(null);
        view2131297597 = null;
        view2131297604.setOnClickListener(null);
        view2131297604 = null;
        view2131297605.setOnClickListener(null);
        view2131297605 = null;
        view2131297269.setOnClickListener(null);
        view2131297269 = null;
        view2131297326.setOnClickListener(null);
        view2131297326 = null;
    }
}
