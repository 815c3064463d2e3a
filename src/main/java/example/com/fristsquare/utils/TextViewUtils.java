/*
 * Shows a string followed by a drawable in one TextView by placing an ImageSpan over a single
 * space appended to the text.
 */
package example.com.fristsquare.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Text followed by an icon in one TextView.
 */
public class TextViewUtils {
    public static void addDrawableInEnd(TextView textView, Context context, Drawable drawable, String text) {
        // ImageSpan draws the drawable within its bounds, so the bounds are set to its intrinsic
        // size first; left empty, the icon would take up no room.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableString span = new SpannableString(text + " ");
        // The span covers only the appended space at index length-1. For example, "Hi" becomes "Hi
        // " and the icon takes the place of index 2.
        span.setSpan(new ImageSpan(drawable), span.length() - 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
