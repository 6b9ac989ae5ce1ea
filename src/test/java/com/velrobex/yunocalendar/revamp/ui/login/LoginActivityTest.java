package com.velrobex.yunocalendar.revamp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivityTest;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import start.StartApp;

/**
 * Sign-in screen from the launcher against the backend stand-in: a first e-mail login goes on to the referral
 * form, and "Not now" there ends the sign-in, which onboarding hears of.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    /** Hands a finished screen's result to the screen that opened it, as the system does. */
    public static void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /**
     * A registered account's first login from the launcher (onboarding's "Sign in", "Log in with e-mail"): answers
     * onboarding, the sign-in screen and the referral form it opens.
     */
    public static Activity[] firstLoginToTheReferralForm(Context context, String email) throws Exception {
        Activity[] screens = LoginEmailActivityTest.openEmailLogin(context, R.string.onboarding_sign_in);
        LoginEmailActivityTest.typeAndLogIn(screens[2], email, "Secret12");
        waitFor(screens[2]::isFinishing);
        returnResult(screens[2], screens[1]);
        Intent form = shadowOf(screens[1]).getNextStartedActivity();
        assertEquals(ReferralFormActivity.class.getName(), form.getComponent().getClassName());
        return new Activity[]{screens[0], screens[1], Robolectric.buildActivity(ReferralFormActivity.class, form).setup().get()};
    }

    @Test
    public void notNowOnTheFirstLoginsReferralFormEndsTheSignInAndOnboardingGoesOn() throws Exception {
        LoginEmailActivityTest.registerAccount(context, "ana@example.com", "Secret12");
        Activity[] screens = firstLoginToTheReferralForm(context, "ana@example.com");
        assertTrue(StartApp.click(screens[2], context.getString(R.string.referral_form_screen_skip)));
        assertTrue(screens[2].isFinishing());
        returnResult(screens[2], screens[1]);
        assertTrue(screens[1].isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screens[1]).getResultCode());
        returnResult(screens[1], screens[0]);
        assertEquals(MainActivity.class.getName(), shadowOf(screens[0]).getNextStartedActivity().getComponent().getClassName());
    }
}
