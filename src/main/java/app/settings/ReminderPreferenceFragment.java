/*
 * Builds the reminder settings from XML and prunes rows and one whole category that this screen
 * never shows. It writes summaries listing the chosen reminder days for notes, birthdays and
 * holidays. It then attaches a change listener to each remaining toggle or list, plus a click
 * listener on the reminder time row. All three summaries follow the same steps: the stored strings
 * become sorted integers, each integer indexes the list entries, and the entry names are joined
 * with commas.
 */
package app.settings;

import android.os.Bundle;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import com.velrobex.mexicocalendar.R;

import java.util.ArrayList;
import java.util.Collections;

public class ReminderPreferenceFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_INT = 0;

    /**
     * Held as fields so listeners built with this fragment can reach them; all are null until
     * onCreatePreferences runs.
     */
    public Preference reminderTimePreference;
    public MultiSelectListPreference notesDaysPreference;
    public MultiSelectListPreference birthdaysDaysPreference;
    public MultiSelectListPreference holidaysDaysPreference;
    public MultiSelectListPreference regionsPreference;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // addPreferencesFromResource ignores rootKey, so the whole reminder XML is always loaded.
        addPreferencesFromResource(R.xml.reminder_preference);

        // The click listener near the end attaches the hour picker to this row.
        reminderTimePreference = findPreference(getString(R.string.key_pref_reminder_time));

        // The regions row is fetched before it is removed below, so the field still refers to it
        // even though the row is off screen.
        regionsPreference = ((MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_regions_of_interest)));

        Preference holidayPref = findPreference(getString(R.string.key_pref_reminder_holidays));
        // The summary uses the variant without regions because the regions row is removed on the
        // next line.
        holidayPref.setSummary(holidayPref.getContext().getString(R.string.pref_reminder_holidays_summary_without_regions));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(regionsPreference);
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_muslim_festivals)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_buddhist_taoist_festivals)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_chinese_first_n_fifteen)));
        // Unlike the neighbouring lines, which remove single rows from the holidays category, this
        // removes a whole category from the root screen.
        getPreferenceScreen().removePreference(findPreference(getString(R.string.key_pref_reminder_chinese_lunar_download_category)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_korean_festivals)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_hindu_festivals)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_sikh_festivals)));
        ((PreferenceCategory) findPreference(getString(R.string.key_pref_reminder_category_holidays_festival))).removePreference(findPreference(getString(R.string.key_pref_reminder_tamil_festivals)));

        // The stored strings are converted to ints so the sort is numeric: {"10","2"} sorts to
        // [2,10], not ["10","2"]. Each value must be an integer string, or Integer.valueOf throws.
        notesDaysPreference = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_days_to_remind_notes));
        ArrayList<String> notesDaysStrings = new ArrayList<String>(notesDaysPreference.getValues());
        ArrayList<Integer> notesDaysInt = new ArrayList<Integer>();

        for (int i = 0; i < notesDaysStrings.size(); i++) {
            notesDaysInt.add(Integer.valueOf(notesDaysStrings.get(i)));
        }

        Collections.sort(notesDaysInt);

        String summaryBarBottom = "";

        // Values at or past the entry count are skipped. With entries A, B, C and values {2,0,5},
        // the sorted list is [0,2,5], which builds ", A, C" and drops 5. A negative value would
        // pass this check and fail on the array index.
        for (int i = 0; i < notesDaysInt.size(); i++) {
            if (notesDaysInt.get(i) < notesDaysPreference.getEntries().length) {
                summaryBarBottom = summaryBarBottom + ", " + notesDaysPreference.getEntries()[notesDaysInt.get(i)];
            }
        }

        // Every appended piece starts with ", ", so dropping two characters removes the leading
        // separator: ", A, C" becomes "A, C". An empty selection leaves "", and the summary is
        // blank.
        if (summaryBarBottom.contains(",")) {
            summaryBarBottom = summaryBarBottom.substring(2, summaryBarBottom.length());
        }

        notesDaysPreference.setSummary(summaryBarBottom);

        // Same conversion, sort and join as for notes, applied to the birthday reminder days.
        birthdaysDaysPreference = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_days_to_remind_birthdays));
        ArrayList<String> birthdaysDaysStrings = new ArrayList<String>(birthdaysDaysPreference.getValues());
        ArrayList<Integer> birthdaysDaysInt = new ArrayList<Integer>();

        for (int i = 0; i < birthdaysDaysStrings.size(); i++) {
            birthdaysDaysInt.add(Integer.valueOf(birthdaysDaysStrings.get(i)));
        }

        Collections.sort(birthdaysDaysInt);

        summaryBarBottom = "";

        for (int i = 0; i < birthdaysDaysInt.size(); i++) {
            if (birthdaysDaysInt.get(i) < birthdaysDaysPreference.getEntries().length) {
                summaryBarBottom = summaryBarBottom + ", " + birthdaysDaysPreference.getEntries()[birthdaysDaysInt.get(i)];
            }
        }

        if (summaryBarBottom.contains(",")) {
            summaryBarBottom = summaryBarBottom.substring(2, summaryBarBottom.length());
        }

        birthdaysDaysPreference.setSummary(summaryBarBottom);

        // Same steps for holidays; this key has no suffix, unlike the notes and birthdays day
        // keys.
        holidaysDaysPreference = (MultiSelectListPreference) findPreference(getString(R.string.key_pref_reminder_days_to_remind));
        ArrayList<String> holidaysDaysStrings = new ArrayList<String>(holidaysDaysPreference.getValues());
        ArrayList<Integer> holidaysDaysInt = new ArrayList<Integer>();

        for (int i = 0; i < holidaysDaysStrings.size(); i++) {
            holidaysDaysInt.add(Integer.valueOf(holidaysDaysStrings.get(i)));
        }

        Collections.sort(holidaysDaysInt);

        summaryBarBottom = "";

        for (int i = 0; i < holidaysDaysInt.size(); i++) {
            if (holidaysDaysInt.get(i) < holidaysDaysPreference.getEntries().length) {
                summaryBarBottom = summaryBarBottom + ", " + holidaysDaysPreference.getEntries()[holidaysDaysInt.get(i)];
            }
        }

        if (summaryBarBottom.contains(",")) {
            summaryBarBottom = summaryBarBottom.substring(2, summaryBarBottom.length());
        }

        holidaysDaysPreference.setSummary(summaryBarBottom);

        //==============================================================================================
        //Listeners
        //==============================================================================================

        //Reminder on/off
        Preference reminderOnOffPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_on_off));
        // Listeners are attached only to rows that are still on screen, and each one receives this
        // fragment.
        reminderOnOffPreference.setOnPreferenceChangeListener(new ReminderOnOffChangeListener(this));

        //Notes
        Preference notesPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_notes_enabled_by_default));
        notesPreference.setOnPreferenceChangeListener(new NotesEnabledByDefaultChangeListener(this));

        //Notes
        Preference notesDaysPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_days_to_remind_notes));
        notesDaysPreference.setOnPreferenceChangeListener(new NotesDaysToRemindChangeListener(this));

        //Birthdays
        Preference birthdaysPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_birthdays));
        birthdaysPreference.setOnPreferenceChangeListener(new BirthdaysReminderChangeListener(this));

        //Birthdays
        Preference birthdaysDaysPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_days_to_remind_birthdays));
        birthdaysDaysPreference.setOnPreferenceChangeListener(new BirthdaysDaysToRemindChangeListener(this));

        //Holidays
        Preference holidayDaysPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_days_to_remind));
        holidayDaysPreference.setOnPreferenceChangeListener(new HolidaysDaysToRemindChangeListener(this));

        //Reminder notification time
        reminderTimePreference.setOnPreferenceClickListener(new ReminderTimeClickListener(this));

        //Holidays & Festivals
        Preference holidaysFestivalsReminderPreference = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_holidays));
        // Master toggle for holiday and festival reminders; the christian festivals row below is
        // one of the festival rows not removed above, so it still gets a listener.
        holidaysFestivalsReminderPreference.setOnPreferenceChangeListener(new HolidaysReminderChangeListener(this));

        //Christian festivals reminder
        Preference christianFestivals = getPreferenceScreen().findPreference(getString(R.string.key_pref_reminder_christian_festivals));
        christianFestivals.setOnPreferenceChangeListener(new ChristianFestivalsChangeListener(this));

    }

}
