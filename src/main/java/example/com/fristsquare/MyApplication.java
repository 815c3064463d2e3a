package example.com.fristsquare;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;

import cn.sharesdk.framework.ShareSDK;

import io.rong.imkit.RongIM;
import example.com.fristsquare.utils.ToastUtil;

/**
 * The app's Application: keeps the context that the utils and the push alias read, and sets up
 * the HTTP client and the IM client.
 */
public class MyApplication extends Application {
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
        ToastUtil.mContext = this;
        OkGo.getInstance().init(this);
        RongIM.init(this);
        ShareSDK.initSDK(this);
    }
}
