/*
 * Tests the order-confirm screen against the stub server, opened either from cart ids or as a
 * single goods bought directly. One test checks the totals, deletes a goods, changes the address
 * through the select screen, applies credit capped at 50 and places the order; the other pays the
 * whole total with credit. open builds the screen and waits until its shop list has rows, which
 * every test relies on before reading totals.
 */
package example.com.fristsquare.goods;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.SubmitOrdersActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.address.SelectAddressActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Confirming the order: totals, delete a goods, change the address, credit, place it. */
public class CheckoutTest extends GoodsBase {

    private SubmitOrdersActivity open(Intent intent) {
        SubmitOrdersActivity a = Robolectric.buildActivity(SubmitOrdersActivity.class, intent).setup().get();
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.rv_goods)).getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void confirmsCartAndPlacesTheOrder() {
        login();
        String ids = server.store().insert("carts", "cart_id", Store.row("user_id", "1", "goods_id", "1", "spec_key", "11_22", "buy_number", "2")).get("cart_id")
                + "," + server.store().insert("carts", "cart_id", Store.row("user_id", "1", "goods_id", "2", "spec_key", "", "buy_number", "5")).get("cart_id");
        SubmitOrdersActivity a = open(new Intent().putExtra("cart_id", ids));
        // Seven items are the two cart quantities, 2 + 5; the total 996.00 is the goods sum
        // 1001.00 plus 15.00 freight minus the 20.00 shown in tv_full.
        assertEquals("张三 共7件 ¥1001.00 ¥15.00 ¥20.00 ¥996.00", text(a, R.id.tv_address_name) + " " + text((View) a.findViewById(R.id.tv_price).getParent(), R.id.tv_goods_count) + " "
                + text(a, R.id.tv_price) + " " + text(a, R.id.tv_price_freight_to) + " " + text(a, R.id.tv_full) + " " + text(a, R.id.tv_price_total));

        RecyclerView shops = a.findViewById(R.id.rv_goods);
        // Deletes the first goods inside the first shop's own nested list, which after confirming
        // drops the payable total to 346.00.
        click(row(row(shops, 1).findViewById(R.id.rv_goods), 0).findViewById(R.id.iv_del));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(a, R.id.tv_price_total).equals("¥346.00"));

        click(a.findViewById(R.id.ll_adress));
        Intent pick = shadowOf(a).getNextStartedActivity();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, pick).setup().get();
        RecyclerView addresses = select.findViewById(R.id.rv_address);
        waitFor(() -> addresses.getAdapter().getItemCount() == 2);
        EditText search = select.findViewById(R.id.tv_seach);
        search.setText("青岛");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        click(row(addresses, 0));
        // The select screen's result is handed back by hand, since Robolectric does not pass
        // results between separately built activities.
        shadowOf(a).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor(() -> text(a, R.id.tv_address).contains("青岛市"));

        ((Switch) a.findViewById(R.id.m_switch)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_debat)).setText("80");
        // Credit above what is allowed is refused with a toast and the field is capped.
        assertEquals("不能输入更多", ShadowToast.getTextOfLatestToast());
        // The capped credit of 50 comes off 346.00, leaving 296.00.
        assertEquals("50.0 ¥296.00", text(a, R.id.et_debat) + " " + text(a, R.id.tv_price_total));

        click(a.findViewById(R.id.tv_add_order));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        // Orders are looked up by pay_sn equal to the order_sn extra passed to the pay screen.
        List<Map<String, Object>> orders = server.store().where("orders", "pay_sn", pay.getStringExtra("order_sn"));
        // Placing the order opens the pay screen with 296.00 to pay and 50.00 of credit, and
        // creates one order whose address contains the chosen city.
        assertEquals(".ui.homefragment.goodsinfo.suborders.pay.PayActivity 296.00 50.00 1 true",
                pay.getComponent().getShortClassName() + " " + pay.getStringExtra("total_amount") + " "
                        + pay.getStringExtra("white_pay_amount") + " " + orders.size() + " " + orders.get(0).get("address").toString().contains("青岛市"));
        // Placing the order also empties the user's cart.
        assertEquals(0, server.store().where("carts", "user_id", "1").size());
    }

    @Test
    public void creditCoveringAllGoesToPaySuccess() {
        login();
        // An empty cart_id with goods_id, goods_spec and buy_number opens the screen for a single
        // goods bought directly.
        SubmitOrdersActivity a = open(new Intent().putExtra("cart_id", "").putExtra("goods_id", "20")
                .putExtra("goods_spec", "").putExtra("buy_number", "1"));
        assertEquals("¥4.50", text(a, R.id.tv_price_total));
        ((Switch) a.findViewById(R.id.m_switch)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_debat)).setText("4.5");
        // Credit of 4.5 equals the whole 4.50 total, so placing the order goes straight to the
        // success screen instead of the pay screen.
        click(a.findViewById(R.id.tv_add_order));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(".ui.homefragment.goodsinfo.suborders.pay.PaySuccessActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getShortClassName());
        // reduce keeps the last of the user's orders for shop 3, which is the one just placed, and
        // its status is "2".
        assertEquals("2", server.store().where("orders", "user_id", "1").stream()
                .filter(o -> "3".equals(o.get("shop_id"))).reduce((x, y) -> y).get().get("order_status"));
    }
}
