/*
 * Drives the settings activity under Robolectric in three ways: opened while signed out, reached
 * from the main screen's menu after an e-mail sign-in against a local backend, and handed a folder
 * path as if one had been picked for a birthdays backup. Each test either finds the preference
 * fragment in R.id.frame_layout and checks which preference keys exist, or lists the folder and
 * reads the message of the latest dialog. The sign-in test sets the base-URL system property
 * before any screen opens. It clears that property and stops the server in finally, so later tests
 * do not read a dead port.
 */
package com.velrobex.yunocalendar.revamp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivityTest;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.settings.SettingsPreferenceFragment;
import backend.BackendServer;
import start.StartApp;
import settings2.PathSelectedListener;

import static org.robolectric.Shadows.shadowOf;

/** Settings: the screen's rows signed out and signed in by e-mail, and a backup into a folder of the device storage. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    /**
     * Builds the activity through create, start and resume, then drains the main looper so work
     * posted during setup, such as fragment transactions, has run before the caller looks up the
     * fragment.
     */
    private static SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void signedOutScreenShowsItsRowsWithoutSignOut() {
        SettingsActivity activity = open();
        SettingsPreferenceFragment fragment = (SettingsPreferenceFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertNotNull(fragment.findPreference(activity.getString(R.string.key_pref_settings_screen_language)));
        // A fresh install is expected to show the English language name as the language row's
        // summary.
        assertEquals(activity.getString(R.string.english), fragment.languagePreference.getSummary().toString());
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_settings_screen_logout)));
    }

    @Test
    public void signedInByEmailTheScreenFromTheMainScreenShowsSignOutAndTheOwnBirthday() throws Exception {
        // Port 0 lets the server bind any free port, and port() reports which one. The URL
        // property built from it is set before any screen opens, so every screen built afterwards
        // can read it.
        BackendServer server = BackendServer.start(0);
        System.setProperty(ApiEndpointHelper.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.port());
        try {
            Context context = ApplicationProvider.getApplicationContext();
            LoginEmailActivityTest.registerAccount(context, "ana@example.com", "Secret12");
            // openEmailLogin returns an array of activities, and index 2 is the login screen that
            // the next call types into.
            Activity login = LoginEmailActivityTest.openEmailLogin(context, R.string.onboarding_sign_in)[2];
            LoginEmailActivityTest.typeAndLogIn(login, "ana@example.com", "Secret12");
            // Blocks until the login screen finishes, which the test takes as the sign-in having
            // completed before settings is opened.
            start.StartApp.waitFor(login::isFinishing);
            Activity activity = LoginEmailActivityTest.openFromMenu(StartApp.toMainScreen(context), R.string.action_settings, SettingsActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            SettingsPreferenceFragment fragment = (SettingsPreferenceFragment)
                    ((SettingsActivity) activity).getSupportFragmentManager().findFragmentById(R.id.frame_layout);
            assertNotNull(fragment.findPreference(activity.getString(R.string.key_pref_settings_screen_logout)));
            assertNotNull(fragment.findPreference(activity.getString(R.string.key_pref_settings_screen_birthday)));
        } finally {
            System.clearProperty(ApiEndpointHelper.BASE_URL_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void birthdaysBackupIntoAFolderWritesTheFileAndSaysSo() throws Exception {
        SettingsActivity activity = open();
        File folder = new File(activity.getFilesDir(), "backups");
        // Calls the folder picker's listener directly with the path, as a user's choice would,
        // without going through the picker's own screen.
        new PathSelectedListener(activity, 0).onSelect(folder.getAbsolutePath());
        // Five-second cap on the polling loop, so a backup that never reports back fails the
        // assertions instead of hanging the run.
        long end = System.currentTimeMillis() + 5000;
        // The loading dialog shows first; the backup is done when another dialog follows it.
        while ((ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // File.list returns null when the folder was never created, so a backup that wrote nothing
        // fails here with an exception rather than a count mismatch.
        String[] files = folder.list();
        assertEquals(1, files.length);
        assertTrue(files[0].startsWith("birthdays_backup_"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The success text is read from the dialog's android.R.id.message view, where a platform
        // alert dialog puts its plain message.
        assertEquals(activity.getString(R.string.settings_screen_birthdays_backup_success),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
