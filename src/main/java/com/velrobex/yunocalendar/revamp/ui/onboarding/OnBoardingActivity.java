package com.velrobex.yunocalendar.revamp.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.activity.FullScreenImageActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import analytics.Analytics;

import dagger.hilt.android.AndroidEntryPoint;

import app.calendar.data.StoreLinks;

/**
 * Decides between the welcome flow and the next screen, and routes login, registration and
 * referral results. The push message it was opened with (extras title, body, imageUrl, websiteUrl)
 * is shown and handed on to the main screen.
 */
@AndroidEntryPoint
public final class OnBoardingActivity extends Hilt_OnBoardingActivity implements OnBoardingNavigator {

    public static final OnBoardingActivityCompanion Companion = new OnBoardingActivityCompanion();
    private static final String[] PUSH_EXTRAS = {"title", "body", "imageUrl", "websiteUrl"};
    private OnBoardingViewModel viewModel;

    @Override
    public int getScreenType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_boarding;
    }

    @Override
    public void openLogin() {
        LoginActivity.Companion.launch(this);
    }

    @Override
    public void openLoginForRegistration() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isRegistrationFromOnBoarding", true);
        // Uses 5571, the same code as LoginActivity's launcher, so both share one result branch.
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
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            showMessage(R.string.error_occurred);
        }
    }

    @Override
    public void openFullScreenImage(String imageUrl) {
        if (!TextUtils.isEmpty(imageUrl)) {
            FullScreenImageActivity.launch(this, imageUrl);
        }
    }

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
        // The form's answer (request 5574) goes to postFinishEvent, which opens the main screen.
        startActivityForResult(new Intent(this, ReferralFormActivity.class), 5574);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /** Opens the main screen with the push extras (each missing one as an empty string), then finishes. */
    @Override
    public void postFinishEvent() {
        // Guards against starting MainActivity a second time once this screen is already finishing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : PUSH_EXTRAS) {
                String value = extras.getString(key);
                intent.putExtra(key, value == null ? "" : value);
            }
        }
        // Always marks MainActivity as reached from this start-up flow.
        intent.putExtra("isFromSplashScreen", true);
        startActivity(intent);
        finish();
    }

    @Override
    public OnBoardingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(OnBoardingViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 5570) {
            if (resultCode == Activity.RESULT_OK) {
                // A third-party login result skips the e-mail sign-in; otherwise e-mail and password are read from data.
                if (data != null && data.getBooleanExtra("isLoginThirdParty", false)) {
                    if (data.getBooleanExtra("isFirstLogin", false)) {
                        navigateToReferralForm();
                    } else {
                        postFinishEvent();
                    }
                } else {
                    String email = data == null ? null : data.getStringExtra("email");
                    String password = data == null ? null : data.getStringExtra("password");
                    getViewModel().signIn(email == null ? "" : email, password == null ? "" : password);
                }
            }
        } else if (requestCode == 5571) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.getBooleanExtra("isFirstLogin", false)) {
                    navigateToReferralForm();
                } else {
                    postFinishEvent();
                }
            }
        } else if (requestCode == 5574) {
            // Any referral form result, cancelled or not, ends on-boarding.
            postFinishEvent();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBoardingViewModel model = getViewModel();
        model.navigator = this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            model.showPushMessage(extras.getString("title"), extras.getString("body"), extras.getString("imageUrl"),
                    extras.getString("websiteUrl"));
        }
        Analytics.logScreenView(this, "On Boarding Screen");
        // The first run shows the welcome and waits for the terms; later runs go straight on.
        if (model.shouldShowWelcome()) {
            model.showWelcomeScreen(true);
        } else {
            model.navigateToNextScreen();
        }
    }

    public static final class OnBoardingActivityCompanion {
        OnBoardingActivityCompanion() {
        }
    }
}
