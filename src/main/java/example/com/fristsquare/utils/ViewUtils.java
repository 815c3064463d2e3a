/*
 * Narrows each tab of a TabLayout to the measured width of its label and splits the freed space
 * into equal left and right margins, so the indicator drawn under a tab is only as wide as its
 * text. findText searches a tab view's subtree depth-first and returns the first TextView it
 * finds.
 */
package example.com.fristsquare.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewUtils {
    /** Makes each tab's indicator as wide as its text: the tab view takes the text's width, the rest goes to margins. */
    public static void showTabTextAdapteIndicator(final TabLayout tabLayout) {
        // Posted so the work runs after layout, when the tab views have real widths; run
        // immediately, getWidth would return 0 and no tab would change.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // The tab strip is expected to be the TabLayout's first child; if that child is
                // not a ViewGroup, the tabs are left as they are.
                if (!(tabLayout.getChildAt(0) instanceof ViewGroup)) return;
                ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    TextView text = findText(tabView);
                    if (text == null) continue;
                    int textWidth = (int) text.getPaint().measureText(text.getText().toString());
                    int tabWidth = tabView.getWidth();
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // Only tabs wider than their text change. For example, a 200 px tab with 120
                    // px of text becomes 120 px wide with 40 px margins on each side. The weight
                    // is cleared so the fixed width holds, and the padding is removed so the text
                    // is not squeezed.
                    if (tabWidth > textWidth) {
                        params.width = textWidth;
                        params.weight = 0;
                        params.leftMargin = params.rightMargin = (tabWidth - textWidth) / 2;
                        tabView.setPadding(0, 0, 0, 0);
                        tabView.setLayoutParams(params);
                    }
                }
            }
        });
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
