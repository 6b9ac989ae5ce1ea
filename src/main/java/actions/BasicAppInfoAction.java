package actions;

import android.content.Context;
import android.content.pm.PackageManager;

import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

/**
 * The app's basic facts the settings screen shows on a long press: version, language and the calendar data
 * versions (installed and available).
 */
public final class BasicAppInfoAction {
    public final SettingsViewModel viewModel;

    public BasicAppInfoAction(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public String getInfo() {
        Context context = viewModel.context;
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        return "Version: " + version
                + "\nLanguage: " + viewModel.getLanguageName().get()
                + "\nCalendar data: " + viewModel.currentCalendarDataVersion
                + "\nAvailable calendar data: " + viewModel.availableCalendarDataVersion;
    }
}
