/*
 * Base for data-bound fragments with ads that translate errors before passing them to
 * BaseAdsFragment's handlers. Both showErrorDialog and handleError sort a Throwable by type.
 * Network errors get a default text when their message is empty. App and authentication errors are
 * logged to CrashReporter and shown as a titled alert. In handleError, server responses are
 * unpacked from their message text. Every other type passes through unchanged. onCreate applies
 * the saved language to the host activity's resources, openMainActivity moves to MainActivity and
 * finishes this screen, and full-screen ads are switched off.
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
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsFragment;

import io.ktor.client.features.ServerResponseException;

import crash.CrashReporter;
import app.main.LocaleUtils;

public abstract class LocaleAdsBaseActivity<T extends ViewDataBinding, V extends BasePresenter> extends BaseAdsFragment<T, V> {



    @Override
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener positiveClickListener) {
        if(throwable instanceof NetworkConnectionException){
            // A null or empty message is replaced by a Throwable built from
            // getString(R.string.network_error).
            if(TextUtils.isEmpty(throwable.getMessage())){
                super.showErrorDialog(new Throwable(getString(R.string.network_error)), positiveClickListener);
            }else {
                super.showErrorDialog(throwable, positiveClickListener);
            }

        }else if(throwable instanceof YunoCalendarThrowable || throwable instanceof AuthenticationThrowable) {
            // Printed and reported before the alert, then shown with the throwable's own title and
            // message instead of the superclass dialog.
            throwable.printStackTrace();
            CrashReporter.logException(throwable);
            YunoCalendarThrowable t = (YunoCalendarThrowable) throwable;
            showAlertDialog(t.getErrorTitle(), t.getMessage(), positiveClickListener);
        }else{
            super.showErrorDialog(throwable, positiveClickListener);
        }
    }

    @Override
    public void handleError(Throwable throwable) {
        if(throwable instanceof NetworkConnectionException){
            if(TextUtils.isEmpty(throwable.getMessage())){
                super.handleError(new Throwable(getString(R.string.network_error)));
            }else{
                super.handleError(throwable);
            }
        }else if(throwable instanceof YunoCalendarThrowable || throwable instanceof AuthenticationThrowable){
            throwable.printStackTrace();
            CrashReporter.logException(throwable);
            YunoCalendarThrowable t = (YunoCalendarThrowable) throwable;
            // No listener is passed, since handleError has none to forward.
            showAlertDialog(t.getErrorTitle(),t.getMessage(),null);
        }else if(throwable instanceof ServerResponseException){
            CrashReporter.logException(throwable);
            ApiError apiError;
            // Only messages containing the marker text reach the parsing; a null, empty or
            // unmarked message goes to the generic Exception at the end of this branch.
            if(throwable.getMessage() != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("500") && throwable.getMessage().contains("500 Internal Server Error. Text: \"")) {
                // Parse the JSON error body that follows the server's error text.
                String[] splitInternal = throwable.getMessage().split("Internal Server Error. Text: \"");
                if (splitInternal.length > 1 && splitInternal[1].length() > 0) {
                    try {
                        // Drops the last character, the closing quote: a piece such as {"x":1}"
                        // becomes {"x":1} for Gson. Any text after the quote stays in, and parsing
                        // then fails.
                        String strErrorMessage = splitInternal[1].substring(0, splitInternal[1].length() - 1);
                        apiError = new Gson().fromJson(strErrorMessage, ApiError.class);
                        // On success the parsed code and message travel on as a
                        // MyClientRequestException and the method returns. Any exception from
                        // parsing or from reading a null result is printed, and control falls to
                        // the "500" split below.
                        super.handleError(new MyClientRequestException(apiError.getErrorCode(), apiError.getMessage()));
                        return;
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Keeps the text from the first "500" up to the next one. For prefix + '500
                // Internal Server Error. Text: "oops"', strSplit[1] is everything after that 500,
                // and re-adding "500" removes only the prefix.
                String[] strSplit = throwable.getMessage().split("500");
                if (strSplit.length > 1) {
                    String strErrorMessage = "500" + strSplit[1];
                    super.handleError(new Exception(strErrorMessage));
                    return;
                }
            }
            // Reached when the marker is absent or nothing follows the first "500"; the response
            // becomes a plain Exception that carries only its message.
            super.handleError(new Exception(throwable.getMessage()));
        } else if (throwable instanceof MyClientRequestException) {
            super.handleError(throwable);
        }else{
            super.handleError(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Runs only when a language has been saved, and changes the configuration of requireActivity()'s
        // resources in place.
        if (!TextUtils.isEmpty (LocaleUtils.getLanguage(requireActivity()))) {
            Resources res = requireActivity().getResources();
            // Change locale settings in the app.
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = LocaleUtils.getLocale (requireActivity());
            res.updateConfiguration(conf, dm);
        }
    }

    public void openMainActivity(){
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        startActivity(intent);
        // The MainActivity intent carries no flags or extras; finishScreen closes this screen once
        // the start is requested.
        finishScreen();
    }

    @Override
    public boolean isFullScreenAdEnabled() {
        // Full-screen ads stay off for every screen built on this class unless a subclass
        // overrides this again.
        return false;
    }
}
