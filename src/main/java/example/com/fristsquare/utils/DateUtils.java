package example.com.fristsquare.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtils {

    /**
     * The time (milliseconds since 1970) in the given pattern, e.g. "yyyy-MM-dd HH:mm".
     */
    public static String formatTimeInMillis(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMillis));
    }
}
