/*
 * Serves several settings dialogs with one DialogInterface click listener: type picks the dialog
 * and the click index i picks the option. Types 0 and 2 are export menus for calendar notes and
 * birthdays, type 1 switches the region, and type 3 opens the store listing from the update
 * dialog. Any other type clears the birthday and signs out. The work itself is handed to
 * SettingsActivity, its view model, preferences and EventBus.
 */
package settings2;

import android.content.DialogInterface;

import app.calendar.data.StoreLinks;
import app.main.RegionUtils;
import app.zodiac.CalendarUpdater;
import app.permissions.PermissionHelper;
import auth.AuthHelper;
import birthday.BirthdayStore;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunolibrary.ui.base.BaseActivity;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import prefs.PreferenceStore;
import handler.UiHandler;
import analytics.Analytics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final SettingsActivity activity;

    public SettingsDialogClickListener(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                SettingsActivity settingsActivity = this.activity;
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                // Option 0 asks for storage permission and opens a folder picker through
                // DarkColorPickerCallback. Option 1 sets shareAfterBackup and shows loading before
                // exporting to the app cache. Other indexes do nothing.
                if (i != 0) {
                    if (i == 1) {
                        settingsActivity.shareAfterBackup = true;
                        settingsActivity.showLoading();
                        String path = settingsActivity.context.getCacheDir().getAbsolutePath() + "/CalendarNotes";
                        // HasMigratedToCalendarNotesRoomData chooses between the current export
                        // and the legacy one. It defaults to false, so an unset flag takes the
                        // legacy path.
                        if (PreferenceStore.getBoolean(settingsActivity, "HasMigratedToCalendarNotesRoomData", false)) {
                            settingsActivity.getViewModel().exportCalendarNotes(path);
                            return;
                        } else {
                            settingsActivity.getViewModel().exportLegacyCalendarNotes(path);
                            return;
                        }
                    }
                    return;
                } else {
                    PermissionHelper.requestStoragePermissions(settingsActivity, new DarkColorPickerCallback(settingsActivity));
                    return;
                }
            }
            case 1: {
                SettingsActivity settingsActivity = this.activity;
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                // The clicked index i selects an entry from array_regions_id_include_all, so the
                // dialog's items must follow the same order as that array.
                String[] regionIds = settingsActivity.getResources().getStringArray(R.array.array_regions_id_include_all);
                Region oldRegion = RegionUtils.getSelectedRegion(settingsActivity.context);
                Region newRegion = Region.regionStringKeyToRegion(regionIds[i]);
                // Picking the region already selected returns without saving, logging or
                // reloading.
                if (oldRegion.getId() == newRegion.getId()) {
                    return;
                }
                PreferenceStore.putString(settingsActivity.context, "regionToShowDataKey", newRegion.toJson());
                Analytics.logEvent(settingsActivity, "Changed Region", "Changed to " + newRegion.getName(settingsActivity.context));
                settingsActivity.showMessage(R.string.loading);
                // After the new region is stored as JSON, the calendar updater is reset, the
                // settings label is updated through EventBus, and SettingsTask type 1 is posted to
                // the UI handler in the handler's own wrapper.
                CalendarUpdater.reset();
                EventBus.getDefault().post(new UpdateSettingsScreenRegionLabelEvent(newRegion));
                UiHandler uiHandler = settingsActivity.getUiHandler();
                SettingsTask task = new SettingsTask(settingsActivity, 1);
                uiHandler.handler.post(uiHandler.wrap(task));
                return;
            }
            case 2: {
                SettingsActivity settingsActivity = this.activity;
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                // Same layout as type 0, but for birthdays: option 0 goes through
                // DefaultColorPickerCallback, and option 1 exports to a Birthdays path under the
                // cache directory.
                if (i != 0) {
                    if (i == 1) {
                        settingsActivity.shareAfterBackup = true;
                        settingsActivity.showLoading();
                        settingsActivity.getViewModel().exportBirthdays(settingsActivity.context.getCacheDir().getAbsolutePath() + "/Birthdays");
                        return;
                    }
                    return;
                } else {
                    PermissionHelper.requestStoragePermissions(settingsActivity, new DefaultColorPickerCallback(settingsActivity));
                    return;
                }
            }
            case 3: {
                BaseActivity baseActivity = this.activity;
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                Analytics.logEvent(baseActivity, "Update App", "Clicked on Update at Settings Screen");
                StoreLinks.openPlayStoreListing(baseActivity.context);
                return;
            }
            default: {
                SettingsActivity settingsActivity = this.activity;
                SettingsActivity.Companion companion = SettingsActivity.Companion;
                // new Date(0) stores 0, which BirthdayStore reads back as no birthday and which
                // also skips its remote sync.
                BirthdayStore.setBirthday(settingsActivity.context, new Date(0));
                // Sign-out runs only when AuthHelper.instance exists; otherwise only the birthday
                // is cleared.
                if (AuthHelper.instance != null) {
                    SignOutCallback signOutCallback = new SignOutCallback(settingsActivity);
                    AuthHelper.signOut(settingsActivity, signOutCallback);
                    return;
                }
                return;
            }
        }
    }
}
