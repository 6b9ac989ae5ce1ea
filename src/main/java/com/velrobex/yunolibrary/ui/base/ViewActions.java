package com.velrobex.yunolibrary.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.mexicocalendar.R;

/** What the base screens (activities and fragments) show for their view models: dialogs, messages, progress. */
public final class ViewActions {
    private ViewActions() {}

    /** A dialog with a positive and, when negativeText is given, a negative button. */
    public static void showAlertDialog(Context context, String title, String message, String positiveText, String negativeText,
                                       DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText == null ? context.getString(android.R.string.ok) : positiveText, positiveListener);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }

    /** The throwable's message under the error title; a throwable without one shows the general error text. */
    public static void showErrorDialog(Context context, Throwable throwable, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        String message = throwable == null ? null : throwable.getMessage();
        showAlertDialog(context, context.getString(R.string.error_title),
                TextUtils.isEmpty(message) ? context.getString(R.string.error_occurred) : message, null, null, listener, null);
    }

    public static void showMessage(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Shows the progress dialog, made on first use; returns it for the caller to keep. */
    public static ProgressDialog showLoading(Context context, ProgressDialog dialog) {
        if (dialog == null) {
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(R.string.please_wait));
            dialog.setCancelable(false);
        }
        if (!(context instanceof Activity && ((Activity) context).isFinishing())) {
            dialog.show();
        }
        return dialog;
    }

    public static void hideLoading(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
