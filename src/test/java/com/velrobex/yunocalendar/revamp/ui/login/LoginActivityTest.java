package com.velrobex.yunocalendar.revamp.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.ActivityLoginBinding;

/** Sign-in screen (U1): e-mail login from it, and a first login going on to the referral form before returning. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void aFirstEmailLoginPassesThroughTheReferralForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ActivityLoginBinding) login.viewDataBinding).actionTextView.performClick();
        ShadowActivity.IntentForResult email = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(LoginEmailActivity.class.getName(), email.intent.getComponent().getClassName());

        shadowOf(login).receiveResult(email.intent, Activity.RESULT_OK, new Intent().putExtra("isFirstLogin", true));
        ShadowActivity.IntentForResult form = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(ReferralFormActivity.class.getName(), form.intent.getComponent().getClassName());
        assertFalse(login.isFinishing());

        shadowOf(login).receiveResult(form.intent, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }
}
