/*
 * Drives the review form for a shop order and for a rental order against the stub server, then
 * checks where each review shows up: the goods page's review list and its photo filter, the shop's
 * review list, and the list a machine page opens. The third test reads the logistics screen for
 * one order with traces and one without. Each test logs in first, and the first test also reads
 * the store to see the order flagged as commented.
 */
package example.com.fristsquare.me;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;
import example.com.fristsquare.ui.homefragment.shopinfo.shopcomment.ShopCommentActivity;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.ui.meFragment.order.LookTransitActivity;
import example.com.fristsquare.ui.servicefragment.mechanical.details.MechanicalDetailsActivity;

import static org.junit.Assert.assertEquals;

/** Jobs 6 and 7: reviewing a shop order or a rental order, and an order's logistics (a transport order's review: TransportTest). */
public class ReviewTest extends MeBase {

    /** A shop order's review with two photos shows on its goods' page, under 晒图 too, and in its shop's list. */
    @Test
    public void shopOrderReviewWithPhotosShowsOnItsGoodsPageAndShop() throws Exception {
        login();
        CommentActivity a = start(CommentActivity.class, "order_sn", "2024050104", "type_id", "1", "shop_id", "1");
        // Waits until the shop name is filled, that is until the order has loaded, before touching
        // the rating or the text.
        waitFor(() -> text(a, R.id.tv_shop_name).length() > 0);
        ((RatingBar) a.findViewById(R.id.rc_rate_mass)).setRating(4);
        // The quality label follows the rating bar, so a rating of 4 reads "4星".
        assertEquals("4星", text(a, R.id.tv_mass));
        ((EditText) a.findViewById(R.id.et_context)).setText("很好");
        pickPhotos(a, 2);
        click(a, R.id.btn_publish);
        // The form finishing is the signal that publishing succeeded; the success toast and the
        // stored is_comment of "1" then confirm the server took the review.
        waitFor(a::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", server.store().find("orders", "order_sn", "2024050104").get("is_comment"));

        GoodsInfoActivity goods = start(GoodsInfoActivity.class, "goods_id", "1");
        // Both the evaluation entry and the photo tab must exist before they are clicked.
        waitFor(() -> goods.findViewById(R.id.ll_evaluation) != null && goods.findViewById(R.id.tv_img) != null);
        click(goods, R.id.ll_evaluation);
        waitFor(() -> text(goods, R.id.tv_img).equals("晒图\n(2)")); // the seed's review with a photo, and this one
        click(goods, R.id.tv_img);
        RecyclerView rv = goods.findViewById(R.id.rv_goods);
        waitRows(rv, 2);
        // Row 0 is the new review: the list puts it ahead of the seeded one.
        View mine = row(rv, 0);
        assertEquals("很好", text(mine, R.id.tv_context));
        assertEquals("张三", text(mine, R.id.tv_name));
        assertEquals(4f, ((RatingBar) mine.findViewById(R.id.rc_rate_mass)).getRating(), 0);
        // The nine-grid layout's first child holds one view per photo, so two picked photos give
        // two children.
        assertEquals(2, ((ViewGroup) ((ViewGroup) mine.findViewById(R.id.mNineGridTestLayout)).getChildAt(0)).getChildCount());

        // The shop's own review list, opened with the same shop and type, counts the same two
        // photo reviews.
        ShopCommentActivity shop = start(ShopCommentActivity.class, "shop_id", "1", "type_id", "1");
        waitFor(() -> text(shop, R.id.tv_img).equals("晒图\n(2)"));
    }

    /** A rental order's review shows first in its machine shop's list, as the machine's page opens it. */
    @Test
    public void rentalOrderReviewShowsInTheMachineShopsList() throws Exception {
        login();
        // type_id 5 marks a rental order and shop_id 21 its machine shop; no rating is set, and
        // the text with one photo is enough for the success toast.
        CommentActivity a = start(CommentActivity.class, "order_sn", "M20261204", "type_id", "5", "shop_id", "21");
        ((EditText) a.findViewById(R.id.et_context)).setText("准时进场");
        pickPhotos(a, 1);
        click(a, R.id.btn_publish);
        waitFor(a::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());

        MechanicalDetailsActivity m = start(MechanicalDetailsActivity.class, "goods_id", "1");
        waitFor(() -> text(m, R.id.tv_goods_name2).length() > 0);
        click(m, R.id.ll_evaluation);
        // The list is the screen the machine page starts from its evaluation entry, not one opened
        // directly.
        Activity list = follow(next(m));
        waitFor(() -> text(list, R.id.tv_img).equals("晒图\n(1)"));
        RecyclerView rv = list.findViewById(R.id.rv_goods);
        // Two rows: the seeded review and the new one, with the new one at position 0.
        waitRows(rv, 2);
        assertEquals("准时进场", text(row(rv, 0), R.id.tv_context));
    }

    /**
     * One order has a carrier, a status, a waybill number and two trace rows; the other has no
     * logistics, and the company label then carries the no-info text.
     */
    @Test
    public void logisticsShowTracesOrNone() {
        login();
        LookTransitActivity a = start(LookTransitActivity.class, "order_sn", "2024050103", "goods_pic", "");
        waitFor(() -> text(a, R.id.tv_company).equals("承运公司： 顺丰速运"));
        assertEquals("物流状态： 在途中", text(a, R.id.tv_status));
        assertEquals("运单编号： SF1001", text(a, R.id.tv_order_num));
        RecyclerView traces = a.findViewById(R.id.mRecyclerView);
        waitRows(traces, 2);

        LookTransitActivity b = start(LookTransitActivity.class, "order_sn", "2024050102", "goods_pic", "");
        // Order 2024050102 has no logistics record, so the company label reads 暂无物流信息 instead of a
        // carrier.
        waitFor(() -> text(b, R.id.tv_company).equals("暂无物流信息"));
    }
}
