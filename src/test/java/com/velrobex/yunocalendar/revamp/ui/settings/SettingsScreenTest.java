package com.velrobex.yunocalendar.revamp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.settings.SettingsPreferenceFragment;
import settings2.PathSelectedListener;

import static org.robolectric.Shadows.shadowOf;

/** Settings (P1): the screen's rows, and a backup into a folder of the device storage. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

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
        assertEquals(activity.getString(R.string.english), fragment.languagePreference.getSummary().toString());
        assertNull(fragment.findPreference(activity.getString(R.string.key_pref_settings_screen_logout)));
    }

    @Test
    public void birthdaysBackupIntoAFolderWritesTheFileAndSaysSo() throws Exception {
        SettingsActivity activity = open();
        File folder = new File(activity.getFilesDir(), "backups");
        new PathSelectedListener(activity, 0).onSelect(folder.getAbsolutePath());
        long end = System.currentTimeMillis() + 5000;
        // The loading dialog shows first; the backup is done when another dialog follows it.
        while ((ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        String[] files = folder.list();
        assertEquals(1, files.length);
        assertTrue(files[0].startsWith("birthdays_backup_"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.settings_screen_birthdays_backup_success),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
