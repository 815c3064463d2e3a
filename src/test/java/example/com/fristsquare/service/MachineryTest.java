/*
 * Tests the machinery screens against the stub server's machines, shops and orders. These are the
 * search with its sorts, paging, keyword and region filters, the machine detail with its deposit
 * popup, and the shop with its menu and categories. Rows are added to the store where a case needs
 * more data than the seed. The results are then read back from the adapters, the started intents
 * and the store tables. Private popups are reached through their fields by reflection, because the
 * tests tap views inside them.
 */
package example.com.fristsquare.service;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.homefragment.goodsinfo.suborders.pay.PayActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.order.ServiceOrderActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.seachmechanicl.SearchMCActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.shopClass.MechShopClass2Activity;
import example.com.fristsquare.ui.servicefragment.mechanical.shopClass.MechShopClassActivity;
import example.com.fristsquare.ui.servicefragment.serviceshop.ServiceShopActivity;
import io.rong.imkit.ConversationActivity;
import io.rong.imkit.ConversationListActivity;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Machinery: search, detail, deposit order, and the machinery shop with its categories. */
public class MachineryTest extends ServiceBase {

    @Test
    public void searchFiltersByKeywordAndSortsAndSwitchesToTheList() {
        SearchMCActivity a = start(SearchMCActivity.class, "cat_id", "12");
        // The grid and the list show the same results; iv_stite switches which one is visible.
        RecyclerView grid = a.findViewById(R.id.mRecyclerView), list = a.findViewById(R.id.mRecyclerView2);
        BaseQuickAdapter<?, ?> rows = waitRows(grid, 2);
        List<?> unsorted = rows.getData();
        click(a, R.id.tv_attri);
        waitFor(() -> rows.getData() != unsorted); // the seed's first row leads either way: wait for the sorted answer
        assertEquals("小松PC60小挖", text(row(grid, 0), R.id.tv_goods_name));
        EditText search = a.findViewById(R.id.tv_seach);
        search.setText("三一");
        // The editor's search action runs the keyword search; no separate button is pressed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(grid, 1);
        // The search for that keyword leaves one machine, shown with its deposit price.
        assertEquals("¥5000.00", text(row(grid, 0), R.id.tv_price_y));
        click(a, R.id.iv_stite);
        assertEquals(View.VISIBLE, list.getVisibility());
        click(row(list, 0));
        // The list row's tap sends that machine's id as goods_id.
        assertEquals("2", next(a).getStringExtra("goods_id"));
    }

    @Test
    public void searchSortsByPriceFromLowToHigh() throws Exception {
        // A machine with a 100.00 deposit, below any seed machine, must come first once sorted by
        // price from low to high.
        server.store().insert("machines", "id", Store.row("shop_id", "21", "cat_id", "13", "goods_name", "旧小挖",
                "deposit_price", "100.00", "add_time", "2026-11-01 08:00:00", "sort", "9"));
        SearchMCActivity a = start(SearchMCActivity.class, "cat_id", "12");
        RecyclerView grid = a.findViewById(R.id.mRecyclerView);
        BaseQuickAdapter<?, ?> rows = waitRows(grid, 3);
        List<?> unsorted = rows.getData();
        click(a, R.id.tv_sorting);
        // The price sort options live in a popup held in a private field.
        View prices = ((CustomPopWindow) field(a, "mPopWindowPrice")).getPopupWindow().getContentView();
        assertEquals("价格从低到高", text(prices, R.id.tv_1));
        click(prices, R.id.tv_1);
        // A new data list object signals that the sorted answer has arrived.
        waitFor(() -> rows.getData() != unsorted);
        assertEquals("旧小挖", text(row(grid, 0), R.id.tv_goods_name));
    }

    @Test
    public void searchPagesByTenAndANewSortStartsFromTheFirstPage() {
        // Twelve machines in category 13 are added. Searching category 12 already returns two seed
        // rows, so the search gives 14 in all.
        for (int i = 0; i < 12; i++) {
            server.store().insert("machines", "id", Store.row("shop_id", "21", "cat_id", "13", "goods_name", "小挖" + i,
                    "deposit_price", "100.00", "sale_num", "" + i));
        }
        SearchMCActivity a = start(SearchMCActivity.class, "cat_id", "12");
        RecyclerView grid = a.findViewById(R.id.mRecyclerView);
        waitRows(grid, 10);
        // Binding row 9, the last on a page of 10, triggers loading the next page. That page
        // brings the remaining 4, for 14 in all.
        row(grid, 9);
        waitRows(grid, 14);
        click(a, R.id.tv_attri);
        // A new sort reloads from page one, so the list drops back to 10 rather than adding to 14.
        waitRows(grid, 10);
        assertEquals("小松PC60小挖", text(row(grid, 0), R.id.tv_goods_name));
    }

    @Test
    public void regionFilterAsksForProvinceBeforeCityAndCityBeforeCounty() {
        SearchMCActivity a = start(SearchMCActivity.class, "cat_id", "11");
        RecyclerView grid = a.findViewById(R.id.mRecyclerView);
        waitRows(grid, 3);
        click(a, R.id.tv_city);
        // Picking a city before a province is refused with a toast, and no list is shown.
        assertEquals("请选择省", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_province);
        pick(0);
        assertEquals("山东省", text(a, R.id.tv_province));
        click(a, R.id.tv_county);
        // In the same way, a county is refused until a city is chosen.
        assertEquals("请选择市", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_city);
        // Picking the second city under the first province makes the filter, once applied, leave
        // one machine.
        pick(1);
        assertEquals("青岛市", text(a, R.id.tv_city));
        click(a, R.id.tv_ok);
        waitRows(grid, 1);
        assertEquals("徐工25吨汽车吊", text(row(grid, 0), R.id.tv_goods_name));
    }

    @Test
    public void machineThatFailedToLoadOpensNothing() {
        login();
        MechanicalDetailsActivity a = start(MechanicalDetailsActivity.class, "goods_id", "999");
        // Goods id 999 is unknown, so loading fails with a "not found" toast.
        waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        click(a, R.id.ll_shop);
        click(a, R.id.ll_evaluation);
        click(a, R.id.tv_collect);
        // After the failed load, the shop, review and follow taps start nothing and store no
        // favourite.
        assertNull(next(a));
        assertEquals(0, server.store().table("collect_machines").size());
    }

    @Test
    public void detailShowsTheMachineAndItsShopAndFavouritesIt() {
        login();
        MechanicalDetailsActivity a = start(MechanicalDetailsActivity.class, "goods_id", "1");
        waitFor(() -> text(a, R.id.tv_goods_name2).equals("小松PC60小挖"));
        assertEquals("¥2000.00", text(a, R.id.tv_price2));
        // The service count and the review count come from the loaded machine.
        assertEquals("累计服务12次", text(a, R.id.tv_service_count));
        assertEquals("1次评论", text(a, R.id.tv_evaluation));
        assertEquals("机器好用，师傅准时", text(a, R.id.tv_context));
        click(a, R.id.tv_collect);
        // Following adds exactly one row pairing user 1 with machine 1.
        waitFor(() -> text(a, R.id.tv_collect).equals("已关注"));
        assertEquals(1, server.store().select("collect_machines", r -> "1".equals(r.get("user_id")) && "1".equals(r.get("goods_id"))).size());
        click(a, R.id.ll_chat);
        assertEquals(ConversationActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.ll_phone);
        // Dialing uses the shop's phone number as a tel: URI.
        assertEquals("tel:13800000021", next(a).getDataString());
        click(a, R.id.ll_evaluation);
        Intent reviews = next(a);
        assertEquals(ShopCommentActivity.class.getName(), reviews.getComponent().getClassName());
        // Reviews open with type_id "5" for machinery.
        assertEquals("5", reviews.getStringExtra("type_id"));
        click(a, R.id.ll_shop);
        // The shop row opens with the machine's shop id 21.
        assertEquals("21", next(a).getStringExtra("shop_id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void depositOrderPlacesARentalOrder() throws Exception {
        login();
        MechanicalDetailsActivity a = start(MechanicalDetailsActivity.class, "goods_id", "1");
        waitFor(() -> text(a, R.id.tv_goods_name2).equals("小松PC60小挖"));
        click(a, R.id.tv_add_order);
        // The deposit popup's content view is a private field, reached through popup.
        View pop = popup(a);
        click(pop, R.id.iv_add);
        // The popup count starts at 1, so one plus tap makes it 2.
        assertEquals("2", text(pop, R.id.tv_pop_count));
        click(pop, R.id.btn_attri_ok);
        Intent intent = next(a);
        assertEquals(ServiceOrderActivity.class.getName(), intent.getComponent().getClassName());
        ServiceOrderActivity order = Robolectric.buildActivity(ServiceOrderActivity.class, intent).setup().get();
        // The total is 2 machines times a 2000.00 deposit each, giving 4000.00.
        assertEquals("合计押金：¥4000.00", text(order, R.id.tv_total));
        ((EditText) order.findViewById(R.id.et_address)).setText("天河区工地");
        List<Map<String, Object>> orders = server.store().table("machine_orders");
        int before = orders.size();
        click(order, R.id.btn_submit);
        // Submitting is asynchronous, so the order row is read only after the pay screen has been
        // started.
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        // orders is the live table, so the new row sits at the size it had before the submit.
        Map<String, Object> row = orders.get(before);
        Intent pay = next(order);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(row.get("order_sn"), pay.getStringExtra("order_sn"));
        assertEquals("4000.00", pay.getStringExtra("remainder_amount"));
        assertEquals("1", row.get("user_id"));
        assertEquals("1", row.get("order_status"));
        assertEquals("4000.00", row.get("remainder_amount"));
        // The order's goods list keeps the count chosen in the popup.
        assertEquals("2", ((List<Map<String, Object>>) row.get("goodsList")).get(0).get("use_number"));
    }

    @Test
    public void depositOrderOfNoMachinesIsRefused() throws Exception {
        login();
        MechanicalDetailsActivity a = start(MechanicalDetailsActivity.class, "goods_id", "1");
        waitFor(() -> text(a, R.id.tv_goods_name2).equals("小松PC60小挖"));
        click(a, R.id.tv_add_order);
        View pop = popup(a);
        click(pop, R.id.iv_sub);
        // From 1, the first minus tap gives 0 and the second leaves it at 0, so the count never
        // goes negative.
        click(pop, R.id.iv_sub);
        assertEquals("0", text(pop, R.id.tv_pop_count));
        click(pop, R.id.btn_attri_ok);
        // The order form still opens with no machines selected; the refusal comes only on submit.
        ServiceOrderActivity order = Robolectric.buildActivity(ServiceOrderActivity.class, next(a)).setup().get();
        ((EditText) order.findViewById(R.id.et_address)).setText("天河区工地");
        int before = server.store().table("machine_orders").size();
        click(order, R.id.btn_submit);
        waitFor(() -> "请选择数量".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, server.store().table("machine_orders").size());
        // The refused submit stores no order and starts no pay screen.
        assertNull(next(order));
    }

    private static View popup(MechanicalDetailsActivity a) throws Exception {
        return (View) field(a, "contentView");
    }

    @Test
    public void shopShowsItsMachinesFollowsAndListsACategory() {
        login();
        ServiceShopActivity a = start(ServiceShopActivity.class, "shop_id", "21");
        waitFor(() -> text(a, R.id.tv_shop_name).equals("李氏机械租赁"));
        assertEquals("1条评论", text(a, R.id.tv_good));
        // The shop's sales figure of 17 adds up the sales of its machines.
        assertEquals("销量17", text(a, R.id.tv_sales_count)); // its machines' sales
        waitRows(a.findViewById(R.id.rv_shop), 2);
        click(a, R.id.tv_follow);
        waitFor(() -> text(a, R.id.tv_follow).equals("已关注"));
        // Following adds one shop_collects row pairing user 1 with shop 21.
        assertEquals(1, server.store().select("shop_collects", r -> "1".equals(r.get("user_id")) && "21".equals(r.get("shop_id"))).size());
        click(a, R.id.tv_archives);
        assertEquals(1, next(a).getIntExtra("type", 0));
        click(a, R.id.tv_private);
        assertEquals(ConversationActivity.class.getName(), next(a).getComponent().getClassName());
        click(a, R.id.tv_phoen);
        assertEquals("tel:13800000021", next(a).getDataString());
        // Tapping the shop's category list starts MechShopClassActivity, which is built from that
        // intent.
        click(a, R.id.rv_classification);
        Intent cats = next(a);
        MechShopClassActivity c = Robolectric.buildActivity(MechShopClassActivity.class, cats).setup().get();
        RecyclerView rv = c.findViewById(R.id.rv_class);
        waitRows(rv, 2);
        click(row(rv, 1));
        MechShopClass2Activity list = Robolectric.buildActivity(MechShopClass2Activity.class, next(c)).setup().get();
        // The category list is titled with the name of the category tapped.
        assertEquals("中型挖掘机", text(list, R.id.tv_title));
        RecyclerView machines = list.findViewById(R.id.rv_class);
        waitRows(machines, 1);
        assertEquals("三一SY135中挖", text(row(machines, 0), R.id.tv_goods_name));
    }

    @Test
    public void shopMenuAndACategorySortedByPrice() throws Exception {
        ServiceShopActivity a = start(ServiceShopActivity.class, "shop_id", "21");
        waitFor(() -> text(a, R.id.tv_shop_name).equals("李氏机械租赁"));
        // The menu popup is reached through its private field so its items can be tapped.
        click(a, R.id.img_menu_to);
        View menu = ((PopupWindow) field(a, "mPopWindow")).getContentView();
        click(menu, R.id.tv_message);
        assertEquals(ConversationListActivity.class.getName(), next(a).getComponent().getClassName());
        click(menu, R.id.item_add);
        Intent home = next(a);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The home item opens MainActivity with type 0.
        assertEquals(0, home.getIntExtra("type", -1));

        MechShopClass2Activity list = start(MechShopClass2Activity.class, "shop_id", "21", "cat_id", "12", "cat_name", "挖掘机");
        RecyclerView rv = list.findViewById(R.id.rv_class);
        waitRows(rv, 2);
        // Before any sort, the second machine of category 12 is listed first.
        assertEquals("三一SY135中挖", text(row(rv, 0), R.id.tv_goods_name));
        click(list, R.id.tv_sorting);
        View prices = ((CustomPopWindow) field(list, "mListPopWindow")).getPopupWindow().getContentView();
        click(prices, R.id.tv_1);
        waitFor(() -> text(row(rv, 0), R.id.tv_goods_name).equals("小松PC60小挖"));
        // Once sorted by price, the other machine leads and the sort label reads ascending price.
        assertEquals("价格升序", text(list, R.id.tv_sorting));
    }
}
