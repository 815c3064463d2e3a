/*
 * Runs a verification-code countdown on a button through a Handler on the main looper. countDown
 * saves the button's text, disables it and posts a tick that shows the remaining seconds; cancel
 * stops any pending tick and restores the text and enabled state. All state is static, so only one
 * countdown runs at a time, and starting one cancels the one before.
 */
package example.com.fristsquare.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

//验证码倒计时：按钮在倒计时中显示剩余秒数且不可点，结束后恢复原文字
public class RxTimerUt {
    /**
     * Bound to the main looper, so every tick runs on the main thread where the view may be
     * touched.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable tick;
    private static TextView view;
    private static CharSequence text;

    /**
     * 从 start 起数 count 个数，initialDelay 秒后开始，每 period 秒一次；
     * 按钮显示剩下的秒数（count, count-1, … 1）。
     */
    public static void countDown(final long start, final long count, long initialDelay, final long period, final TextView textView) {
        // Restores any previous button before this one's text is saved.
        cancel();
        view = textView;
        // Saved before the first tick changes it, so cancel can restore it.
        text = textView.getText();
        textView.setEnabled(false);
        tick = new Runnable() {
            long n = start;

            @Override
            public void run() {
                // For example, start 0 and count 60 show 60s, 59s, down to 1s; when n reaches 60
                // the countdown ends.
                if (n >= start + count) {
                    cancel();
                    return;
                }
                textView.setText((start + count - n) + "s");
                n++;
                // The next tick is posted only after this one runs, so ticks never overlap.
                handler.postDelayed(this, period * 1000);
            }
        };
        // The button stays disabled with its original text during this initial delay.
        handler.postDelayed(tick, initialDelay * 1000);
    }

    /**
     * Safe to call with nothing running: both steps check for null first.
     */
    public static void cancel() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
        if (view != null) {
            view.setText(text);
            view.setEnabled(true);
            view = null;
        }
    }
}
