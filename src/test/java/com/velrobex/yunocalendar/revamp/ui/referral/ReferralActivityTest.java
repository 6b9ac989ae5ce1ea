/*
 * Exercises the referral screens end to end against a BackendServer started on a free port for
 * each test; its address reaches the app through a system property that ApiEndpointHelper reads.
 * One test registers and logs in, reaches ReferralActivity through the account screen, waits for
 * the code to load, then copies and shares it. The other registers two accounts and applies the
 * first account's code on the second one's referral form. Helpers from the login tests handle
 * registration, login and taps by visible text, and waitFor polls until asynchronous network work
 * has landed.
 */
package com.velrobex.yunocalendar.revamp.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivityTest.tap;
import static start.StartApp.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.ui.account.AccountActivity;
import com.velrobex.yunocalendar.revamp.ui.login.LoginActivityTest;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivityTest;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.databinding.ReferralFormFragmentBindingBase;
import backend.BackendServer;
import start.StartApp;

/**
 * Referral from the launcher against the backend stand-in: the own code shown, copied and shared (from the main
 * screen's account item), and a friend's code applied on the referral form of a first login.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private BackendServer server;

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which server.port() reads back for the base
        // URL.
        server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so later tests in the same JVM do not
        // point at a closed port.
        System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
        server.stop();
    }

    /** The shown dialog with that message. */
    private static Dialog shownDialog(int message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(android.R.id.message);
            // A dialog matches only if it is still showing and its android.R.id.message text
            // equals the resolved string; dialogs without that view are skipped, and null when
            // none match lets callers poll.
            if (dialog.isShowing() && text != null && text.getText().toString().equals(dialog.getContext().getString(message))) return dialog;
        }
        return null;
    }

    @Test
    public void theOwnCodeIsShownCopiedAndShared() throws Exception {
        LoginEmailActivityTest.registerAccount(context, "ana@example.com", "Secret12");
        // The third activity of the returned chain is the email login screen.
        Activity login = LoginEmailActivityTest.openEmailLogin(context, R.string.onboarding_sign_in)[2];
        LoginEmailActivityTest.typeAndLogIn(login, "ana@example.com", "Secret12");
        // Waiting until the login screen finishes ensures the login has completed before the main
        // screen opens.
        waitFor(login::isFinishing);
        Activity account = LoginEmailActivityTest.openFromMenu(StartApp.toMainScreen(context),
                R.string.account_header_view_account_label, AccountActivity.class);
        tap(account, context.getString(R.string.account_screen_referral));
        ReferralActivity referral = Robolectric.buildActivity(ReferralActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // codeText stays empty until the backend's answer arrives, so the test polls before
        // reading it.
        waitFor(() -> !referral.getViewModel().codeText.get().isEmpty());
        String code = referral.getViewModel().codeText.get();
        // Tapping the code's own text copies it; the clipboard's first item must equal it exactly.
        tap(referral, code);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(referral, context.getString(R.string.referral_share));
        Intent share = shadowOf(referral).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Feeding RESULT_OK back for the chooser intent is what makes the screen show the success
        // dialog.
        shadowOf(referral).receiveResult(share, Activity.RESULT_OK, null);
        assertNotNull(shownDialog(R.string.referral_form_screen_referral_code_applied_success_message));
    }

    @Test
    public void aFriendsCodeIsAppliedOnTheFirstLoginsReferralForm() throws Exception {
        // registerAccount returns the backend response; its data map carries the new account's
        // code under referral, then code.
        Map<?, ?> friend = (Map<?, ?>) LoginEmailActivityTest.registerAccount(context, "ana@example.com", "Secret12").getData();
        String code = (String) ((Map<?, ?>) friend.get("referral")).get("code");
        LoginEmailActivityTest.registerAccount(context, "luis@example.com", "Secret12");
        // The third screen of the first-login chain is the referral form.
        ReferralFormActivity form = (ReferralFormActivity) LoginActivityTest.firstLoginToTheReferralForm(context, "luis@example.com")[2];
        ((ReferralFormFragmentBindingBase) form.viewDataBinding).messageEditText.setText(code);
        tap(form, context.getString(R.string.referral_form_screen_apply));
        // Applying the code is a network call, so the test polls for the success dialog before
        // pressing its button.
        waitFor(() -> shownDialog(R.string.referral_form_screen_referral_code_applied_success_message) != null);
        ((androidx.appcompat.app.AlertDialog) shownDialog(R.string.referral_form_screen_referral_code_applied_success_message))
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing the positive button ends the form with RESULT_OK; the idle lets posted work
        // finish before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }
}
