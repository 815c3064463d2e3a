/*
 * Wraps a plain Dialog that shows the given view pinned to the bottom of the window at full screen
 * width. Callers build it once, then call show and dismiss on that same instance.
 */
package example.com.fristsquare.PayDialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A bottom dialog around the view given (the pay password pad).
 */
public class DialogWidget {
    private final Dialog dialog;

    public DialogWidget(Activity activity, View view) {
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        // The width is set to MATCH_PARENT after the content is set, so the bar spans the screen
        // while its height follows the view.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
