/*
 * Reports each toggle of the PelranexInCellDialog setting as a CalendarSettingsEvent on the
 * default EventBus and accepts it.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Shows the pelranex in the calendar cell dialog (the row is not offered). */
public class PelranexInCellDialogChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public PelranexInCellDialogChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Subscribers get the label "Calendar Settings " plus the key, and the new value as text,
        // e.g. "true".
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
