// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (no registry serves the SDK): the signed-in
// identity of one platform. Here it is held on the device: the platform name and a device id kept in
// SharedPreferences make the open id; the nickname is derived from them; there is no icon.
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PlatformDb {
    private final String platformName;
    private final Context context;

    PlatformDb(String platformName, Context context) {
        this.platformName = platformName;
        this.context = context;
    }

    private String deviceId() {
        SharedPreferences prefs = context.getSharedPreferences("sharesdk_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String getUserId() {
        return platformName + "_" + deviceId();
    }

    public String getUserName() {
        return platformName + "用户" + deviceId().substring(0, 6);
    }

    public String getUserIcon() {
        return "";
    }

    public String getToken() {
        return getUserId();
    }
}
