package example.com.fristsquare.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.homefragment.goodsinfo.GoodsInfoActivity;

import static org.robolectric.Shadows.shadowOf;

/** The goods page as Classify2Activity and the home tab open it, and taps on lists and popups. */
abstract class GoodsBase extends ServerTest {
    GoodsInfoActivity goods;

    GoodsInfoActivity openGoods(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("goods_id", id);
        goods = Robolectric.buildActivity(GoodsInfoActivity.class, intent).setup().get();
        waitFor(() -> String.valueOf(text(goods, R.id.tv_address_date)).contains("前下单"));
        return goods;
    }

    /** Taps a bottom button (tv_add_cart or tv_shoping) and returns the spec popup's content. */
    View openPopup(int button) {
        click(goods.findViewById(button));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return content;
    }

    /** Taps one option in each spec group of the popup, by index (the price request then runs). */
    void pickSpecs(View content, int... options) {
        RecyclerView groups = content.findViewById(R.id.rv_goods);
        waitFor(() -> groups.getAdapter().getItemCount() == options.length);
        for (int g = 0; g < options.length; g++) {
            RecyclerView items = row(groups, g).findViewById(R.id.mRecyclerView);
            click(row(items, options[g]).findViewById(R.id.tv));
        }
    }

    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** A click, then the main looper idles (ButterKnife re-enables clicks on it). */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
