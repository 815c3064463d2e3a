// Part of the Android-PickerView stand-in (no registry serves the library): the bottom dialog that
// both pickers show, and the bar of cancel / title / confirm that they use without a custom layout.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The pickers show in a platform Dialog at the bottom of the screen, whereas the library by
 * default adds its picker to the activity's decor view over a dimmed mask and uses a dialog only
 * when asked.
 */
class PickerDialog {

    static Dialog create(Context context, View content) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /** A bar: cancel on the left, the title, confirm on the right. */
    static LinearLayout bar(Context context, String title, int titleColor, int barColor, int cancelColor,
                            int submitColor, View.OnClickListener onCancel, View.OnClickListener onSubmit) {
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(barColor);
        bar.addView(button(context, "取消", cancelColor, onCancel));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, "确定", submitColor, onSubmit));
        return bar;
    }

    private static TextView button(Context context, String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(listener);
        return button;
    }

    static final int DEFAULT_BAR = Color.parseColor("#f5f5f5");
    static final int DEFAULT_TEXT = Color.parseColor("#333333");
}
