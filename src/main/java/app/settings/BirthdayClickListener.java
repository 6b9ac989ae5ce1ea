/*
 * Opens the birthday picker and posts UpdateSettingsScreenBirthdayEvent on the default EventBus
 * when it is dismissed, so a subscriber can refresh the row.
 */
package app.settings;

import androidx.preference.Preference;
import birthday.BirthdayPicker;
import org.greenrobot.eventbus.EventBus;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;

/**
 * Picks the user's own birthday; the row's summary follows once the picker is closed.
 */
public final class BirthdayClickListener implements Preference.OnPreferenceClickListener {
    public final SettingsPreferenceFragment fragment;

    public BirthdayClickListener(SettingsPreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The dismiss lambda ignores its dialog argument and always posts, so cancelling the
        // picker also triggers a refresh.
        BirthdayPicker.showBirthdayPicker(fragment.requireActivity(), fragment.requireActivity().getSupportFragmentManager(),
                dialog -> EventBus.getDefault().post(new UpdateSettingsScreenBirthdayEvent()));
        return true;
    }
}
