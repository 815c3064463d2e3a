/*
 * A TextView subclass that adds no behaviour of its own, only the two constructors used from code
 * and from layout XML.
 */
package example.com.fristsquare.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

//首页公告栏的文字，由首页定时更换
public class AutoVerticalScrollTextView extends TextView {
    public AutoVerticalScrollTextView(Context context) {
        super(context);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
