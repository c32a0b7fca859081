// Stand-in for NumberPicker of DateTimePicker (com.github.loperSeven:DateTimePicker, JitPack
// only), which Maven does not serve. A LinearLayout around the framework NumberPicker wheel, with
// the library's own Formatter and OnValueChangeListener types; formatted labels are handed to the
// wheel as its displayed values.
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class NumberPicker extends LinearLayout {

    public interface Formatter {
        String format(int value);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private final android.widget.NumberPicker wheel;
    private Formatter formatter;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        wheel = new android.widget.NumberPicker(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public int getMinValue() {
        return wheel.getMinValue();
    }

    public void setMinValue(int minValue) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(minValue);
        applyFormatter();
    }

    public int getMaxValue() {
        return wheel.getMaxValue();
    }

    public void setMaxValue(int maxValue) {
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(maxValue);
        applyFormatter();
    }

    public int getValue() {
        return wheel.getValue();
    }

    public void setValue(int value) {
        wheel.setValue(value);
    }

    public boolean getWrapSelectorWheel() {
        return wheel.getWrapSelectorWheel();
    }

    public void setWrapSelectorWheel(boolean wrapSelectorWheel) {
        wheel.setWrapSelectorWheel(wrapSelectorWheel);
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
        applyFormatter();
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            wheel.setOnValueChangedListener(null);
        } else {
            wheel.setOnValueChangedListener(
                    (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
        }
    }

    private void applyFormatter() {
        int min = wheel.getMinValue();
        int max = wheel.getMaxValue();
        if (formatter == null || max < min) {
            wheel.setDisplayedValues(null);
            return;
        }
        String[] labels = new String[max - min + 1];
        for (int value = min; value <= max; value++) {
            labels[value - min] = formatter.format(value);
        }
        wheel.setDisplayedValues(labels);
    }
}
