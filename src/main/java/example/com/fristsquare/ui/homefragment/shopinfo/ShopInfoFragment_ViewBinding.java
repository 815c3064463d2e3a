/*
 * Binds the add-to-cart dialog's views to the ShopInfoFragment fields marked @BindView, and clears
 * them again. The constructor looks up each view by id in the given root and casts it to the
 * field's type. unbind sets the same fields to null and can run only once per binding.
 */
package example.com.fristsquare.ui.homefragment.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import example.com.fristsquare.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
    private ShopInfoFragment target;

    @UiThread
    public ShopInfoFragment_ViewBinding(ShopInfoFragment target, View source) {
        this.target = target;

        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tbtnClos = Utils.findRequiredViewAsType(source, R.id.tbtn_clos, "field 'tbtnClos'", ImageButton.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
        target.tvPopCount = Utils.findRequiredViewAsType(source, R.id.tv_pop_count, "field 'tvPopCount'", EditText.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.goodsCount2 = Utils.findRequiredViewAsType(source, R.id.goods_count_2, "field 'goodsCount2'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
        target.tv_unit_price = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tv_unit_price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoFragment target = this.target;
        // The target is cleared before the fields, so a second unbind call reaches this check and
        // throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsTitle = null;
        target.tbtnClos = null;
        target.rvGoods = null;
        target.ivSub = null;
        target.tvPopCount = null;
        target.ivAdd = null;
        target.goodsCount2 = null;
        target.tvPrice = null;
        target.btnAdd = null;
        target.tv_unit_price = null;
    }
}
