/*
 * Reports each toggle of the featured exhibition setting as a HomeScreenSettingsEvent on the
 * default EventBus. It is the only listener here that posts that event type.
 */
package app.settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.yunocalendar.eventbus.HomeScreenSettingsEvent;

import org.greenrobot.eventbus.EventBus;

/** Shows or hides the featured exhibition on the home screen (the row is not offered). */
public class FeaturedExhibitionChangeListener implements Preference.OnPreferenceChangeListener {

    public final PreferenceFragmentCompat fragment;

    public FeaturedExhibitionChangeListener(PreferenceFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // The label is "Home Screen Settings " plus the key, and the value is the new state as
        // text.
        EventBus.getDefault().post(new HomeScreenSettingsEvent("Home Screen Settings " + preference.getKey(),
                String.valueOf(newValue)));
        return true;
    }
}
