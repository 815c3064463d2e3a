/*
 * Small Android helpers: find the current process name, open the dialer with a number, hide the
 * soft keyboard and read the screen width. Each method is static and takes the Context or View it
 * works on, with no shared state.
 */
package example.com.fristsquare.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUitus {
    /** The name of the process this code runs in. */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Returns the name of the running process whose pid matches this one.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        // Used when the manager or its list is null or no pid matches; it gives the application's
        // default process name.
        return context.getApplicationInfo().processName;
    }

    /** Opens the dialer with the number. */
    public static void diallPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    public static void HideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached to a window for this to
            // take effect.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The screen's width in pixels. */
    public static int getAndroiodScreenProperty(Context context) {
        // widthPixels follows the current orientation, so the value changes when the screen
        // rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
