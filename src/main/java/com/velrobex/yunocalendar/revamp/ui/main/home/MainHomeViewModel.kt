/*
 * Holds the home tab's bound state: observable labels and flags for the layout, LiveData lists the
 * fragment observes, and the year and month behind the side month labels. checkDataVersion does
 * its work only while isLoading is false and then sets it true, so repeat calls do nothing until
 * the flag is cleared. It either registers a refresh callback for outdated data or compares the
 * cloud data version with the downloaded or default one. The load methods each check a
 * HomeScreenPreferences switch, fetch from the DataManager in viewModelScope and publish through
 * LiveData. updateSectionsVisibility combines the section flags, and clicks go to the HomeView
 * navigator when one is attached.
 */
package com.velrobex.yunocalendar.revamp.ui.main.home

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.birthday.BirthdayListItem
import app.calendarlist.CalendarEventItem
import calendarrefresh.CalendarRefreshCallback
import app.calendar.util.CalendarUtils
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import app.calendar.home.MainHomeCallbacks
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import kotlinx.coroutines.launch
import rx.SchedulerProvider
import app.main.HomeScreenPreferences
import app.main.LocaleUtils
import app.calendar.data.CalendarDataVersionUtil as VersionUtils
import java.util.Calendar
import java.util.Date

/**
 * init starts it not loading and loaded, which lets the first checkDataVersion call run.
 */
class MainHomeViewModel(dataManager: DataManager,
                        schedulerProvider: SchedulerProvider) : BasePresenter<HomeView>(dataManager, schedulerProvider) {

    @JvmField
    val isDataLoading = ObservableBoolean(false)
    @JvmField
    val isEventsLoaded = ObservableBoolean(false)
    @JvmField
    val isBirthdaysLoading = ObservableBoolean(false)
    @JvmField
    val isBirthdaysVisible = ObservableBoolean(false)
    @JvmField
    val isSideViewsVisible = ObservableBoolean(false)
    @JvmField
    val title = ObservableField("")
    @JvmField
    val subtitleText = ObservableField("")
    @JvmField
    val footerText = ObservableField("")
    @JvmField
    val noteText = ObservableField("")
    @JvmField
    val isNotesVisible = ObservableBoolean(false)
    @JvmField
    val isEventsVisible = ObservableBoolean(false)
    @JvmField
    val isFestivalsVisible = ObservableBoolean(false)
    @JvmField
    val previousMonthLabel = ObservableField("")
    @JvmField
    val nextMonthLabel = ObservableField("")
    @JvmField
    val monthText = ObservableField("")

    // Drawable resource id of the default background
    @JvmField
    val calendarBackground = ObservableInt(2131231263)
    /**
     * Starts from the resource flag; setSideViewsVisible can only turn it on while that flag is
     * also true.
     */
    @JvmField
    val showSideViews = ObservableBoolean(context.resources.getBoolean(R.bool.show_side_views_in_home_screen))
    @JvmField
    val previousMonthText = ObservableField("")
    /**
     * Set by updateMonthLabels from today's date.
     */
    @JvmField
    var currentYear = 0
    /**
     * One-based, since updateMonthLabels adds 1 to Calendar.MONTH, e.g. March is 3.
     */
    @JvmField
    var currentMonth = 0
    @JvmField
    val nextMonthText = ObservableField("")
    @JvmField
    val isPreviousMonthVisible = ObservableBoolean(false)
    @JvmField
    val isNextMonthVisible = ObservableBoolean(false)
    /**
     * Set true when isNewerVersion reports the cloud version newer than the downloaded or default
     * one; left unchanged while the stored data counts as outdated.
     */
    @JvmField
    val isDataVersionMatched = ObservableBoolean(false)
    @JvmField
    val isLoadingMore = ObservableBoolean(false)
    @JvmField
    val sideText = ObservableField("")

    // Region Additional info
    @JvmField
    var regionAdditionalInfo: RegionAdditionalInfo? = null

    // Data variables
    @JvmField
    val notes = androidx.databinding.g_2<CalendarNotes2>()
    @JvmField
    val birthdays = androidx.databinding.g_2<BirthdayListItem>()
    @JvmField
    val calendarItems = androidx.databinding.g_2<CalendarEventItem>()
    @JvmField
    val festDays = androidx.databinding.g_2<FestDay>()
    @JvmField
    val notesData = MutableLiveData<List<CalendarNotes2>>()
    @JvmField
    val birthdaysData = MutableLiveData<List<BirthdayListItem>>()
    @JvmField
    val eventsData = MutableLiveData<List<CalendarEventItem>>()
    @JvmField
    val festivalsData = MutableLiveData<List<FestDay>>()

    // The home tab's own state (the fragment observes these)
    @JvmField
    val todayDateText = MutableLiveData<String>()
    @JvmField
    val isLoadingCalendar = MutableLiveData<Boolean>()
    @JvmField
    val showAds = MutableLiveData<Boolean>()
    @JvmField
    val isHolidaysVisible = MutableLiveData<Boolean>()

    // Texts and flags the layout binds
    @JvmField
    val dayLabel = ObservableField("")
    @JvmField
    val monthLabel = ObservableField("")
    @JvmField
    val eventsTitle = ObservableField("")
    @JvmField
    val previousEventsTitle = ObservableField("")
    @JvmField
    val nextEventsTitle = ObservableField("")
    @JvmField
    val noteCountText = ObservableField("")
    @JvmField
    val calendarImageUrl = ObservableField("")
    @JvmField
    val scheduleTitle = ObservableField("")
    @JvmField
    val isUpcomingVisible = ObservableBoolean(false)
    @JvmField
    val isEventCountVisible = ObservableBoolean(false)
    @JvmField
    val isDataCalendarVersionMatched = ObservableBoolean(false)
    @JvmField
    val isReferralVisible = ObservableBoolean(false)
    @JvmField
    val isRegionInfoVisible = ObservableBoolean(false)

    init {
        setIsLoading(false)
        setIsLoaded(true)
    }

    /**
     * Side labels are computed only when side views are enabled; otherwise both are hidden.
     */
    fun checkDataVersion() {
        if (!isLoading.get()) {
            if (showSideViews.get()) {
                updateMonthLabels()
            } else {
                isPreviousMonthVisible.set(false)
                isNextMonthVisible.set(false)
            }

            // Check stored data version
            if (dataManager.isCalendarDataOutdated()) {
                // The version check itself records when it ran.
                dataManager.registerCallback(CalendarRefreshCallback(this), true)
            } else {
                val currentVersion: String = dataManager.getDownloadedCalendarDataVersion()
                val latestVersion: String = dataManager.getCloudCalendarDataVersion()
                // With no downloaded version recorded, the cloud version is compared with the
                // default version string resource instead.
                if (TextUtils.isEmpty(currentVersion)) {
                    val defaultDataVersion = context.getString(R.string.calendar_data_version_default)
                    if (VersionUtils.isNewerVersion(latestVersion, defaultDataVersion)) {
                        isDataVersionMatched.set(true)
                    } else {
                        isDataVersionMatched.set(false)
                    }
                } else {
                    if (VersionUtils.isNewerVersion(latestVersion, currentVersion)) {
                        isDataVersionMatched.set(true)
                    } else {
                        isDataVersionMatched.set(false)
                    }
                }
            }
            // The title is today's date, formatted by CalendarUtils.
            val currentDate = Date()
            title.set(CalendarUtils.formatDate(context, currentDate, true))
            // Setting loading here makes later calls skip the whole body.
            setIsLoading(true)
            setIsLoaded(false)
        }
    }

    /**
     * The section is marked visible at once, before the coroutine returns. Results are sorted by
     * daysToGo ascending and cut to 8, e.g. 12 birthdays give the 8 nearest.
     */
    fun loadUpcomingBirthdays() {
        if (HomeScreenPreferences.isShowUpcomingBirthdays(context)) {
            viewModelScope.launch(qv.q0_2.d) {
                val birthdaysModel = dataManager.getUpcomingBirthdaysAndBirthdayListItems("")
                // postValue can be called from any thread, unlike the plain value assignments in
                // the other loaders.
                birthdaysData.postValue(
                        birthdaysModel.second
                                .sortedBy { it.daysToGo }
                                .take(8))
            }
            isBirthdaysVisible.set(true)
        } else {
            isBirthdaysVisible.set(false)
        }
    }

    /**
     * invokeOnCompletion runs when the job ends, including by failure or cancellation. On a
     * refresh, showNoUpcomingEvents is then called however many events arrived.
     */
    fun loadUpcomingCalendarEvents(isRefresh: Boolean) {
        if (HomeScreenPreferences.isShowUpcomingPersonalEvents(context)) {
            val job = viewModelScope.launch {
                val calendarEvents = dataManager.getUpcomingCalendarEvents(10)
                eventsData.value = calendarEvents
                isEventsLoaded.set(true)
            }
            job.invokeOnCompletion {
                if (isRefresh) {
                    navigator?.showNoUpcomingEvents()
                }
            }
        } else {
            // With the setting off, events count as not loaded, and a refresh still reports no
            // upcoming events.
            isEventsLoaded.set(false)
            if (isRefresh) {
                navigator?.showNoUpcomingEvents()
            }
        }
    }

    /** Reads the region's additional information (calendar data); MainHomeCallbacks shows the region card. */
    fun loadRegionAdditionalInfo() {
        // The first MainHomeCallbacks receives the info and the second the error; the subscription
        // is kept in compositeDisposable.
        compositeDisposable.add(dataManager.getRegionAdditionalInfo()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(MainHomeCallbacks(this, 3), MainHomeCallbacks(this, 4)))
    }

    fun openCalendar() {
        navigator?.navigateToCalendar(null)
    }

    fun openSettings() {
        navigator?.navigateToSettings(null)
    }

    /**
     * Only clears the DataManager cache; nothing is reloaded here.
     */
    fun refreshData() {
        dataManager.clearCache()
    }

    /** The home tab was selected: its month calendar is shown (built once, then its titles refreshed). */
    fun onStartClicked() {
        navigator?.refreshCalendar()
    }

    fun onClickHoliday() {
        navigator?.openHolidays()
    }

    fun onClickApps() {
        navigator?.viewMoreDiscover()
    }

    /** Up to 10 notes of this year from today on, nearest first; the notes section shows at once while the setting is on. */
    fun loadNotes() {
        if (HomeScreenPreferences.isShowUpcomingNotes(context)) {
            viewModelScope.launch {
                val today = Calendar.getInstance()
                val year = today.get(Calendar.YEAR).toString()
                // The key is zero-padded year, month and day with ASCII digits from Locale.US, so
                // string order equals date order; month 3, day 5 pads to 03 and 05.
                val todayKey = String.format(java.util.Locale.US, "%04d%02d%02d", today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
                val upcoming = dataManager.getCalendarNotes2ListByKey(year)
                        .filter { it.dateKey >= todayKey }
                        .sortedBy { it.dateKey }
                        .take(10)
                // Plain value assignment is valid here because viewModelScope runs on the main
                // dispatcher.
                notesData.value = upcoming
            }
            // The notes section shows even if the fetched list turns out empty.
            isNotesVisible.set(true)
            updateSectionsVisibility()
        } else {
            isNotesVisible.set(false)
        }
    }

    /** The device calendars' upcoming events from [calendar]'s day on (at most 10); the events section shows when there are any. */
    suspend fun loadCalendarEvents(calendar: Calendar) {
        // Callers must resume on the main thread, since LiveData.setValue refuses other threads.
        val calendarEvents = dataManager.getUpcomingCalendarEvents(10, calendar)
        eventsData.value = calendarEvents
        isEventsVisible.set(calendarEvents.isNotEmpty())
        isEventsLoaded.set(true)
        updateSectionsVisibility()
    }

    /** The upcoming block shows while any of its sections (notes, events, holidays, birthdays) has something. */
    fun updateSectionsVisibility() {
        // Comparing with true treats a never-set holidays LiveData (null) as hidden.
        isUpcomingVisible.set(isNotesVisible.get() || isEventsVisible.get() || isHolidaysVisible.value == true ||
                isBirthdaysVisible.get())
    }

    fun setSideViewsVisible(isVisible: Boolean) {
        // Both the argument and the resource flag must be true.
        showSideViews.set(isVisible && context.resources.getBoolean(R.bool.show_side_views_in_home_screen))
    }

    fun updateMonthLabels() {
        val today = Calendar.getInstance()
        currentMonth = today.get(Calendar.MONTH) + 1
        currentYear = today.get(Calendar.YEAR)

        // Index 0 is used as the lowest and index 1 as the highest year the data covers.
        val yearBounds = CalendarUtils.findDataYearBounds(context)
        val minYear = yearBounds[0]
        val maxYear = yearBounds[1]

        val instance: Calendar = Calendar.getInstance()
        // Pinning the day to 1 before changing the month avoids lenient rollover: on the 31st,
        // setting a 30-day month would move into the following month.
        instance.set(Calendar.DAY_OF_MONTH, 1)
        when (currentMonth) {

            // January: the previous label shows the previous year, the next label shows February
            1 -> {
                // In January the previous label becomes the previous year, shown only while that
                // year is within the data bounds.
                if (currentYear - 1 >= minYear) {
                    this.previousMonthText.set("< " + (currentYear - 1))
                    this.isPreviousMonthVisible.set(true)
                } else {
                    this.isPreviousMonthVisible.set(false)
                }
                // Calendar.MONTH is zero-based, so for January (1) this is index 1, February.
                instance.set(Calendar.MONTH, currentMonth - 1 + 1)
                val textToUppercase = instance.getDisplayName(Calendar.MONTH, Calendar.SHORT, LocaleUtils.getLocale(context)).uppercase()
                this.nextMonthText.set("$textToUppercase >")
                this.isNextMonthVisible.set(true)
            }
            // December: the next label shows the next year, the previous label shows November
            12 -> {
                // In December the next label becomes the next year, shown only up to the highest
                // data year.
                if ((currentYear + 1) <= maxYear) {
                    this.nextMonthText.set((currentYear + 1).toString() + " >")
                    this.isNextMonthVisible.set(true)
                } else {
                    this.isNextMonthVisible.set(false)
                }
                // For December (12) this is index 10, November.
                instance.set(Calendar.MONTH, currentMonth - 1 - 1)
                val textToUppercase = instance.getDisplayName(Calendar.MONTH, Calendar.SHORT, LocaleUtils.getLocale(context)).uppercase()
                this.previousMonthText.set("< $textToUppercase")
                this.isPreviousMonthVisible.set(true)
            }
            else -> {
                // Other months show both neighbours without a year check, e.g. June (6) gives
                // index 4 "< MAY" and index 6 "JUL >" in the app locale.
                instance.set(Calendar.MONTH, currentMonth - 1 - 1)
                var textUppercase = instance.getDisplayName(Calendar.MONTH, Calendar.SHORT, LocaleUtils.getLocale(context)).uppercase()
                this.previousMonthText.set("< $textUppercase")
                instance.set(Calendar.MONTH, currentMonth - 1 + 1)
                textUppercase = instance.getDisplayName(Calendar.MONTH, Calendar.SHORT, LocaleUtils.getLocale(context)).uppercase()
                this.nextMonthText.set("$textUppercase >")
                this.isPreviousMonthVisible.set(true)
                this.isNextMonthVisible.set(true)
            }
        }
    }
}
