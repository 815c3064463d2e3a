/*
 * Robolectric tests that drive the transport screens against the store behind `server`, checking
 * both the text on screen and the rows the screens change in that store. Every test calls login()
 * first. It then opens screens through start(), and screens reached by a tap are built from the
 * Intent the previous activity recorded, because Robolectric records started activities instead of
 * launching them. tab() and row() reach into a hub's fragments and lay out their RecyclerView so
 * that row views exist. click() and confirm() drive taps and the latest dialog. Each step that
 * needs data loaded or a toast shown waits with waitFor.
 */
package example.com.fristsquare.transport;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.meFragment.callcar.CarDetailsActivity;
import example.com.fristsquare.ui.meFragment.callcar.LogisticsDetailsActivity;
import example.com.fristsquare.ui.meFragment.ladndemand.LandOfferActivity;
import example.com.fristsquare.ui.meFragment.myneeds.QuotationListActivity;
import example.com.fristsquare.ui.meFragment.myneeds.TharCarDetailsActivity;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;
import example.com.fristsquare.ui.meFragment.partner.OrderSearchActivity;
import example.com.fristsquare.ui.meFragment.seaDemand.SeaDemandDetailsActivity;
import example.com.fristsquare.ui.meFragment.seaDemand.SeaOfferActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Transport orders, logistics orders, call-car, land and sea demands and their quotes. */
public class TransportTest extends ServerTest {

    /**
     * setup() takes the activity through create, start and resume before returning, so its views
     * and fragments exist and its first loads have been asked for. The screen reads its arguments
     * from the intent's extras.
     */
    private <T extends AppCompatActivity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * In these tests the "type" extra picks the list the hub shows: 12 for transport orders, 13
     * for sea demands and 14 for land demands. "phone" is null in each call made here.
     */
    private OrderActivity hub(int type, String phone) {
        return start(OrderActivity.class, new Intent().putExtra("type", type).putExtra("phone", phone));
    }

    /** The list of the hub's tab (fragment) at index. */
    /** MainActivity opened on its Me tab, and that tab's item tapped: the screen it starts. */
    private <T extends AppCompatActivity> T fromMeTab(int item, Class<T> screen) {
        // "type" 4 is the extra MainActivity is given so that the Me tab is the one shown.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("type", 4));
        click(main.findViewById(item));
        // The class passed in decides which activity is built. The recorded intent supplies only
        // the extras the tapped item put on it.
        return start(screen, shadowOf(main).getNextStartedActivity());
    }

    /**
     * index is the fragment's place in the manager's list. The tests use 0 for the hub's full list
     * and 1 for its second tab, which holds unpaid transport orders or in-transit logistics
     * orders. Every tab's view must hold R.id.rv_order.
     */
    private static RecyclerView tab(AppCompatActivity hub, int index) {
        Fragment f = hub.getSupportFragmentManager().getFragments().get(index);
        return f.getView().findViewById(R.id.rv_order);
    }

    private static View row(RecyclerView rv, int position, int id) {
        // Idling first runs adapter updates posted by a load, so the rows exist before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact 1080 by 20000 pixel frame lays out far more rows than a phone screen would.
        // Without an explicit measure and layout, findViewHolderForAdapterPosition finds no
        // holder, and the next line throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        View item = rv.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 returns the whole row, which is what a test taps to open the row's details.
        return id == 0 ? item : item.findViewById(id);
    }

    /**
     * The latest dialog must be an AppCompat AlertDialog. The looper is not idled here, so each
     * caller follows confirm() with waitFor.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Clicks, then runs the looper (ButterKnife re-enables its clicks in a post). */
    private static void click(View v) {
        v.performClick();
        // Idling also runs whatever the click posted. A started activity or a toast is therefore
        // visible as soon as click() returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(AppCompatActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A sea quote accepted from the quote list turns the demand into an unpaid transport order. */
    @Test
    public void acceptedQuoteBecomesTransportOrder() {
        login();
        // Type 13 marks the list as a sea demand's quotes. It is the same value
        // SeaDemandDetailsActivity passes when it opens them.
        QuotationListActivity quotes = start(QuotationListActivity.class, new Intent().putExtra("id", "1").putExtra("type", 13));
        RecyclerView rv = quotes.findViewById(R.id.rv_quotation);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // tv_one on the first quote row accepts that quote, and the dialog that follows asks for
        // confirmation.
        click(row(rv, 0, R.id.tv_one));
        confirm();
        waitFor(() -> "接受报价成功".equals(ShadowToast.getTextOfLatestToast()));
        // State "2" is a demand that has taken a quote. demandRules shows that a land demand in
        // this state refuses any further quote.
        assertEquals("2", server.store().find("sea_demands", "id", "1").get("state"));

        OrderActivity hub = hub(12, null);
        RecyclerView unpaid = tab(hub, 1);
        waitFor(() -> unpaid.getAdapter().getItemCount() == 1);
        // The list shows the price with the ¥ sign and two decimals.
        assertEquals("¥3500.00", ((TextView) row(unpaid, 0, R.id.tv_num)).getText().toString());
        click(row(unpaid, 0, R.id.tv_one));
        Intent pay = shadowOf(hub).getNextStartedActivity();
        // The payment screen gets the same 3500.00 without the sign.
        assertEquals("3500.00", pay.getStringExtra("price"));
    }

    /** A cancelled transport order's details, then its deletion. */
    @Test
    public void transportOrderDetailsAndDelete() {
        login();
        OrderActivity hub = hub(12, null);
        RecyclerView all = tab(hub, 0);
        // The list holds both transport orders, with order 2 in row 0 and order 1 in row 1. The
        // next tests rely on this order.
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        click(row(all, 0, 0));
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("id"));

        CarDetailsActivity details = start(CarDetailsActivity.class, next);
        waitFor(() -> text(details, R.id.tv_roder_state).equals("已取消"));
        assertEquals("船运公司：远洋3号", text(details, R.id.tv_company));
        click(details.findViewById(R.id.iv_chat));
        // The chat icon refuses a cancelled order with a toast instead of starting a chat.
        assertEquals("不能开启对话", ShadowToast.getTextOfLatestToast());
        // On a cancelled order tv_one is the delete button.
        click(details.findViewById(R.id.tv_one));
        confirm();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deletion sets the "deleted" flag on the row, so find still returns it.
        assertEquals("1", server.store().find("transport_orders", "id", "2").get("deleted"));
        // The hub's list drops the deleted order, going from 2 rows to 1.
        waitFor(() -> all.getAdapter().getItemCount() == 1);
    }

    /**
     * A completed transport order reviewed from the list's button; its details open the demand it came from,
     * and the carrier's reviews, where this sea order's review, with its photo, is found under the "3" the details ask.
     */
    @Test
    public void transportOrderReviewAndItsDemand() throws Exception {
        login();
        server.store().find("transport_orders", "id", "1").put("item_id", "1"); // order 1 came from sea demand 1
        OrderActivity hub = hub(12, null);
        RecyclerView all = tab(hub, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        // Row 1 is the completed order 1. Its tv_one opens the review screen.
        click(row(all, 1, R.id.tv_one));
        CommentActivity review = start(CommentActivity.class, shadowOf(hub).getNextStartedActivity());
        ((TextView) review.findViewById(R.id.et_context)).setText("准时到港");
        // pickPhotos(review, 1) attaches one photo, which shows up later as the carrier's
        // "晒图\n(1)".
        pickPhotos(review, 1);
        click(review.findViewById(R.id.btn_publish));
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.store().find("transport_orders", "id", "1").get("is_comment"));
        // The review is stored under order 1's order number, T20240501001.
        assertEquals("准时到港", server.store().find("order_comments", "order_sn", "T20240501001").get("content"));

        click(row(all, 1, 0));
        CarDetailsActivity details = start(CarDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        waitFor(() -> text(details, R.id.tv_roder_state).startsWith("已完成"));
        // tv_right opens the demand given by the item_id set at the top of the test.
        click(details.findViewById(R.id.tv_right));
        SeaDemandDetailsActivity demand = start(SeaDemandDetailsActivity.class, shadowOf(details).getNextStartedActivity());
        waitFor(() -> text(demand, R.id.tv_car_name).equals("20尺普柜"));

        click(details.findViewById(R.id.tv_server_obj));
        ShopCommentActivity carrier = start(ShopCommentActivity.class, shadowOf(details).getNextStartedActivity());
        RecyclerView reviews = carrier.findViewById(R.id.rv_goods);
        // getData() counts only the data rows. getItemCount() would also count any header, footer
        // or load-more view the adapter adds.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) reviews.getAdapter()).getData().size() == 1);
        assertEquals("准时到港", ((TextView) row(reviews, 0, R.id.tv_context)).getText().toString());
        waitFor(() -> text(carrier, R.id.tv_com_count).equals("1条评论") && text(carrier, R.id.tv_img).equals("晒图\n(1)"));
    }

    /** From a sea order's details, 立即付款 pays that order and 评价 reviews it and its carrier. */
    @Test
    public void seaOrderPaidAndReviewedFromItsDetails() {
        login();
        // Order status "1" turns cancelled order 2 into one awaiting payment, which its details
        // show as 待付款.
        server.store().find("transport_orders", "id", "2").put("order_status", "1");
        OrderActivity hub = hub(12, null);
        RecyclerView all = tab(hub, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 2);
        click(row(all, 0, 0));
        CarDetailsActivity unpaid = start(CarDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        waitFor(() -> text(unpaid, R.id.tv_roder_state).equals("待付款"));
        // For an unpaid order, tv_one on the details screen starts payment.
        click(unpaid.findViewById(R.id.tv_one));
        assertEquals("T20240502001", shadowOf(unpaid).getNextStartedActivity().getStringExtra("order_sn"));

        click(row(all, 1, 0));
        CarDetailsActivity done = start(CarDetailsActivity.class, shadowOf(hub).getNextStartedActivity());
        waitFor(() -> text(done, R.id.tv_roder_state).startsWith("已完成"));
        // For a completed order, the same tv_one opens the review screen, with the carrier's id
        // "201" in drive_id.
        click(done.findViewById(R.id.tv_one));
        Intent comment = shadowOf(done).getNextStartedActivity();
        assertEquals("201", comment.getStringExtra("drive_id"));
        CommentActivity review = start(CommentActivity.class, comment);
        ((TextView) review.findViewById(R.id.et_context)).setText("准时到港");
        // No photo is picked here, so a review publishes with text alone.
        click(review.findViewById(R.id.btn_publish));
        waitFor(review::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
    }

    /** From the Me tab: an empty phone is refused; logistics orders found by the receiver's phone, and one's details. */
    @Test
    public void logisticsOrdersByPhone() {
        login();
        OrderSearchActivity search = fromMeTab(R.id.tv_land_roder, OrderSearchActivity.class);
        // With the phone field empty, the button shows a toast and starts nothing.
        click(search.findViewById(R.id.ll_btn));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.mEditText)).setText("13800000001");
        click(search.findViewById(R.id.ll_btn));
        // The search opens the hub itself, with the intent it built from the typed phone.
        OrderActivity hub = start(OrderActivity.class, shadowOf(search).getNextStartedActivity());
        RecyclerView inTransit = tab(hub, 1);
        waitFor(() -> inTransit.getAdapter().getItemCount() == 1);
        click(row(inTransit, 0, 0));
        Intent next = shadowOf(hub).getNextStartedActivity();
        LogisticsDetailsActivity details = start(LogisticsDetailsActivity.class, next);
        waitFor(() -> text(details, R.id.tv_order_sn).equals("运单号：W20240601001"));
        assertEquals("在途中", text(details, R.id.tv_status));
    }

    /** From the Me tab: a quoted call-car demand opens its quotes, is cancelled, and its details show the vehicle. */
    @Test
    public void callCarDemandQuotesCancelAndDetails() {
        login();
        OrderActivity hub = fromMeTab(R.id.tv_call_car, OrderActivity.class);
        RecyclerView all = tab(hub, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        // The call-car demand has been quoted, so row 0 reads 已报价.
        assertEquals("已报价", ((TextView) row(all, 0, R.id.tv_status)).getText().toString());
        click(row(all, 0, R.id.tv_one));
        Intent quotes = shadowOf(hub).getNextStartedActivity();
        assertEquals(QuotationListActivity.class.getName(), quotes.getComponent().getClassName());
        // Type 9 marks the quotes as a call-car demand's, next to 13 for sea demands and 14 for
        // land demands.
        assertEquals(9, quotes.getIntExtra("type", 0));

        click(row(all, 0, R.id.tv_two));
        confirm();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // State "3" is a cancelled demand, the same value the land and sea cancels write.
        assertEquals("3", server.store().find("car_demands", "id", "1").get("state"));

        // The details show use_time exactly as stored.
        server.store().find("car_demands", "id", "1").put("use_time", "2024-06-10 08:00");
        TharCarDetailsActivity details = start(TharCarDetailsActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> text(details, R.id.tv_car_name).equals("小面包车"));
        assertEquals("2024-06-10 08:00", text(details, R.id.tv_car_time));
        // A cancelled demand offers 恢复需求 on tv_one.
        assertEquals("恢复需求", text(details, R.id.tv_one));
        click(details.findViewById(R.id.ivBack));
        assertEquals(true, details.isFinishing());
    }

    /** A land quote's details, its carrier's page, and its acceptance. */
    @Test
    public void landQuoteAccepted() {
        login();
        LandOfferActivity offer = start(LandOfferActivity.class, new Intent().putExtra("car_id", "4"));
        // Quote 4 belongs to the carrier 安达物流, and its head image opens that carrier's page.
        waitFor(() -> text(offer, R.id.tv_name).equals("安达物流"));
        click(offer.findViewById(R.id.img_head));
        ShopCommentActivity carrier = start(ShopCommentActivity.class, shadowOf(offer).getNextStartedActivity());
        waitFor(() -> text(carrier, R.id.tv_nmae).equals("安达物流"));
        click(offer.findViewById(R.id.btn_ok));
        confirm();
        waitFor(() -> "接受报价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.store().find("land_demands", "id", "1").get("state"));
        // Accepting creates a transport order that points back to land demand 1 through item_id,
        // with order_type_id "3".
        assertEquals("3", server.store().find("transport_orders", "item_id", "1").get("order_type_id"));
    }

    /** A sea demand's details, its cancel while quoted, and its quote with ship and voyage. */
    @Test
    public void seaDemandDetailsAndQuote() {
        login();
        SeaDemandDetailsActivity details = start(SeaDemandDetailsActivity.class, new Intent().putExtra("id", "1").putExtra("type", 13));
        waitFor(() -> text(details, R.id.tv_car_name).equals("20尺普柜"));
        assertEquals("李四", text(details, R.id.tv_people_info_order));
        // An empty pickup text still leaves the separator, so "港到港" plus "|" plus "" reads "港到港|".
        assertEquals("港到港|", text(details, R.id.tv_demand_distribution_info) + "|" + text(details, R.id.tv_demand_pickup_info));
        assertEquals("查看报价", text(details, R.id.tv_edit_one));
        click(details.findViewById(R.id.tv_edit_one));
        assertEquals(13, shadowOf(details).getNextStartedActivity().getIntExtra("type", 0));
        assertEquals("取消需求", text(details, R.id.tv_edit_two));
        // The cancel button stays visible while the demand is quoted.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_edit_two).getVisibility());
        click(details.findViewById(R.id.tv_edit_two));
        confirm();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", server.store().find("sea_demands", "id", "1").get("state"));

        SeaOfferActivity offer = start(SeaOfferActivity.class, new Intent().putExtra("car_id", "3"));
        // Quote 3 shows the ship's company and, on the next line, the voyage length in days.
        waitFor(() -> text(offer, R.id.tv_company).equals("船运公司：远洋1号"));
        assertEquals("航程：5天", text(offer, R.id.tv_trip));
    }

    /** 25 sea demands load ten a page as the list reaches its end, each once. */
    @Test
    public void seaDemandsPageToTheEnd() {
        login();
        // Twenty-four copies of demand 1 make 25 sea demands. Each copy is a new HashMap, so the
        // inserted rows share no map.
        for (int i = 0; i < 24; i++) server.store().insert("sea_demands", "id", new java.util.HashMap<>(server.store().find("sea_demands", "id", "1")));
        RecyclerView all = tab(hub(13, null), 0);
        // With n = 10, the loop waits for 10 rows and lays out row 9 so the second page is asked
        // for. With n = 20, it waits for 20 rows and lays out row 19 so the last 5 are asked for.
        for (int n = 10; n <= 20; n += 10) {
            int rows = n;
            waitFor(() -> all.getAdapter().getItemCount() >= rows);
            row(all, rows - 1, 0);
        }
        // Exactly 25 rows, not at least 25, shows that no page was added twice.
        waitFor(() -> all.getAdapter().getItemCount() == 25);
    }

    /** A quoted land demand opens its quotes (type 14) and can be cancelled; a completed demand takes no more quotes. */
    @Test
    public void demandRules() {
        login();
        // The cancel's result is read from this map, and the test later sets its state through it.
        Map<String, Object> land = server.store().find("land_demands", "id", "1");
        OrderActivity hub = hub(14, null);
        RecyclerView all = tab(hub, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        click(row(all, 0, R.id.tv_one));
        assertEquals(QuotationListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, row(all, 0, R.id.tv_two).getVisibility());
        click(row(all, 0, R.id.tv_two));
        confirm();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", land.get("state"));
        // State "2" makes the demand one that has ended, so the offer below must be refused.
        land.put("state", "2");
        LandOfferActivity offer = start(LandOfferActivity.class, new Intent().putExtra("car_id", "4"));
        waitFor(() -> text(offer, R.id.tv_name).equals("安达物流"));
        click(offer.findViewById(R.id.btn_ok));
        confirm();
        waitFor(() -> "该需求已结束，不能接受报价".equals(ShadowToast.getTextOfLatestToast()));
        // The refused acceptance creates no transport order for the demand.
        assertNull(server.store().find("transport_orders", "item_id", "1"));
    }
}
