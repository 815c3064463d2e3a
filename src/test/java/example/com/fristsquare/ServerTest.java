package example.com.fristsquare;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import example.com.fristsquare.utils.PreferenceUtils;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh server stand-in per test on a free loopback port, with the
 * OkGo stand-in pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Statics outlive a test in Robolectric's sandbox: a fresh EventBus, and ButterKnife's click guard open.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        server = StubServer.start(0);
        System.setProperty("okgo.server", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("okgo.server");
        server.stop();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on it). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no call to the server is in flight and every answer is handled (no late page lands after). */
    protected static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
    }

    /** Lets the main looper's clock run on, for delayed work (animations, countdowns). */
    protected static void idleFor(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Picks n new image files in the review screen's photo grid (gridView): its add cell, then the picker's answer. */
    protected static void pickPhotos(Activity a, int n) throws IOException {
        ((GridView) a.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        ArrayList<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            ImageItem item = new ImageItem();
            item.path = File.createTempFile("photo", ".jpg").getPath();
            Files.write(new File(item.path).toPath(), new byte[]{1, 2, 3});
            items.add(item);
        }
        shadowOf(a).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    }

    /** Logs the seed user with that mobile in: a token in the server's state, and the prefs a login writes. */
    protected Map<String, Object> login(String mobile) {
        Map<String, Object> user = server.store().find("users", "mobile", mobile);
        String token = "test-token-" + user.get("user_id");
        user.put("token", token);
        PreferenceUtils.putBoolean("is_bogin", true);
        PreferenceUtils.putString("token", token);
        PreferenceUtils.putString("user_id", String.valueOf(user.get("user_id")));
        PreferenceUtils.putString("user_name", String.valueOf(user.get("nickname")));
        PreferenceUtils.putString("phone", mobile);
        PreferenceUtils.putString("emchat_username", String.valueOf(user.get("emchat_username")));
        PreferenceUtils.putString("emchat_token", String.valueOf(user.get("emchat_token")));
        return user;
    }

    /** Logs the first seed user in. */
    protected Map<String, Object> login() {
        return login(String.valueOf(server.store().table("users").get(0).get("mobile")));
    }
}
