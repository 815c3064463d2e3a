package example.com.fristsquare.partner;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import example.com.fristsquare.ServerTest;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the partner screens' tests: a logged-in staff, screens, taps, list rows. */
public abstract class PartnerTest extends ServerTest {
    /** Staff 1 logged in: a token in the server's state and in the prefs the login writes; its customers start with no orders. */
    Map<String, Object> staffLogin() {
        server.store().table("orders").clear();
        server.store().table("refunds").clear();
        Map<String, Object> s = server.store().find("staff", "staff_id", "1");
        s.put("staff_token", "test-staff-1");
        PreferenceUtils.putString("p_token", "test-staff-1");
        return s;
    }

    /** A paid order of seed user 1 (a customer of staff 1), with one goods line. */
    Map<String, Object> order(String sn, String status, String addTime) {
        Map<String, Object> goods = Store.row("goods_img", "g.png", "goods_name", "复合肥", "price", "50.00",
                "total_buy_number", "2", "goods_spec_key", "50kg");
        return server.store().insert("orders", "order_id", Store.row("order_sn", sn, "user_id", "1",
                "order_status", status, "add_time", addTime, "total_buy_number", "2", "order_total_amount", "100.00",
                "goods_info", Arrays.asList(goods)));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** A click that ButterKnife takes: its debouncing re-enable post must run before the next click. */
    static void tap(Activity a, int id) {
        click(a, id);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void toastIs(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static String nextClass(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The adapter's rows, once the first answer has landed. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a, int rvId, int count) {
        RecyclerView rv = a.findViewById(rvId);
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData().size() == count);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The view with that id in the list's row at the adapter position. */
    static View rowView(Activity a, int rvId, int position, int id) {
        RecyclerView rv = a.findViewById(rvId);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static String clipboard() {
        return String.valueOf(((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText());
    }
}
