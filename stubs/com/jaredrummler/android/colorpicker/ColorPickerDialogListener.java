// Stand-in for jaredrummler's colorpicker (not served): the listener of ColorPickerDialog.
package com.jaredrummler.android.colorpicker;

public interface ColorPickerDialogListener {
    void onColorSelected(int dialogId, int color);

    void onDialogDismissed(int dialogId);
}
