// Stand-in for jaredrummler's colorpicker ColorPickerDialog (not served): a plain list of the preset colours (the
// arguments "id", "color", "presets", "dialogTitle" as the library reads them); a tap reports the colour.
package com.jaredrummler.android.colorpicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

public class ColorPickerDialog extends DialogFragment {
    public static final int[] MATERIAL_COLORS = {
            0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4,
            0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722,
            0xFF795548, 0xFF607D8B, 0xFF000000};

    private ColorPickerDialogListener colorPickerDialogListener;

    public void setColorPickerDialogListener(ColorPickerDialogListener listener) {
        this.colorPickerDialogListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int[] presets = args.getIntArray("presets") != null ? args.getIntArray("presets") : MATERIAL_COLORS;
        CharSequence[] labels = new CharSequence[presets.length];
        for (int i = 0; i < presets.length; i++) {
            // Each entry is a text label rather than the library's colour swatch: a square painted
            // in the colour, then its hex with alpha masked off, so 0xFFF44336 reads #F44336 while
            // the reported colour keeps its alpha.
            SpannableString label = new SpannableString("\u25A0 " + String.format("#%06X", presets[i] & 0xFFFFFF));
            label.setSpan(new ForegroundColorSpan(presets[i]), 0, 1, 0);
            labels[i] = label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setItems(labels, (dialog, which) -> {
            if (colorPickerDialogListener != null) {
                colorPickerDialogListener.onColorSelected(args.getInt("id"), presets[which]);
            }
        });
        if (args.getInt("dialogTitle") != 0) {
            builder.setTitle(args.getInt("dialogTitle"));
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (colorPickerDialogListener != null) {
            colorPickerDialogListener.onDialogDismissed(requireArguments().getInt("id"));
        }
    }
}
