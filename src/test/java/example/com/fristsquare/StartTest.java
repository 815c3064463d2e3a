/*
 * Checks the launch path and tab selection against ServerTest's fresh server. The manifest's
 * launcher is SplashActivity, which after 3 s of simulated time starts MainActivity and finishes.
 * MainActivity opens on page 0 with rb_home checked and the home fragment's mCb view shown. A
 * "type" extra of 3 opens page 3 with rb_cart checked.
 */
package example.com.fristsquare;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.homefragment.HomeFragment;
import example.com.fristsquare.ui.login.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: the launcher's splash opens the tab host on its home tab; "type" picks a tab. */
public class StartTest extends ServerTest {

    @Test
    public void launcherReachesHomeTab() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is asserted first so that a manifest change fails here, not in a
        // later step.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advancing exactly 3 s must be enough for the splash to start MainActivity; otherwise
        // next is null and the following line fails.
        idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // MainActivity is built from the intent the splash started, so its extras arrive just as
        // they would in the real flow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(0, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        // The fragment at index 0 is taken to be HomeFragment; the cast fails if another fragment
        // is added before it.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home.getView().findViewById(R.id.mCb).isShown());
    }

    @Test
    public void typeExtraPicksTheTab() {
        Intent cart = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("type", 3);
        Activity main = Robolectric.buildActivity(MainActivity.class, cart).setup().get();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_cart)).isChecked());
        ((RadioButton) main.findViewById(R.id.rb_service)).performClick();
        // Tapping rb_service moves the pager to page 2, just as rb_cart maps to page 3.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_viewpager)).getCurrentItem());
    }
}
