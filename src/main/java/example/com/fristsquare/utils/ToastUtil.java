package example.com.fristsquare.utils;

import android.widget.Toast;

import example.com.fristsquare.MyApplication;

public class ToastUtil {
    public static void showToast(String text) {
        Toast.makeText(MyApplication.applicationContext, text, Toast.LENGTH_SHORT).show();
    }
}
