/*
 * Base for dialog fragments that bind a layout to a view model and serve as that view model's
 * BaseView. The layout is inflated in onCreateView, bound in onViewCreated, and any loading dialog
 * is dismissed in onDestroyView. Dialogs, toasts, the keyboard and the progress dialog go through
 * ViewActions with the host activity, and those ViewActions calls skip their work when there is
 * none. Banner ads go through one AdsController made on first use and told on each load whether
 * ads are enabled.
 */
package com.velrobex.yunolibrary.ui.base.ads;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ViewActions;

import analytics.Analytics;
import app.ads2.AdsController;
import app.ads2.AdsControllerFactory;
import app.ads2.RemoveAdsState;

/**
 * Dialog fragments with a view model and a bound layout that may carry a banner. The dialog is the view model's view:
 * errors, messages, dialogs and the loading indicator are shown over its activity.
 */
public abstract class AdDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends DialogFragment implements BaseView {

    public T viewDataBinding;
    /**
     * Made by the first showLoading and reused after, so repeated calls show the same dialog and
     * hideLoading dismisses that one.
     */
    public ProgressDialog loadingDialog;
    /**
     * Stays null until getAdsHelper first runs; a subclass may assign its own controller before
     * then.
     */
    public AdsController adsHelper;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    public abstract V getViewModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound only once the view exists. The view lifecycle owner stops LiveData updates to the
        // layout with the view rather than with the fragment, and executePendingBindings fills the
        // layout before the first frame.
        viewDataBinding.setVariable(getBindingVariable(), getViewModel());
        viewDataBinding.setLifecycleOwner(getViewLifecycleOwner());
        viewDataBinding.executePendingBindings();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so the progress dialog is not left showing over the
        // activity.
        hideLoading();
        super.onDestroyView();
    }

    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    public boolean shouldShowAds() {
        return true;
    }

    /** Ads show while the fragment wants them and no remove-ads purchase is known. */
    public boolean isAdsEnabled() {
        return shouldShowAds() && RemoveAdsState.status != RemoveAdsState.Status.NO;
    }

    public AdsController getAdsHelper() {
        if (adsHelper == null) {
            adsHelper = AdsControllerFactory.create(true);
        }
        return adsHelper;
    }

    public void loadBannerAd(FrameLayout container, String adUnitId) {
        AdsController ads = getAdsHelper();
        // The null check covers a subclass whose getAdsHelper gives no controller; the enabled
        // flag is passed on, so the controller decides what to do when ads are off.
        if (ads != null) {
            ads.loadBannerAd(getBaseActivity(), container, adUnitId, isAdsEnabled());
        }
    }

    /** Closes the dialog. */
    public void finish() {
        // Allowing state loss lets the dialog close even after the activity saved its state, where
        // a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void handleError(Throwable throwable) {
        // With no listener the error dialog only closes on its OK button.
        showErrorDialog(throwable, null);
    }

    @Override
    public void showErrorDialog(Throwable throwable, DialogInterface.OnClickListener listener) {
        ViewActions.showErrorDialog(getActivity(), throwable, listener);
    }

    @Override
    public void onErrorAcknowledged() {
    }

    public void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener) {
        ViewActions.showAlertDialog(getActivity(), title, message, null, null, listener, null);
    }

    public void showAlertDialog(String title, String message, String positiveText, String negativeText,
                                DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        ViewActions.showAlertDialog(getActivity(), title, message, positiveText, negativeText, positiveListener, negativeListener);
    }

    @Override
    public void showDialog(String title, String message, DialogInterface.OnClickListener listener) {
        // showDialog and showMessageDialog both end in the same alert with only the default OK
        // button.
        showAlertDialog(title, message, listener);
    }

    @Override
    public void showMessageDialog(String title, String message, DialogInterface.OnClickListener listener) {
        showAlertDialog(title, message, listener);
    }

    @Override
    public void showMessage(String message) {
        ViewActions.showMessage(getActivity(), message);
    }

    @Override
    public void showMessage(int messageId) {
        // Fragment.getString needs the fragment attached, unlike the other calls here, which hand
        // a possibly null activity to ViewActions.
        showMessage(getString(messageId));
    }

    @Override
    public void showLoading() {
        // ViewActions.showLoading reads a string from the context when it makes the dialog, so it
        // is not called without an activity.
        if (getActivity() != null) {
            loadingDialog = ViewActions.showLoading(getActivity(), loadingDialog);
        }
    }

    @Override
    public void hideLoading() {
        ViewActions.hideLoading(loadingDialog);
    }

    @Override
    public void hideKeyboard() {
        ViewActions.hideKeyboard(getActivity());
    }

    @Override
    public void trackEvent(String category, String action) {
        Analytics.trackEvent(getActivity(), category, action);
    }
}
