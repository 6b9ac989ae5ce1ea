/*
 * Drives one month page of the calendar: setup sizes the layout and starts
 * loadCalendarMonthTitles, which fetches the month from DataManager, starts loadCalendarCell and
 * sets the localized title. loadCalendarCell fetches the arranged cells in viewModelScope, posts
 * them to calendarCells, can load week-number labels into holidayList, and refreshes the
 * navigation chips from the month and year it has just stored. Results reach the UI through
 * data-binding Observable fields and LiveData, and loadJob makes a new cell request return early
 * while one is running. Months are 1-based throughout and become 0-based Calendar.MONTH values
 * only when names are looked up.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarmonth

import android.util.DisplayMetrics
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import app.calendarlist.CalendarCellData
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import crash.CrashReporter
import app.data.DataManager
import app.calendar.util.CalendarUtils
import calendar.compose.CalendarNotesContinuation
import logging.Logger2 as Logger
import rx.SchedulerProvider
import app.main.CalendarPreferences
import app.main.LocaleUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import java.util.Locale

class CalendarMonthViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BasePresenter<CalendarNotesContinuation>(dataManager, schedulerProvider) {

    //Other Variables
    var isCompact = false
    /**
     * Set from the horizontal-orientation preference on each successful cell load; when it is
     * true, week-number labels are loaded as well.
     */
    var isFeatureEnabled = false
    /**
     * Job of the running cell load; loadCalendarCell returns early while it is active.
     */
    var loadJob: Job? = null
    /**
     * Nothing in this class resets it, so an IndexOutOfBoundsException triggers at most one retry
     * over the view model's life.
     */
    var hasRetriedOnIndexError = false

    /**
     * The 1-based month (1 is January) and the year last passed to loadCalendarCell;
     * updateNavigationChips reads both.
     */
    @JvmField
    var month = 0
    var year = 0

    //Calendar Data Fields
    @JvmField
    val monthTitle = ObservableField("")
    @JvmField
    val dayLabel = ObservableField("")
    @JvmField
    val weekLabel = ObservableField("")
    @JvmField
    val zodiacLabel = ObservableField("")

    @JvmField
    val lunarLabel = ObservableField("")
    @JvmField
    val festivalLabel = ObservableField("")


    @JvmField
    val copyright = ObservableField("")

    //Navigation chip fields
    @JvmField
    val previousMonthLabel = ObservableField("")
    @JvmField
    val nextMonthLabel = ObservableField("")

    /**
     * A third of the screen width in pixels, set by setup in the non-compact layout; a screen 1080
     * px wide gives 360f.
     */
    @JvmField
    val columnWidth = ObservableFloat(0f)
    @JvmField
    val isColumnWide = ObservableBoolean(false)

    @JvmField
    val showSidebar = ObservableBoolean(false)

    @JvmField
    val titleLoading: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val zodiacLoading: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val cellsLoading: ObservableBoolean = ObservableBoolean(false)

    /** The month is loading: the progress shows in place of the grid (the binding's name for cellsLoading). */
    @JvmField
    val isDetailVisible: ObservableBoolean = cellsLoading

    /** The page's progress bar under the title. */
    @JvmField
    val isLoadingVisible: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val dayLoading: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val holidayLoading: ObservableBoolean = ObservableBoolean(false)

    val isEmptyState: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val showBackButton: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val isAdVisible = ObservableBoolean(false)
    @JvmField
    val isBirthdayVisible = ObservableBoolean(false)

    @JvmField
    val isChipsVisible = ObservableBoolean(false)

    @JvmField
    val showPreviousChip = ObservableBoolean(false)
    @JvmField
    val showNextChip = ObservableBoolean(false)

    @JvmField
    var showNavigation = ObservableBoolean(false)
    /**
     * Like maxWeeks and startDayOfWeek below, this is declared without a value and assigned in
     * init.
     */
    var isHeaderVisible: ObservableBoolean

    @JvmField
    var maxWeeks: ObservableInt
    @JvmField
    var startDayOfWeek: ObservableInt

    val dates: ObservableList<CalendarCellData> = ObservableArrayList()
    @JvmField
    val zodiacs: ObservableList<ChineseZodiac> = ObservableArrayList()

    @JvmField
    val footer: ObservableList<String> = ObservableArrayList()

    val calendarCells: MutableLiveData<List<CalendarCellData>> = MutableLiveData()

    val zodiacList: MutableLiveData<List<ChineseZodiac>> = MutableLiveData()

    val holidayList: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * cellsLoading starts true so the grid shows its progress until setup or a finished load
     * clears it; setting it a second time changes nothing.
     */
    init {
        cellsLoading.set(true)
        maxWeeks = ObservableInt(0)
        startDayOfWeek = ObservableInt(0)
        isHeaderVisible = ObservableBoolean(false)

        dayLoading.set(false)
        cellsLoading.set(true)
    }

    /**
     * Call this before loading: it records isCompact, which updateNavigationChips reads, and
     * passes isCompact on as the chip-visibility flag of the first cell load.
     */
    fun setup(activity: AppCompatActivity?, year: Int, month: Int, isCompact: Boolean) {
        this.isCompact = isCompact

        if (!isCompact) {
            val metrics = DisplayMetrics()
            // With a null activity the metrics stay at zero, which gives a column width of 0f.
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

            val width = (metrics.widthPixels / 3).toFloat()
            columnWidth.set(width)
            isColumnWide.set(true)

            showSidebar.set(false)
        } else {
            showSidebar.set(true)
        }

        showNavigation.set(!isCompact)

        // The title load runs asynchronously, so the loading flags below are cleared at once,
        // before the month data arrives.
        loadCalendarMonthTitles(year, month, isCompact)
        zodiacLoading.set(false)
        cellsLoading.set(false)
        dayLoading.set(false)
        holidayLoading.set(false)

        showBackButton.set(false)

        copyright.set(getString(R.string.calendar_copyright))
    }

    /**
     * Returns DataManager's column count for the month and the first-day preference in horizontal
     * orientation, and a fixed 7 otherwise.
     */
    fun getStartDay(currentYear: Int, currentMonth: Int): Int {
        return if (CalendarPreferences.isHorizontalOrientation(context)) {
            val firstDay = CalendarPreferences.getFirstDayOfWeek(context)
            dataManager.getCalendarColumnCount(currentYear, currentMonth, firstDay)
        } else {
            7
        }
    }

    /**
     * Retrieve the calendar cell data of month [h] in year [g].
     * Does nothing while an earlier load is still running.
     */
    fun loadCalendarCell(
        g: Int,
        h: Int,
        j: Boolean
    ) {
        // A new request is dropped, not queued, while the previous load is active, so its g, h and
        // j are lost.
        loadJob?.let {
            if (it.isActive) {
                return
            }
        }

        val timeBeforeInitialisingCalendarCells = System.currentTimeMillis()
        Logger.tree.debug("Start init month data for $g month: $h")
        // These are stored before the launch, so updateNavigationChips below already sees the new
        // month while the cells are still loading.
        this.month = h
        this.year = g

        loadJob = viewModelScope.launch {
            val result = dataManager.getMonthlyArrangedCalCell(g, h)
            when (result.isSuccess) {
                true -> {
                    val cells = result.getOrNull()
                    setDataLoaded(true)
                    val timeTakenToRetrieveData = (System.currentTimeMillis() - timeBeforeInitialisingCalendarCells)
                    Logger.tree.debug("Month data received from repo. Time taken in ms: $timeTakenToRetrieveData")
                    calendarCells.postValue(cells)
                    isFeatureEnabled = CalendarPreferences.isHorizontalOrientation(dataManager.getContext())
                    isEmptyState.set(isFeatureEnabled)
                    // Week-number labels are fetched in a separate coroutine sized to the cell
                    // count, or to 42 when the cell list is null.
                    if (isFeatureEnabled) {
                        if (cells != null) {
                            val size = cells.size
                            viewModelScope.launch {
                                loadHolidays(g, h, size)
                            }
                        } else {
                            viewModelScope.launch {
                                loadHolidays(g, h, 42)
                            }
                        }
                    }
                    dayLoading.set(true)
                    cellsLoading.set(false)
                    navigator?.onLoadFinished()
                }
                false -> {
                    // The stack trace is printed for every failure; only an
                    // IndexOutOfBoundsException leads to a retry or an error report.
                    val error = result.exceptionOrNull()!!
                    error.printStackTrace()
                    if (error is IndexOutOfBoundsException) {
                        if (!hasRetriedOnIndexError) {
                            // Retry once
                            hasRetriedOnIndexError = true
                            CrashReporter.logException(Exception("IndexOutOfBoundsException 1st Occurrence"))
                            // The running job is this one and is still active, so loadJob must be
                            // cleared or the recursive call would return at the guard.
                            loadJob = null
                            loadCalendarCell(g, h, j)
                        } else {
                            CrashReporter.logException(Exception("IndexOutOfBoundsException 2nd Occurrence"))
                            // A second occurrence reports the error, then ends with the same three
                            // loading updates as a success.
                            handleError(error)
                            dayLoading.set(true)
                            cellsLoading.set(false)
                            navigator?.onLoadFinished()
                        }
                    }
                }
            }
        }

        // Runs right after the launch, without waiting for the cells.
        updateNavigationChips()
        // j decides whether the chip row is shown; it is written only when it changes.
        if (j != isChipsVisible.get())
            isChipsVisible.set(j)
    }

    suspend fun loadHolidays(g: Int, h: Int, size: Int) {
        // Posts the week-number labels for a grid of size cells; postValue lets this run off the
        // main thread.
        holidayList.postValue(dataManager.getWeekNumberLabels(g, h, size))
    }

    /**
     * Request the titles of month [h] in year [g], load its calendar cells,
     * then show the title matching the current locale
     */
    fun loadCalendarMonthTitles(
        g: Int,
        h: Int,
        j: Boolean
    ) {
        // The cell load starts only after getCalMonth succeeds; on failure the error goes to
        // handleError and no cells are loaded.
        viewModelScope.launch {
            val result = dataManager.getCalMonth(g, h)
            when (result.isSuccess) {
                true -> {
                    val calMonth = result.getOrNull()!!
                    loadCalendarCell(g, h, j)

                    // The month's name in the app's language, with its year
                    val titleCal = Calendar.getInstance()
                    // calMonth.month is 1-based, so month 3 becomes Calendar index 2, and the
                    // title reads like "March" followed by a space and calMonth.year, in the app
                    // locale.
                    titleCal.set(calMonth.year, calMonth.month - 1, 1)
                    val locale = LocaleUtils.getLocale(context)
                    val selectedTitle = titleCal.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) + " " + calMonth.year

                    monthTitle.set(selectedTitle)

                    titleLoading.set(false)
                    zodiacLoading.set(false)
                    cellsLoading.set(false)
                    dayLoading.set(false)
                    holidayLoading.set(false)
                }
                false -> {
                    handleError(result.exceptionOrNull())
                }
            }
        }
    }

    /**
     * Update next chip visibility state
     */
    fun setNextChipVisible(visible: Boolean) {
        if (visible != showNextChip.get()) {
            showNextChip.set(visible)
        }
    }

    /**
     * Update previous chip visibility state
     */
    fun setPreviousChipVisible(visible: Boolean) {
        if (visible != showPreviousChip.get()) {
            showPreviousChip.set(visible)
        }
    }

    /**
     * Check min/max years when changing month
     * If min/max year allows for month navigation,
     * update title label for next/previous month navigation
     */
    fun updateNavigationChips() {
        // A resource flag can hide the chips in the compact layout
        if (isCompact && !context.resources.getBoolean(R.bool.show_left_right_navigation_chips_in_calendar_month_layout)) {
            setPreviousChipVisible(false)
            setNextChipVisible(false)
            return
        }

        // Element 0 is the earliest year with data and element 1 the latest; they limit the year
        // chips shown in January and December.
        val minMaxYears = CalendarUtils.findDataYearBounds(context)
        val minYear = minMaxYears[0]
        val maxYear = minMaxYears[1]
        val tempCal = Calendar.getInstance()
        // Setting day 1 keeps later MONTH changes from overflowing; on the 31st, for example,
        // setting February would otherwise roll into March.
        tempCal.set(Calendar.DAY_OF_MONTH, 1)
        val prevMonth: Int
        val nextMonth: Int
        var displayName: String

        // In January the previous chip offers last year, labelled "< " plus year-1, and only while
        // year-1 is at or above minYear; the next chip appears only in the compact layout.
        if (month == 1) { // If current viewing month is January
            if (year - 1 >= minYear) { // If viewing month allow january in previous year
                previousMonthLabel.set("< ${year - 1}")
                setPreviousChipVisible(true)
            } else {
                setPreviousChipVisible(false)
            }
            // In compact layout, show the next month's label
            if (isCompact) {
                // The 1-based month equals the 0-based index of the following month: month 1 gives
                // index 1, February, shown as "FEB >" in an English locale.
                nextMonth = month - 1 + 1 // +1 then -1 to get next month & convert range back to 0-11
                tempCal[Calendar.MONTH] = nextMonth
                displayName = tempCal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    LocaleUtils.getLocale(context)
                )!!
                nextMonthLabel.set("${displayName.uppercase(Locale.getDefault())} >")
                setNextChipVisible(true)
            } else {
                setNextChipVisible(false)
            }
        } else if (month == 12) { // If current viewing month is December
            // December mirrors January: the next chip offers year+1 while that year stays within
            // maxYear.
            if (year + 1 <= maxYear) { // If viewing month allow december in next year
                nextMonthLabel.set("${year + 1} >")
                setNextChipVisible(true)
            } else {
                setNextChipVisible(false)
            }
            // In compact layout, show the previous month's label
            if (isCompact) {
                // Month 12 gives index 10, November, so the label reads like "< NOV".
                prevMonth = month - 1 - 1 // -1 to get previous month & convert range back to 0-11
                tempCal[Calendar.MONTH] = prevMonth
                displayName = tempCal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    LocaleUtils.getLocale(context)
                )!!
                previousMonthLabel.set("< ${displayName.uppercase(Locale.getDefault())}")
                setPreviousChipVisible(true)
            } else {
                setPreviousChipVisible(false)
            }
        } else { // If viewing month is other than January / December
            // Middle months get month-name chips only in the compact layout; the non-compact
            // layout hides both chips.
            if (isCompact) {
                // For month 5 (May) the previous index is 3 and the next is 5, which gives labels
                // like "< APR" and "JUN >".
                prevMonth = month - 1 - 1 // -1 then -1 to get previous month & convert range back to 0-11
                tempCal.set(Calendar.MONTH, prevMonth)
                displayName = tempCal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    LocaleUtils.getLocale(context)
                )!!
                previousMonthLabel.set("< ${displayName.uppercase(Locale.getDefault())}")
                nextMonth = month - 1 + 1 // +1 then -1 to get next month & convert range back to 0-11
                tempCal.set(Calendar.MONTH, nextMonth)
                displayName = tempCal.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    LocaleUtils.getLocale(context)
                )!!
                nextMonthLabel.set("${displayName.uppercase(Locale.getDefault())} >")
                setPreviousChipVisible(true)
                setNextChipVisible(true)
            } else {
                setPreviousChipVisible(false)
                setNextChipVisible(false)
            }
        }
    }
}
