/*
 * Builds the calendar settings screen from an XML resource, wires a change or click listener to
 * each calendar option, then removes several options and possibly a whole category so they never
 * show. Summaries for the two list options are computed at creation from their stored 1-based
 * values. The owner-account row depends on calendar permission: when it is granted the row loads
 * accounts asynchronously and opens an account dialog whose dismissal reloads them, otherwise the
 * row is disabled. Between onStart and onStop the fragment is subscribed to EventBus, so two
 * events can set or clear the stored show-event-icon flag.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreference;

import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.CalendarSettingsEvent;
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents;
import com.velrobex.yunocalendar.eventbus.UncheckShowPersonalEventsIconPreferenceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import accounts.AccountSource;
import app.main.CalendarPreferences;
import calendar.account.dialog.CalendarAccountDialog;

public class CalendarPreferenceFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_INT = 0;

    /**
     * Rows looked up in onCreatePreferences; they stay null until that method runs, and both event
     * handlers and updateOwnerAccount dereference them.
     */
    public SwitchPreference showPersonalEventsIconPreference;
    public Preference ownerAccountPreference;
    public ListPreference layoutOrientationPreference, firstDayOfWeekPreference;

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws when the same subscriber is registered twice, so the check keeps a
        // repeated onStart harmless.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        // Unregistering before super.onStop ends event delivery once the fragment stops; events
        // posted while it is stopped are not received here.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // setPreferencesFromResource honours rootKey, so a non-null key shows only that sub-screen
        // of the XML, and every lookup below must resolve inside it.
        setPreferencesFromResource(R.xml.calendar_ui_preference, rootKey);

        showPersonalEventsIconPreference = (SwitchPreference) getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_personal_events_icon));
        ownerAccountPreference = findPreference(getString(R.string.key_pref_calendar_owner_account));

        // The switch is set from CalendarPreferences rather than from its own persisted value, so
        // the flag read here is what the user sees on open.
        boolean isShowEventIcon = CalendarPreferences.isShowEventIcon(getActivity());
        showPersonalEventsIconPreference.setChecked(isShowEventIcon);
        showPersonalEventsIconPreference.setOnPreferenceClickListener(new PersonalEventsIconClickListener(this));
        // Requires ownerAccountPreference from the line above to be non-null, since both branches
        // of updateOwnerAccount use it.
        updateOwnerAccount();

        layoutOrientationPreference = (ListPreference) findPreference(getString(R.string.key_pref_calendar_layout_orientation));
        firstDayOfWeekPreference = (ListPreference) findPreference(getString(R.string.key_pref_calendar_first_day_of_week));

        //Set summary of preferences
        CharSequence calendarLayoutOrientation = layoutOrientationPreference.getEntries()[Integer.parseInt(layoutOrientationPreference.getValue()) - 1];
        // Stored values are 1-based strings while getEntries is 0-based, hence the minus one on
        // the line above: a stored value of "2" shows entries[1]. A null, non-numeric, zero or
        // too-large value throws during creation.
        layoutOrientationPreference.setSummary(calendarLayoutOrientation);

        CharSequence firstDayOfWeekSummary = firstDayOfWeekPreference.getEntries()[Integer.parseInt(firstDayOfWeekPreference.getValue()) - 1];
        // Same 1-based mapping for the first day of the week, so its stored value must lie between
        // 1 and the entry count.
        firstDayOfWeekPreference.setSummary(firstDayOfWeekSummary);

        //Show current month on start preference
        Preference pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start));
        // Each change listener receives this fragment; the local pref is reused for every row, and
        // a key missing from the XML makes findPreference return null and this call throw.
        pref.setOnPreferenceChangeListener(new ShowCurrentMonthOnStartChangeListener(this));

        //First day of the week preference
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_first_day_of_week));
        pref.setOnPreferenceChangeListener(new FirstDayOfWeekChangeListener(this));

        //Calendar layout orientation preference
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_layout_orientation));
        pref.setOnPreferenceChangeListener(new LayoutOrientationChangeListener(this));

        //Display pelranex in calendar cell dialog preference
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_pelranex_in_calendar_cell_dialog));
        pref.setOnPreferenceChangeListener(new PelranexInCellDialogChangeListener(this));

        //Festival image preference
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_festival_image));
        pref.setOnPreferenceChangeListener(new FestivalImageChangeListener(this));

        //Chinese lunar dates preference
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates));
        pref.setOnPreferenceChangeListener(new ChineseLunarDatesChangeListener(this));

        //=============================================================================================================================
        //Korean lunar dates
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates));
        pref.setOnPreferenceChangeListener(new KoreanLunarDatesChangeListener(this));

        //=============================================================================================================================
        //Islamic hijri dates
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates));
        pref.setOnPreferenceChangeListener(new HijriDatesChangeListener(this));

        //=============================================================================================================================
        //Javanese dates
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_jawa_dates));
        pref.setOnPreferenceChangeListener(new JawaDatesChangeListener(this));

        //=============================================================================================================================
        //Hindi dates
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_hindi_dates));
        pref.setOnPreferenceChangeListener(new HindiDatesChangeListener(this));

        //=============================================================================================================================
        //Show moon phase
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_moon_phase));
        pref.setOnPreferenceChangeListener(new MoonPhaseChangeListener(this));

        //=============================================================================================================================
        //Show horse racing icon
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon));
        pref.setOnPreferenceChangeListener(new HorseRacingIconChangeListener(this));

        //=============================================================================================================================
        //Show school holidays
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays));
        pref.setOnPreferenceChangeListener(new SchoolHolidaysChangeListener(this));

        //=============================================================================================================================
        //Show notes indicator
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_note_icon));
        pref.setOnPreferenceChangeListener(new NoteIconChangeListener(this));

        //=============================================================================================================================
        //Show birthdays indicator
        //=============================================================================================================================
        pref = getPreferenceScreen().findPreference(getString(R.string.key_pref_calendar_show_birthday_icon));
        pref.setOnPreferenceChangeListener(new BirthdayIconChangeListener(this));

        // Two rows of the other category are hidden after their listeners were attached;
        // removePreference only acts on rows that are direct children of this category.
        PreferenceCategory otherCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_other_category));
        otherCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_current_month_on_start)));
        otherCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_pelranex_in_calendar_cell_dialog)));

        // If those removals leave the category empty, the category header itself is removed from
        // the root screen so no blank heading remains; with any row still present the category
        // stays.
        if (otherCategory.getPreferenceCount() == 0) {
            PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference(getString(R.string.key_pref_calendar_screen));
            preferenceScreen.removePreference(findPreference(getString(R.string.key_pref_calendar_other_category)));
        }

        // Seven rows wired above are removed from the appearance category: the five
        // alternative-calendar date rows, the horse racing icon and the school holidays highlight.
        PreferenceCategory appearanceCategory = (PreferenceCategory) findPreference(getString(R.string.key_pref_calendar_appearance_category));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_chinese_lunar_dates)));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_korean_lunar_dates)));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_islamic_hijri_dates)));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_jawa_dates)));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_hindi_dates)));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_show_horse_racing_icon)));
        appearanceCategory.removePreference(findPreference(getString(R.string.key_pref_calendar_highlight_school_holidays)));
    }

    /**
     * Called at creation, on the calendar-access event and after the account dialog closes. Each
     * call that passes the permission check reloads the accounts and installs a fresh click
     * listener on the row; otherwise it only disables the row.
     */
    public final void updateOwnerAccount() {
        // The branch that loads accounts runs only when this call returns 0 for the READ_CALENDAR
        // permission name.
        if (androidx.core.content.a_2.a(getActivity(), "android.permission.READ_CALENDAR") == 0) {
            // AccountSource is built with this activity and 0, and two ResultObserver instances,
            // tagged 0 and 1 and both holding this fragment, receive the outcome of the
            // subscription.
            FragmentActivity activity = getActivity();

            // Load the calendar accounts in the background and handle the result on the main thread
            new ku.c_2<>(new AccountSource(activity, 0), 1)
                    .subscribeOn(ru.a_2.c)
                    .observeOn(zt.a_2.a())
                    .subscribe(new fu.d_2<>(new ResultObserver(this, 0), new ResultObserver(this, 1)));

            // Each open of the account dialog registers a dismiss listener that calls
            // updateOwnerAccount again, so the row is reloaded after every dialog close, whichever
            // way it was dismissed.
            ownerAccountPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The parent fragment manager is the one hosting this fragment, so the dialog
                    // is added next to it rather than as a child.
                    FragmentManager manager = getParentFragmentManager();
                    DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            updateOwnerAccount();
                        }
                    };

                    CalendarAccountDialog.Companion.show(manager, dismissListener);
                    return true;
                }
            });
        } else {
            ownerAccountPreference.setEnabled(false);
        }
    }

    /**
     * Persists the flag as true and refreshes the account row, then broadcasts a
     * CalendarSettingsEvent named "Calendar Settings " plus the switch's key, with value "true";
     * subscribers to that event therefore see the stored flag already set.
     */
    @Subscribe
    public void onEvent(ShowCalendarEvents event) {
        CalendarPreferences.setShowEventIcon(getActivity(), true);
        // Calendar access was just allowed: the accounts row loads and can be used.
        updateOwnerAccount();

        EventBus.getDefault().post(new CalendarSettingsEvent("Calendar Settings " + showPersonalEventsIconPreference.getKey(),
                String.valueOf(true)));
    }

    /**
     * Persists false and unchecks the switch so the stored value and the visible state match;
     * setChecked does not fire the switch's click listener, so PersonalEventsIconClickListener is
     * not re-entered.
     */
    @Subscribe
    public void onEvent(UncheckShowPersonalEventsIconPreferenceEvent event) {
        CalendarPreferences.setShowEventIcon(getActivity(), false);
        showPersonalEventsIconPreference.setChecked(false);
    }

}
