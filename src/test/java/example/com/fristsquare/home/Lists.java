package example.com.fristsquare.home;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.login.SplashActivity;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

/** Reading and tapping the rows of a list, and picking in the latest picker dialog. */
final class Lists {
    private Lists() {
    }

    /** The program's start: the launcher's splash, its 3 s fade-in, then the MainActivity it opens. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), start.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Lays the list out at the row and returns the row's view. */
    static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        layOut(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    static String text(RecyclerView rv, int position, int id) {
        return ((TextView) row(rv, position).findViewById(id)).getText().toString();
    }

    /** Chooses the option at index in the latest picker and confirms. */
    static void pick(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) root.getChildAt(1)).setValue(index);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }
}
