package example.com.fristsquare.me;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.meFragment.order.CommentActivity;
import example.com.fristsquare.ui.meFragment.order.LookTransitActivity;

import static org.junit.Assert.assertEquals;

/** Jobs 6 and 7: reviewing a shop order or a transport order, and an order's logistics. */
public class ReviewTest extends MeBase {

    @Test
    public void reviewShopOrderThenTransportOrder() {
        login();
        CommentActivity a = start(CommentActivity.class, "order_sn", "2024050104", "type_id", "1", "shop_id", "1");
        waitFor(() -> text(a, R.id.tv_shop_name).length() > 0);
        ((RatingBar) a.findViewById(R.id.rc_rate_mass)).setRating(4);
        assertEquals("4星", text(a, R.id.tv_mass));
        ((EditText) a.findViewById(R.id.et_context)).setText("很好");
        click(a, R.id.btn_publish);
        waitFor(a::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        List<Map<String, Object>> comments = server.store().table("order_comments");
        Map<String, Object> c = comments.get(comments.size() - 1);
        assertEquals("2024050104", c.get("order_sn"));
        assertEquals("4", c.get("rank"));
        assertEquals("很好", c.get("content"));
        assertEquals("1", server.store().find("orders", "order_sn", "2024050104").get("is_comment"));

        CommentActivity b = start(CommentActivity.class, "order_sn", "T20240501001", "type", "callCar",
                "type_id", "2", "drive_id", "201");
        waitFor(() -> text(b, R.id.tv_shop_name).equals("远洋船务"));
        click(b, R.id.btn_publish);
        waitFor(b::isFinishing);
        assertEquals("1", server.store().find("transport_orders", "order_sn", "T20240501001").get("is_comment"));
    }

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
        waitFor(() -> text(b, R.id.tv_company).equals("暂无物流信息"));
    }
}
