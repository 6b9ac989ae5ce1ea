/*
 * Handles a tap on the personal-events icon switch. Switching it off, or on with READ_CALENDAR
 * already granted, saves the state through CalendarPreferences and reports it as a
 * CalendarSettingsEvent. Switching it on without the grant only starts the permission request and
 * leaves the rest to the host screen's handling of the answer.
 */
package app.settings;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;

import org.greenrobot.eventbus.EventBus;

import app.main.CalendarPreferences;

/**
 * The personal-events icon switch. Turning it on needs READ_CALENDAR: without it the permission is
 * asked for, and the host screen posts ShowCalendarEvents or UncheckShowPersonalEventsIconPreferenceEvent
 * with the answer.
 */
public class PersonalEventsIconClickListener implements Preference.OnPreferenceClickListener {

    /**
     * Passed with the permission request so the result can be matched to it.
     */
    public static final int REQUEST_READ_CALENDAR = 5560;

    public final PreferenceFragmentCompat fragment;

    public PersonalEventsIconClickListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The click listener runs after the switch has toggled, so this is the state the user just
        // chose.
        boolean checked = ((SwitchPreference) preference).isChecked();
        if (checked && ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_CALENDAR")
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{"android.permission.READ_CALENDAR"},
                    REQUEST_READ_CALENDAR);
            // Returns before saving or posting, so nothing is stored until the permission answer
            // comes back.
            return true;
        }
        CalendarPreferences.setShowEventIcon(fragment.requireContext(), checked);
        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + preference.getKey(),
                String.valueOf(checked)));
        return true;
    }
}
