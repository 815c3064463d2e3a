/*
 * Tests the cart tab of MainActivity against the stub server: quantity changes by button and
 * dialog, digit-only entry, selection totals, checkout, opening a goods row, and deletion, plus
 * the refusals for empty quantity and no selection. openCart is called first by every test; it
 * seeds two cart rows, opens the tab and sets the shared fields. The list holds four items, with
 * goods rows at positions 1 and 3 and a shop row at 2, and cartNumber reads the first cart row's
 * quantity from the store.
 */
package example.com.fristsquare.goods;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cart tab (MainActivity, type 3): list, quantity, selection and total, checkout, delete. */
public class CartTabTest extends GoodsBase {
    /**
     * Set by openCart and used by the helpers, so they are only valid after it has run.
     */
    private MainActivity main;
    private RecyclerView list;
    /**
     * The two generated cart ids joined by a comma in insertion order, the form the checkout
     * Intent is expected to carry.
     */
    private String ids;

    private void openCart() {
        login();
        ids = server.store().insert("carts", "cart_id", Store.row("user_id", "1", "goods_id", "1", "spec_key", "11_22", "buy_number", "2")).get("cart_id")
                + "," + server.store().insert("carts", "cart_id", Store.row("user_id", "1", "goods_id", "2", "spec_key", "", "buy_number", "5")).get("cart_id");
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 3)).setup().get();
        list = main.findViewById(R.id.rv_shop);
        // Two cart rows give four list items, each goods row following its shop row.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    private String cartNumber() {
        // get(0) is taken as the first inserted cart row, goods 1, which starts at quantity 2.
        return String.valueOf(server.store().where("carts", "user_id", "1").get(0).get("buy_number"));
    }

    /** Types into the quantity dialog of the first goods row and confirms. */
    private void typeNumber(String number) {
        // Tapping the quantity opens a dialog whose EditText shares the id tv_number; btn_2
        // confirms, while btn_1 is used elsewhere to leave without saving.
        click(row(list, 1).findViewById(R.id.tv_number));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_number)).setText(number);
        click(dialog.findViewById(R.id.btn_2));
    }

    @Test
    public void changesSelectsChecksOutAndDeletes() {
        openCart();
        assertEquals("青岛丰收农资店", text(row(list, 2), R.id.tv_shop_name));
        click(row(list, 1).findViewById(R.id.tv_add));
        waitFor(() -> cartNumber().equals("4"));
        typeNumber("3");
        waitFor(() -> cartNumber().equals("3"));
        waitFor(() -> text(row(list, 1), R.id.tv_number).equals("3"));
        // The quantity field takes digits alone: a typed letter is refused.
        click(row(list, 1).findViewById(R.id.tv_number));
        EditText field = ShadowDialog.getLatestDialog().findViewById(R.id.tv_number);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_2));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        // Only the digit key reaches the field, so its text is "2".
        assertEquals("2", field.getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_1));

        click(row(list, 1).findViewById(R.id.ll_check));
        // Ticking only the first goods row, now at quantity 3, totals 534.00.
        assertEquals("¥534.00", text(main, R.id.tv_price));
        click(main.findViewById(R.id.ll_chcek));
        // Selecting all adds 645.00 for the second row's five items, giving 1179.00.
        assertEquals("¥1179.00", text(main, R.id.tv_price));
        click(main.findViewById(R.id.tv_add_cart));
        Intent submit = shadowOf(main).getNextStartedActivity();
        // Checkout starts the confirm screen with both cart ids in the order they were inserted.
        assertEquals(".ui.homefragment.goodsinfo.suborders.SubmitOrdersActivity " + ids,
                submit.getComponent().getShortClassName() + " " + submit.getStringExtra("cart_id"));
        // Tapping the goods row at position 3 opens goods 2.
        click(row(list, 3));
        assertEquals("2", shadowOf(main).getNextStartedActivity().getStringExtra("goods_id"));

        click(main.findViewById(R.id.tv_editor));
        // In edit mode the checkout button becomes the delete button, and with all rows still
        // selected, confirming removes every cart row.
        assertEquals("删除", text(main, R.id.tv_add_cart));
        click(main.findViewById(R.id.tv_add_cart));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> main.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().where("carts", "user_id", "1").size());
    }

    @Test
    public void refusesEmptyQuantityAndNoSelection() {
        openCart();
        typeNumber("");
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        // An empty quantity is refused with a toast and the stored quantity stays 2.
        assertEquals("2", cartNumber());

        click(main.findViewById(R.id.tv_add_cart));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // a selection is gone with the cart it was made in, when the cart reloads
        click(main.findViewById(R.id.ll_chcek));
        // Posting this event reloads the cart; settle lets the reload finish, after which the
        // select-all made before it no longer counts.
        EventBus.getDefault().post(new MessageEvent("购物车"));
        settle();
        // The toast is reset so the assertion can only pass on a toast raised by the next tap.
        ShadowToast.reset();
        click(main.findViewById(R.id.tv_add_cart));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.tv_editor));
        ShadowToast.reset();
        click(main.findViewById(R.id.tv_add_cart));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // None of the refused taps started a screen and both cart rows remain.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertEquals(2, server.store().where("carts", "user_id", "1").size());
    }
}
