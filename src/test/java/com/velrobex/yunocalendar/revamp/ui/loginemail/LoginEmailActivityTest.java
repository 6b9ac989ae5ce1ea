/*
 * Drives the app's account screens under Robolectric against a BackendServer that is started on a
 * free port before each test and stopped after it, with its address handed to the app through the
 * system property named by ApiEndpointHelper.BASE_URL_PROPERTY. Public static helpers open the
 * screen chain from the launcher (onboarding, sign-in, e-mail login), type credentials and tap;
 * other test classes, such as the sign-in screen's test, reuse them. Robolectric only records
 * started intents, so each test takes the next one from a screen's shadow, builds that activity
 * itself and passes results back with receiveResult. Asynchronous work is awaited with
 * StartApp.waitFor before anything is asserted.
 */
package com.velrobex.yunocalendar.revamp.ui.loginemail;

import static start.StartApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivity;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import app.databinding.ActivityLoginEmailBinding;
import app.databinding.ActivityVerifyAccountBinding;
import app.databinding.ChangePasswordFragmentBindingBase;
import app.databinding.ViewDataBindingBase2;
import appinfo.AppInfo;
import backend.BackendServer;
import start.StartApp;

/**
 * Account jobs from the launcher against the backend stand-in (on a free port): e-mail login and a wrong password,
 * a forgotten password reset with the e-mailed PIN, sign-up without a birthday, changing the password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A new server for each test, started and stopped around it; tests also read the PIN it last
     * sent for an address through lastPin.
     */
    private BackendServer server;

    /**
     * Registers the Material Community icon module once, before any screen in this class is built.
     */
    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        // Set only after the server is up, because port 0 lets the system choose the port and
        // server.port() is the only place to learn which one was bound.
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so later code does not carry on using a
        // port that is no longer served.
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Waits, running the main looper, until the condition holds. */

    /** The message of the shown dialog that has one. */
    private static String dialogMessage() {
        // Walks every dialog Robolectric recorded as shown, in that order, and returns the first
        // one that is still showing and has non-empty android.R.id.message text. Progress dialogs
        // are skipped so that a loading text is never read as a result message. Returns null when
        // no dialog qualifies, which is the condition the waitFor callers poll on.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().length() > 0 && !(dialog instanceof android.app.ProgressDialog)) {
                return message.getText().toString();
            }
        }
        return null;
    }

    /** An account on the backend stand-in (born on new Date(0)); answers the registration's answer. */
    public static ApiResponse<?> registerAccount(Context context, String email, String password) {
        // Calls the API helper directly, with no screen involved, and blocks on the first answer
        // of register, so the account exists before the test opens any screen; an error from
        // register is thrown out of blockingFirst to the test.
        return new ApiHelperImpl(context, new ApiHeader("key"), new ApiRequestBody(new ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
                new ApiEndpointHelper("https://backend.invalid", "general-be"))
                .register(new RegisterRequest(email, password, "Ana", new Date(0), "google")).blockingFirst();
    }

    /**
     * From the launcher: onboarding's "Sign in" (or "Sign up"); answers onboarding, the sign-in screen it opens and,
     * after that one's "Log in with e-mail" (at once for a sign-up), the e-mail login screen. Each started screen is
     * taken off Robolectric's list of started activities, the list StartApp.launch follows.
     */
    public static Activity[] openEmailLogin(Context context, int onboardingChoice) throws Exception {
        Activity onboarding = StartApp.launch(context);
        assertTrue(StartApp.click(onboarding, context.getString(onboardingChoice)));
        // getNextStartedActivity also removes the intent from the shadow's list, so the next call
        // sees the screen started after it.
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(onboarding).getNextStartedActivity()).setup().get();
        if (onboardingChoice == R.string.onboarding_sign_in) {
            assertTrue(StartApp.click(login, context.getString(R.string.login_with_email)));
        }
        Intent email = shadowOf(login).getNextStartedActivity();
        // The order of the array is fixed: index 0 is onboarding, 1 is the sign-in screen and 2 is
        // the e-mail login, and callers index into it.
        return new Activity[]{onboarding, login, Robolectric.buildActivity(LoginEmailActivity.class, email).setup().get()};
    }

    /** Types the e-mail and password on the e-mail login screen and taps its "Log in". */
    public static void typeAndLogIn(Activity activity, String email, String password) {
        // Reaches the fields through the screen's data binding, so the activity passed in must be
        // a LoginEmailActivity or the cast fails; both fields are filled before the tap, so the
        // login gets both values.
        ActivityLoginEmailBinding binding = (ActivityLoginEmailBinding) ((LoginEmailActivity) activity).viewDataBinding;
        binding.emailEditText.setText(email);
        binding.passwordEditText.setText(password);
        assertTrue(StartApp.click(activity, activity.getString(R.string.login_email_login)));
    }

    /** Taps the shown row or button that holds that text (its clickable parent), as a user would. */
    public static void tap(Activity screen, String text) {
        // StartApp.find searches the whole window, starting from the decor view, for a view that
        // shows the text.
        View view = StartApp.find(screen.getWindow().getDecorView(), text);
        // A label inside a row is often not clickable itself, so the loop climbs to the nearest
        // clickable ancestor; if the text is not found, view is null and the assertion fails.
        while (view != null && !view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view != null && view.performClick());
        // Idling the main looper runs what the click posted before the caller checks the outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's toolbar item of that title; answers the screen it opens. */
    public static Activity openFromMenu(Activity main, int title, Class<? extends Activity> screen) {
        // Compares every toolbar item's title with the resolved string and selects each one that
        // matches; no other menu handling takes place.
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(main.getString(title))) {
                main.onOptionsItemSelected(menu.getItem(i));
            }
        }
        // The opened screen is built by hand from the intent that the selected item started.
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Each call opens a new chain from the launcher, so a second login in the same test runs on a
     * new e-mail screen; it does not wait, and callers wait on isFinishing or on a dialog.
     */
    private LoginEmailActivity logIn(String email, String password) throws Exception {
        LoginEmailActivity activity = (LoginEmailActivity) openEmailLogin(context, R.string.onboarding_sign_in)[2];
        typeAndLogIn(activity, email, password);
        return activity;
    }

    @Test
    public void logsInWithEmailAndPasswordAndReturnsTheFirstLogin() throws Exception {
        registerAccount(context, "ana@example.com", "Secret12");
        LoginEmailActivity activity = logIn("ana@example.com", "Secret12");
        waitFor(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of false makes a missing isFirstLogin extra fail the test, just as a false
        // value would.
        assertTrue(shadow.getResultIntent().getBooleanExtra("isFirstLogin", false));
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheSignedInUserStays() throws Exception {
        registerAccount(context, "ana@example.com", "Secret12");
        // A first, successful login sets up a session; the later wrong attempt must then show the
        // server's message while leaving both the screen open and that earlier login in place.
        waitFor(logIn("ana@example.com", "Secret12")::isFinishing);
        LoginEmailActivity activity = logIn("ana@example.com", "Wrong123");
        waitFor(() -> dialogMessage() != null);
        assertEquals("Wrong e-mail or password.", dialogMessage());
        assertFalse(activity.isFinishing());
        assertTrue(activity.getViewModel().isLoggedIn());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheEmailedPin() throws Exception {
        registerAccount(context, "ana@example.com", "Secret12");
        LoginEmailActivity login = (LoginEmailActivity) openEmailLogin(context, R.string.onboarding_sign_in)[2];
        // The forgot-password tap opens a dialog; its edit_text takes the address, and its
        // positive button sends the request that leads to the PIN screen.
        assertTrue(StartApp.click(login, login.getString(R.string.login_email_forgot_password)));
        androidx.appcompat.app.AlertDialog send = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) send.findViewById(R.id.edit_text)).setText("ana@example.com");
        send.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // peek leaves the intent in place so that the next line can take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent verify = shadowOf(login).getNextStartedActivity();
        VerifyAccountActivity pin = Robolectric.buildActivity(VerifyAccountActivity.class, verify).setup().get();
        ((ActivityVerifyAccountBinding) pin.viewDataBinding).pinField.setText(server.lastPin("ana@example.com"));
        // No submit tap follows; the test relies on the PIN screen finishing on its own once the
        // field holds the PIN the server last sent to that address.
        waitFor(pin::isFinishing);

        // Handing the PIN screen's result back to the login screen is what makes it start the
        // password-reset screen that is built next.
        shadowOf(login).receiveResult(verify, Activity.RESULT_OK, shadowOf(pin).getResultIntent());
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ChangePasswordFragmentBindingBase form = (ChangePasswordFragmentBindingBase) reset.viewDataBinding;
        form.newPasswordEditText.setText("Better34");
        form.confirmPasswordEditText.setText("Better34");
        // The reset button must be shown once both new-password fields hold the same value, before
        // it is clicked.
        assertEquals(View.VISIBLE, form.changePasswordButton.getVisibility());
        form.changePasswordButton.performClick();
        waitFor(() -> dialogMessage() != null);
        assertEquals(context.getString(R.string.auth_reset_password_success), dialogMessage());

        // A login with the new password shows that the reset reached the server.
        waitFor(logIn("ana@example.com", "Better34")::isFinishing);
    }

    @Test
    public void signsUpWithoutABirthdayVerifiesThePinAndLogsIn() throws Exception {
        // For a sign-up the e-mail screen starts registration by itself, so its next started
        // intent is the registration form.
        LoginEmailActivity login = (LoginEmailActivity) openEmailLogin(context, R.string.onboarding_sign_up)[2];
        Intent signUp = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), signUp.getComponent().getClassName());

        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, signUp).setup().get();
        ViewDataBindingBase2 form = (ViewDataBindingBase2) registration.viewDataBinding;
        form.nameEdit.setText("Luis");
        form.emailEdit.setText("luis@example.com");
        form.passwordEdit.setText("Secret12");
        form.confirmPasswordEdit.setText("Secret12");
        assertEquals(View.VISIBLE, form.submitButton.getVisibility());
        form.submitButton.performClick();
        // Submitting registers the account and starts the PIN screen; peek is used so the intent
        // is left for the next line.
        waitFor(() -> shadowOf(registration).peekNextStartedActivity() != null);
        Intent verify = shadowOf(registration).getNextStartedActivity();
        assertEquals(VerifyAccountActivity.class.getName(), verify.getComponent().getClassName());

        VerifyAccountActivity pin = Robolectric.buildActivity(VerifyAccountActivity.class, verify).setup().get();
        ((ActivityVerifyAccountBinding) pin.viewDataBinding).pinField.setText(server.lastPin("luis@example.com"));
        waitFor(pin::isFinishing);
        Intent verified = shadowOf(pin).getResultIntent();
        // The PIN screen returns the verified address in the "email" extra.
        assertEquals("luis@example.com", verified.getStringExtra("email"));

        // Results go back up the chain in order: from the PIN screen to registration, which then
        // finishes, and from registration to the login screen, whose view model then shows the
        // login success message.
        shadowOf(registration).receiveResult(verify, Activity.RESULT_OK, verified);
        assertTrue(registration.isFinishing());
        shadowOf(login).receiveResult(signUp, Activity.RESULT_OK, shadowOf(registration).getResultIntent());
        waitFor(() -> login.getViewModel().isSuccessMessageVisible.get());
        assertEquals(context.getString(R.string.registration_success_description_login_success), login.getViewModel().successMessage.get());

        // no birthday was given: the account screen offers to add one
        Activity account = openFromMenu(StartApp.toMainScreen(context), R.string.account_header_view_account_label, AccountActivity.class);
        // Waits until the account screen shows the user's address, which means its data has
        // loaded, before checking for the empty-birthday label.
        waitFor(() -> StartApp.find(account.getWindow().getDecorView(), "luis@example.com") != null);
        assertNotNull(StartApp.find(account.getWindow().getDecorView(), context.getString(R.string.account_screen_empty_dob_label)));
    }

    @Test
    public void changesThePassword() throws Exception {
        registerAccount(context, "ana@example.com", "Secret12");
        waitFor(logIn("ana@example.com", "Secret12")::isFinishing);

        // Opened with no intent; the login just before it is what gives it a signed-in user with
        // the current password "Secret12".
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ChangePasswordFragmentBindingBase form = (ChangePasswordFragmentBindingBase) change.viewDataBinding;
        form.currentPasswordEditText.setText("Secret12");
        form.newPasswordEditText.setText("Better34");
        form.confirmPasswordEditText.setText("Better34");
        form.changePasswordButton.performClick();
        waitFor(() -> dialogMessage() != null);
        assertEquals(context.getString(R.string.auth_change_password_success), dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after OK runs the dialog's handler, which finishes the screen, before isFinishing
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());

        // A login with the new password shows that the change was saved on the server.
        waitFor(logIn("ana@example.com", "Better34")::isFinishing);
    }
}
