package com.velrobex.yunocalendar.revamp.ui.loginemail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.ApiHelperImpl;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.data.remote.model.register.RegisterRequest;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity;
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
import java.util.function.BooleanSupplier;

import app.databinding.ActivityLoginEmailBinding;
import app.databinding.ActivityVerifyAccountBinding;
import app.databinding.ChangePasswordFragmentBindingBase;
import app.databinding.ViewDataBindingBase2;
import appinfo.AppInfo;
import backend.BackendServer;

/**
 * Account jobs against the backend stand-in (on a free port): e-mail login (U1) and a wrong password, sign-up with
 * the e-mailed PIN (U2), changing the password (U3).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginEmailActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The message of the shown dialog that has one. */
    private static String dialogMessage() {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            if (dialog.isShowing() && message != null && message.getText().length() > 0 && !(dialog instanceof android.app.ProgressDialog)) {
                return message.getText().toString();
            }
        }
        return null;
    }

    private void registerAccount(String email, String password) {
        new ApiHelperImpl(context, new ApiHeader("key"), new ApiRequestBody(new ApiRequestBody.RequiredRequestBody(AppInfo.from(context), "key")),
                new ApiEndpointHelper("https://backend.invalid", "general-be"))
                .register(new RegisterRequest(email, password, "Ana", new Date(0), "google")).blockingFirst();
    }

    private LoginEmailActivity logIn(String email, String password) {
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ActivityLoginEmailBinding binding = (ActivityLoginEmailBinding) activity.viewDataBinding;
        binding.emailEditText.setText(email);
        binding.passwordEditText.setText(password);
        binding.submitButton.performClick();
        return activity;
    }

    @Test
    public void logsInWithEmailAndPasswordAndReturnsTheFirstLogin() throws Exception {
        registerAccount("ana@example.com", "Secret12");
        LoginEmailActivity activity = logIn("ana@example.com", "Secret12");
        waitFor(activity::isFinishing);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("isFirstLogin", false));
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        registerAccount("ana@example.com", "Secret12");
        LoginEmailActivity activity = logIn("ana@example.com", "Wrong123");
        waitFor(() -> dialogMessage() != null);
        assertEquals("Wrong e-mail or password.", dialogMessage());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signsUpVerifiesThePinAndLogsIn() throws Exception {
        LoginEmailActivity login = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((ActivityLoginEmailBinding) login.viewDataBinding).secondaryLinkText.performClick();
        ShadowActivity.IntentForResult signUp = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegistrationActivity.class.getName(), signUp.intent.getComponent().getClassName());

        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, signUp.intent).setup().get();
        ViewDataBindingBase2 form = (ViewDataBindingBase2) registration.viewDataBinding;
        form.nameEdit.setText("Luis");
        form.emailEdit.setText("luis@example.com");
        form.passwordEdit.setText("Secret12");
        form.confirmPasswordEdit.setText("Secret12");
        registration.getViewModel().setBirthday(new Date(631152000000L), false);
        form.submitButton.performClick();
        waitFor(() -> shadowOf(registration).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult verify = shadowOf(registration).getNextStartedActivityForResult();
        assertEquals(VerifyAccountActivity.class.getName(), verify.intent.getComponent().getClassName());

        VerifyAccountActivity pin = Robolectric.buildActivity(VerifyAccountActivity.class, verify.intent).setup().get();
        ((ActivityVerifyAccountBinding) pin.viewDataBinding).pinField.setText(server.lastPin("luis@example.com"));
        waitFor(pin::isFinishing);
        Intent verified = shadowOf(pin).getResultIntent();
        assertEquals("luis@example.com", verified.getStringExtra("email"));

        shadowOf(registration).receiveResult(verify.intent, Activity.RESULT_OK, verified);
        assertTrue(registration.isFinishing());
        shadowOf(login).receiveResult(signUp.intent, Activity.RESULT_OK, shadowOf(registration).getResultIntent());
        waitFor(() -> login.getViewModel().isSuccessMessageVisible.get());
        assertEquals(context.getString(R.string.registration_success_description_login_success), login.getViewModel().successMessage.get());
    }

    @Test
    public void changesThePassword() throws Exception {
        registerAccount("ana@example.com", "Secret12");
        waitFor(logIn("ana@example.com", "Secret12")::isFinishing);

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        ChangePasswordFragmentBindingBase form = (ChangePasswordFragmentBindingBase) change.viewDataBinding;
        form.currentPasswordEditText.setText("Secret12");
        form.newPasswordEditText.setText("Better34");
        form.confirmPasswordEditText.setText("Better34");
        form.changePasswordButton.performClick();
        waitFor(() -> dialogMessage() != null);
        assertEquals(context.getString(R.string.auth_change_password_success), dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());

        waitFor(logIn("ana@example.com", "Better34")::isFinishing);
    }
}
