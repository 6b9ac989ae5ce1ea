/*
 * Runs the login screen. It starts sign-in through LoginViewModel, either from the current
 * third-party user when the login button is pressed or from an email and password returned under
 * request code 5570. It also routes the results of the email login screen (5572) and the referral
 * form (5574). A successful login ends in one of two ways: on a first login it opens the referral
 * form, otherwise it finishes with RESULT_OK and an isFirstLogin extra set to false. onCreate
 * registers the activity as the view model's navigator, and that must happen before any sign-in
 * callback reaches it.
 */
package com.velrobex.yunocalendar.revamp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velrobex.auth.YunoUser;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import analytics.Analytics;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ActivityLoginBinding;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import auth.AuthHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.RegistrationLoginCoroutine;
import login.ThirdPartySignInCoroutine;

@AndroidEntryPoint
public final class LoginActivity extends Hilt_LoginActivity implements LoginNavigator {

    /**
     * Starts this screen for a result with request code 5571, the same code OnBoardingActivity
     * handles for both of its login entry points.
     */
    public static final LoginActivityLauncher Companion = new LoginActivityLauncher(null);
    public ActivityLoginBinding binding;
    /**
     * Set from the launching intent in onCreate. When true, the email screen opens at once, and a
     * cancel from the email or referral screen also closes this one.
     */
    public boolean isRegistrationFromOnBoarding;
    /**
     * Resolved on first use from this activity's ViewModelStore with the default factory, so
     * onCreate and getViewModel share one LoginViewModel instance.
     */
    public final kotlin.Lazy viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @Override
    public int getScreenType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginViewModel getViewModel() {
        return (LoginViewModel) viewModelDelegate.getValue();
    }


    /**
     * The answer comes back to onActivityResult under 5574, where RESULT_OK finishes this screen.
     */
    public final void navigateToReferralForm() {
        nx.a_2.c.a("navigateToReferralFormScreen", new Object[0]);
        startActivityForResult(new Intent(this, ReferralFormActivity.class), 5574);
    }

    /**
     * A null user is only logged. For a non-null user, progress is shown through the navigator
     * that onCreate set, then ThirdPartySignInCoroutine runs in the view model's scope.
     */
    @Override
    public void updateUi(YunoUser user) {
        if (user != null) {
            nx.a_2.c.a("updateUI: idToken received", new Object[0]);

            LoginViewModel model = getViewModel();
            LoginNavigator view = model.navigator;
            if (view != null) {
                view.showProgress();
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdPartySignInCoroutine(model, user, null));
        } else {
            nx.a_2.c.a("updateUI: user is NULL", new Object[0]);
        }
    }

    /**
     * On a first login the screen stays open for the referral form. Otherwise the caller gets
     * RESULT_OK with isFirstLogin=false; for OnBoardingActivity's 5571 branch, that leads to
     * postFinishEvent.
     */
    @Override
    public void onFirstLoginChecked(boolean isFirstLogin) {
        if (isFirstLogin) {
            navigateToReferralForm();
            return;
        } else {
            Intent intent = new Intent();
            intent.putExtra("isFirstLogin", isFirstLogin);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }
    }

    @Override
    public void navigateToLoginEmail() {
        overridePendingTransition(0, 0);

        Intent intent = new Intent(this, LoginEmailActivity.class);
        intent.addFlags(65536);
        overridePendingTransition(0, 0);
        startActivityForResult(intent, 5572);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests other than 5570 branch by code; unknown codes fall through to super.
        if (requestCode != 5570) {
            boolean isFirstLogin = false;
            if (requestCode == 5572) {
                // Result of the email login screen
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        isFirstLogin = data.getBooleanExtra("isFirstLogin", false);
                    }
                    if (isFirstLogin) {
                        navigateToReferralForm();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("isFirstLogin", isFirstLogin);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && isRegistrationFromOnBoarding) {
                    finish();
                }
            } else if (requestCode == 5574) {
                // Result of the referral form screen
                if (resultCode == Activity.RESULT_OK) {
                    // isFirstLogin is reported as false, so a caller checking it will not open the
                    // referral form a second time.
                    Intent intent = new Intent();
                    intent.putExtra("isFirstLogin", false);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else if (resultCode == Activity.RESULT_CANCELED && isRegistrationFromOnBoarding) {
                    finish();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK for 5570 must carry data with both email and password; a missing value
            // throws NullPointerException before sign-in starts.
            Objects.requireNonNull(data);
            String email = data.getStringExtra("email");
            String password = data.getStringExtra("password");

            LoginViewModel viewModel = getViewModel();

            Objects.requireNonNull(email);
            Objects.requireNonNull(password);
            LoginNavigator view = viewModel.navigator;
            if (view != null) {
                view.showProgress();
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationLoginCoroutine(viewModel, email, password, null));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewDataBinding comes from the base class, which inflates getLayoutId() before this
        // point.
        this.binding = (ActivityLoginBinding) viewDataBinding;
        ((LoginViewModel) viewModelDelegate.getValue()).navigator = this;
        ActivityLoginBinding currentBinding = this.binding;
        Objects.requireNonNull(currentBinding);
        setSupportActionBar(currentBinding.toolbar);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.isRegistrationFromOnBoarding = extras.getBoolean("isRegistrationFromOnBoarding", false);
        }

        androidx.appcompat.app.ActionBar supportActionBar2 = getSupportActionBar();
        Objects.requireNonNull(supportActionBar2);
        supportActionBar2.setTitle(R.string.login_screen_title);

        if (!isRegistrationFromOnBoarding) {
            Analytics.logScreenView(this, "Login Screen");
        } else if (savedInstanceState == null) {
            Intent intent = new Intent(this, LoginEmailActivity.class);
            intent.putExtra("isRegistrationFromOnBoarding", true);
            startActivityForResult(intent, 5572);
        }
        // AuthHelper.currentUser() may return null, and updateUi then only logs.
        findViewById(R.id.button_login).setOnClickListener(v -> updateUi(AuthHelper.currentUser()));
    }


    public static final class LoginActivityLauncher {
        public LoginActivityLauncher(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final void launch(Activity activity) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 5571);
        }
    }
}
