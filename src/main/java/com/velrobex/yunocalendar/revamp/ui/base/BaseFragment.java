/*
 * Base for full-screen fragments, built on AdFragment, with the same language and error rules as
 * BaseAdFragment. Creation pushes the stored language into the activity's resources so localized
 * strings match the user's choice, and ads are disabled unless a subclass says otherwise. Errors
 * reported by the presenter arrive in handleError or showErrorDialog. There, blank network errors
 * get a default text, and app errors are logged and shown with their own title. A 500 server
 * response is turned into a MyClientRequestException when its body is ApiError JSON, and into a
 * plain Exception otherwise.
 */
package com.velrobex.yunocalendar.revamp.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.velrobex.yunolibrary.ui.base.ads.AdFragment;

import io.ktor.client.features.ServerResponseException;

import crash.CrashReporter;

import app.main.LocaleUtils;

/**
 * T is the generated binding of the fragment's layout and V its presenter; both type the inherited
 * AdFragment members.
 */
public abstract class BaseFragment<T extends ViewDataBinding, V extends BasePresenter> extends AdFragment<T, V> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when no language is stored, leaving the device locale in force. Otherwise
        // updateConfiguration applies the stored locale so this fragment's string lookups use it.
        if (!TextUtils.isEmpty(LocaleUtils.getLanguage(getBaseActivity()))) {
            Resources res = getBaseActivity().getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale(getBaseActivity());
            res.updateConfiguration(conf, dm);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns whatever view AdFragment builds, unchanged.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean shouldShowAds() {
        // Subclasses must override this to turn ads on.
        return false;
    }

    @Override
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        if (throwable instanceof NetworkConnectionException) {
            if (TextUtils.isEmpty(throwable.getMessage())) {
                // The generic network_error text is substituted only when the exception carries no
                // message of its own.
                super.showErrorDialog(new Throwable(getString(R.string.network_error)), listener);
            } else {
                super.showErrorDialog(throwable, listener);
            }
        } else if (throwable instanceof YunoCalendarThrowable || throwable instanceof AuthenticationThrowable) {
            throwable.printStackTrace();
            CrashReporter.logException(throwable);
            // These app errors are printed, sent to CrashReporter, and shown with the title stored
            // on the throwable; the listener still receives the click.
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
            // Shown with a null listener, so no callback follows when the dialog closes.
            showDialog(((YunoCalendarThrowable) throwable).getErrorTitle(), throwable.getMessage(), null);
        } else if (throwable instanceof ServerResponseException) {
            CrashReporter.logException(throwable);
            // Both contains checks must pass before any splitting. A response such as 404 skips
            // straight to the generic Exception further down.
            if (throwable.getMessage() != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("500") && throwable.getMessage().contains("500 Internal Server Error. Text: \"")) {
                String[] tokens = throwable.getMessage().split("Internal Server Error. Text: \"");
                if (tokens.length > 1 && tokens[1].length() > 0) {
                    try {
                        // The text after the marker ends with the closing quote of the body, so
                        // one trailing character is cut off before JSON parsing.
                        String internalMessage = tokens[1].substring(0, tokens[1].length() - 1);
                        ApiError error = new Gson().fromJson(internalMessage, ApiError.class);
                        // The return here prevents the raw 500 text from being reported a second
                        // time.
                        super.handleError(new MyClientRequestException(error.getErrorCode(), error.getMessage()));
                        return;
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                String[] tokens2 = throwable.getMessage().split("500");
                if (tokens2.length > 1) {
                    // For example, "Server 500 down" splits around 500 into ["Server ", " down"],
                    // giving "500 down".
                    String message = "500" + tokens2[1];
                    super.handleError(new Exception(message));
                    return;
                }
            }
            // Other server responses keep only their message, wrapped in a plain Exception.
            super.handleError(new Exception(throwable.getMessage()));
        } else if (throwable instanceof MyClientRequestException) {
            super.handleError(throwable);
        } else {
            super.handleError(throwable);
        }
    }

    /**
     * Starts MainActivity and then ends the current screen with the inherited finish().
     */
    public void goToMain() {
        Intent intent = new Intent(getBaseActivity(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
