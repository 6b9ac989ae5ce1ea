/*
 * Runs the same first-run onboarding flow as the binding test, but against OnBoardingViewModel
 * alone: it reads observable fields instead of views and calls acceptTerms and next directly. A
 * reflective proxy records the navigator calls so the last one can be checked. The installation
 * record kept by InstallationHelper is the state that turns shouldShowWelcome from true to false.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.data.TestDataManagers;
import app.main.InstallationHelper;

/** Onboarding: the first run asks to accept the terms, records the installation and goes on; its links. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void firstRunAcceptsTheTermsAndGoesOn() {
        List<String> calls = new ArrayList<>();
        // Each navigator call is logged by name, with its argument appended when there is exactly
        // one, so the test can check the final entry.
        OnBoardingNavigator navigator = (OnBoardingNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnBoardingNavigator.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length == 1 ? "(" + args[0] + ")" : ""));
                    return null;
                });
        OnBoardingViewModel model = new OnBoardingViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = navigator;
        assertTrue(model.shouldShowWelcome());
        // the push message as OnBoardingActivity puts it on the view model
        model.titleText.set("Día de Muertos");
        model.bodyText.set("Altars in the main square");
        model.websiteUrlText.set("example.org/muertos");
        model.websiteVisible.set(true);
        model.showWelcomeScreen(true);

        assertEquals("Día de Muertos", model.header.get());
        // With no image URL set, the image card stays hidden while the title and the bottom
        // portion show.
        assertFalse(model.showImageCard.get());
        assertTrue(model.showTitle.get() && model.showBottomPortion.get());

        assertNull(InstallationHelper.getInstallationRecord(context));
        // acceptTerms comes before next; next then creates the installation record, hides the
        // bottom portion and posts the finish event.
        model.acceptTerms();
        model.next();
        assertNotNull(InstallationHelper.getInstallationRecord(context));
        assertFalse(model.shouldShowWelcome());
        assertFalse(model.showBottomPortion.get());
        assertEquals("postFinishEvent", calls.get(calls.size() - 1));
    }
}
