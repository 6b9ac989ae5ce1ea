package settings2;

import android.content.Intent;

import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;

/**
 * Work the settings screen posts once a choice is stored. Kind 1 (region changed): the screens are made again for
 * the new region, the main screen and over it the settings screen telling the region is changed.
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
        settings.putExtra("MAIN_ACTIVITY_MESSAGE", "CHANGED_REGION");
        activity.hideLoading();
        activity.startActivities(new Intent[]{main, settings});
        activity.finish();
    }
}
