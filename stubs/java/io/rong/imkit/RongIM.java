// Stand-in for RongCloud IM's io.rong.imkit.RongIM (no registry serves the SDK, and the IM service is
// not rebuilt): connecting answers success with the token's user, chats open a plain screen that names
// the conversation, and no message ever arrives, so every unread count is 0.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static UserInfoProvider userInfoProvider;
    private static String currentUserId;

    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private final List<IUnReadMessageObserver> observers = new ArrayList<>();

    /** Nothing to set up: there is no IM service to reach. */
    public static void init(Context ctx) {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** The token stands for its user here: the user id is the token itself. An empty token is refused. */
    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    callback.onTokenIncorrect();
                    return;
                }
                currentUserId = token;
                callback.onSuccess(currentUserId);
            }
        });
        return INSTANCE;
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        userInfoProvider = provider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** The name shown for a user: the refreshed cache first, then the provider. */
    String nameOf(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
        }
        return info == null ? null : info.getName();
    }

    public void startConversation(Context ctx, Conversation.ConversationType type, String targetId, String title) {
        Intent intent = new Intent(ctx, ConversationActivity.class)
                .putExtra(ConversationActivity.EXTRA_TYPE, type.getName())
                .putExtra(ConversationActivity.EXTRA_TARGET, targetId)
                .putExtra(ConversationActivity.EXTRA_TITLE, title);
        start(ctx, intent);
    }

    public void startConversationList(Context ctx, Map<String, Boolean> supportedConversation) {
        start(ctx, new Intent(ctx, ConversationListActivity.class));
    }

    private static void start(Context ctx, Intent intent) {
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    /** Answers the unread count of the local store; no message arrives here, so it is 0. */
    public void addUnReadMessageCountChangedObserver(final IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... types) {
        observers.add(observer);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (observers.contains(observer)) {
                    observer.onCountChanged(0);
                }
            }
        });
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }
}
