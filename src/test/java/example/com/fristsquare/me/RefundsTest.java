/*
 * Covers refund work against the test server: applying from an order line, the refunds list and a
 * refund's details, paging through open refunds, shipping goods back, and applying with a photo.
 * Screens reached by Intent are launched with follow(), and screens started for a result hand it
 * back through receiveResult. Server state is read through refund(id) only after waiting for a
 * toast or the screen finishing, since requests complete after the click returns. Both apply tests
 * expect the new refund as refund_id 4.
 */
package example.com.fristsquare.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.CapTureActivity;
import example.com.fristsquare.ui.meFragment.order.ApplyRefuntActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.ui.meFragment.order.OrderDetailsActivity;
import example.com.fristsquare.ui.meFragment.returns.ReturnDetailsActivity;
import example.com.fristsquare.ui.meFragment.returns.ReturnFragment;
import example.com.fristsquare.ui.meFragment.returns.ShipPingReturnActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 8: applying for a refund, the refunds list, a refund's details, shipping goods back. */
public class RefundsTest extends MeBase {

    /**
     * The row map of the refunds table for that id, read fresh on each call.
     */
    private Map<String, Object> refund(String id) {
        return server.store().find("refunds", "refund_id", id);
    }

    /** Picks row pos of the refund screen's bottom list. */
    private static void pickPop(int pos) {
        // Takes the application's latest popup, the one the preceding tap opened, and clicks row
        // pos of its list after row() forces a layout.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(row(pop.getContentView().findViewById(R.id.mRecyclerView), pos));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void applyForARefundFromAGoodsLineOnAPhoneWithCountReasonAndAmount() throws Exception {
        login();
        OrderDetailsActivity o = start(OrderDetailsActivity.class, "order_sn", "2024050103", "shop_id", "1");
        // laidOut waits for the screen's own layout instead of forcing one, so the position
        // checked is the real one.
        View refund = laidOut(o.findViewById(R.id.rv_goods), 0).findViewById(R.id.btn_refund);
        onScreen(refund);
        click(refund);
        confirm("确定申请退款吗？");
        ApplyRefuntActivity a = (ApplyRefuntActivity) follow(next(o));
        click(a, R.id.tv_count);
        // Row 1 of the count popup selects 1 piece, after which the amount field reads 50.00.
        pickPop(1);
        waitFor(() -> text(a, R.id.et_price).equals("50.00"));
        assertEquals("1", text(a, R.id.tv_count));
        click(a, R.id.tv_cause);
        // Row 3 of the reasons popup is the wrong-order reason asserted next.
        pickPop(3);
        assertEquals("拍错了，不想买", text(a, R.id.tv_cause));
        click(a, R.id.btn_ok);
        waitFor(a::isFinishing);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The new refund links order goods 3 with the picked amount and reason.
        Map<String, Object> r = refund("4");
        assertEquals("3", r.get("order_goods_id"));
        assertEquals("50.00", r.get("amount"));
        assertEquals("拍错了，不想买", r.get("reason"));
    }

    @Test
    public void refundsListCancelsAndOpensDetailsWithChatDialAndOrder() throws Exception {
        login();
        // Type 15 opens the refunds pages; ReturnFragment index 0 holds open refunds with 2 rows
        // and index 1 holds 1.
        OrderActivity a = start(OrderActivity.class, "type", 15);
        RecyclerView open = list(a, ReturnFragment.class, 0);
        waitRows(open, 2);
        waitRows(list(a, ReturnFragment.class, 1), 1);
        // Revoking row 1 sets refund 1's state to 0 and drops it from the open page, leaving one
        // row.
        click(row(open, 1), R.id.tv_one);
        confirm("确定撤销退款申请吗？");
        waitRows(open, 1);
        assertEquals("0", refund("1").get("refund_state"));

        click(row(open, 0));
        Intent details = next(a);
        assertEquals("2024050104", details.getStringExtra("order_sn"));
        ReturnDetailsActivity d = (ReturnDetailsActivity) follow(details);
        waitFor(() -> text(d, R.id.tv_order_state).equals("等待买家发货"));
        assertEquals("瑕疵品，质量差", text(d, R.id.tv_cause));
        click(d, R.id.iv_phone);
        assertEquals("tel:13900000002", next(d).getDataString());
        click(d, R.id.iv_speak);
        assertTrue(next(d) != null);
        // follow() starts the order screen from the details; its bottom bar is hidden there.
        click(d, R.id.btn_revocation);
        OrderDetailsActivity o = (OrderDetailsActivity) follow(next(d));
        assertEquals(View.GONE, o.findViewById(R.id.ll_bottom).getVisibility());
        click(d, R.id.btn_former);
        Intent ship = next(d);
        assertEquals(ShipPingReturnActivity.class.getName(), ship.getComponent().getClassName());
        // Shipping back carries the refund_id of the shown refund, 2.
        assertEquals("2", ship.getStringExtra("refund_id"));
    }

    @Test
    public void openRefundsPageToTheEndEachOnce() {
        login();
        // 23 copies of refund 1 are added to the 2 open refunds, so the page must end at 25 rows.
        for (int i = 0; i < 23; i++) server.store().insert("refunds", "refund_id", new java.util.HashMap<>(refund("1")));
        RecyclerView open = list(start(OrderActivity.class, "type", 15), ReturnFragment.class, 0);
        // For 10 and then 20 rows, waits for the list to hold them and lays out the last one,
        // bringing the list to its end each time; waitRows then demands exactly 25, so no page is
        // loaded twice.
        for (int n = 10; n <= 20; n += 10) {
            int rows = n;
            waitFor(() -> open.getAdapter().getItemCount() >= rows);
            row(open, rows - 1);
        }
        waitRows(open, 25);
    }

    @Test
    public void shipReturnedGoodsWithPickedCourierAndScannedNumber() {
        login();
        ShipPingReturnActivity a = start(ShipPingReturnActivity.class, "order_sn", "2024050104",
                "refund_order_type", "1", "refund_id", "2");
        // The tap is repeated until a dialog shows, since the courier list may not be loaded on
        // the first tap.
        waitFor(() -> {
            click(a, R.id.tv_company);
            return ShadowDialog.getLatestDialog() != null;
        });
        android.support.v7.app.AlertDialog dialog = dialog();
        click(row(dialog.findViewById(R.id.rv_dialog), 1));
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("中通快递", text(a, R.id.tv_company));
        // Camera and storage permissions are granted so the number tap starts the scanner instead
        // of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a, R.id.tv_copy_nummber);
        // The scanner was started for a result; result_type 1 with result_string ZT2024 hands back
        // a scanned number.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CapTureActivity.class.getName(), scan.getComponent().getClassName());
        Bundle b = new Bundle();
        b.putInt("result_type", 1);
        b.putString("result_string", "ZT2024");
        shadowOf(a).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtras(b));
        click(a, R.id.tv_btn_ok);
        waitFor(a::isFinishing);
        // After shipping, refund 2 reaches state 10 with the picked courier and scanned code.
        assertEquals("10", refund("2").get("refund_state"));
        assertEquals("中通快递", refund("2").get("express_name"));
        assertEquals("ZT2024", refund("2").get("express_code"));
    }

    @Test
    public void applyForARefundWithAPickedPhoto() throws Exception {
        login();
        // A 40x30 PNG in the public Pictures directory gives the picker one image to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "broken.png"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ApplyRefuntActivity a = start(ApplyRefuntActivity.class, "order_sn", "2024050103", "goods_id", "1",
                "order_goods_id", "3", "goods_count", "2", "runPrice", "100.00");
        GridView grid = a.findViewById(R.id.mGridView);
        // Grid position 0 starts the picker for a result.
        grid.performItemClick(null, 0, 0);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity picker = follow(pick);
        // The picker's views are reached by child index: child 1 is the image list, and child 1 of
        // child 0 is the control that returns the choice.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView images = (ListView) root.getChildAt(1);
        images.performItemClick(null, 0, 0);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        // The picker's own result code and Intent are handed back to the refund screen.
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(2, grid.getAdapter().getCount());
        click(a, R.id.tv_count);
        pickPop(1);
        waitFor(() -> text(a, R.id.et_price).equals("50.00"));
        click(a, R.id.btn_ok);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        List<?> sent = (List<?>) refund("4").get("images");
        assertEquals(1, sent.size());
        // The stored name must end in digits, _0 and .jpg; the message argument prints the actual
        // value on failure.
        assertTrue(sent.get(0) + "", String.valueOf(sent.get(0)).matches(".*/\\d+_0\\.jpg"));
    }
}
