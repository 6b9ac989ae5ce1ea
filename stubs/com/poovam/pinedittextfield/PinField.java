// Stand-in: pin-edittext-field's PinField (library not served): a plain text field for a PIN of a fixed number
// of characters (6) that tells its listener once the last one is typed.
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {
    private int numberOfFields = 6;
    private OnTextCompleteListener onTextCompleteListener;

    public PinField(Context context) {
        this(context, null);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextCompleteListener != null && s.length() == numberOfFields) {
                    onTextCompleteListener.onTextComplete(s.toString());
                }
            }
        });
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    public void setNumberOfFields(int numberOfFields) {
        this.numberOfFields = numberOfFields;
    }

    public void setOnTextCompleteListener(OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }

    public interface OnTextCompleteListener {
        /** Returns true to keep the keyboard open. */
        boolean onTextComplete(String enteredText);
    }
}
