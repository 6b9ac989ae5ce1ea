/*
 * Base for activities that bind a layout to a view model, show ads through BaseAdsNonMvvmActivity
 * and act as the view model's BaseView with themselves as the dialog context. The layout is set
 * and bound in onCreate and any loading dialog is dismissed in onDestroy. finishScreen closes the
 * screen, first starting the main screen when this one is alone in its task. Messages, dialogs,
 * the keyboard and the progress dialog go through ViewActions, which skips dialogs once the
 * activity is finishing.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ViewActions;

import analytics.Analytics;

/**
 * Screens with a view model and a bound layout, with banner and interstitial ads. The screen is the view model's
 * view: errors, messages, dialogs and the loading indicator are shown here.
 */
public abstract class BaseAdsActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAdsNonMvvmActivity implements BaseView {

    public T viewDataBinding;
    /**
     * Made by the first showLoading and reused for later show and hide calls.
     */
    public ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V getViewModel();

    public abstract boolean isSplashScreen();

    /** The screen the app returns to when a screen opened from outside is closed. */
    public abstract Class getMainActivityClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView replaces the whole content view with the inflated layout and returns its
        // binding.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setLifecycleOwner(this);
        // getViewModel is first asked for here, after super.onCreate, so a subclass may build its
        // view model in onCreate before calling super or lazily in getViewModel;
        // executePendingBindings then fills the layout before the first frame.
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
        // Hidden before super so a progress dialog still showing is dismissed along with the
        // activity.
        hideLoading();
        super.onDestroy();
    }

    /** Closes the screen; a screen that was the first of its task hands over to the main screen. */
    public void finishScreen() {
        // For example, a screen opened alone in a new task has isTaskRoot true, so the main screen
        // starts first and closing this one does not leave the user outside the app; splash
        // screens skip this and only close.
        if (isTaskRoot() && !isSplashScreen()) {
            startActivity(new Intent(this, getMainActivityClass()));
        }
        finish();
    }

    @Override
    public void handleError(Throwable throwable) {
        // No listener, so the error dialog's OK button only closes it.
        showErrorDialog(throwable, null);
    }

    @Override
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        ViewActions.showErrorDialog(this, throwable, listener);
    }

    @Override
    public void onErrorAcknowledged() {
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        ViewActions.showAlertDialog(this, title, message, null, null, listener, null);
    }

    public void showAlertDialog(String title, String message, String positiveText, String negativeText,
                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        ViewActions.showAlertDialog(this, title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    @Override
    public void showDialog(String title, String message, DialogInterface.OnClickListener listener) {
        // showDialog and showMessageDialog both become the same alert with just the default OK
        // button.
        showAlertDialog(title, message, listener);
    }

    @Override
    public void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener) {
        showAlertDialog(title, message, listener);
    }

    @Override
    public void showMessage(String message) {
        ViewActions.showMessage(this, message);
    }

    @Override
    public void showMessage(int messageId) {
        showMessage(getString(messageId));
    }

    @Override
    public void showLoading() {
        // Needs no activity check, since the activity itself is the context.
        loadingDialog = ViewActions.showLoading(this, loadingDialog);
    }

    @Override
    public void hideLoading() {
        ViewActions.hideLoading(loadingDialog);
    }

    @Override
    public void hideKeyboard() {
        ViewActions.hideKeyboard(this);
    }

    @Override
    public void trackEvent(String category, String action) {
        Analytics.trackEvent(this, category, action);
    }
}
