/*
 * Holds the notes screen's state as data-binding observables and LiveData, and drives the
 * NotesView navigator. fetchNotes waits the given delay on an RxJava timer, then selects a year
 * page and refreshes it. searchNotes loads notes in a coroutine, keeps those whose text contains
 * the query, and groups them under month headers for notesList. setSearchActive and
 * setAddNotesMode toggle the search and date-picker flags and the search action's visibility,
 * while updateDate formats the stored calendar into dateText.
 */
package com.velrobex.yunocalendar.revamp.ui.notes

import android.graphics.Color
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import app.data.DataManager
import io.reactivex.Single
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import androidx.databinding.ObservableField as NonNullObservableField
import app.main.LocaleUtils
import app.reminder2.ReminderSettings
import rx.SchedulerProvider

/**
 * Holds the notes screen state and drives the NotesView set as navigator. Every call to
 * navigator is skipped while it is null.
 */
class MainNotesViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BasePresenter<NotesView>(dataManager, schedulerProvider) {

    /**
     * Set as opposites after each successful search. setSearchActive(false) clears both.
     */
    @JvmField val hasNotes = ObservableBoolean(false)
    @JvmField val isEmptyState = ObservableBoolean(false)
    val selectedNote: ObservableList<CalendarNotes2> = ObservableArrayList()

    /**
     * Observed by the activity's recycler adapter. Holds month headers, notes and a trailing
     * footer row.
     */
    val notesList = MutableLiveData<List<CalendarNotes2>>()

    /**
     * 0 until the first successful search, which stamps the current time once; later searches
     * leave it unchanged.
     */
    val lastUpdated = MutableLiveData<Long>(0L)

    val isSearchMode = ObservableBoolean(false)

    @JvmField val isDatePickerVisible = ObservableBoolean(false)

    @JvmField val dateText = NonNullObservableField("")
    @JvmField val titleText = NonNullObservableField("")
    @JvmField val reminderComment = NonNullObservableField("")

    @JvmField val reminderCommentColor = ObservableInt (Color.BLACK)

    /** The sign-in prompt shows while no one is signed in. */
    @JvmField val isAdded = ObservableBoolean(!dataManager.isLoggedIn())

    // Date selection variables
    var yearList: List<Int> = emptyList()
    /**
     * The date the picker opens on and the one updateDate formats; it starts as the current
     * moment.
     */
    @JvmField var calendar: Calendar
    private var searchText: String
    /**
     * Both are created on the first updateDate and reused afterwards.
     */
    private var locale: Locale? = null
    private var dateFormat: DateFormat? = null

    init {
        calendar = Calendar.getInstance()
        searchText = ""

        // Starts unloaded and refreshing. The activity's first onCreate checks isLoaded to decide
        // whether to load the years.
        setIsLoaded(false)
        setRefreshing(true)
    }

    /**
     * month is a pager page index, passed both to selectYearPage and to refreshNotesForDate. Each
     * call adds a disposable to compositeDisposable, and timer errors go to handleError.
     */
    fun fetchNotes(dateKey: String, year: Int, month: Int, timeInterval: Int) {
        compositeDisposable.add(Single.timer(timeInterval.toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    navigator?.run {
                        selectYearPage(month)
                        setSearchVisible(true)
                        refreshNotesForDate(year, month, dateKey)
                    }
                }, { handleError(it) }))
    }

    /**
     * With null, it only re-formats the stored calendar, as setAddNotesMode(true) does.
     */
    fun updateDate(calendar: Calendar?) { // Set date
        if (calendar != null) {
            calendar.also { this.calendar = it }
        }
        if (locale == null) {
            locale = LocaleUtils.getLocale(context)
        }
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat(context.getString(R.string.holiday_list_item_date_format_pattern), locale)
        }
        val selectedDate = dateFormat!!.format(this.calendar.time)
        dateText.set(selectedDate)
    }

    fun setAddNotesMode(isInAddNotesMode: Boolean) {
        if (isInAddNotesMode) {
            updateDate(null)
        }
        // Writes the flag only when it changes.
        if (isInAddNotesMode != isDatePickerVisible.get()) {
            isDatePickerVisible.set(isInAddNotesMode)
        }
        val isSearchActionVisible = !isInAddNotesMode
        navigator?.setSearchVisible(isSearchActionVisible)
    }

    fun searchNotes(searchText: String) {
        this.searchText = searchText
        val stringBuilder = "Search Notes: $searchText"
        nx.a_2.c.a(stringBuilder)
        isSearchMode.set(true)

        viewModelScope.launch {
            try {
                // Matching ignores case: "ab" matches "xAByz". A note with null text never matches
                // a non-empty query.
                val notes = dataManager.getCalendarNotes2ListByKey("").filter { it.notes.orEmpty().contains(searchText, true) }
                notesList.value = buildNoteList(notes)
                if (lastUpdated.value != null && lastUpdated.value == 0L) {
                    lastUpdated.value = System.currentTimeMillis()
                }

                setIsLoaded(true)
                setRefreshing(false)

                val isNotesEmpty = notes.isEmpty()
                isEmptyState.set(isNotesEmpty)
                hasNotes.set(!isNotesEmpty)
            } catch (e: Exception) {
                // On failure, notesList keeps its previous contents, but the loading flags are
                // still cleared.
                handleError(e)
                setIsLoaded(true)
                setRefreshing(false)
            }
        }
    }

    fun setSearchActive(isSearchActive: Boolean) {
        if (isSearchActive != isSearchMode.get()) {
            isSearchMode.set(isSearchActive)
        }
        if (!isSearchActive) {
            // Leaving search empties the list and clears both flags, so the next search starts
            // blank.
            notesList.value = mutableListOf(); hasNotes.set(false); isEmptyState.set(false)
        } else {
            // Entering search shows the empty state until the first results arrive.
            isEmptyState.set(true)
        }
    }

    /**
     * There are three cases. Reminders on with days text show that text in the secondary color.
     * Reminders on without it show the label with ": -" in the alert color. Reminders off show the
     * not-enabled summary in the alert color.
     */
    fun updateReminderStatus() {
        if (ReminderSettings.isReminderOn(context)) { // Show the number of days to remind when reminders are on
            val remindDays = ReminderSettings.getRemindDaysText(dataManager.getContext())
            if (!remindDays.isNullOrEmpty()) {
                reminderCommentColor
                        .set(ContextCompat.getColor(dataManager.getContext(), R.color.text_secondary))
                reminderComment
                        .set(remindDays)
            } else {
                reminderCommentColor
                        .set(ContextCompat.getColor(dataManager.getContext(), R.color.alert_text_color))
                reminderComment
                        .set(getString(R.string.pref_reminder_days_to_remind_notes) + ": -")
            }
        } else {
            reminderCommentColor
                    .set(ContextCompat.getColor(dataManager.getContext(), R.color.alert_text_color))
            reminderComment
                    .set(getString(R.string.pref_reminder_summary_not_enabled))
        }
    }

    /**
     * A header is an entry with empty notes text. Notes with empty text are skipped, so none is
     * mistaken for a header. Months Jan, Jan, Mar give header, note, note, header, note: five
     * entries, then the footer row.
     */
    private fun buildNoteList(notes: List<CalendarNotes2>): List<CalendarNotes2> { // Add a month header before the notes of each month
        var previousMonth = -1 // Initial month as negative to avoid conflict at the start of the list
        val notesList = mutableListOf<CalendarNotes2>()
        for (cn in notes) {
            if (TextUtils.isEmpty(cn.notes)) {
                continue
            }
            // The month and the year are compared together.
            val month = cn.calendar[Calendar.YEAR] * 12 + cn.calendar[Calendar.MONTH]

            // Add header to notes if new month
            if (month != previousMonth) { // Add header as new month
                previousMonth = month
                // The header copies the note's dateKey, so it carries the month of the notes that
                // follow it.
                notesList.add(CalendarNotes2(cn.dateKey, "", false, null, false))
            }
            val nn = CalendarNotes2(cn.dateKey, cn.notes, cn.isReminderEnabled,
                    cn.latestReminderPossible, cn.isReminderFunctionSupported)
            notesList.add(nn)
        }
        // The list's adapter shows its last row as the footer.
        if (notesList.isNotEmpty()) notesList.add(CalendarNotes2(notesList.last().dateKey, "", false, null, false))
        // An empty input, or one where every note is empty, gives an empty list with no footer.
        return notesList
    }
}
