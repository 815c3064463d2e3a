package example.com.fristsquare.utils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

/**
 * The names and pictures of the users the app has chatted with, handed to the IM client.
 */
public class UserInfoCahe {
    public static Map<String, UserInfo> mUserInfoCache = new HashMap<>();

    public static void init() {
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(String userId) {
                return mUserInfoCache.get(userId);
            }
        }, true);
    }
}
