/*
 * Drives MainActivity's service tab under Robolectric against the stub server, using ServiceBase's
 * start, waitRows, row, click and next helpers. Each test starts MainActivity, with extra type 2
 * when the tab's pages must exist from launch. It then finds a page's RecyclerView through feed,
 * waits for rows loaded from the server store, taps rows or shortcut views, and checks the Intent
 * the activity started. Reloads are triggered by posting a MessageEvent on the default EventBus.
 * The store is seeded before start when a test needs more rows than it already holds.
 */
package example.com.fristsquare.service;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;
import example.com.fristsquare.ui.servicefragment.ClassActivity;
import example.com.fristsquare.ui.servicefragment.DetailsActivity;
import example.com.fristsquare.ui.servicefragment.demand.DemandFragment;
import example.com.fristsquare.ui.servicefragment.pubserivce.CallVehicleActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.LogisticsActivity;
import example.com.fristsquare.ui.servicefragment.pubserivce.PublishServiceActivity;
import example.com.fristsquare.ui.servicefragment.service.Service2Fragment;
import stubserver.Store;

import static org.junit.Assert.assertEquals;

/** The service tab of MainActivity: its two pages, the service and demand feeds, and their shortcuts. */
public class ServiceTabTest extends ServiceBase {

    /**
     * Searches two levels, the activity's fragments and then each one's child fragments, since the
     * service and demand pages are only found as children. It returns the rv_order list of the
     * first instance of page. If no page of that class is attached, the test fails with an
     * AssertionError naming it.
     */
    private static RecyclerView feed(MainActivity a, Class<? extends Fragment> page) {
        for (Fragment tab : a.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (page.isInstance(f)) return f.getView().findViewById(R.id.rv_order);
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void serviceTabShowsBothPagesAndOpensPublishing() {
        MainActivity a = start(MainActivity.class);
        // Tapping rb_service must move the main pager to item 2, and the tab layout must list the
        // service page title before the demand one.
        click(a, R.id.rb_service);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.main_viewpager)).getCurrentItem());
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("找服务", tabs.getTabAt(0).getText().toString());
        assertEquals("找需求", tabs.getTabAt(1).getText().toString());
        // next consumes the next unread started Intent from the shadow, so each check reads what
        // the tap just before it launched.
        click(a, R.id.iv_add);
        assertEquals(PublishServiceActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void serviceFeedOpensDetailDialsShortcutsAndReloads() {
        // Extra type 2 is passed at launch, and feed then needs both pages' fragments attached
        // without tapping rb_service.
        MainActivity a = start(MainActivity.class, "type", 2);
        RecyclerView rv = feed(a, Service2Fragment.class);
        // Position 0 of the list is a header holding the shortcut views, so data row 0 sits at
        // adapter position 1. row counts the header, while waitRows counts only data.
        waitRows(rv, 3);
        assertEquals("天河两房整租", text(row(rv, 1), R.id.tv_1));
        click(row(rv, 1));
        Intent detail = next(a);
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        // getIntExtra's default 0 differs from the expected 2, so a missing index extra fails the
        // check instead of passing by accident.
        assertEquals("3", detail.getStringExtra("id"));
        assertEquals(2, detail.getIntExtra("index", 0));
        click(row(rv, 1), R.id.iv_phone);
        assertEquals("tel:13800000022", next(a).getDataString());
        // Row 0 is the header: tv_service opens ClassActivity with type 6, and tv_mechanical's
        // Intent carries class2.
        click(row(rv, 0), R.id.tv_service);
        Intent picker = next(a);
        assertEquals(ClassActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(6, picker.getIntExtra("type", 0));
        click(row(rv, 0), R.id.tv_mechanical);
        assertEquals("class", next(a).getStringExtra("class2"));
        click(row(rv, 0), R.id.tv_logistics);
        assertEquals(LogisticsActivity.class.getName(), next(a).getComponent().getClassName());
        click(row(rv, 0), R.id.tv_thatcar);
        assertEquals(CallVehicleActivity.class.getName(), next(a).getComponent().getClassName());

        // A newer service is inserted and a MessageEvent posted; the reload puts it first, at
        // position 1, and the data grows from 3 rows to 4.
        server.store().insert("services", "id", Store.row("type_id", "1", "category_id", "3", "service_titile", "钟点工",
                "add_time", "2026-12-09 09:00:00", "status", "1"));
        EventBus.getDefault().post(new MessageEvent("服务"));
        waitRows(rv, 4);
        assertEquals("钟点工", text(row(rv, 1), R.id.tv_1));
    }

    @Test
    public void demandFeedOpensDetailAndTheDemandPicker() {
        MainActivity a = start(MainActivity.class, "type", 2);
        RecyclerView rv = feed(a, DemandFragment.class);
        waitRows(rv, 2);
        assertEquals("洗衣机漏水", text(row(rv, 1), R.id.tv_1));
        // The demand page shows two data rows, and position 2, the second one, opens a detail with
        // id 1 and index 1.
        click(row(rv, 2));
        Intent detail = next(a);
        assertEquals("1", detail.getStringExtra("id"));
        assertEquals(1, detail.getIntExtra("index", 0));
        // The header's tv_demand opens the picker with type 8, index 1 and a title extra.
        click(row(rv, 0), R.id.tv_demand);
        Intent picker = next(a);
        assertEquals(8, picker.getIntExtra("type", 0));
        assertEquals(1, picker.getIntExtra("index", 0));
        assertEquals("我的需求", picker.getStringExtra("title"));
    }

    @Test
    public void serviceFeedPagesByTenAndReloadsFromTheFirstPage() {
        // Twelve services join the 3 the store already serves, 15 in all. The seconds digit of
        // add_time cycles through 0 to 9 via i % 10.
        for (int i = 0; i < 12; i++) {
            server.store().insert("services", "id", Store.row("type_id", "1", "category_id", "3",
                    "service_titile", "服务" + i, "add_time", "2026-11-01 09:00:0" + (i % 10), "status", "1"));
        }
        MainActivity a = start(MainActivity.class, "type", 2);
        RecyclerView rv = feed(a, Service2Fragment.class);
        waitRows(rv, 10);
        // The first load shows 10 rows. Laying out position 10, the last data row after the
        // header, triggers the next page, which brings the data to 15.
        row(rv, 10);
        waitRows(rv, 15);
        row(rv, 15);
        // After reaching the end and idling 200 ms, the item count less one for the header is
        // still 15, so no further page or duplicate rows were added.
        idleFor(java.time.Duration.ofMillis(200));
        assertEquals(15, rv.getAdapter().getItemCount() - 1);
        // A MessageEvent with another text also reloads, and the reload restarts from the first
        // page, so the data drops back to 10 rows.
        EventBus.getDefault().post(new MessageEvent("登录"));
        waitRows(rv, 10);
    }
}
