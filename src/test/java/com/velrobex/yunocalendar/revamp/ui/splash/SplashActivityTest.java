/*
 * Launches the splash activity with a push-style intent that carries title and body extras. It
 * drains the main looper so posted start-up work runs, then inspects the next activity the splash
 * started. The test expects the onboarding screen, the title passed on, and an absent extra such
 * as imageUrl forwarded as an empty string rather than null. It also expects a flag marking the
 * splash as origin, and the splash finishing itself.
 */
package com.velrobex.yunocalendar.revamp.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.yunocalendar.revamp.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: start-up hands over to onboarding with the push message's extras, missing ones empty. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startUpOpensOnboardingWithThePushExtras() {
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), SplashActivity.class)
                .putExtra("title", "Aviso").putExtra("body", "Hoy");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Aviso", next.getStringExtra("title"));
        assertEquals("", next.getStringExtra("imageUrl"));
        assertTrue(next.getBooleanExtra("isFromSplashScreen", false));
        assertTrue(activity.isFinishing());
    }
}
