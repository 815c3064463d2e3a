package example.com.fristsquare.login;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.time.Duration;

import example.com.fristsquare.ui.MainActivity;
import example.com.fristsquare.ui.login.SplashActivity;
import example.com.fristsquare.utils.UserInfoCahe;
import io.rong.imkit.ConversationActivity;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen of a logged-in user (StartTest has the logged-out one). */
public class SplashTest extends AccountTest {

    /** The IM connection succeeds with the stored token: the user names of UserInfoCahe then reach the chats. */
    @Test
    public void connectsTheImAndOpensMain() {
        RongIM.setUserInfoProvider(null, false);
        login();
        SplashActivity s = start(intent(SplashActivity.class), SplashActivity.class);
        idleFor(Duration.ofSeconds(3));
        next(s, MainActivity.class);
        assertTrue(s.isFinishing());
        UserInfoCahe.mUserInfoCache.put("u21", new UserInfo("u21", "李师傅", null));
        RongIM.getInstance().startConversation(s, Conversation.ConversationType.PRIVATE, "u21", "聊天");
        ConversationActivity c = next(s, ConversationActivity.class);
        ViewGroup root = (ViewGroup) shadowOf(c).getContentView();
        assertEquals("与 李师傅 (u21) 的会话", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
