/*
 * Counts down on a CountDownTimer, writing one two-digit part of the remaining time into a
 * TextView on every tick and "00" at the end.
 */
package example.com.fristsquare.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 倒计时：每隔 countDownInterval 在 textView 显示剩余的时（type 1）、分（2）或秒（3），两位数
 */
public class CountDownUtil extends CountDownTimer {
    private TextView textView;
    private int type;

    public CountDownUtil(long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        long value;
        // For example, 3725000 ms is 3725 s: type 1 gives 1 ("01"), type 2 gives 3725/60=62, then
        // 62%60=2 ("02"), and any other type gives 3725%60=5 ("05").
        if (type == 1) {
            // Hours are not wrapped at 24, so 100 hours or more shows three digits.
            value = seconds / 3600;
        } else if (type == 2) {
            value = seconds / 60 % 60;
        } else {
            value = seconds % 60;
        }
        textView.setText(String.format(Locale.US, "%02d", value));
    }

    @Override
    public void onFinish() {
        textView.setText("00");
    }
}
