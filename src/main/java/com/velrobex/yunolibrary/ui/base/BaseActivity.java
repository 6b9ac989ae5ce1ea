/*
 * Activity base for the library's screens: it keeps itself as context, forwards runtime permission
 * work to Permiso, and owns one lazily built progress dialog that showProgress opens and
 * dismissProgress or onDestroy closes. It also checks for a connected network and shows simple
 * alert and confirm dialogs built with AlertDialog.
 */
package com.velrobex.yunolibrary.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.greysonparrelli.permiso.Permiso;
import com.velrobex.mexicocalendar.R;

/** The library's activity base: the screen as context, a progress dialog, message and confirm dialogs. */
public abstract class BaseActivity extends AppCompatActivity {
    public Context context;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so context is already set while the parent's onCreate runs.
        context = this;
        super.onCreate(savedInstanceState);
    }

    /** Permission requests (Permiso) run in the screen shown, and the system's answer goes back to them. */
    @Override
    public void onResume() {
        super.onResume();
        Permiso.getInstance().setActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes on to Permiso after the framework's own handling, for the request
        // Permiso started.
        Permiso.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing is dismissed before the window goes away, which avoids a
        // leaked-window error.
        dismissProgress();
        super.onDestroy();
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both give false.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void showProgress() {
        // Built on first use and then reused; its message is the please_wait string and the user
        // cannot cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        // A finishing screen gets no dialog, and a call while the dialog is showing does nothing.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showTitledMessage(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public void showConfirmDialog(String title, String message, String positiveText, String negativeText,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .show();
    }
}
