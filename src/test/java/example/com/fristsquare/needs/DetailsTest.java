/*
 * Opens the detail screen for a demand or service that the test inserts through NeedsBase.publish,
 * then drives its buttons against the stub server. open builds the screen from the same two extras
 * the lists pass and waits until the title text has loaded, so every test starts from a filled
 * screen. The tests check either the server row or the intent the screen started: cancel flips a
 * demand's status, edit starts the publish form and later refreshes, and delete removes a
 * cancelled service.
 */
package example.com.fristsquare.needs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.myservice.DetailsServiceOrNeedsActivityActivity;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.PublishServiceDemandActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail of my demand (index 1) or service (2): texts, cancel, delete, edit. */
public class DetailsTest extends NeedsBase {

    /**
     * Returns only once tv_context_1 has text, which the screen fills after its load; index 1 is a
     * demand and 2 a service.
     */
    private DetailsServiceOrNeedsActivityActivity open(Map<String, Object> row, int index) {
        // As the lists open it: the row's id and the list's index.
        Intent i = new Intent().setClassName("example.com.fristsquare", DetailsServiceOrNeedsActivityActivity.class.getName())
                .putExtra("index", index).putExtra("id", String.valueOf(row.get("id")));
        DetailsServiceOrNeedsActivityActivity a = Robolectric.buildActivity(DetailsServiceOrNeedsActivityActivity.class, i).setup().get();
        TextView title = a.findViewById(R.id.tv_context_1);
        waitFor(() -> title.getText().length() > 0);
        return a;
    }

    @Test
    public void cancelsADemandAndEditsIt() {
        login();
        // Status "1" makes an active demand priced 50.00, hence ¥50.00.
        Map<String, Object> d = publish("demands", "demand", "1");
        DetailsServiceOrNeedsActivityActivity a = open(d, 1);
        assertEquals("需求详情", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("¥50.00", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        // On an active demand btn_complete cancels after OK; d is the live store row, so its
        // status reads "0" without a refetch, and the button turns into restore.
        click(a.findViewById(R.id.btn_complete));
        ok();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", d.get("status"));
        waitFor(() -> "恢复需求".equals(((TextView) a.findViewById(R.id.btn_complete)).getText().toString()));
        click(a.findViewById(R.id.tv_right));
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishServiceDemandActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives the item's id under editor, together with the list index.
        assertEquals(String.valueOf(d.get("id")), edit.getStringExtra("editor"));
        assertEquals(1, edit.getIntExtra("index", 0));
        // Back from the editor, the detail shows the saved item.
        d.put("demand_titile", "edited");
        // Even RESULT_CANCELED with no data makes the detail reload, so the title edited in the
        // store appears.
        shadowOf(a).receiveResult(edit, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> "edited".equals(((TextView) a.findViewById(R.id.tv_context_1)).getText().toString()));
    }

    @Test
    public void editingARentDemandPicksFromRentCategories() {
        login();
        Map<String, Object> d = publish("demands", "demand", "1");
        // type_id "2" makes this a rent demand, and the category picker opened from the editor
        // lists only rent categories.
        d.put("type_id", "2");
        DetailsServiceOrNeedsActivityActivity a = open(d, 1);
        click(a.findViewById(R.id.tv_right));
        PublishServiceDemandActivity edit = Robolectric.buildActivity(PublishServiceDemandActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        click(edit.findViewById(R.id.tv_class));
        ClassActivity picker = Robolectric.buildActivity(ClassActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView left = picker.findViewById(R.id.rv_left);
        // The left list settles at one category, 房屋出租.
        waitFor(() -> left.getAdapter().getItemCount() == 1);
        assertEquals("房屋出租", text(left, 0, R.id.tv));
    }

    @Test
    public void deletesACancelledService() {
        login();
        // Status "0" makes the service cancelled; btn_cancel then deletes it after OK and the
        // screen closes.
        Map<String, Object> s = publish("services", "service", "0");
        DetailsServiceOrNeedsActivityActivity a = open(s, 2);
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.tv_phone)).getText().toString());
        click(a.findViewById(R.id.btn_cancel));
        ok();
        waitFor(a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // where returns every row with that id, and none may remain.
        assertTrue(server.store().where("services", "id", s.get("id")).isEmpty());
    }
}
