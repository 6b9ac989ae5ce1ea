/*
 * Runs the onboarding screen. onCreate first copies optional title, body, imageUrl and websiteUrl
 * extras into OnBoardingViewModel. It then uses the stored installation record to choose between
 * the welcome view and the view model's next-screen navigation. Results from the login screen
 * (5571), from email or third-party sign-in (5570) and from the referral form (5574) all converge
 * on postFinishEvent. postFinishEvent reaches onEvent, which opens MainActivity with the same four
 * extras and finishes. The view model must have this activity as navigator before any of its
 * methods in onCreate run.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.eventbus.FinishActivityEvent;
import app.main.InstallationHelper.InstallationRecord;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import analytics.Analytics;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.OnBoardingBinding;

import helper.DeviceInfoHelper;

import install.InstallationRecords;
import install.StartupTasks;

import org.greenrobot.eventbus.Subscribe;

import prefs.PreferenceStore;

import signin.OnBoardingSignInCoroutine;

import app.calendar.data.StoreLinks;
import kotlin.Lazy;
import kotlin.text.StringsKt;

@AndroidEntryPoint
public final class OnBoardingActivity extends Hilt_OnBoardingActivity implements OnBoardingNavigator {

    /**
     * Has no members; nothing is reached through it.
     */
    public static final OnBoardingActivityCompanion Companion = new OnBoardingActivityCompanion(null);
    /**
     * Created lazily from this activity's ViewModelStore with the default factory. onCreate and
     * getViewModel share the instance.
     */
    public final Lazy viewModelDelegate = new ViewModelLazy<>(gv.a0_2.a(OnBoardingViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @Override
    public int getScreenType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_boarding;
    }

    /**
     * Uses request code 5571, the same code as openLoginForRegistration, so both results go
     * through one branch of onActivityResult.
     */
    @Override
    public void openLogin() {
        LoginActivity.Companion.launch(this);
    }

    /**
     * The extra makes LoginActivity open its email screen at once and finish when that screen or
     * the referral form is cancelled.
     */
    @Override
    public void openLoginForRegistration() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isRegistrationFromOnBoarding", true);
        startActivityForResult(intent, 5571);
    }

    @Override
    public void updateUi(YunoUser user) {
    }

    @Override
    public void openWebsite(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            startActivity(intent);
        } else {
            showMessage(R.string.error_occurred);
        }

    }

    /**
     * An empty or null URL is ignored without any message.
     */
    @Override
    public void openFullScreenImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            FullScreenImageActivity.launch(this, imageUrl);
        }
    }

    /**
     * Shows the terms of use, not a feedback form.
     */
    @Override
    public void showFeedbackDialog() {
        StoreLinks.showTermsOfUse(this);
    }

    @Override
    public void showPrivacyPolicyDialog() {
        StoreLinks.showPrivacyPolicy(this);
    }

    @Override
    public void navigateToReferralForm() {
        nx.a_2.c.a("navigateToReferralFormScreen", new Object[0]);
        // This screen stays while the referral form is open, so its answer (request code 5574) still maps to
        // postFinishEvent.
        startActivityForResult(new Intent(this, ReferralFormActivity.class), 5574);
    }

    /**
     * Calls onEvent directly with this class's name, so the name check there passes and
     * MainActivity opens.
     */
    @Override
    public void postFinishEvent() {
        onEvent(new FinishActivityEvent(OnBoardingActivity.class.getName()));
    }

    @Override
    public OnBoardingViewModel getViewModel() {
        return (OnBoardingViewModel) viewModelDelegate.getValue();
    }

    /**
     * Routes results by request code. A cancelled 5570 or 5571 does nothing and leaves onboarding
     * on screen. 5574 leads to postFinishEvent whatever the result code. Codes not listed go to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isFirstLogin = false;
        if (requestCode == 5570) {
            if (resultCode == Activity.RESULT_OK) {
                // Null data counts as a non-third-party result; email and password then default to
                // empty strings.
                if (data == null ? false : data.getBooleanExtra("isLoginThirdParty", false)) {
                    if (data != null) {
                        isFirstLogin = data.getBooleanExtra("isFirstLogin", false);
                    }
                    if (isFirstLogin) {
                        navigateToReferralForm();
                    } else {
                        postFinishEvent();
                    }
                } else {
                    // Missing email or password extras become empty strings rather than null
                    // before they reach the view model.
                    String password = "";
                    String email;
                    if (data == null || (email = data.getStringExtra("email")) == null) {
                        email = "";
                    }
                    if (data != null) {
                        String stringExtra = data.getStringExtra("password");
                        if (stringExtra != null) {
                            password = stringExtra;
                        }
                    }

                    OnBoardingViewModel viewModel = getViewModel();
                    OnBoardingNavigator view = viewModel.navigator;
                    if (view != null) {
                        // Progress is shown through the navigator before OnBoardingSignInCoroutine
                        // gets the view model, email and password.
                        view.showProgress();
                    }
                    kotlinx.coroutines.a_2.g(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new OnBoardingSignInCoroutine(viewModel, email, password, null), 3, null);
                }
            }
        } else if (requestCode == 5571) {
            // A successful 5571 ends the same way as a third-party 5570: the referral form on a
            // first login, otherwise MainActivity.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    isFirstLogin = data.getBooleanExtra("isFirstLogin", false);
                }
                if (isFirstLogin) {
                    navigateToReferralForm();
                } else {
                    postFinishEvent();
                }
            }
        } else if (requestCode == 5574) {
            postFinishEvent();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBoardingBinding binding = (OnBoardingBinding) this.viewDataBinding;
        OnBoardingViewModel viewModel = (OnBoardingViewModel) viewModelDelegate.getValue();
        // Must come before the view model calls below, which may reach this activity through
        // navigator.
        viewModel.navigator = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            if (title == null) {
                title = "";
            }
            String body = extras.getString("body");
            if (body == null) {
                body = "";
            }
            String imageUrl = extras.getString("imageUrl");
            if (imageUrl == null) {
                imageUrl = "";
            }
            String websiteUrl = extras.getString("websiteUrl");
            if (websiteUrl == null) {
                websiteUrl = "";
            }

            // Extras are applied only when the title is non-empty; the body may be empty. The
            // image and website views are shown only when their own strings are non-empty. The !=
            // tests compare references.
            if (!TextUtils.isEmpty(title)) {
                OnBoardingViewModel model = getViewModel();
                if (title != model.titleText.get()) {
                    model.titleText.set(title);
                    model.titleText.notifyChange();
                }
                if (body != model.bodyText.get()) {
                    model.bodyText.set(body);
                    model.bodyText.notifyChange();
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (imageUrl != model.imageUrlText.get()) {
                        model.imageUrlText.set(imageUrl);
                        model.imageUrlText.notifyChange();
                    }
                    model.imageVisible.set(true);
                } else {
                    model.imageVisible.set(false);
                }
                if (!TextUtils.isEmpty(websiteUrl)) {
                    if (websiteUrl != model.websiteUrlText.get()) {
                        model.websiteUrlText.set(websiteUrl);
                        model.websiteUrlText.notifyChange();
                    }
                    model.websiteVisible.set(true);
                } else {
                    model.websiteVisible.set(false);
                }
            }
            // The keys stay on this intent: onEvent hands them on to the main screen.
        }

        Analytics.logScreenView(this, "On Boarding Screen");

        // A null record means a first run: welcome is shown, and the update notice and skip option
        // are hidden.
        InstallationRecord recordData = InstallationRecords.getRecord(viewModel.context);
        boolean isFirstTime = false;
        if (recordData == null) {
            viewModel.showWelcome.set(true);
            viewModel.showUpdateNotice.set(false);
            viewModel.showSkipOption.set(false);
            isFirstTime = true;
        } else {
            boolean needsMigration = false;
            try {
                // Only records whose first version number is below 377 get migrated. The record is
                // read again, given the current device ID and stored as JSON under
                // "InstallationRecordData".
                if (recordData.getFirstVersionNumber() < 377) {
                    needsMigration = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If reading the version throws, a new record is saved with the device ID and
                // needsMigration stays false.
                InstallationRecords.saveRecord(viewModel.context, DeviceInfoHelper.getDeviceId(viewModel.context), true);
            }
            if (needsMigration) {
                InstallationRecord recordData2 = InstallationRecords.getRecord(viewModel.context);
                recordData2.setDeviceId(DeviceInfoHelper.getDeviceId(viewModel.context));
                PreferenceStore.putString(viewModel.context, "InstallationRecordData", recordData2.toJson());
            }
        }
        // A first run skips StartupTasks and shows the welcome screen with loading off. Later runs
        // run StartupTasks first, then show either the welcome screen or the next screen.
        if (isFirstTime) {
            viewModel.showWelcomeScreen(true);

            viewModel.setLoading(false);
        } else {
            StartupTasks.run(viewModel.context);
            if (viewModel.shouldShowWelcome()) {
                viewModel.showWelcomeScreen(true);
                viewModel.setLoading(false);
            } else {
                viewModel.navigateToNextScreen();
            }
        }
        // Skip shows only where the view model offers it (never on the first run).
        binding.checkBoxLabel.setVisibility(viewModel.showSkipOption.get() ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public final void onEvent(FinishActivityEvent event) {
        // The name match ignores case. The isFinishing guard keeps a second event, or a direct
        // postFinishEvent after one, from opening MainActivity twice.
        if (StringsKt.equals(event.getActivityName(), OnBoardingActivity.class.getName(), true)) {
            if (isFinishing()) {
                return;
            }
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(805306368);
            Bundle extras = getIntent().getExtras();
            // The four extras are forwarded, with null turned into empty strings, only when this
            // screen's intent had extras. isFromSplashScreen is always added.
            if (extras != null) {
                String title = extras.getString("title");
                if (title == null) {
                    title = "";
                }
                String body = extras.getString("body");
                if (body == null) {
                    body = "";
                }
                String imageUrl = extras.getString("imageUrl");
                if (imageUrl == null) {
                    imageUrl = "";
                }
                String websiteUrl = extras.getString("websiteUrl");
                if (websiteUrl == null) {
                    websiteUrl = "";
                }

                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("websiteUrl", websiteUrl);
            }
            intent.putExtra("isFromSplashScreen", true);
            startActivity(intent);
            finish();
        }
    }


    public static final class OnBoardingActivityCompanion {
        public OnBoardingActivityCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

}
