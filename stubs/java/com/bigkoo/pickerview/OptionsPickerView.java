// Stand-in for Android-PickerView's OptionsPickerView (no registry serves the library): a bottom
// dialog with one NumberPicker over the options given to setPicker (an IPickerViewData shows its
// getPickerViewText(), anything else its toString()). Confirm calls back with the chosen index
// (the app supplies no second or third level: their indices are 0).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The Builder keeps only the title, the first selected index and the bar and background colours.
 * Its text size, divider colour, centre text colour, centre label, labels and background id
 * setters have empty bodies here, whereas the library applies each of them to its wheels or its
 * dialog.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private List<T> options1Items = new ArrayList<>();
    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> optionsItems) {
        options1Items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void show() {
        final Context context = builder.context;
        final NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        int count = options1Items.size();
        if (count > 0) {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) {
                T item = options1Items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            picker.setMinValue(0);
            picker.setMaxValue(count - 1);
            picker.setDisplayedValues(texts);
            picker.setValue(Math.min(Math.max(builder.option1, 0), count - 1));
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);
        root.addView(PickerDialog.bar(context, builder.title, builder.titleColor, builder.titleBgColor,
                builder.cancelColor, builder.submitColor, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (builder.listener != null && !options1Items.isEmpty()) {
                            builder.listener.onOptionsSelect(picker.getValue(), 0, 0, v);
                        }
                    }
                }));
        root.addView(picker);
        dialog = PickerDialog.create(context, root);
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

    /** Setters as the app calls them; the colours apply to the bar, the wheel's looks are the platform's. */
    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title = "";
        private int option1;
        private int bgColor = Color.WHITE;
        private int titleBgColor = PickerDialog.DEFAULT_BAR;
        private int titleColor = PickerDialog.DEFAULT_TEXT;
        private int cancelColor = PickerDialog.DEFAULT_TEXT;
        private int submitColor = PickerDialog.DEFAULT_TEXT;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        /**
         * Only the first index is kept and option2 is dropped, because this stub has no second
         * wheel; the library selects option2 on its second-level wheel.
         */
        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            titleBgColor = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setLabels(String label1, String label2, String label3) {
            return this;
        }

        public Builder setBackgroundId(int backgroundId) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
