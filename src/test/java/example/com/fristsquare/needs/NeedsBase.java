package example.com.fristsquare.needs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Opens the orders hub as the Me tab does, and reads its tabs' lists. */
abstract class NeedsBase extends ServerTest {

    /** A demand or service row of the logged-in user (the tables the publish form writes). */
    Map<String, Object> publish(String table, String prefix, String status) {
        return server.store().insert(table, "id", Store.row("user_id", "1", "type_id", "3", "category_id", "",
                prefix + "_titile", prefix + " " + status, prefix + "_img", "a.png,b.png", prefix + "_desc", "desc",
                "price_type", "1", "price", "50.00", "contacts", "张三", "mobile", "13800000001",
                "address", "经十路1号", "add_time", "2026-12-1" + status + " 10:00:00", "status", status));
    }

    static OrderActivity hub(int type) {
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent().setClassName("example.com.fristsquare", OrderActivity.class.getName()).putExtra("type", type))
                .setup().get();
    }

    /** The orders hub as MainActivity's Me tab starts it when that item is tapped. */
    static OrderActivity fromMeTab(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 4)).setup().get();
        click(main.findViewById(item));
        return Robolectric.buildActivity(OrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The list of the hub's tab (0 or 1: the pages made at start), once it holds rows. */
    static RecyclerView tab(AppCompatActivity hub, int index, int rows) {
        Fragment f = hub.getSupportFragmentManager().getFragments().get(index);
        RecyclerView rv = f.getView().findViewById(R.id.rv_order);
        waitFor(() -> rv.getAdapter().getItemCount() == rows && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    static View child(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) child(rv, position, id)).getText().toString();
    }

    /** Clicks, then runs the looper (ButterKnife re-enables its clicks in a post). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps OK in the confirm dialog just shown. */
    static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
