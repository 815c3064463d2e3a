/*
 * Drives the publish flow under Robolectric against the stub server. It covers the chooser's
 * tiles, the one form activity that publishes both demands and services, and editing a row already
 * stored. Helpers build that form from index, type and editor extras, fill its text fields, and
 * answer its category and area pickers. Tests then press release and read back the rows the server
 * stored. A refused release must show a toast and add no row, and an edit must change the stored
 * row in place rather than add one.
 */
package example.com.fristsquare.publish;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.address.ProvinceActivity;
import example.com.fristsquare.bean.DemandClassifyBean;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.servicefragment.demand.DemandFragment;
import example.com.fristsquare.ui.servicefragment.pubserivce.CallVehicleActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.PublishServiceActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.PublishServiceDemandActivity;
import stubserver.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 3: choosing what to publish, publishing a demand or a service, editing my own. */
public class PublishTest extends PublishTestBase {

    /**
     * Builds the form the way a tile starts it. In these tests index 1 gives the demand form and
     * index 2 the service form. A non-null editor id makes the form load that row and save over
     * it. setup() runs the activity through create, start and resume, so its views exist on
     * return.
     */
    private static PublishServiceDemandActivity form(int index, int type, String editor) {
        Bundle b = new Bundle();
        b.putInt("index", index);
        b.putInt("type", type);
        // Only an editing form gets the editor extra; a new form carries none at all.
        if (editor != null) b.putString("editor", editor);
        return Robolectric.buildActivity(PublishServiceDemandActivity.class, new Intent().putExtras(b)).setup().get();
    }

    /**
     * Fills the five free-text fields a release needs and leaves category, area and price to the
     * caller. Only the title varies, so each test can find its own stored row by it.
     */
    private static void fill(PublishServiceDemandActivity a, String title) {
        ((TextView) a.findViewById(R.id.et_title)).setText(title);
        ((TextView) a.findViewById(R.id.et_describe)).setText("两小时起");
        ((TextView) a.findViewById(R.id.et_address)).setText("体育西路1号");
        ((TextView) a.findViewById(R.id.et_people)).setText("张三");
        ((TextView) a.findViewById(R.id.et_phoen)).setText("13800000001");
    }

    /** Picks the category as ClassActivity answers (result 30) and the area through ProvinceActivity. */
    private static void classAndArea(PublishServiceDemandActivity a) {
        click(a, R.id.tv_class);
        // The category tap must start an activity for a result with class=class. That extra makes
        // ClassActivity hand the pick back instead of opening a list, as CategoryTest checks.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("class", started.getStringExtra("class"));
        // Result code 30 stands in for RESULT_OK because it is the code ClassActivity itself
        // answers with. The form shows cat_name and later stores cat_id as category_id.
        shadowOf(a).receiveResult(started, 30, new Intent().putExtra("cat_id", "3").putExtra("cat_name", "日常保洁"));
        click(a, R.id.tv_area);
        // The area comes from a real ProvinceActivity run that takes row 0 at province, city and
        // county level. The address asserted next is what the seed data yields for that path.
        answer(a, pickRegion(0, 0, 0));
        assertEquals("山东省济南市历下区", text(a, R.id.tv_area));
    }

    /** The area picker takes one tap a level: a second tap before the cities come is not taken as a city. */
    @Test
    public void areaPickerIgnoresATapWhileTheNextLevelLoads() {
        ProvinceActivity p = Robolectric.buildActivity(ProvinceActivity.class).setup().get();
        ListView lv = p.findViewById(R.id.lv_region);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        Object province = lv.getAdapter().getItem(0);
        // The second tap lands while the cities are still loading, so it must be ignored rather
        // than taken as a pick of city row 0.
        lv.performItemClick(null, 0, 0);
        lv.performItemClick(null, 0, 0);
        // The level has changed once the first item of the list is no longer the province.
        waitFor(() -> !province.equals(lv.getAdapter().getItem(0)));
        Object city = lv.getAdapter().getItem(0);
        lv.performItemClick(null, 0, 0);
        // After the city tap the picker may finish or show counties. Accepting either keeps the
        // wait from hanging.
        waitFor(() -> p.isFinishing() || !city.equals(lv.getAdapter().getItem(0)));
        lv.performItemClick(null, 0, 0);
        waitFor(p::isFinishing);
        // The address holds exactly three levels, so the double tap at the province level added no
        // city.
        assertEquals("山东省济南市历下区", shadowOf(p).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void tilesOpenTheirForms() {
        // MainActivity starts with type 2. Its add button must start the chooser, which is then
        // built from that very intent.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 2)).setup().get();
        click(m, R.id.iv_add);
        PublishServiceActivity a = Robolectric.buildActivity(PublishServiceActivity.class, shadowOf(m).getNextStartedActivity()).setup().get();
        assertEquals("选择发布类型", text(a, R.id.tv_title));
        // Each row is the tile's view id, the expected index and the expected type. The first four
        // tiles send index 1 with types 6, 7, 8 and 16. The last three send index 2 with types 6,
        // 7 and 8.
        int[][] tiles = {{R.id.tv_service, 1, 6}, {R.id.tv_rent, 1, 7}, {R.id.tv_demand, 1, 8}, {R.id.tv_mechanical, 1, 16},
                {R.id.tv_demand_server, 2, 6}, {R.id.tv_demand_rent, 2, 7}, {R.id.tv_demand_demand, 2, 8}};
        for (int[] t : tiles) {
            click(a, t[0]);
            // getNextStartedActivity removes the intent from the queue, so each pass sees only the
            // tile just clicked.
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(PublishServiceDemandActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(t[1], next.getIntExtra("index", 0));
            assertEquals(t[2], next.getIntExtra("type", 0));
        }
        // Logistics and calling a car are not form tiles: each starts its own activity.
        click(a, R.id.tv_logistics);
        assertEquals(LogisticsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.tv_thatcar);
        assertEquals(CallVehicleActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishADemandNegotiable() {
        // Publishing is done as the seed user, whose id "1" shows up as user_id in the stored row.
        login();
        // MainActivity is built first so its demand feed already exists when the release triggers
        // a reload.
        MainActivity m = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("type", 2)).setup().get();
        PublishServiceDemandActivity a = form(1, 7, null);
        assertEquals("发布需求", text(a, R.id.tv_title));
        // Counting rows now proves the refused release below stores nothing.
        int before = server.store().table("demands").size();
        fill(a, "旧空调出租");
        // Every text field is filled but no category is picked, so release must stop at the
        // category check.
        click(a, R.id.btn_release);
        assertEquals("请选择类别", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().table("demands").size());

        classAndArea(a);
        assertEquals("日常保洁", text(a, R.id.tv_class));
        // Ticking cb_offer hides the price field, and the demand is then stored with price_type
        // "0".
        click(a, R.id.cb_offer);
        assertEquals(View.GONE, a.findViewById(R.id.et_price).getVisibility());
        click(a, R.id.btn_release);
        waitFor(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> rows = server.store().table("demands");
        Map<String, Object> d = rows.get(rows.size() - 1);
        assertEquals("旧空调出租", d.get("demand_titile"));
        // Index 1 with type 7 stores type_id "2", while the service test with index 2 and type 6
        // stores "1". So the stored type_id does not echo the type extra.
        assertEquals("2", d.get("type_id"));
        assertEquals("3", d.get("category_id"));
        assertEquals("0", d.get("price_type"));
        assertEquals("山东省济南市历下区", d.get("true_address"));
        assertEquals("1", d.get("user_id"));
        // the demand feed of the service tab reloads and shows it first
        Fragment feed = m.getSupportFragmentManager().getFragments().stream().flatMap(tab -> tab.getChildFragmentManager().getFragments().stream()).filter(f -> f instanceof DemandFragment).findFirst().get();
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) feed.getView().findViewById(R.id.rv_order)).getAdapter();
        // The feed counts as reloaded once its adapter's first row is the new demand's title.
        waitFor(() -> !shown.getData().isEmpty() && "旧空调出租".equals(((DemandClassifyBean) shown.getData().get(0)).getDemand_titile()));
    }

    @Test
    public void publishAServiceWithAPrice() throws Exception {
        login();
        PublishServiceDemandActivity a = form(2, 6, null);
        assertEquals("发布服务", text(a, R.id.tv_title));
        classAndArea(a);
        fill(a, "家庭保洁");
        ((TextView) a.findViewById(R.id.et_price)).setText("80.5");
        // the grid's add cell opens the picker for up to 9 images; the one picked is uploaded
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ((GridView) a.findViewById(R.id.mGridView)).performItemClick(null, 0, 0);
        // The condition is already true, so this only lets the main looper run, as click does,
        // letting the picker start before it is read.
        waitFor(() -> true);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        // The picker's limit is held on the ImagePicker singleton, so it is read there rather than
        // from the intent.
        assertEquals(9, ImagePicker.getInstance().getSelectLimit());
        // A real file with three known bytes gives the upload some content. The edit below can
        // then compare the downloaded copy byte for byte.
        ImageItem item = new ImageItem();
        item.path = File.createTempFile("clean", ".jpg").getPath();
        Files.write(Paths.get(item.path), new byte[]{1, 2, 3});
        // The pick is answered with the picker's own result code and item-list extra, holding just
        // the one image.
        shadowOf(a).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(List.of(item))));
        click(a, R.id.btn_release);
        waitFor(a::isFinishing);
        List<Map<String, Object>> rows = server.store().table("services");
        Map<String, Object> s = rows.get(rows.size() - 1);
        assertEquals("家庭保洁", s.get("service_titile"));
        assertEquals("1", s.get("type_id"));
        assertEquals("1", s.get("price_type"));
        // The price is stored exactly as typed, "80.5", with price_type "1" because the box was
        // left unticked.
        assertEquals("80.5", s.get("price"));
        // The stored image path ends with the temp file's own name, which ties the stored row to
        // this upload.
        assertTrue(String.valueOf(s.get("service_img")).endsWith("/" + new File(item.path).getName()));

        // Editing it downloads the image from where the server gave it and sends it again.
        PublishServiceDemandActivity edit = form(2, 0, String.valueOf(s.get("id")));
        // The edit form's private images list is read by reflection. It gains an entry once the
        // stored image has been downloaded.
        List<ImageItem> old = ReflectionHelpers.getField(edit, "images");
        waitFor(() -> old.size() == 1);
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(Paths.get(old.get(0).path)));
        click(edit, R.id.btn_release);
        waitFor(edit::isFinishing);
        // s is the live row map from the store, so it now shows what the edit uploaded: the
        // downloaded file's name.
        assertTrue(String.valueOf(s.get("service_img")).endsWith("/" + new File(old.get(0).path).getName()));
    }

    @Test
    public void editMyDemandAndMyService() {
        login();
        // The same steps run for both tables; their column names differ only by the kind prefix.
        for (String kind : new String[]{"demand", "service"}) {
            String table = kind + "s";
            // The inserted row belongs to user 1 and carries the fields the form shows. Loading it
            // must therefore fill the title and the price.
            Map<String, Object> mine = server.store().insert(table, "id", Store.row("user_id", "1", "type_id", "2",
                    "category_id", "3", kind + "_titile", "旧标题", kind + "_desc", "描述", "price_type", "1", "price", "50",
                    "contacts", "张三", "mobile", "13800000001", "true_address", "山东省济南市历下区", "address", "1号",
                    "province_id", "1", "city_id", "3", "county_id", "7", kind + "_img", "", "status", "1"));
            int count = server.store().table(table).size();
            // Index 1 opens a demand and index 2 a service. Type is 0, and the editor extra is the
            // id the store just assigned.
            PublishServiceDemandActivity a = form(kind.equals("demand") ? 1 : 2, 0, String.valueOf(mine.get("id")));
            // The form counts as loaded once the old title appears in it.
            waitFor(() -> text(a, R.id.et_title).equals("旧标题"));
            assertEquals("50", text(a, R.id.et_price));
            ((TextView) a.findViewById(R.id.et_title)).setText("新标题");
            click(a, R.id.btn_release);
            waitFor(a::isFinishing);
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // The row count is unchanged, so the save updated the row in place rather than adding
            // one.
            assertEquals(count, server.store().table(table).size());
            // mine is the live stored map, so it shows the new title directly.
            assertEquals("新标题", mine.get(kind + "_titile"));
            // Fields the test did not touch, such as type_id and county_id, must come back
            // unchanged from the loaded row.
            assertEquals("2", mine.get("type_id"));
            assertEquals("7", mine.get("county_id"));
        }
    }
}
