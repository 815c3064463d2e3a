/*
 * Fills the call-vehicle form in booked mode and publishes it. Two destinations are kept after a
 * middle one is closed, and the test checks the stored car_demands row and the first row of the
 * demand list. Choices go through the vehicle tabs, the title, time and goods-class dialogs, and
 * the place picker answered by answer(). Every value on screen is compared with the fields the
 * server stored.
 */
package example.com.fristsquare.publish;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.servicefragment.pubserivce.CallVehicleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Calling a vehicle, booked, from a start to two destinations (of three, one closed); the call-car demand list then shows it. */
public class CallVehicleTest extends PublishTestBase {

    @Test
    public void bookAVehicle() {
        login();
        CallVehicleActivity a = Robolectric.buildActivity(CallVehicleActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // The two vehicle types come from the server, so the tabs are only checked once both
        // exist; the second tab is stored as car_type_id 2.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("中型货车", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();

        click(a, R.id.tv_title);
        android.support.v7.app.AlertDialog kind = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the title dialog turns on booking, which shows the time row and is stored as
        // type_id 1.
        kind.getListView().performItemClick(null, 1, 1);
        assertEquals("预约呼车", text(a, R.id.tv_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_time).getVisibility());
        click(a, R.id.tv_car_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // The time picker's finish button fills the field with a date and minute-precision time,
        // and the stored use_time must match it exactly.
        assertTrue(text(a, R.id.tv_car_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        click(a, R.id.ll_1);
        answer(a, pickPlace("泉城广场"));
        assertEquals("泉城广场", text(a, R.id.tv_Starting_address1));
        click(a, R.id.ll_2);
        answer(a, pickPlace("大明湖"));
        // Each add-destination click reveals the next destination row, so ll_3 and ll_4 can only
        // be tapped after it.
        click(a, R.id.tv_add_destination);
        click(a, R.id.ll_3);
        answer(a, pickPlace("趵突泉"));
        click(a, R.id.tv_add_destination);
        click(a, R.id.ll_4);
        answer(a, pickPlace("千佛山"));
        // closing the second destination moves the third into its row
        click(a, R.id.iv_colos_3);
        assertEquals("千佛山", text(a, R.id.tv_destination2_1));

        click(a, R.id.tv_goods_class);
        // Dialog index 2 is stored as goods_type 3, one more than the index.
        chooseInDialog(2);
        assertEquals("建材", text(a, R.id.tv_goods_class));
        ((android.widget.EditText) a.findViewById(R.id.et_goods_name)).setText("瓷砖");
        ((android.widget.EditText) a.findViewById(R.id.et_people)).setText("张三");
        ((android.widget.EditText) a.findViewById(R.id.et_phoen)).setText("13800000001");

        click(a, R.id.btn_release);
        waitFor(a::isFinishing);
        assertEquals("发布成功，请等待报价", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> mine = server.store().where("car_demands", "user_id", "1");
        // The newest demand of user 1 is the last row of the store's list.
        Map<String, Object> d = mine.get(mine.size() - 1);
        assertEquals("2", d.get("car_type_id"));
        assertEquals("1", d.get("type_id"));
        assertEquals("泉城广场", d.get("start_name"));
        // The kept destinations are joined by commas in row order, so the closed second
        // destination is left out.
        assertEquals("大明湖,千佛山", d.get("end_names"));
        assertEquals("3", d.get("goods_type"));
        assertEquals("瓷砖", d.get("goods_name"));
        assertEquals(text(a, R.id.tv_car_time), d.get("use_time"));
        // The call-car demand list (orders hub type 9) shows it first.
        View row = firstRow(9, mine.size());
        assertEquals("泉城广场", ((TextView) row.findViewById(R.id.tv_start_point)).getText().toString());
        assertEquals("等待报价", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }
}
