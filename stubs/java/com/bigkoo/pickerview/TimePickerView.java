// Stand-in for Android-PickerView's TimePickerView (no registry serves the library): a bottom dialog
// with one NumberPicker per field that setType turns on (year, month, day, hour, minute, second),
// each followed by its setLabel text, starting at setDate and kept within setRangDate.
// With setLayoutRes the app's layout is shown and handed to the CustomListener; the pickers go into
// its view with id "timepicker" (a ViewGroup), else at the end of its root. returnData() calls
// OnTimeSelectListener.onTimeSelect with the chosen date; without a custom layout, confirm does.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

/**
 * The wheels stay within the bounds of setRangDate only by year: month and day wheels run over
 * their full span, and chosen() moves a date outside the range to its start or its end. The
 * library instead narrows the month and day wheels in the first and last years of the range.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private View root;
    private Dialog dialog;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        if (dialog == null) {
            dialog = PickerDialog.create(builder.context, buildView());
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Hands the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(chosen().getTime(), root);
        }
    }

    private Calendar chosen() {
        Calendar date = (Calendar) builder.date.clone();
        date.set(Calendar.MILLISECOND, 0);
        int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                date.set(FIELDS[i], FIELDS[i] == Calendar.MONTH ? pickers[i].getValue() - 1 : pickers[i].getValue());
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (builder.start != null && date.before(builder.start)) {
            return (Calendar) builder.start.clone();
        }
        if (builder.end != null && date.after(builder.end)) {
            return (Calendar) builder.end.clone();
        }
        return date;
    }

    private View buildView() {
        Context context = builder.context;
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            // A null type shows all six wheels here, and without setLabel no labels are shown; the
            // library's default is only the year, month and day wheels, each with its own label.
            if (builder.type != null && (i >= builder.type.length || !builder.type[i])) {
                continue;
            }
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[i] = picker;
            wheels.addView(picker);
            if (builder.labels != null && i < builder.labels.length && builder.labels[i] != null) {
                TextView label = new TextView(context);
                label.setText(builder.labels[i]);
                wheels.addView(label);
            }
        }
        setRanges(builder.date);
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setRanges(chosen());
            }
        };
        for (NumberPicker picker : pickers) {
            if (picker != null) {
                picker.setOnValueChangedListener(days);
            }
        }

        if (builder.layoutRes != 0) {
            root = LayoutInflater.from(context).inflate(builder.layoutRes, null);
            if (builder.customListener != null) {
                builder.customListener.customLayout(root);
            }
            int id = context.getResources().getIdentifier("timepicker", "id", context.getPackageName());
            View holder = id == 0 ? null : root.findViewById(id);
            ViewGroup parent = holder instanceof ViewGroup ? (ViewGroup) holder : root instanceof ViewGroup ? (ViewGroup) root : null;
            if (parent != null) {
                parent.addView(wheels);
            }
            return root;
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.addView(PickerDialog.bar(context, "", PickerDialog.DEFAULT_TEXT, PickerDialog.DEFAULT_BAR,
                PickerDialog.DEFAULT_TEXT, PickerDialog.DEFAULT_TEXT, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        returnData();
                        dismiss();
                    }
                }));
        box.addView(wheels);
        root = box;
        return root;
    }

    /** Each wheel's bounds for the date shown (the days of its month), then its value. */
    private void setRanges(Calendar date) {
        int startYear = builder.start != null ? builder.start.get(Calendar.YEAR) : 1900;
        int endYear = builder.end != null ? builder.end.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = pickers[i];
            if (picker == null) {
                continue;
            }
            int value = FIELDS[i] == Calendar.MONTH ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setValue(Math.max(min[i], Math.min(max[i], value)));
        }
    }

    /** Setters as the app calls them; the divider and centre-label looks are the platform's. */
    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar date = Calendar.getInstance();
        private Calendar start;
        private Calendar end;
        private int layoutRes;
        private CustomListener customListener;
        private boolean[] type;
        private String[] labels;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder setLayoutRes(int res, CustomListener customListener) {
            layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
