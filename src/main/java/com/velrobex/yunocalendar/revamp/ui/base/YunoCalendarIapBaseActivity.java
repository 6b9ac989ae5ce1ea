/*
 * Base for activities that combine sign-in, in-app purchases and ads on BaseAuthIapAdsActivity. It
 * adds the app's error translation, context wrapping and MainActivity as the main screen. Errors
 * are sorted by type before the superclass handlers see them: network, app or authentication
 * errors, and, in handleError, server 500 responses whose JSON body is parsed out of the message.
 * Ads show only when the view model reports no logged-in user. hasSignedInUser asks the shared
 * static AuthHelper instance for its Firebase current user, and onPause stamps the last open time.
 */
package com.velrobex.yunocalendar.revamp.ui.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.MyClientRequestException;
import com.velrobex.yunocalendar.revamp.data.remote.model.AuthenticationThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.NetworkConnectionException;
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable;
import com.velrobex.yunocalendar.revamp.data.remote.model.exception.ApiError;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunolibrary.ui.base.auth.BaseAuthIapAdsActivity;

import io.ktor.client.features.ServerResponseException;

import contextwrap.ContextWrappers;
import crash.CrashReporter;
import auth.AuthHelper;
import authimpl.GoogleAuthHelper;
import logging.Logger2;
import app.main.MainScreenActions;

public abstract class YunoCalendarIapBaseActivity<T extends ViewDataBinding, V extends BasePresenter<?>> extends BaseAuthIapAdsActivity<T, V> {

    public void openMainActivity(){
        // Uses the inherited context field; finishScreen runs right after MainActivity is started.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(intent);
        finishScreen();
    }

    @Override
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener positiveClickListener) {
        if(throwable instanceof NetworkConnectionException){
            if(TextUtils.isEmpty(throwable.getMessage())){
                // An empty or null message becomes a new Throwable carrying the localized
                // network_error text.
                super.showErrorDialog(new Throwable(getString(R.string.network_error)), positiveClickListener);
            }else {
                super.showErrorDialog(throwable, positiveClickListener);
            }

        }else if(throwable instanceof YunoCalendarThrowable || throwable instanceof AuthenticationThrowable) {
            // Printed and reported before an alert that uses the throwable's own title and
            // message.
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
            showAlertDialog(t.getErrorTitle(),t.getMessage(),null);
        }else if(throwable instanceof ServerResponseException){
            CrashReporter.logException(throwable);
            ApiError apiError;
            // Only messages containing the marker text are parsed; anything else, including a null
            // message, ends in the generic Exception at the end of this branch.
            if(throwable.getMessage() != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("500") && throwable.getMessage().contains("500 Internal Server Error. Text: \"")) {
                // Parse the JSON error body that follows the server's error text.
                String[] splitInternal = throwable.getMessage().split("Internal Server Error. Text: \"");
                if (splitInternal.length > 1 && splitInternal[1].length() > 0) {
                    try {
                        // Cuts off the last character, the quote that closes the body: {"x":1}"
                        // becomes {"x":1}.
                        String strErrorMessage = splitInternal[1].substring(0, splitInternal[1].length() - 1);
                        apiError = new Gson().fromJson(strErrorMessage, ApiError.class);
                        // Returns after passing the parsed code and message on; a failed parse or
                        // a null result is printed and falls to the "500" split.
                        super.handleError(new MyClientRequestException(apiError.getErrorCode(), apiError.getMessage()));
                        return;
                    }catch (JsonSyntaxException e){
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                // Restarts the message at the first "500" and stops at any second one: "HTTP 500
                // Internal Server Error. Text: ..." becomes "500 Internal Server Error. Text:
                // ...".
                String[] strSplit = throwable.getMessage().split("500");
                if (strSplit.length > 1) {
                    String strErrorMessage = "500" + strSplit[1];
                    super.handleError(new Exception(strErrorMessage));
                    return;
                }
            }
            // Reached when the marker is missing or nothing follows "500"; only the message text
            // is kept.
            super.handleError(new Exception(throwable.getMessage()));
        } else if (throwable instanceof MyClientRequestException) {
            super.handleError(throwable);
        }else{
            super.handleError(throwable);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is wrapped through ContextWrappers before attachment.
        super.attachBaseContext(ContextWrappers.wrap(newBase));
    }

    @Override
    public Class getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void onPremiumStatusChanged() {
    }

    @Override
    public boolean isSplashScreen() {
        return false;
    }

    @Override
    public boolean shouldShowAds() {
        // Tied only to the view model's login flag here.
        return !getViewModel().isLoggedIn();
    }

    @Override
    public void onPause() {
        // Runs before the superclass pause, so the time is stamped on every pause.
        MainScreenActions.updateLastOpenTime(this);
        super.onPause();
    }

    // True when a non-anonymous user is signed in.
    public boolean hasSignedInUser(Context context){
        // Returns false when AuthHelper.instance has not been set, logging a reminder instead of
        // throwing.
        AuthHelper iAPHelper = AuthHelper.instance;
        // Starts false, so a missing helper, no current user or an anonymous user all return
        // false.
        boolean needToKeepUpdate = false;
        if (iAPHelper != null) {
            // the helper must be a GoogleAuthHelper here; any other implementation fails the cast.
            FirebaseUser currentUser = ((GoogleAuthHelper) iAPHelper).firebaseAuth.getCurrentUser();
            // Anonymous Firebase users count as not signed in.
            if (currentUser != null && !currentUser.isAnonymous()) {
                needToKeepUpdate = true;
            }
        }else {
            Logger2.log("IapHelper is NULL. Please call init() in application.");
        }
        return needToKeepUpdate;
    }

    @Override
    public void refresh() {
        super.refresh();
    }



}
