/*
 * Runs the app once end to end, either from main or as a JUnit test. It starts a StubServer on a
 * free port, points the okgo.server property at it, launches the manifest's launcher activity,
 * lets 3.1 s of simulated time pass, follows at most one started activity and prints the visible
 * texts of the final screen. Nothing is asserted; the exit status reports only whether the run
 * threw.
 */
package example.com.fristsquare;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start, not a test: does the host's part. Starts the server stand-in on a free
 * loopback port, points the app at it, launches the manifest's launcher activity under
 * Robolectric, lets the splash's 3 s animation pass, follows the screen it opens and prints what
 * that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        // main goes through JUnitCore so the Robolectric runner sets up the Android environment
        // first; calling run directly would have no application to work with.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);
        // The property is set before any activity launches, and the finally block stops the server
        // even when launching or printing throws.
        System.setProperty("okgo.server", "http://127.0.0.1:" + server.port());
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            Activity screen = launch(launch);
            // 3100 ms covers the splash's 3 s animation with 100 ms to spare, so the splash has
            // started its next activity by then.
            settle(Duration.ofMillis(3100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only one hop is followed; if nothing was started, the launcher's own screen is
            // printed.
            if (next != null) {
                screen = launch(next);
                settle(Duration.ofMillis(500));
            }
            System.out.println("screen: " + screen.getClass().getSimpleName() + " — " + screen.getTitle());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is found from the intent's component name, and setup() takes the activity
        // through create, start and resume and makes it visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the clock run on, and the server's answers arrive. */
    private static void settle(Duration time) throws InterruptedException {
        // Simulated time is advanced first. Then, for 1.5 s of wall time, the main looper is
        // drained every 20 ms, because server answers arrive from real threads and are posted back
        // to it later.
        long end = System.currentTimeMillis() + 1500;
        shadowOf(Looper.getMainLooper()).idleFor(time);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void print(View view) {
        // A view that is not shown or has no visible area is skipped along with its whole subtree;
        // the walk is depth-first in child order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
