/*
 * Reads and writes the app's stored values in one private SharedPreferences file. prefs() looks
 * the file up each call through MyApplication.applicationContext, which must be set before any
 * method here runs. Getters return "" or 0 for missing keys unless a default is given.
 */
package example.com.fristsquare.utils;

import android.content.Context;
import android.content.SharedPreferences;

import example.com.fristsquare.MyApplication;

/**
 * The app's stored settings (login state, token, user fields), in one SharedPreferences file.
 */
public class PreferenceUtils {
    private static final String NAME = "fristsquare";

    private static SharedPreferences prefs() {
        return MyApplication.applicationContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // Returns "" rather than null for a missing key.
        return prefs().getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void putString(String key, String value) {
        // apply updates the values in memory at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }
}
