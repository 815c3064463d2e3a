/*
 * Opens Web2Activity with title and url extras as its callers do, then checks the shown title, the
 * URL its WebView last loaded, that JavaScript is enabled, and that the back image finishes it.
 */
package example.com.fristsquare.login;

import android.webkit.WebView;

import org.junit.Test;

import example.com.fristsquare.R;
import example.com.fristsquare.ui.Web2Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Web2Activity as its callers open it: String extras "title" and "url". */
public class Web2Test extends AccountTest {

    @Test
    public void showsTheTitleAndPageItIsGiven() {
        Web2Activity w = start(intent(Web2Activity.class).putExtra("title", "春耕活动")
                .putExtra("url", "http://app.market.example/activity.html"), Web2Activity.class);
        WebView web = w.findViewById(R.id.mWebView);
        assertEquals("春耕活动", text(w, R.id.tv_title));
        assertEquals("http://app.market.example/activity.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        tap(w, R.id.img_back);
        assertTrue(w.isFinishing());
    }
}
