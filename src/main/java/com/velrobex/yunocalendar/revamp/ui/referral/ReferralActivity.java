/*
 * Shows the refer-a-friend screen and acts as the ReferralView that its view model drives.
 * onCreate makes the activity the view model's navigator, shows loading and starts the referral
 * request on the io scheduler. Results are observed on the ui scheduler and handled by the two
 * ReferralObserver consumers. The view model then calls back into copyToClipboard, shareReferral,
 * openReferralForm or the two web-view screens. A successful share comes back through
 * onActivityResult, which shows a success dialog at most once per view model.
 */
package com.velrobex.yunocalendar.revamp.ui.referral;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelLazy;

import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;


import app.databinding.ReferralBinding;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import referral.ReferralObserver;

import analytics.Analytics;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import webview.WebViewBuilder;

@Metadata
public final class ReferralActivity extends Hilt_ReferralActivity implements ReferralView {
    public static final ReferralActivityCompanion Companion = new ReferralActivityCompanion(null);
    public final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReferralViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @Override
    public int getLayoutResId() {
        return R.layout.activity_referral;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public ReferralViewModel getViewModel() {
        return (ReferralViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void copyToClipboard(String str) {
        // "clipboard" is Context.CLIPBOARD_SERVICE. The clip gets an empty label, and toast
        // duration 0 is Toast.LENGTH_SHORT.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", str));
        Toast.makeText(this, R.string.copied_to_clipboard, 0).show();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // 5552 is the request code of the share chooser
        if (i == 5552 && i2 == -1) {
            // Result -1 is RESULT_OK. successDialogShown lives on the view model, so a second
            // successful share within the same view-model lifetime shows no dialog.
            ReferralViewModel viewModel = getViewModel();
            if (!viewModel.successDialogShown) {
                viewModel.successDialogShown = true;
                viewModel.navigator.showDialog(viewModel.getString(R.string.referral_form_screen_referral_code_applied_success_title), viewModel.getString(R.string.referral_form_screen_referral_code_applied_success_message), null);
            }
        } else {
            // Other request codes, and a chooser closed without RESULT_OK, fall through to the
            // default handling.
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ReferralBinding binding = (ReferralBinding) this.viewDataBinding;
        ((ReferralViewModel) this.viewModelDelegate.getValue()).navigator = this;
        Analytics.logScreenView(this, "Refer Friend Screen");
        ReferralViewModel viewModel = getViewModel();
        viewModel.navigator.showLoading();
        CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
        Single single = viewModel.dataManager.getReferral().subscribeOn(viewModel.schedulerProvider.io()).observeOn(viewModel.schedulerProvider.ui());
        ReferralObserver onSuccess = new ReferralObserver(viewModel, 0);
        ReferralObserver onError = new ReferralObserver(viewModel, 1);
        // The observer wraps the success and error consumers and is itself a Disposable. Adding it
        // to compositeDisposable after subscribing puts this request among the view model's other
        // disposables.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        compositeDisposable.add(observer);
    }

    @Override
    public void onUserLoaded(YunoUser yunoUser) {
    }

    @Override
    public void openReferralForm() {
        ReferralFormActivity.start(this);
    }

    @Override
    public void shareReferral(String str) {
        Analytics.logEvent(this, "Refer Friend Screen", "Pressed Share");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, str);
        // The chooser is started for a result so that onActivityResult can react when the user
        // comes back from sharing.
        startActivityForResult(Intent.createChooser(intent, getString(R.string.referral_screen_title)), 5552);
    }

    @Override
    public void showLearnMore() {
        WebViewBuilder builder = new WebViewBuilder(this);
        // The address is a prefix string resource with the app name resource appended. The toolbar
        // gets a plain white title, with refresh, find, share and the URL hidden; title color -1
        // is opaque white as an ARGB int.
        builder.setJavaScriptEnabled(true);
        builder.setToolbarColorRes(R.color.colorPrimary);
        builder.setStatusBarColorRes(R.color.colorPrimaryDark);
        builder.setIconColorRes(android.R.color.white);
        builder.setTitleColor(-1);
        builder.setShowMenuRefresh(false);
        builder.setShowMenuFind(false);
        builder.setShowMenuShare(false);
        builder.setTitleSize(oc.t1_2.c(this, 16.0f));
        builder.setShowUrl(false);
        builder.show(getString(R.string.referral_learn_more) + getString(R.string.toolbar_app_name));
    }

    @Override
    public void showTermsAndConditions() {
        // Same builder setup as showLearnMore; only the prefix string used for the address
        // differs.
        WebViewBuilder builder = new WebViewBuilder(this);
        builder.setJavaScriptEnabled(true);
        builder.setToolbarColorRes(R.color.colorPrimary);
        builder.setStatusBarColorRes(R.color.colorPrimaryDark);
        builder.setIconColorRes(android.R.color.white);
        builder.setTitleColor(-1);
        builder.setShowMenuRefresh(false);
        builder.setShowMenuFind(false);
        builder.setShowMenuShare(false);
        builder.setTitleSize(oc.t1_2.c(this, 16.0f));
        builder.setShowUrl(false);
        builder.show(getString(R.string.referral_tnc_prefix) + getString(R.string.toolbar_app_name));
    }

    public static final class ReferralActivityCompanion {
        public ReferralActivityCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final void startReferral(Activity activity) {
            // Opens the screen with no extras; everything it shows comes from the referral request
            // started in onCreate.
            Intent intent = new Intent(activity, ReferralActivity.class);
            activity.startActivity(intent);
        }
    }
}
