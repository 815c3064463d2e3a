package example.com.fristsquare;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: keeps the context that the utils and the push alias read, and sets up
 * what the app uses.
 */
public class MyApplication extends Application {
    public static Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = this;
    }
}
