/*
 * Inflates the onboarding layout by hand, binds an OnBoardingViewModel to it and gives the model a
 * dynamic proxy as navigator that logs every call. It then checks what the generated binding shows
 * and which navigator calls each click causes. The model is filled the way the activity fills it
 * from a push message, and showWelcomeScreen(true) settles the visible parts before the binding
 * runs. Clicking continue writes the installation record, hides the bottom portion and ends with
 * the finish event. Installation state lives with InstallationHelper on the application context,
 * so the record must be absent when the test starts.
 */
package com.velrobex.yunocalendar.revamp.ui.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.MaterialCommunityModule;
import com.velrobex.mexicocalendar.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.data.TestDataManagers;
import app.databinding.OnBoardingBinding;
import app.main.InstallationHelper;

/** Onboarding through its binding: the first run asks to accept the terms, records the installation and goes on; its links. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingBindingTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void registerIconFont() {
        Iconify.with(new MaterialCommunityModule());
    }

    @Test
    public void firstRunAcceptsTheTermsAndGoesOn() {
        List<String> calls = new ArrayList<>();
        // Logs each navigator call as its method name, with the argument in parentheses when
        // exactly one is passed, e.g. openWebsite(example.org/muertos); every call returns null.
        OnBoardingNavigator navigator = (OnBoardingNavigator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnBoardingNavigator.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length == 1 ? "(" + args[0] + ")" : ""));
                    return null;
                });
        OnBoardingViewModel model = new OnBoardingViewModel(TestDataManagers.create(context), TestDataManagers.immediate());
        model.navigator = navigator;
        // A fresh context with no installation record asks for the welcome; after continue the
        // same call returns false.
        assertTrue(model.shouldShowWelcome());
        // the push message as OnBoardingActivity puts it on the view model
        model.titleText.set("Día de Muertos");
        model.bodyText.set("Altars in the main square");
        model.websiteUrlText.set("example.org/muertos");
        model.websiteVisible.set(true);
        model.showWelcomeScreen(true);

        // Material Components widgets check that a MaterialComponents theme is in place, so the
        // layout is inflated through a themed wrapper rather than the bare application context.
        Context themed = new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light_NoActionBar);
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_on_boarding, null);
        // The binding is built over the inflated root with no component; setVariable hands it the
        // model, and executePendingBindings applies the pending expressions now instead of on a
        // later frame.
        OnBoardingBinding binding = new OnBoardingBinding(null, root);
        binding.setVariable(1, model);
        binding.executePendingBindings();

        assertEquals("Día de Muertos", binding.headerText.getText().toString());
        assertEquals("Altars in the main square", binding.messageText.getText().toString());
        assertEquals(View.GONE, binding.imageCard.getVisibility());
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        assertEquals(View.VISIBLE, binding.bottomPortion.getVisibility());

        // The five clicks run in a fixed order so the call list can be compared as a whole; the
        // title click passes the website URL set above.
        binding.secondaryLinkText.performClick();
        binding.primaryLinkText.performClick();
        binding.titleText.performClick();
        binding.actionButton.performClick();
        binding.checkBoxText.performClick();
        assertEquals(List.of("showPrivacyPolicyDialog", "showFeedbackDialog", "openWebsite(example.org/muertos)", "openLogin",
                "openLoginForRegistration"), calls);

        assertNull(InstallationHelper.getInstallationRecord(context));
        binding.continueButton.performClick();
        // Running the bindings again pushes the model changes made by continue onto the views
        // before their visibility is read.
        binding.executePendingBindings();
        assertNotNull(InstallationHelper.getInstallationRecord(context));
        assertFalse(model.shouldShowWelcome());
        assertEquals(View.GONE, binding.bottomPortion.getVisibility());
        assertEquals("postFinishEvent", calls.get(calls.size() - 1));
    }
}
