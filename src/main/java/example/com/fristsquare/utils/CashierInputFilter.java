/*
 * Keeps a text field to a money amount by checking the whole text each edit would produce and
 * rejecting any edit that breaks the format.
 */
package example.com.fristsquare.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits and one point, at most two decimals, no leading point.
 */
public class CashierInputFilter implements InputFilter {
    private static final int POINTER_LENGTH = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit: the part before, the new input, then
        // the part after.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // Empty text matches, so deleting everything is allowed, and so does a trailing point like
        // "12.". For example, "12.34" plus "5" gives "12.345", which fails.
        if (!result.matches("\\d*(\\.\\d{0," + POINTER_LENGTH + "})?") || result.startsWith(".")) {
            // Returning the replaced part keeps the field unchanged, which rejects the edit.
            return dest.subSequence(dstart, dend);
        }
        // null accepts the input as typed.
        return null;
    }
}
