// Stand-in for Permiso's PermisoDialogFragment (minified name): shows the rationale (arguments title, message,
// button_text); when it closes, its close listener (d) lets the request go on.
package com.greysonparrelli.permiso;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class e_2 extends DialogFragment {
    public b_2 d;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String buttonText = args == null ? null : args.getString("button_text");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        if (args != null) {
            builder.setTitle(args.getString("title"));
            builder.setMessage(args.getString("message"));
        }
        builder.setPositiveButton(buttonText == null ? getActivity().getString(android.R.string.ok) : buttonText, null);
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (d != null) {
            d.a();
        }
    }
}
