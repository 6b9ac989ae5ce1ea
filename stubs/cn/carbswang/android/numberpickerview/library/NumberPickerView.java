// Stand-in for NumberPickerView (cn.carbswang.android:NumberPickerView, not served): the members the app calls, on
// the framework's NumberPicker. Text colours apply to the wheel's numbers; hint and divider colours are kept.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    public int hintTextColor;
    public int dividerColor;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        setOnValueChangedListener(listener == null ? null
                : (NumberPicker.OnValueChangeListener) (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public void setNormalTextColor(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setSelectedTextColor(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            setTextColor(color);
        }
    }

    public void setHintTextColor(int color) {
        hintTextColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }
}
