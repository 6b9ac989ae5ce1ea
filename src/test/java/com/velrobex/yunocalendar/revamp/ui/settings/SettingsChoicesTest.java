/*
 * Opens SettingsActivity, clicks preference rows on its SettingsPreferenceFragment and answers the
 * dialogs they show. The activity is kept in a field so the helpers can pump the main looper until
 * it finishes and then collect every intent it started. A theme or language change is expected to
 * finish settings and start MainActivity with a message extra naming the change. The theme is
 * reset after each test because ThemeUtil keeps it beyond the activity. The remaining tests check
 * that the remove-ads row reports an unavailable product and that the consume dialog calls no
 * callback for a wrong PIN.
 */
package com.velrobex.yunocalendar.revamp.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.calendar.data.ThemeUtil;
import app.main.LocaleUtils;
import app.settings.SettingsPreferenceFragment;
import iap.ConsumePurchaseCallback;

/** Settings: the theme and language rows' dialogs, the remove-ads row and the PIN-guarded consume dialog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChoicesTest {

    private SettingsActivity activity;

    private SettingsPreferenceFragment open() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The preference fragment is looked up in the frame_layout container only after the looper
        // has run its commit.
        return (SettingsPreferenceFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    /** Taps the row of the list dialog that is showing. */
    private void pick(int row) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with a null view still reaches the dialog's item listener with that
        // position.
        dialog.getListView().performItemClick(null, row, row);
        // Runs the posted work until the screen reopens; a new theme's recreation of every open screen stays queued.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) shadowOf(Looper.getMainLooper()).runOneTask();
    }

    /** The intents the screen started, in order. */
    private List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        // Draining getNextStartedActivity until it returns null empties the shadow's queue, so a
        // later call sees only intents started since.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) intents.add(intent);
        return intents;
    }

    private void assertReopenedWith(String message) {
        List<Intent> intents = started();
        assertTrue(activity.isFinishing());
        // The main screen and the message may come on different intents, so each is searched for
        // across all started intents.
        assertTrue(intents.stream().anyMatch(i -> MainActivity.class.getName().equals(i.getComponent().getClassName())));
        assertTrue(intents.stream().anyMatch(i -> message.equals(i.getStringExtra("MAIN_ACTIVITY_MESSAGE"))));
    }

    @After
    public void resetTheme() {
        // Resets the theme to default so a dark theme picked in one test does not leak into the
        // next.
        ThemeUtil.applyTheme("default");
    }

    @Test
    public void pickingDarkThemeStoresItAndReopensTheScreens() {
        SettingsPreferenceFragment fragment = open();
        fragment.themePreference.performClick();
        // Row 2 of the theme list stores dark.
        pick(2);
        assertEquals("dark", ThemeUtil.getThemePreference(activity));
        assertReopenedWith("CHANGED_THEME");
    }

    @Test
    public void pickingSpanishStoresItForTheWholeApp() {
        SettingsPreferenceFragment fragment = open();
        fragment.languagePreference.performClick();
        // Row 1 of the language list stores es, both through LocaleUtils and in the view model's
        // data manager.
        pick(1);
        assertEquals("es", LocaleUtils.getLanguageCode(activity));
        assertEquals("es", activity.getViewModel().dataManager.getLanguageCode());
        assertReopenedWith("CHANGED_LANGUAGE");
    }

    @Test
    public void removeAdsAnswersUnpaidAndTheRowStaysOffered() {
        SettingsPreferenceFragment fragment = open();
        fragment.removeAdsPreference.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog answer = ShadowDialog.getLatestDialog();
        // the billing stand-in offers no product and no paid purchase: the user gets its answer, never the thank-you
        assertTrue(answer.isShowing());
        assertEquals("Product not available.", ((TextView) answer.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.remove_ads), fragment.removeAdsPreference.getTitle().toString());
        assertTrue(fragment.removeAdsPreference.isEnabled());
        assertFalse(activity.isAdsRemoved());
    }

    @Test
    public void consumeDialogRefusesAWrongPin() {
        open();
        boolean[] consumed = {false};
        // Both callbacks set the flag, so a false flag at the end proves that neither ran.
        activity.showConsumeRemoveAdsDialog(new ConsumePurchaseCallback() {
            @Override public void onSuccess() { consumed[0] = true; }
            @Override public void onFailure(Throwable throwable) { consumed[0] = true; }
        });
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("1234");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A wrong PIN shows a toast reading error and leaves the purchase untouched.
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertFalse(consumed[0]);
    }
}
