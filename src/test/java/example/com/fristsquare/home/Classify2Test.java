package example.com.fristsquare.home;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.classfragment.class2.Classify2Activity;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The goods list of a category: paging, keywords, sorts, grid/list, region filter. */
public class Classify2Test extends ServerTest {
    private Classify2Activity activity;
    private RecyclerView grid;

    @Before
    public void open() {
        // As ClassFragment starts it for the top category 农资 (11 goods below it).
        Intent intent = new Intent().putExtra("class_id", "1").putExtra("self", "2");
        activity = Robolectric.buildActivity(Classify2Activity.class, intent).setup().get();
        grid = activity.findViewById(R.id.mRecyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
    }

    /** Taps a ButterKnife-bound view and lets its click debounce pass. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private int count() {
        return grid.getAdapter().getItemCount();
    }

    @Test
    public void pagesSortsSwitchesAndOpensGoods() {
        Lists.row(grid, 9);
        waitFor(() -> count() == 11);

        // Sorting after paging starts again at page 1.
        click(R.id.tv_sorting);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_2).performClick();
        waitFor(() -> count() == 10);
        assertEquals("史丹利复合肥 50kg", Lists.text(grid, 0, R.id.tv_goods_name));
        assertEquals("¥168.00", Lists.text(grid, 0, R.id.tv_price_y));

        click(R.id.iv_stite);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRecyclerView2).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        settle(); // the sorted page's last row, laid out above, asked for page 2
        EditText keywords = activity.findViewById(R.id.tv_seach);
        keywords.setText("玉米");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count() == 3);
        grid.setVisibility(View.VISIBLE);
        Lists.row(grid, 0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("goods_id"));
    }

    /** Keywords that match nothing: an empty first page, so the list shows its empty view, not the old rows. */
    @Test
    public void searchMatchingNothingShowsTheEmptyView() {
        EditText keywords = activity.findViewById(R.id.tv_seach);
        keywords.setText("没有这种商品");
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        waitFor(() -> adapter.getData().isEmpty() && adapter.getEmptyView() != null);
        assertEquals(1, count());
    }

    /** Taps the field and picks the option at index in the region picker that the answer opens. */
    private void pickRegion(int field, int index) {
        Dialog before = ShadowDialog.getLatestDialog();
        click(field);
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Lists.pick(index);
    }

    @Test
    public void regionFilterNeedsProvinceThenCity() {
        click(R.id.tv_screening);
        click(R.id.tv_city);
        assertEquals("请选择省", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_county);
        assertEquals("请选择市", ShadowToast.getTextOfLatestToast());

        pickRegion(R.id.tv_province, 1);
        TextView province = activity.findViewById(R.id.tv_province);
        assertEquals("河南省", province.getText().toString());
        int toasts = ShadowToast.shownToastCount();
        click(R.id.tv_county);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("请选择市", ShadowToast.getTextOfLatestToast());

        pickRegion(R.id.tv_city, 0);
        assertEquals("郑州市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());

        // Shop 3 (郑州) sells 3 of the 11 goods under 农资.
        click(R.id.tv_ok);
        waitFor(() -> count() == 3);
        click(R.id.tv_reset);
        waitFor(() -> count() == 10);
    }
}
