/*
 * Fills the logistics hub's two forms, sea freight and land freight, and publishes each. The forms
 * are fragments of one activity, and the title dialog switches which one shows. Commit checks
 * fields in a fixed order, and refused() proves that order one toast at a time while the fields
 * are filled in turn. After publishing, the tests compare the last stored sea_demands or
 * land_demands row with what was picked.
 */
package example.com.fristsquare.publish;

import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 5 and 6: the logistics hub switching its forms, sea and land freight with their ordered checks. */
public class LogisticsTest extends PublishTestBase {

    /**
     * Set by form() and shared with pickTitle(), answer() and the finishing checks; every test
     * must call form() first.
     */
    private LogisticsActivity a;

    /** The hub, once its options have reached both forms; fragment 0 is the sea form, 1 the land form. */
    private View form(int which) {
        // Logs in and builds a new hub on every call, so each test gets its own screen.
        login();
        a = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        View land = fragments.get(1).getView();
        // The land form shows its pickup default only once the options have arrived, so waiting on
        // it means both forms are ready.
        waitFor(() -> text(land, R.id.tv_demand_pickup_info).equals("上门取件"));
        return fragments.get(which).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void set(View root, int id, String value) {
        ((TextView) root.findViewById(id)).setText(value);
    }

    private static void tap(View root, int id) {
        waitFor(() -> true);
        root.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Taps commit and checks the toast it gives. */
    private static void refused(View root, String toast) {
        // Clearing the toasts first means that an older toast cannot pass as the answer to this
        // commit.
        ShadowToast.reset();
        tap(root, R.id.tv_commit);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void pickTitle(int which) {
        click(a, R.id.tv_title);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        waitFor(() -> true);
    }

    @Test
    public void hubSwitchesBetweenSeaAndLand() {
        form(0);
        List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
        assertEquals("海运物流", text(a, R.id.tv_title));
        // At start the sea form shows and the land fragment is hidden.
        assertTrue(fragments.get(1).isHidden());
        assertEquals("港到港", text(fragments.get(0).getView(), R.id.tv_demand_distribution_info));
        pickTitle(1);
        assertEquals("陆运物流", text(a, R.id.tv_title));
        assertTrue(fragments.get(0).isHidden() && !fragments.get(1).isHidden());
        pickTitle(0);
        assertEquals("海运物流", text(a, R.id.tv_title));
        assertTrue(!fragments.get(0).isHidden() && fragments.get(1).isHidden());
    }

    @Test
    public void seaFreightChecksInOrderThenPublishes() {
        View f = form(0);
        refused(f, "使用数量不能为空");
        set(f, R.id.tv_use_num, "2");
        refused(f, "起运港不能为空");
        tap(f, R.id.tv_port_name);
        answer(a, pickRegion(0, 1, 0));
        // Region indices (0, 1, 0) give this province-city-district name, and the commit stores
        // the picked ids as "1,4,9".
        assertEquals("山东省青岛市市南区", text(f, R.id.tv_port_name));
        refused(f, "目标港不能为空");
        tap(f, R.id.tv_port_end_name);
        answer(a, pickRegion(1, 0, 0));
        refused(f, "装货时间不能为空");
        tap(f, R.id.tv_start_time);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // The stop labels are numbered, so a one-stop sea form still reports its first loading
        // stop.
        refused(f, "1装联系人不能为空");
        set(f, R.id.tv_people_info, "张三");
        refused(f, "1装联系电话不能为空");
        set(f, R.id.tv_phone_info, "13800000001");
        refused(f, "1装地址不能为空");
        set(f, R.id.tv_address_info, "青岛港1号");
        refused(f, "卸货人不能为空");
        set(f, R.id.tv_people_info_order, "李四");
        refused(f, "卸货联系人电话不能为空");
        set(f, R.id.tv_people_phone_info, "13800000002");
        refused(f, "订单联系人不能为空");
        set(f, R.id.tv_people_info3_order, "张三");
        refused(f, "订单联系人电话不能为空");
        set(f, R.id.tv_phone_info3_order, "13800000001");
        refused(f, "货物名称不能为空");
        set(f, R.id.tv_goods_name_info, "面粉");
        refused(f, "货物重量不能为空");
        set(f, R.id.tv_goods_weight_info, "20000");
        refused(f, "货物体积不能为空");
        // The refusals sent nothing: the table still holds its single seed row.
        assertEquals(1, server.store().table("sea_demands").size());
        set(f, R.id.tv_goods_volume_info, "30");
        tap(f, R.id.tv_goods_type_info);
        // Goods type index 1 is stored as goods_type 2.
        chooseInDialog(1);

        tap(f, R.id.tv_commit);
        waitFor(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = server.store().table("sea_demands");
        Map<String, Object> d = rows.get(rows.size() - 1);
        assertEquals("1", d.get("user_id"));
        assertEquals("2", d.get("use_num"));
        assertEquals("1,4,9", d.get("start_area_id"));
        assertEquals("河南省郑州市金水区", d.get("end_name"));
        assertEquals("1", d.get("sea_type_id"));
        assertEquals("2", d.get("goods_type"));
        assertEquals("青岛港1号", d.get("load_addrs"));
        // A new demand is stored with state 0, and the list shows it as waiting for a quote.
        assertEquals("0", d.get("state"));
        // The sea demand list (orders hub type 13) shows it first.
        View row = firstRow(13, rows.size());
        assertEquals("河南省郑州市金水区", text(row, R.id.tv_end_address));
        assertEquals("等待报价", text(row, R.id.tv_status));
    }

    @Test
    public void landFreightWithTwoLoadingStops() {
        View f = form(1);
        // The land form was fetched before the switch, so the title pick only makes it visible.
        pickTitle(1);
        tap(f, R.id.tv_demand_loading_info);
        chooseInDialog(1);
        // Picking index 1 sets two loading stops: the second stop's block shows and the third
        // stays hidden.
        assertEquals("2装", text(f, R.id.tv_demand_loading_info));
        assertEquals(View.VISIBLE, f.findViewById(R.id.cl_two).getVisibility());
        assertEquals(View.GONE, f.findViewById(R.id.cl_three).getVisibility());
        // the stops are checked first, loading then unloading, each in its order
        refused(f, "1装联系人不能为空");
        set(f, R.id.tv_people_info, "张三");
        set(f, R.id.tv_phone_info, "13800000001");
        set(f, R.id.tv_address_info, "历下区1号");
        refused(f, "2装联系人不能为空");
        set(f, R.id.tv_people_info2, "赵六");
        set(f, R.id.tv_phone_info2, "13800000004");
        set(f, R.id.tv_address_info2, "市中区2号");
        refused(f, "1卸联系人不能为空");
        set(f, R.id.tv_people_info_out, "王五");
        set(f, R.id.tv_phone_info_out, "13800000003");
        set(f, R.id.tv_address_info_out, "西工区3号");
        refused(f, "起点位置不能为空");
        tap(f, R.id.tv_demand_start);
        answer(a, pickRegion(0, 0, 0));
        refused(f, "终点位置不能为空");
        tap(f, R.id.tv_demand_end);
        answer(a, pickRegion(1, 1, 0));
        assertEquals("河南省洛阳市西工区", text(f, R.id.tv_demand_end));
        refused(f, "货物名称不能为空");
        set(f, R.id.tv_goods_name_info, "瓷砖");
        set(f, R.id.tv_goods_weight_info, "5000");
        refused(f, "货物体积不能为空");
        set(f, R.id.tv_goods_volume_info, "8");
        refused(f, "订单联系人不能为空");
        set(f, R.id.tv_people_info8, "张三");
        set(f, R.id.tv_phone_info8, "13800000001");
        refused(f, "订单联系人地址不能为空");
        set(f, R.id.tv_address_info8, "历下区1号");
        tap(f, R.id.tv_demand_pickup_info);
        // Pickup choice index 1 is stored as pickup_id 2, again one more than the index.
        chooseInDialog(1);
        ((android.widget.Switch) f.findViewById(R.id.m_switch)).setChecked(true);

        tap(f, R.id.tv_commit);
        waitFor(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = server.store().table("land_demands");
        Map<String, Object> d = rows.get(rows.size() - 1);
        assertEquals("1,3,7", d.get("start_area_id"));
        assertEquals("2,6,13", d.get("end_area_id"));
        // Loading stops are joined with semicolons in stop order, while the one unloading stop
        // stands alone.
        assertEquals("张三;赵六", d.get("load_users"));
        assertEquals("历下区1号;市中区2号", d.get("load_addrs"));
        assertEquals("王五", d.get("unload_users"));
        assertEquals("2", d.get("pickup_id"));
        // The checked switch is stored as is_invoice 1.
        assertEquals("1", d.get("is_invoice"));
    }
}
