/*
 * Checks the spec popup that the goods page's add-to-cart and buy-now buttons open. Through
 * GoodsBase it picks one option per spec group, which makes the popup load the price and stock,
 * then steps the count with add and sub. Tests follow the minimum and step, the stock limit, a
 * sale volume that is not a whole number, adding to the cart with the cart tab reloading, the
 * order of the add checks, and the buy-now intent to SubmitOrdersActivity.
 */
package example.com.fristsquare.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.SubmitOrdersActivity;
import example.com.fristsquare.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 to 7: specs and quantity, add to cart, buy now; the stock limit and the add-to-cart checks. */
public class SpecCartTest extends GoodsBase {

    @Test
    public void picksSpecPriceStockAndStep() {
        // No login is needed to pick specs and step the count.
        openGoods("1");
        View pop = openPopup(R.id.tv_add_cart);
        // Options 0 and 1 give 178.00, stock 10 and a minimum sale of 2. The count starts at 2 and
        // steps by 2: add gives 4, one sub gives 2, and a second sub stays at 2.
        pickSpecs(pop, 0, 1);
        waitFor(() -> text(pop, R.id.tv_price).equals("¥178.00"));
        assertEquals("库存:10", text(pop, R.id.tv_storage));
        assertEquals("起卖量：2", text(pop, R.id.goods_count_2));
        assertEquals("2", text(pop, R.id.tv_pop_count));
        click(pop.findViewById(R.id.iv_add));
        assertEquals("4", text(pop, R.id.tv_pop_count));
        click(pop.findViewById(R.id.iv_sub));
        click(pop.findViewById(R.id.iv_sub));
        assertEquals("2", text(pop, R.id.tv_pop_count));
    }

    @Test
    public void stockLimitStopsTheCount() {
        openGoods("1");
        View pop = openPopup(R.id.tv_add_cart);
        // Options 0 and 0 give stock 3.
        pickSpecs(pop, 0, 0);
        waitFor(() -> text(pop, R.id.tv_storage).equals("库存:3"));
        click(pop.findViewById(R.id.iv_add));
        click(pop.findViewById(R.id.iv_add));
        // After two adds the count stands at the stock of 3.
        assertEquals("3", text(pop, R.id.tv_pop_count));
        click(pop.findViewById(R.id.iv_add));
        // A further add only toasts and leaves the count at 3.
        assertEquals("已达到最大库存", ShadowToast.getTextOfLatestToast());
        assertEquals("3", text(pop, R.id.tv_pop_count));
    }

    @Test
    public void aSaleVolumeThatIsNoNumberLeavesTheCountAtOne() {
        // A sale volume of "2.5" is not a whole number, so the count starts at 1 and steps by 1.
        server.store().find("goods", "goods_id", "1").put("sale_volume", "2.5");
        openGoods("1");
        View pop = openPopup(R.id.tv_add_cart);
        assertEquals("1", text(pop, R.id.tv_pop_count));
        click(pop.findViewById(R.id.iv_add));
        assertEquals("2", text(pop, R.id.tv_pop_count));
    }

    @Test
    public void addsToCartAndTheCartTabReloads() {
        login();
        // Type 3 opens the cart tab, which starts empty and shows its no-data view.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 3)).setup().get();
        waitFor(() -> main.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);

        openGoods("1");
        View pop = openPopup(R.id.tv_add_cart);
        pickSpecs(pop, 0, 1);
        waitFor(() -> text(pop, R.id.tv_pop_count).equals("2"));
        click(pop.findViewById(R.id.btn_attri_ok));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> cart = server.store().where("carts", "user_id", "1").get(0);
        // The cart row stores the chosen options' ids as spec key "11_22" and the count 2.
        assertEquals("11_22 2", cart.get("spec_key") + " " + cart.get("buy_number"));

        RecyclerView list = main.findViewById(R.id.rv_shop);
        // The cart tab, open since before the add, reloads on its own to 2 items and hides its
        // no-data view.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_data).getVisibility());
    }

    @Test
    public void addToCartChecksInOrder() {
        // Logged out: the login screen.
        openGoods("1");
        View pop = openPopup(R.id.tv_add_cart);
        click(pop.findViewById(R.id.btn_attri_ok));
        assertEquals("您还没有登录，请去登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());

        // Then the specs, (with a count of 0) the quantity, then the server's stock.
        login();
        openGoods("1");
        click(openPopup(R.id.tv_add_cart).findViewById(R.id.btn_attri_ok));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        // A sale volume of "0" starts the count at 0, so the count check is reached.
        server.store().find("goods", "goods_id", "1").put("sale_volume", "0");
        openGoods("1");
        View pop2 = openPopup(R.id.tv_add_cart);
        click(pop2.findViewById(R.id.btn_attri_ok));
        assertEquals("请选择商品数量", ShadowToast.getTextOfLatestToast());
        // Add raises the count from 0 to 1.
        click(pop2.findViewById(R.id.iv_add));
        assertEquals("1", text(pop2, R.id.tv_pop_count));
        // Options 1 and 0 have stock 0; the popup still sends the add, and the server refuses it,
        // so no cart row exists.
        pickSpecs(pop2, 1, 0);
        waitFor(() -> text(pop2, R.id.tv_storage).equals("库存:0"));
        click(pop2.findViewById(R.id.btn_attri_ok));
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.store().where("carts", "user_id", "1").size());
    }

    @Test
    public void buysNow() {
        login();
        openGoods("1");
        View pop = openPopup(R.id.tv_shoping);
        // Options 1 and 1 give 95.00, and one add steps the count to 2.
        pickSpecs(pop, 1, 1);
        waitFor(() -> text(pop, R.id.tv_price).equals("¥95.00"));
        click(pop.findViewById(R.id.iv_add));
        click(pop.findViewById(R.id.btn_attri_ok));
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(SubmitOrdersActivity.class.getName(), next.getComponent().getClassName());
        // Buy now has no cart id, so the string starts with a space; it passes goods 1, spec
        // "12_22" and count 2.
        assertEquals(" 1 12_22 2", next.getStringExtra("cart_id") + " " + next.getStringExtra("goods_id") + " "
                + next.getStringExtra("goods_spec") + " " + next.getStringExtra("buy_number"));
    }
}
