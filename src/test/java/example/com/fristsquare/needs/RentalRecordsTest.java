/*
 * Drives the installment-confirmation and payment-record screens of rental order 2 against the
 * stub server, checking what the lists show and what a confirm writes back to the server's store.
 * Each test logs in and builds the screen with the same intent. It waits for the list to fill
 * before touching a row, then checks the screen together with the server's machine_orders row.
 */
package example.com.fristsquare.needs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.machinery.ConfirmRecordActivity;
import example.com.fristsquare.ui.meFragment.machinery.PayRecordActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 5 (records): a rental order's installment confirmations and payment records, opened as the detail opens them (order id under order_sn). */
public class RentalRecordsTest extends NeedsBase {

    /**
     * The component is set by package and class name, and order_sn "2" matches the id of the
     * machine_orders row that the tests read back.
     */
    private static Intent records(Class<?> screen) {
        return new Intent().setClassName("example.com.fristsquare", screen.getName()).putExtra("order_sn", "2");
    }

    @Test
    public void confirmsAnInstallment() {
        login();
        ConfirmRecordActivity screen = Robolectric.buildActivity(ConfirmRecordActivity.class, records(ConfirmRecordActivity.class)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_order);
        // Waits for the view holder as well as the count, because text() and the click need row 1
        // to be laid out, not just present in the adapter.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null);
        assertEquals("600.00", text(rv, 1, R.id.tv_price));
        assertEquals("确认", text(rv, 1, R.id.tv_state));
        click(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_state));
        waitFor(() -> "确认成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> "已确认".equals(text(rv, 1, R.id.tv_state)));
        Map<String, Object> order = server.store().find("machine_orders", "id", "2");
        // The order starts at 800.00 (the next test shows it unchanged), so confirming the 600.00
        // installment gives 800.00 + 600.00 = 1400.00.
        assertEquals("1400.00", order.get("remainder_amount"));
        assertEquals("2", order.get("total_count"));
    }

    @Test
    public void confirmedInstallmentAndMissingExtras() {
        login();
        ConfirmRecordActivity screen = Robolectric.buildActivity(ConfirmRecordActivity.class, records(ConfirmRecordActivity.class)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_order);
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        // An installment already confirmed sends nothing.
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state));
        // Gives any request a second to answer, so a null toast and an unchanged 800.00 show that
        // the click sent nothing.
        idleFor(java.time.Duration.ofSeconds(1));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("800.00", server.store().find("machine_orders", "id", "2").get("remainder_amount"));
        // Back closes the screen.
        click(screen.findViewById(R.id.iv_back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pagesToTheLastInstallment() {
        login();
        // Ten more confirmed installments on top of the order's two seed rows make 12, more than
        // the first page of at least 10 holds.
        for (int i = 0; i < 10; i++) server.store().insert("machine_periods", "id", Store.row("order_id", "2",
                "add_time", "2026-12-12 18:00:00", "deposit_amount", "100.00", "is_sure", "1"));
        ConfirmRecordActivity screen = Robolectric.buildActivity(ConfirmRecordActivity.class, records(ConfirmRecordActivity.class)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_order);
        waitFor(() -> rv.getAdapter().getItemCount() >= 10);
        // Reaching position 9, the tenth row, is what brings in the last two rows, so the count
        // climbs from the first page to 12.
        child(rv, 9, R.id.tv_state);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
    }

    @Test
    public void listsPayments() {
        login();
        PayRecordActivity screen = Robolectric.buildActivity(PayRecordActivity.class, records(PayRecordActivity.class)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_order);
        waitFor(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        // The single payment row shows 2000.00 and a paid state, and the screen takes its own
        // title rather than the confirmation screen's.
        assertEquals("2000.00", text(rv, 0, R.id.tv_content));
        assertEquals("已付款", text(rv, 0, R.id.tv_state));
        assertEquals("支付记录", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, rv.getVisibility());
    }
}
