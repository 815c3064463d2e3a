/*
 * Starts a QQ or WeChat login through ShareSDK by asking that platform for the user's profile; the
 * result reaches the caller's PlatformActionListener. One lazily created instance serves both
 * logins, and both go through showUser with a different platform name.
 */
package example.com.fristsquare.utils;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

//第三方登录（QQ、微信）：取用户资料，成功时 onComplete 的 action 为 Platform.ACTION_USER_INFOR(8)
public class ThirdUtils {
    private static ThirdUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ThirdUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ThirdUtils();
        }
        return instance;
    }

    public void qqLogin(PlatformActionListener listener) {
        showUser(QQ.NAME, listener);
    }

    public void weixinLogoin(PlatformActionListener listener) {
        showUser(Wechat.NAME, listener);
    }

    private void showUser(String name, PlatformActionListener listener) {
        Platform platform = ShareSDK.getPlatform(name);
        // The listener is attached before showUser is called, so the callbacks for this request go
        // to this caller.
        platform.setPlatformActionListener(listener);
        platform.showUser(null);
    }
}
