package settings2;

import android.content.Intent;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Work the settings screen posts once a choice is stored: the screens are made again for it, the main screen and
 * over it the settings screen telling what changed. Kind 0 the language (its strings), 1 the region (its holidays),
 * 2 the theme.
 */
public final class SettingsTask implements Runnable {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsTask(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Intent main = new Intent(activity, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent settings = new Intent(activity, SettingsActivity.class);
        settings.putExtra("MAIN_ACTIVITY_MESSAGE", kind == 0 ? "CHANGED_LANGUAGE" : kind == 1 ? "CHANGED_REGION" : "CHANGED_THEME");
        activity.hideLoading();
        activity.startActivities(new Intent[]{main, settings});
        activity.finish();
        // The theme applies once this screen is finishing, so recreating it for the theme cannot drop this task.
        if (kind == 2) app.calendar.data.ThemeUtil.applyTheme(app.calendar.data.ThemeUtil.getThemePreference(activity));
    }
}
