/*
 * One dialog button handler serves three screens, and the constructor used picks the job: it saves
 * note text for a cell-details fragment, sends a holiday to the device calendar's insert screen,
 * or applies a language picked in settings. Each constructor sets type, the object acted on
 * (target) and the screen that owns the dialog (owner). onClick casts both back to the types that
 * constructor took, so the three fields always have to match.
 */
package app.calendar.celldetails;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.EditText;

import analytics.Analytics;
import crash.CrashReporter;
import app.calendar.data.CalendarEventTextFormatter;
import handler.UiHandler;
import app.holiday.HolidayFragment;
import locale.LanguageNames;
import app.main.LocaleUtils;
import settings2.SettingsTask;
import prefs.PreferenceStore;

import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;

import java.util.Calendar;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves: 0 notes, 1 holiday event, 2 language
    public final int type;

    /**
     * Both fields are plain Object so they can hold any of the three pairs; a pair that does not
     * match type fails with ClassCastException in onClick.
     */
    public final Object target;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0: {
                EditText editText = (EditText) this.target;
                CalendarCellDetailsFragment calendarCellDetailsFragment = (CalendarCellDetailsFragment) this.owner;
                CalendarCellDetailsFragment.Companion companion = CalendarCellDetailsFragment.Companion;
                Editable text = editText.getText();
                CalendarCellDetailsViewModel calendarCellDetailsViewModel = calendarCellDetailsFragment.getCellDetailsViewModel();
                // With no view model the entered text is dropped and nothing is saved.
                if (calendarCellDetailsViewModel != null) {
                    calendarCellDetailsViewModel.saveNotes(text.toString());
                    return;
                }
                return;
            }
            case 1: {
                FestDay festDay = (FestDay) this.target;
                HolidayFragment holidayFragment = (HolidayFragment) this.owner;
                try {
                    Calendar instance = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is
                    // zero-based, so a FestDay month of 12 becomes 11. The hour and minute stay
                    // those from getInstance.
                    instance.set(1, festDay.getYear());
                    instance.set(2, festDay.getMonth() - 1);
                    instance.set(5, festDay.getDay());
                    // The insert request targets the system events provider; the title comes from
                    // CalendarEventTextFormatter with the app locale.
                    Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("allDay", true).putExtra("beginTime", instance.getTimeInMillis()).putExtra("title", CalendarEventTextFormatter.format(LocaleUtils.getLocale(holidayFragment.getContext()), festDay));
                    holidayFragment.startActivity(intent);
                    if (holidayFragment.getActivity() != null) {
                        Analytics.logEvent(holidayFragment.getActivity(), "Holiday Screen", "Started Intent to Save Event");
                    }
                    return;
                } catch (ActivityNotFoundException unused) {
                    CrashReporter.showMessage(holidayFragment.getContext(), R.string.calendar_app_missing);
                    if (holidayFragment.getActivity() == null) {
                        return;
                    }
                    Analytics.logEvent(holidayFragment.getActivity(), "Error", "Failed to save holiday event because Calendar app is missing.");
                    return;
                }
            }
            // Any type other than 0 or 1 ends up here, so target must then be the array of
            // language labels.
            default: {
                CharSequence[] languages = (CharSequence[]) this.target;
                SettingsActivity settingsActivity = (SettingsActivity) this.owner;
                SettingsActivity.Companion companion2 = SettingsActivity.Companion;
                // which is the index of the tapped item, so languages must be the same array the
                // dialog listed.
                String selectedLanguage = languages[which].toString();
                Context context = settingsActivity.context;
                // The label is compared with each localized language name, ignoring case; an empty
                // label or one that matches none gives "en". For example, the text of
                // R.string.german gives "de", and the two Chinese names give "zh_cn" and "zh_tw".
                String languageCode = TextUtils.isEmpty(selectedLanguage) ? "en" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.english)) ? "en" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.danish)) ? "da" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.german)) ? "de" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.spanish)) ? "es" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.french)) ? "fr" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.hindi)) ? "hi" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.indonesian)) ? "in" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.italian)) ? "it" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.japanese)) ? "ja" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.korean)) ? "ko" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.malay)) ? "ms" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.dutch)) ? "nl" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.portuguese)) ? "pt" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.romanian)) ? "ro" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.russian)) ? "ru" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.thai)) ? "th" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.chinese_simplified)) ? "zh_cn" : selectedLanguage.equalsIgnoreCase(context.getString(R.string.chinese_traditional)) ? "zh_tw" : "en";
                // When the chosen code equals the current language, ignoring case, the handler
                // does nothing and nothing reloads.
                if (!StringsKt.equals(LocaleUtils.getLanguage(settingsActivity.context), languageCode, true)) {
                    Context context2 = settingsActivity.context;
                    // The code is stored first, then the data manager is told about the change.
                    // The locale applied to the resources below comes from LocaleUtils.getLocale
                    // for the same context.
                    PreferenceStore.putString(context2, "preferredLanguageKey", languageCode);
                    Analytics.setUserProperty(context2, "preferred_language", languageCode);
                    settingsActivity.getViewModel().dataManager.onLanguageChanged();
                    Analytics.logEvent(settingsActivity, "Settings", "Change Language - " + languageCode);
                    settingsActivity.showLoading(R.string.loading);
                    Resources resources = settingsActivity.context.getResources();
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    Configuration configuration = resources.getConfiguration();
                    configuration.locale = LocaleUtils.getLocale(settingsActivity.context);
                    // updateConfiguration switches this context's resources to the new locale, so
                    // strings read after this line use it.
                    resources.updateConfiguration(configuration, displayMetrics);
                    String localeLanguage;
                    if (!TextUtils.isEmpty(languageCode)) {
                        localeLanguage = languageCode;
                    } else {
                        localeLanguage = Locale.getDefault().getLanguage();
                    }
                    String language = LanguageNames.getLanguageName(settingsActivity.context, localeLanguage);
                    SettingsViewModel viewModel = settingsActivity.getViewModel();
                    viewModel.getLanguageName().set(language);
                    UiHandler uiHandler = settingsActivity.getUiHandler();
                    SettingsTask settingsNavigator = new SettingsTask(settingsActivity, 0);
                    // The SettingsTask is wrapped by uiHandler.wrap and posted to its handler, so
                    // it runs after this click returns, not inside it.
                    uiHandler.handler.post(uiHandler.wrap(settingsNavigator));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Type 2: the language labels the dialog shows, plus the settings activity that applies the
     * choice.
     */
    public DialogClickListener(CharSequence[] languages, SettingsActivity settingsActivity) {
        this.type = 2;
        this.target = languages;
        this.owner = settingsActivity;
    }

    /**
     * Type 1: the holiday to save, plus the fragment that starts the intent.
     */
    public DialogClickListener(FestDay festDay, HolidayFragment holidayFragment) {
        this.type = 1;
        this.target = festDay;
        this.owner = holidayFragment;
    }

    /**
     * Type 0: the notes field, plus the fragment whose view model saves the text.
     */
    public DialogClickListener(EditText editText, CalendarCellDetailsFragment calendarCellDetailsFragment) {
        this.type = 0;
        this.target = editText;
        this.owner = calendarCellDetailsFragment;
    }
}
