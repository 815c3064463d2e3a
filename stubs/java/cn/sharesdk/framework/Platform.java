// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (no registry serves the SDK, and sign-in
// services are not rebuilt): authorising or asking for the user completes at once, on the main thread,
// with action ACTION_USER_INFOR and the identity held on the device (see PlatformDb).
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;
    private boolean authValid;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        Context context = ShareSDK.context;
        if (context == null) {
            throw new IllegalStateException("ShareSDK.initSDK was not called");
        }
        return new PlatformDb(name, context);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return authValid;
    }

    public void removeAccount(boolean removeCookie) {
        authValid = false;
    }

    public void authorize() {
        showUser(null);
    }

    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                PlatformDb db;
                try {
                    db = getDb();
                } catch (IllegalStateException e) {
                    listener.onError(Platform.this, ACTION_USER_INFOR, e);
                    return;
                }
                authValid = true;
                HashMap<String, Object> res = new HashMap<>();
                res.put("nickname", db.getUserName());
                listener.onComplete(Platform.this, ACTION_USER_INFOR, res);
            }
        });
    }
}
