/*
 * Opens the "more" goods screen and the flash-sale screen on their own and checks what they load.
 * With type "3", GoodsMoreActivity pages its goods 10, then 20, then 25. It is then filtered by
 * attribute and re-sorted from a popup, and a row opens the goods by id; type "1" hides the ll_1
 * bar. TimeGoodsActivity shows five rows with a sold share and price, a countdown that has
 * started, and row taps that pass goods_id.
 */
package example.com.fristsquare.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.GoodsMoreActivity;
import example.com.fristsquare.ui.homefragment.timelinit.TimeGoodsActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5 and 8: the "more" goods of a home row, and the flash sale. */
public class MoreGoodsTest extends ServerTest {

    @Test
    public void newGoodsPageSortAndFilter() {
        // The type is passed as a string; "3" gives the new-goods title checked below.
        Intent intent = new Intent().putExtra("type", "3");
        GoodsMoreActivity activity = Robolectric.buildActivity(GoodsMoreActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.mRecyclerView);
        assertEquals("新品上市", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertEquals("空气滤清器 K1528", Lists.text(rv, 0, R.id.tv_goods_name));
        // Binding row 9 of 10 requests page 2, and binding row 19 requests the last 5 rows.
        Lists.row(rv, 9);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        Lists.row(rv, 19);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);

        // Back at the top, so the new first page's last row isn't bound at once and asks for page 2.
        rv.scrollToPosition(0);
        waitFor(() -> true);
        activity.findViewById(R.id.tv_attri).performClick();
        // The count alone could match a stale page of 10, so the first row's name must also change
        // before the filtered list counts as loaded.
        waitFor(() -> rv.getAdapter().getItemCount() == 10 && "十三香 45g".equals(Lists.text(rv, 0, R.id.tv_goods_name)));
        settle(); // the new first page's last row, laid out above, asked for page 2
        activity.findViewById(R.id.tv_sorting).performClick();
        // tv_1 in the latest popup window is the sort choice. After the tap, the first row's price
        // becomes ¥4.50 and that row's goods_id becomes 20.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_1).performClick();
        waitFor(() -> "¥4.50".equals(Lists.text(rv, 0, R.id.tv_price_y)));
        Lists.row(rv, 0).performClick();
        assertEquals("20", shadowOf(activity).getNextStartedActivity().getStringExtra("goods_id"));

        GoodsMoreActivity best = Robolectric.buildActivity(GoodsMoreActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        // The same screen with type "1" hides the ll_1 bar.
        assertEquals(View.GONE, best.findViewById(R.id.ll_1).getVisibility());
    }

    @Test
    public void flashSaleShowsSoldShareAndCountdown() {
        TimeGoodsActivity activity = Robolectric.buildActivity(TimeGoodsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.pullLoadMoreRecyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertEquals("已售62%", Lists.text(rv, 0, R.id.tv_sell_cout));
        assertEquals("¥149.00", Lists.text(rv, 0, R.id.tv_goods_price));
        // The hour, minute and second texts are joined; anything but "000000" means the countdown
        // has a value.
        waitFor(() -> !(time(activity, R.id.tv_time_h) + time(activity, R.id.tv_time_m)
                + time(activity, R.id.tv_time_s)).equals("000000"));
        // Row 2 opens goods 12, so the goods_id comes from the row's data.
        Lists.row(rv, 2).performClick();
        assertEquals("12", shadowOf(activity).getNextStartedActivity().getStringExtra("goods_id"));
    }

    /**
     * Reads one of the countdown's text fields.
     */
    private static String time(TimeGoodsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
