/*
 * Drives the home tab of MainActivity, reached through the real splash launch, against the stub
 * server's store. It checks that the liked-goods list pages and reloads, that the promotion popup,
 * banner, navigation grid and header buttons open the right screens, and that pull-to-refresh
 * fetches fresh data. Every test calls open() first, because open() sets the shared main and like
 * fields. next() turns the last started intent into "ShortClassName Bundle[...]", so assertions
 * can match the screen and its extras with contains.
 */
package example.com.fristsquare.home;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import example.com.fristsquare.R;
import example.com.fristsquare.ServerTest;
import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.meFragment.MessageEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 4: the home tab's feed, promotions, navigation grid and header. */
public class HomeTest extends ServerTest {
    /**
     * Set by open(); each test works on its own launched activity.
     */
    private MainActivity main;
    /**
     * The liked-goods feed; the paging and refresh checks count and read its rows.
     */
    private RecyclerView like;

    /**
     * The first load holds 11 rows. Waiting for that count keeps later row taps from reading an
     * empty adapter.
     */
    private void open() {
        main = Lists.launch();
        like = main.findViewById(R.id.rv_like);
        waitFor(() -> like.getAdapter().getItemCount() == 11);
    }

    /**
     * getNextStartedActivity removes the intent it returns. Each call must therefore follow
     * exactly one tap that starts a screen, or it reads a null intent.
     */
    private String next() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getExtras();
    }

    @Test
    public void feedPagesAndReloadsOnLogin() {
        open();
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_notice)).getText().length() > 0);
        // Binding the last row, index 10 of 11, asks for the next page: 11 + 10 = 21 rows, and
        // binding row 20 brings 5 more for 26.
        Lists.row(like, 10);
        waitFor(() -> like.getAdapter().getItemCount() == 21);
        Lists.row(like, 20);
        waitFor(() -> like.getAdapter().getItemCount() == 26);
        main.findViewById(R.id.iv_up).performClick();
        // The list is laid out again so that the layout manager's visible positions reflect the
        // scroll that iv_up caused.
        Lists.layOut(like);
        assertEquals(0, ((LinearLayoutManager) like.getLayoutManager()).findFirstVisibleItemPosition());
        // The login event makes the feed reload from its first page, so the count drops back from
        // 26 to 11.
        EventBus.getDefault().post(new MessageEvent("登录"));
        waitFor(() -> like.getAdapter().getItemCount() == 11);
        Lists.row(like, 1).performClick();
        assertTrue(next().contains("goods_id=1"));
    }

    @Test
    public void promotionsAndNavigationGrid() {
        open();
        Dialog popup = null;
        // When several AlertDialogs are shown, the last one in the list is kept. If none is shown,
        // popup stays null and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) popup = d;
        popup.findViewById(R.id.iv_image).performClick();
        assertTrue(next().contains("GoodsInfoActivity Bundle[{goods_id=12}]"));
        // The banner's page views sit inside the first child of mCb, so its first page is that
        // child's child 0.
        ViewGroup banner = (ViewGroup) ((ViewGroup) main.findViewById(R.id.mCb)).getChildAt(0);
        banner.getChildAt(0).performClick();
        String web = next();
        assertTrue(web, web.contains("Web2Activity") && web.contains("url=http://www.mall.example/activity/spring"));

        GridView nav = main.findViewById(R.id.home_pager_gv);
        waitFor(() -> nav.getAdapter() != null && nav.getAdapter().getCount() == 10);
        // cells and opens are parallel: the grid position at index i must start a screen whose
        // text contains opens[i].
        int[] cells = {0, 1, 5, 6, 8, 9};
        String[] opens = {"SelfClassfyActivity", "Classify2Activity Bundle[{class_id=4}]",
                "ShopInfo2Activity Bundle[{shop_id=1}]", "LogisticsActivity", "OrderActivity Bundle[{type=1}]",
                "ClassActivity"};
        for (int i = 0; i < cells.length; i++) {
            nav.performItemClick(null, cells[i], cells[i]);
            String started = next();
            assertTrue(started, started.contains(opens[i]));
        }
    }

    @Test
    public void headerButtons() {
        // With the settings table emptied there is no QQ service number, so the QQ button shows a
        // toast instead of starting a screen.
        server.store().table("settings").clear();
        open();
        main.findViewById(R.id.iv_qq).performClick();
        assertEquals("没有qq客服0", ShadowToast.getTextOfLatestToast());
        // Parallel to opens: button i must start a screen whose text contains opens[i].
        int[] buttons = {R.id.tv_seach, R.id.iv_image, R.id.tv_more, R.id.tv_hot_more, R.id.iv_cmessage};
        String[] opens = {"SearchActivity", "SystemNotificationActivity", "TimeGoodsActivity",
                "GoodsMoreActivity Bundle[{type=2}]", "ConversationListActivity"};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            String started = next();
            assertTrue(started, started.contains(opens[i]));
        }
    }

    @Test
    public void pullToRefreshReloadsTheFeed() {
        open();
        // The goods name is changed on the server after the first load, so reading it on row 1
        // proves the refresh refetched the data.
        server.store().find("goods", "goods_id", "1").put("goods_name", "新到的化肥");
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeRefreshLayout);
        // setRefreshing does not call the listener, so the listener is read from the private field
        // and called directly; the wait then needs the screen to clear the spinner.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitFor(() -> !swipe.isRefreshing());
        assertEquals("新到的化肥", Lists.text(like, 1, R.id.tv_goods_name));
    }
}
