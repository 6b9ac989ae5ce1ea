/*
 * Drives OnBoardingActivity under Robolectric with an intent carrying push-message extras, checks
 * that the header shows the title, then clicks continue and inspects the intent the activity
 * started next. The activity must be built with setup() before its viewDataBinding exists.
 * getNextStartedActivity only returns something after the click, so the assertions follow the
 * click.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.OnBoardingBindingBase;

/** Onboarding opened by a push message: accepting the terms opens the main screen with the message's extras. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest {

    /**
     * Registers the icon module once for the class, before any activity in the test is built.
     */
    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void acceptingTheTermsOpensTheMainScreenWithThePushExtras() {
        Intent push = new Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity.class)
                .putExtra("title", "Día de Muertos").putExtra("body", "Altars").putExtra("websiteUrl", "example.org");
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class, push).setup().get();
        OnBoardingBindingBase binding = (OnBoardingBindingBase) activity.viewDataBinding;
        assertEquals("Día de Muertos", binding.headerText.getText().toString());

        binding.continueButton.performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Día de Muertos", main.getStringExtra("title"));
        assertEquals("example.org", main.getStringExtra("websiteUrl"));
        // No imageUrl extra was put on the incoming intent, yet the outgoing one carries an empty
        // string rather than null, so the activity forwards an empty default.
        assertEquals("", main.getStringExtra("imageUrl"));
        // Continuing also finishes the onboarding activity itself.
        assertTrue(activity.isFinishing());
    }
}
