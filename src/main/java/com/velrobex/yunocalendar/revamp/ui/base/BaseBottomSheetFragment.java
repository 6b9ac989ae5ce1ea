/*
 * Shows a BaseAdFragment subclass as a Material bottom sheet that opens fully expanded instead of
 * peeking.
 */
package com.velrobex.yunocalendar.revamp.ui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velrobex.mexicocalendar.R;

public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BasePresenter> extends BaseAdFragment<T, V> {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // BottomSheetDialogTheme from the app's styles sets the sheet's look.
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
        // The sheet container only exists once the dialog is shown, so its behavior is set inside
        // the show listener.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                // With collapsing skipped, a sheet dragged down hides rather than stopping half
                // open; STATE_EXPANDED opens it at full height.
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }
}
