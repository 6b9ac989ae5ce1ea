/*
 * Runs after the storage permission request from the settings dialog. Once permission is granted,
 * it opens a DirectoryPicker limited to choosing folders, with hidden entries shown and folder
 * creation allowed, and installs a PathSelectedListener tagged 1 as the picker's static
 * selectListener. A denied permission does nothing.
 */
package settings2;

import app.permissions.PermissionHelper;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

import pickeroptions.PickerConfig;
import storagepicker.DirectoryPicker;

public final class DarkColorPickerCallback implements PermissionHelper.PermissionCallback {
    public final SettingsActivity activity;

    public DarkColorPickerCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override // app.permissions.PermissionHelper.PermissionCallback
    public void onGranted() {
        final PickerConfig config = new PickerConfig();
        SettingsActivity settingsActivity = this.activity;
        config.fragmentManager = settingsActivity.getFragmentManager();
        config.actionSave = false;
        config.showMemoryBar = false;
        config.allowCustomPath = false;
        config.allowAddFolder = true;
        config.applyThreshold = false;
        config.showHidden = true;
        config.skipOverview = false;
        config.hideFreeSpace = false;
        config.resumeSession = false;
        config.primaryPath = null;
        config.thresholdSize = 0;
        config.memoryBarHeight = 2.0f;
        config.hideInternalStorage = false;
        config.hideExternalStorage = false;
        config.type = "dir";
        // The theme colors come from the default_light array resource.
        config.themeColors = settingsActivity.getResources().getIntArray(R.array.default_light);
        new DirectoryPicker(settingsActivity, config).show();
        final SettingsActivity settingsActivity2 = this.activity;
        // selectListener is static, so it applies to whichever picker reports a path next and
        // replaces any listener set before, including the one tagged 0 by
        // DefaultColorPickerCallback.
        DirectoryPicker.selectListener = new PathSelectedListener(settingsActivity2, 1);
    }

    @Override // app.permissions.PermissionHelper.PermissionCallback
    public void onDenied() {
    }
}
