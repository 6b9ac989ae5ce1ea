/*
 * Builds the main settings screen from an XML preference resource and caches every category and
 * preference in fields. It fills summaries for language, theme and birthday, hides entries that
 * start out hidden, and attaches one click listener per entry, each given this fragment. After
 * creation the screen is kept current through EventBus: the fragment registers in onStart,
 * unregisters in onStop, and each onEvent overload updates one part of the screen. onStart also
 * posts an ads-button event that this fragment's own subscriber consumes, so the ads entries are
 * reset each time the screen becomes visible. The calendar-data entry gets its click listener from
 * the calendar-data event, and that listener reads version fields from the activity's
 * SettingsViewModel.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;

import app.calendar.data.CalendarDataVersionUtil;
import app.calendar.data.ThemeUtil;
import app.main.LocaleUtils;
import auth.AuthHelper;
import birthday.BirthdayPicker;
import com.velrobex.mexicocalendar.R;
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAdsButtonEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenAppVersionEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenBirthdayLogoutEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenCalendarDataLabelEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRegionLabelEvent;
import com.velrobex.yunocalendar.eventbus.UpdateSettingsScreenRewardedAdsButtonEvent;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.custom.preference.AccountPreference;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsNavigator;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel;
import com.velrobex.yunolibrary.ui.base.BaseView;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import download.DownloadCalendarDataClickListener;
import locale.LanguageNames;
import kotlin.text.StringsKt;
import app.network.NetworkStateChecker;

public class SettingsPreferenceFragment extends PreferenceFragmentCompat {

    /**
     * Categories are kept as fields because event handlers later remove or add entries inside
     * them. The notes, birthdays, terms and contact categories are only looked up locally in
     * onCreatePreferences.
     */
    public PreferenceCategory adsCategory;
    public PreferenceCategory settingsCategory;
    public PreferenceCategory appCategory;

    /**
     * These fields keep their reference even after the preference is removed from the screen.
     * Listeners can therefore still be attached, and entries such as earnAdFreeDaysPreference can
     * be added back later.
     */
    public AccountPreference accountPreference;
    public Preference removeAdsPreference;
    public Preference earnAdFreeDaysPreference;
    public Preference restorePurchasePreference;
    public Preference calendarDataPreference;
    public Preference calendarUiSettingsPreference;
    public Preference reminderSettingsPreference;
    public Preference appNotificationSettingsPreference;
    public Preference homeScreenSettingsPreference;
    public Preference regionPreference;
    public Preference languagePreference;
    public Preference themePreference;
    public Preference birthdayPreference;
    public Preference creditsPreference;
    public Preference notesBackupPreference;
    public Preference notesRestorePreference;
    public Preference birthdaysBackupPreference;
    public Preference birthdaysRestorePreference;
    public Preference rateUsPreference;
    public Preference feedbackPreference;
    public Preference sharePreference;
    public Preference appVersionPreference;
    public Preference termsOfUsePreference;
    public Preference privacyPolicyPreference;
    public Preference contactUsPreference;
    public Preference moreAppsPreference;
    public Preference logoutPreference;
    public Preference rewardedAdsPreference;

    @Override
    public void onStart() {
        super.onStart();

        // Register for event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids the exception EventBus throws when the same subscriber
            // registers twice.
            EventBus.getDefault().register(this);
        }

        // Post the current state of the ads buttons
        BaseViewModel settingsViewModel = ((SettingsActivity) requireActivity()).getViewModel();
        UpdateSettingsScreenAdsButtonEvent event = new UpdateSettingsScreenAdsButtonEvent();

        // With ads removed, the remove-ads entry shows the removed title, is disabled, and the
        // restore and rewarded entries are dropped. The referral flag is false in both branches,
        // so earnAdFreeDaysPreference is removed from the ads category on every start.
        if (((SettingsActivity) requireActivity()).isAdsRemoved()) {
            event.setRemoveAdsButtonTitle(settingsViewModel.getString(R.string.ads_removed));
            event.setRemoveAdsButtonEnabled(false);
            event.setRestoreAdsButtonVisible(false);
            event.setReferralButtonVisible(false);
        } else {
            event.setRemoveAdsButtonTitle(settingsViewModel.getString(R.string.remove_ads));
            event.setRemoveAdsButtonEnabled(true);
            event.setRestoreAdsButtonVisible(true);
            event.setReferralButtonVisible(false);
        }

        // The ads-button subscriber uses the default thread mode, so this post runs it
        // synchronously on the calling thread and the ads category is updated before onStart
        // returns.
        EventBus.getDefault().post(event);
    }

    @Override
    public void onStop() {

        // Unregister event bus
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering before super.onStop keeps event handlers from changing preferences
            // while the screen is stopped; onStart registers again.
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onCreatePreferences(
            Bundle savedInstanceState,
            String rootKey) {

        // Every findPreference lookup below depends on this inflation. The keys come from string
        // resources and must match the keys declared in the XML.
        setPreferencesFromResource(R.xml.settings_preference,
                rootKey);

        // Instantiate category
        adsCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_ads_category));

        settingsCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_settings_category));

        PreferenceCategory notesCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_notes_category));

        PreferenceCategory birthdaysCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_birthdays_category));

        appCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_app_category));

        PreferenceCategory termsCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_terms_category));

        PreferenceCategory contactCategory = (PreferenceCategory) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_contact_category));

        // Instantiate preferences
        accountPreference = (AccountPreference) getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_account));

        // Plain preferences need no cast. A key missing from the XML leaves the field null, and
        // later calls on it would throw.
        removeAdsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_remove_ads));

        earnAdFreeDaysPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_earn_ad_free_days));

        restorePurchasePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_restore_purchase));

        calendarUiSettingsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_calendar_ui_settings));

        reminderSettingsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_reminder_settings));

        appNotificationSettingsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_app_notification_settings));

        homeScreenSettingsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_home_screen_settings));

        regionPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_region));

        languagePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_language));

        themePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_theme));

        birthdayPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_birthday));


        creditsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_credits));

        calendarDataPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_calendar_data));

        notesBackupPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_notes_backup));

        notesRestorePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_notes_restore));

        birthdaysBackupPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_birthdays_backup));

        birthdaysRestorePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_birthdays_restore));

        rateUsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_rate_us));

        feedbackPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_feedback));

        sharePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_share));

        appVersionPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_app_version));

        termsOfUsePreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_terms_of_use));

        privacyPolicyPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_privacy_policy));

        contactUsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_contact_us));

        moreAppsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_more_apps));

        logoutPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_logout));

        rewardedAdsPreference = getPreferenceScreen().findPreference(getString(
                R.string.key_pref_settings_screen_rewarded_ads));

        // Set initial values of preferences
        String savedLanguageCode = LocaleUtils.getLanguage(requireActivity());

        // An empty saved code means no app language was chosen, so the device locale's language
        // name is shown instead.
        if (TextUtils.isEmpty(savedLanguageCode)) {
            savedLanguageCode = Locale.getDefault().getLanguage();
        }

        String languageName = LanguageNames.getLanguageName(
                requireActivity(),
                savedLanguageCode);
        languagePreference.setSummary(
                languageName);

        Context context = requireActivity();
        String savedTheme = ThemeUtil.getThemePreference(requireActivity());
        // Matching is case-insensitive, and any value other than light or dark maps to the default
        // label. For example, "DARK" gives theme_dark and "Default" or "sepia" give theme_default.
        String themeLabel = savedTheme.equalsIgnoreCase("light")
                ? context.getString(R.string.theme_light)
                : savedTheme.equalsIgnoreCase("dark") ? context.getString(R.string.theme_dark)
                : savedTheme.equalsIgnoreCase("default")
                ? context.getString(R.string.theme_default)
                : context.getString(R.string.theme_default);
        themePreference.setSummary(
                themeLabel);

        // The birthday summary is the stored birthday as formatted by BirthdayPicker. The same
        // call refreshes it when a birthday restore event arrives.
        birthdayPreference.setSummary(
                BirthdayPicker.formatBirthday(requireActivity()));

        // Remove preferences that are hidden by default
        adsCategory.removePreference(rewardedAdsPreference); //Hide rewarded ad by default.
        // Removed entries leave their category but stay in the fields. The rewarded, region and
        // credits entries start hidden; only the rewarded entry's title and state are later
        // changed by an event.
        settingsCategory.removePreference(regionPreference);
        appCategory.removePreference(creditsPreference);

        // The account entry sits directly on the screen rather than in a category, so it is
        // removed from the screen itself.
        getPreferenceScreen().removePreference(accountPreference);

        // Hide birthday and log out preferences when the user is not logged in
        if (!AuthHelper.isLoggedIn(
                requireActivity())) {

            // Logged-out users get neither the birthday nor the logout entry.
            // UpdateSettingsScreenBirthdayLogoutEvent repeats this check after a logout.
            settingsCategory.removePreference(birthdayPreference);

            appCategory.removePreference(logoutPreference);

        }

        // This removes earnAdFreeDaysPreference from the app category. Its presence in the ads
        // category is decided by the ads-button event.
        appCategory.removePreference(earnAdFreeDaysPreference);
        // Set click listener on preferences
        accountPreference.setOnPreferenceClickListener(new AccountClickListener(
                this));

        // Listeners are attached even to entries removed above, so they already work if an entry
        // is added back. Each listener receives this fragment for access to its fields and
        // activity.
        removeAdsPreference.setOnPreferenceClickListener(new RemoveAdsClickListener(
                this));

        earnAdFreeDaysPreference.setOnPreferenceClickListener(new EarnAdFreeDaysClickListener(
                this));

        restorePurchasePreference.setOnPreferenceClickListener(new RestorePurchaseClickListener(
                this));

        calendarUiSettingsPreference.setOnPreferenceClickListener(new CalendarUiSettingsClickListener(
                this));

        reminderSettingsPreference.setOnPreferenceClickListener(new ReminderSettingsClickListener(
                this));

        appNotificationSettingsPreference.setOnPreferenceClickListener(new AppNotificationSettingsClickListener(
                this));

        homeScreenSettingsPreference.setOnPreferenceClickListener(new HomeScreenSettingsClickListener(
                this));

        regionPreference.setOnPreferenceClickListener(new RegionSelectionClickListener(
                this));

        languagePreference.setOnPreferenceClickListener(new LanguageSelectionClickListener(
                this));

        themePreference.setOnPreferenceClickListener(new ThemeSelectionClickListener(
                this));

        birthdayPreference.setOnPreferenceClickListener(new BirthdayClickListener(
                this));

        creditsPreference.setOnPreferenceClickListener(new CreditsClickListener(
                this));

        notesBackupPreference.setOnPreferenceClickListener(new BackupNotesClickListener(
                this));

        notesRestorePreference.setOnPreferenceClickListener(new NotesRestoreClickListener(
                this));

        birthdaysBackupPreference.setOnPreferenceClickListener(new BackupBirthdaysClickListener(
                this));

        birthdaysRestorePreference.setOnPreferenceClickListener(new BirthdaysRestoreClickListener(
                this));

        rateUsPreference.setOnPreferenceClickListener(new RateUsClickListener(
                this));

        feedbackPreference.setOnPreferenceClickListener(new FeedbackClickListener(
                this));

        sharePreference.setOnPreferenceClickListener(new ShareClickListener(
                this));

        appVersionPreference.setOnPreferenceClickListener(new AppVersionClickListener(
                this));

        termsOfUsePreference.setOnPreferenceClickListener(new TermsOfUseClickListener(
                this));

        privacyPolicyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(
                this));

        contactUsPreference.setOnPreferenceClickListener(new ContactUsClickListener(
                this));

        moreAppsPreference.setOnPreferenceClickListener(new MoreAppsClickListener(
                this));

        logoutPreference.setOnPreferenceClickListener(new SignOutPreferenceListener(
                this));

        rewardedAdsPreference.setOnPreferenceClickListener(new RewardedAdsClickListener(
                this));
    }

    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(
            UpdateDrawerHeaderEvent event) {

        AccountPreference preference = accountPreference;
        // The profile comes from the activity's data manager, not from the event. The subscription
        // is sticky and on the main thread, so the latest header event is replayed when onStart
        // registers.
        preference.userProfile = ((SettingsActivity) requireActivity()).getViewModel().dataManager.getUserProfile();

        // Refresh now when bound, otherwise on the next bind
        if (preference.bound) {
            preference.updateAccountViews();
        } else {
            // Only the flag is set here; the deferred view refresh itself is left to
            // AccountPreference.
            preference.pendingUpdate = true;
        }
    }

    /**
     * When restoring birthday is successful, refresh the preference
     */
    @Subscribe
    public void onEvent(
            UpdateSettingsScreenBirthdayEvent event) {

        // The summary is rebuilt from BirthdayPicker's formatted value; the event itself carries
        // nothing used here.
        birthdayPreference.setSummary(
                BirthdayPicker.formatBirthday(requireActivity()));

    }

    @Subscribe
    public void onEvent(
            UpdateSettingsScreenAdsButtonEvent event) {

        // Title and enabled state come straight from the event, whether it was posted by onStart
        // or from elsewhere.
        removeAdsPreference.setTitle(
                event.getRemoveAdsButtonTitle());

        removeAdsPreference.setEnabled(
                event.isRemoveAdsButtonEnabled());

        if (!event.isRestoreAdsButtonVisible()) {

            // A hidden restore flag removes the rewarded entry as well. A visible flag leaves both
            // entries as they are, because this handler only removes them.
            adsCategory.removePreference(restorePurchasePreference);
            adsCategory.removePreference(rewardedAdsPreference);
        }

        if (!event.isReferralButtonVisible()) {

            // Unlike restore, the referral entry is toggled both ways: it is removed when hidden
            // and added to the ads category when visible.
            adsCategory.removePreference(earnAdFreeDaysPreference);

        } else {

            adsCategory.addPreference(earnAdFreeDaysPreference);
        }
    }

    @Subscribe
    public void onEvent(
            UpdateSettingsScreenRegionLabelEvent event) {

        Region selectedRegion = event.getSelectedRegion();

        // The summary is the selected region's name, resolved with the activity as context.
        regionPreference.setSummary(
                selectedRegion.getName(requireActivity()));
    }

    @Subscribe
    public void onEvent(
            UpdateSettingsScreenBirthdayLogoutEvent event) {

        // Remove birthday & log out preference when not logged in
        if (!AuthHelper.isLoggedIn(
                requireActivity())) {

            // Each entry is looked up again by key because findPreference returns null once it is
            // no longer in the hierarchy. The null checks make a repeated event, or one after
            // onCreatePreferences already removed them, a no-op.
            Preference birthdayPreference = getPreferenceScreen().findPreference(getString(
                    R.string.key_pref_settings_screen_birthday));

            Preference logoutPreference = getPreferenceScreen().findPreference(getString(
                    R.string.key_pref_settings_screen_logout));

            if (birthdayPreference != null) {
                settingsCategory.removePreference(birthdayPreference);
            }

            if (logoutPreference != null) {
                appCategory.removePreference(logoutPreference);
            }
        }


    }

    @Subscribe
    public void onEvent(
            UpdateSettingsScreenAppVersionEvent event) {

        // The summary is set to the version string carried by the event.
        appVersionPreference.setSummary(
                event.getAppVersion());
    }

    @Subscribe
    public void onEvent(
            UpdateSettingsScreenRewardedAdsButtonEvent event) {

        // Only the title and enabled state change here. Whether the entry is on screen is decided
        // in onCreatePreferences and the ads-button handler.
        rewardedAdsPreference.setTitle(
                event.getTitle());

        rewardedAdsPreference.setEnabled(
                event.isEnabled());

    }

    @Subscribe(sticky = true)
    public void onEvent(
            UpdateSettingsScreenCalendarDataLabelEvent event) {

        // This subscription is sticky, so the latest calendar-data status is applied on
        // registration even if it was posted before the fragment started. It uses the default
        // thread mode, so it runs on the posting thread.
        boolean isUpdated;

        if (TextUtils.isEmpty(event.getCurrentCalendarDataVersion())) {

            // An empty current version falls back to the calendar_data_version_default string
            // resource, so the comparison always has a baseline.
            isUpdated = CalendarDataVersionUtil.isNewerVersion(
                    event.getAvailableCalendarDataVersion(),
                    requireActivity().getString(R.string
                            .calendar_data_version_default));

        } else {

            isUpdated = CalendarDataVersionUtil.isNewerVersion(
                    event.getAvailableCalendarDataVersion(),
                    event.getCurrentCalendarDataVersion());
        }

        // isUpdated is true when the available version is newer than the current one, meaning new
        // data is waiting to be downloaded.
        if (isUpdated) {

            calendarDataPreference.setSummary(
                    getString(
                            R.string.calendar_data_new_data_available));

            // Each event replaces the click listener, so the entry's click behaviour always
            // matches the summary just set.
            calendarDataPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(
                        Preference preference) {

                    SettingsViewModel settingsViewModel = ((SettingsActivity) requireActivity()).getViewModel();
                    String promptMessage = settingsViewModel.getString(
                            R.string.calendar_data_new_data_available_prompt_message);

                    // Without a network connection, only the network error message is shown, with
                    // an empty title. The download confirm dialog appears only when connected.
                    if (!NetworkStateChecker.isNetworkConnected(settingsViewModel.dataManager.getContext())) {
                        BaseView navigator = (SettingsNavigator) settingsViewModel.navigator;
                        if (navigator != null) {
                            navigator.showMessageDialog("", settingsViewModel.getString(R.string.network_error));
                        }
                    } else {
                        SettingsNavigator navigator = (SettingsNavigator) settingsViewModel.navigator;
                        if (navigator != null) {
                            // Confirming runs DownloadCalendarDataClickListener with the view
                            // model. The cancel button is given no listener.
                            navigator.showConfirmDialog(settingsViewModel.getString(R.string.calendar_data), promptMessage,
                                    settingsViewModel.getString(R.string.calendar_data_download_button_text),
                                    settingsViewModel.getString(android.R.string.cancel),
                                    new DownloadCalendarDataClickListener(settingsViewModel), null);
                        }
                    }

                    // Returning true consumes the click, so the framework does no further
                    // handling.
                    return true;
                }
            });

        } else {

            calendarDataPreference.setSummary(
                    getString(
                            R.string.calendar_data_is_updated));

            // This listener does not use the event; it reads the view model's version fields at
            // click time, so it reflects values changed after the event.
            calendarDataPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(
                        Preference preference) {

                    SettingsViewModel settingsViewModel = ((SettingsActivity) requireActivity()).getViewModel();

                    // Both versions must be non-empty to compare; otherwise a generic error
                    // message is shown instead of a status dialog.
                    if (!TextUtils.isEmpty(settingsViewModel.availableCalendarDataVersion)
                            && !TextUtils.isEmpty(settingsViewModel.currentCalendarDataVersion)) {
                        // Up to date means the available version is not newer than the current
                        // one, which selects the no-new-data text.
                        boolean isUpToDate = !CalendarDataVersionUtil.isNewerVersion(
                                settingsViewModel.availableCalendarDataVersion,
                                settingsViewModel.currentCalendarDataVersion);
                        // calendarDataLastCheckTime is read as epoch milliseconds and formatted
                        // with the default locale's date-time style.
                        String lastCheckDateTime = DateFormat.getDateTimeInstance()
                                .format(new Date(settingsViewModel.calendarDataLastCheckTime));
                        String statusMessage = settingsViewModel.getString(isUpToDate
                                ? R.string.calendar_data_new_data_not_available
                                : R.string.calendar_data_new_data_available);
                        BaseView navigator = (SettingsNavigator) settingsViewModel.navigator;
                        if (navigator != null) {
                            // trimIndent drops the blank first and last lines and the common
                            // five-space indent. The message becomes the status line, a newline,
                            // then the last-check label followed directly by the formatted time.
                            navigator.showMessageDialog(settingsViewModel.getString(R.string.calendar_data),
                                    StringsKt.trimIndent("\n     " + statusMessage + "\n     "
                                    + settingsViewModel.getString(R.string.calendar_data_last_check_date_time)
                                    + lastCheckDateTime + "\n     "));
                        }
                    } else {
                        BaseView navigator = (SettingsNavigator) settingsViewModel.navigator;
                        if (navigator != null) {
                            // This branch is reached when either version field in the view model
                            // is empty.
                            navigator.showMessage(settingsViewModel.getString(R.string.error_occurred));
                        }
                    }

                    // The click is consumed in both branches, including when the navigator is null
                    // and nothing is shown.
                    return true;
                }
            });
        }
    }
}
