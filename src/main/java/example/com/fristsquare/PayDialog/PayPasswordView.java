/*
 * Inflates the pay password pad and sends its two button taps to an OnPayListener. getInstance
 * builds a new, separate pad on each call, and getView hands out its root view so a container can
 * show it.
 */
package example.com.fristsquare.PayDialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import example.com.fristsquare.R;

/**
 * The pay password pad: the amount line, a password field, confirm and cancel.
 */
public class PayPasswordView {
    private final View view;

    public interface OnPayListener {
        void onSurePay(String password);

        void onCancelPay();
    }

    /**
     * The amount string is shown exactly as given, with no formatting. The listener is only called
     * from the click handlers, so it must be non-null before a button is tapped.
     */
    private PayPasswordView(String monney, Activity activity, final OnPayListener listener) {
        view = View.inflate(activity, R.layout.pay_password_view, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(monney);
        final EditText etPwd = view.findViewById(R.id.et_pwd);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is trimmed before it is handed on, so "  1234 " reaches onSurePay
                // as "1234". An empty field gives "".
                listener.onSurePay(etPwd.getText().toString().trim());
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes nothing by itself; whatever shows the pad must react in
                // onCancelPay.
                listener.onCancelPay();
            }
        });
    }

    public static PayPasswordView getInstance(String monney, Activity activity, OnPayListener listener) {
        return new PayPasswordView(monney, activity, listener);
    }

    public View getView() {
        return view;
    }
}
