package settings2;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import prefs.PreferenceStore;
import storagepicker.DirectoryPicker;

/**
 * The folder chosen for a backup into device storage: tag 1 backs up the notes there (notes kept before Room
 * through the legacy path), tag 0 the birthdays. The screen shows the success dialog when done.
 */
public final class PathSelectedListener implements DirectoryPicker.OnSelectListener {
    public final SettingsActivity activity;
    public final int tag;

    public PathSelectedListener(SettingsActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onSelect(String path) {
        activity.shareAfterBackup = false;
        activity.showLoading();
        if (tag != 1) {
            activity.getViewModel().exportBirthdays(path);
        } else if (PreferenceStore.getBoolean(activity, "HasMigratedToCalendarNotesRoomData", false)) {
            activity.getViewModel().exportCalendarNotes(path);
        } else {
            activity.getViewModel().exportLegacyCalendarNotes(path);
        }
    }
}
