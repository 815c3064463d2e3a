package example.com.fristsquare.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import example.com.fristsquare.ServerTest;
import example.com.fristsquare.R;
import example.com.fristsquare.address.ProvinceActivity;
import example.com.fristsquare.bandumap.LocationActivity;
import example.com.fristsquare.ui.meFragment.order.OrderActivity;

import static org.robolectric.Shadows.shadowOf;

/** What the publish forms' tests share: the region and place pickers run for real, and the option dialogs. */
abstract class PublishTestBase extends ServerTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true); // ButterKnife takes the next click once the looper has run
    }

    /** Runs ProvinceActivity, picking the rows at those positions level by level; its result. */
    static Intent pickRegion(int... rows) {
        ProvinceActivity p = Robolectric.buildActivity(ProvinceActivity.class).setup().get();
        ListView lv = p.findViewById(R.id.lv_region);
        for (int row : rows) {
            waitFor(() -> lv.getAdapter().getCount() > 0);
            Object before = lv.getAdapter().getItem(0);
            lv.performItemClick(null, row, row);
            waitFor(() -> p.isFinishing() || lv.getAdapter().getCount() > 0 && !before.equals(lv.getAdapter().getItem(0)));
        }
        return shadowOf(p).getResultIntent();
    }

    /** Runs LocationActivity, searching the place typed and picking it; its result. */
    static Intent pickPlace(String place) {
        LocationActivity l = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ((TextView) l.findViewById(R.id.et_search)).setText(place);
        l.findViewById(R.id.tv_search).performClick();
        ListView lv = l.findViewById(R.id.lv_search);
        waitFor(() -> lv.getAdapter().getCount() > 0);
        lv.performItemClick(null, 0, 0);
        return shadowOf(l).getResultIntent();
    }

    /** Hands the result to the activity as the answer to the last activity it started for a result. */
    static void answer(Activity a, Intent result) {
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, result);
        waitFor(() -> true);
    }

    /** The first row of the orders hub's list of that type (its first tab, all), once it holds n rows. */
    static View firstRow(int type, int rows) {
        OrderActivity hub = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("type", type)).setup().get();
        RecyclerView rv = hub.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_order);
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(0).itemView;
    }

    /** In the open option dialog (item_custom), taps the row and confirms. */
    static void chooseInDialog(int row) {
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView rv = d.findViewById(R.id.rv_dialog);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitFor(() -> true);
        d.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> true);
    }
}
