/*
 * Base for dialog-style fragments that adds language and error handling on top of
 * AdDialogFragment. onCreate applies the saved language to the activity's resources before strings
 * are read, and ads are off by default. The presenter passes errors to handleError or
 * showErrorDialog. These methods replace empty network errors with a localized message, and log
 * app errors and show them with their own title. They unpack 500 server responses into a
 * MyClientRequestException when the body parses as ApiError JSON, and otherwise into a plain
 * Exception. Anything else goes to the library's default handling.
 */
package com.velrobex.yunocalendar.revamp.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunolibrary.ui.base.ads.AdDialogFragment;

import io.ktor.client.features.ServerResponseException;

import crash.CrashReporter;

import app.main.LocaleUtils;

/**
 * T is the layout's data-binding class and V the presenter type, both handed on to
 * AdDialogFragment.
 */
public abstract class BaseAdFragment<T extends ViewDataBinding, V extends BasePresenter> extends AdDialogFragment<T, V> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when a language has been saved, the locale from LocaleUtils replaces the one in the
        // activity's resource configuration. updateConfiguration then makes later getString calls
        // in this fragment resolve against it.
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(getBaseActivity()))) {
            Resources res = getBaseActivity().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale(getBaseActivity());
            res.updateConfiguration(conf, dm);
        }
    }

    @Override
    public boolean shouldShowAds() {
        // Ads stay off for every subclass unless it overrides this.
        return false;
    }

    @Override
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        if (throwable instanceof NetworkConnectionException) {
            // An empty message would leave the dialog blank, so the network_error string is shown
            // in its place.
            if (TextUtils.isEmpty(throwable.getMessage())) {
                super.showErrorDialog(new Throwable(getString(R.string.network_error)), listener);
            } else {
                super.showErrorDialog(throwable, listener);
            }
        } else if (throwable instanceof YunoCalendarThrowable || throwable instanceof AuthenticationThrowable) {
            throwable.printStackTrace();
            CrashReporter.logException(throwable);
            // The caller's listener is passed through, so its click callback runs when this dialog
            // is answered; the title comes from the throwable itself.
            showDialog(((YunoCalendarThrowable) throwable).getErrorTitle(), throwable.getMessage(), listener);
        } else {
            super.showErrorDialog(throwable, listener);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        if (throwable instanceof NetworkConnectionException) {
            if (TextUtils.isEmpty(throwable.getMessage())) {
                super.handleError(new Throwable(getString(R.string.network_error)));
            } else {
                super.handleError(throwable);
            }
        } else if (throwable instanceof YunoCalendarThrowable || throwable instanceof AuthenticationThrowable) {
            throwable.printStackTrace();
            CrashReporter.logException(throwable);
            // Unlike showErrorDialog, no listener is attached here, so closing the dialog triggers
            // nothing further.
            showDialog(((YunoCalendarThrowable) throwable).getErrorTitle(), throwable.getMessage(), null);
        } else if (throwable instanceof ServerResponseException) {
            CrashReporter.logException(throwable);
            // Example: a message holding 500 Internal Server Error. Text: "{...}" splits at the
            // marker so that tokens[1] is {...}" . Dropping its last character removes the closing
            // quote and leaves the JSON body for Gson.
            if (throwable.getMessage() != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("500") && throwable.getMessage().contains("500 Internal Server Error. Text: \"")) {
                String[] tokens = throwable.getMessage().split("Internal Server Error. Text: \"");
                if (tokens.length > 1 && tokens[1].length() > 0) {
                    try {
                        String internalMessage = tokens[1].substring(0, tokens[1].length() - 1);
                        ApiError error = new Gson().fromJson(internalMessage, ApiError.class);
                        // A parsed body becomes a MyClientRequestException carrying the server's
                        // code and message, and the return skips both fallbacks below.
                        super.handleError(new MyClientRequestException(error.getErrorCode(), error.getMessage()));
                        return;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // The fallback keeps 500 plus the text up to the next 500. For example, "Error 500
                // Bad" splits into ["Error ", " Bad"] and becomes "500 Bad".
                String[] tokens2 = throwable.getMessage().split("500");
                if (tokens2.length > 1) {
                    String message = "500" + tokens2[1];
                    super.handleError(new Exception(message));
                    return;
                }
            }
            // Reached when the message lacks the 500 marker text; the message is kept, but the
            // type becomes a plain Exception.
            super.handleError(new Exception(throwable.getMessage()));
        } else if (throwable instanceof MyClientRequestException) {
            super.handleError(throwable);
        } else {
            super.handleError(throwable);
        }
    }

    /**
     * Opens MainActivity and then closes the current screen through the inherited finish().
     */
    public void goToMain() {
        Intent intent = new Intent(getBaseActivity(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
