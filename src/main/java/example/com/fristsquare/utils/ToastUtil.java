package example.com.fristsquare.utils;

import android.content.Context;
import android.widget.Toast;

import example.com.fristsquare.MyApplication;

public class ToastUtil {
    // The partner screens hand it to JsonCallback as the context that toasts the server's info.
    public static Context mContext;

    public static void showToast(String text) {
        Toast.makeText(MyApplication.applicationContext, text, Toast.LENGTH_SHORT).show();
    }
}
