/*
 * Checks how the app handles the server's status/info/data answer through one real screen, the
 * collected-goods list. A good answer fills the list with exactly the user's rows in the store. A
 * token the server does not know brings back status 0, whose info text is shown as a toast.
 */
package example.com.fristsquare.net;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.meFragment.collectgoods.ColletctGoodsActivity;
import example.com.fristsquare.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;

/** The {status, info, data} envelope through the app's own calls: data parsed into the bean, status 0 toasted. */
public class EnvelopeTest extends ServerTest {

    @Test
    public void dataFillsTheListAndAStaleTokenIsToldItsInfo() {
        login();
        ColletctGoodsActivity ok = Robolectric.buildActivity(ColletctGoodsActivity.class).setup().get();
        RecyclerView list = ok.findViewById(R.id.rv_goods);
        // The expected count is read from the store, so the check follows the seed data.
        int rows = server.store().where("collect_goods", "user_id", "1").size();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);

        // Overwriting the kept token makes the next call fail on the server side, and the second
        // screen should only toast.
        PreferenceUtils.putString("token", "stale");
        Robolectric.buildActivity(ColletctGoodsActivity.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
