/*
 * Holds the state of one day's detail screen and fills it from the data manager. init is the entry
 * point: it derives the Calendar from the cell's day, fills the festival, label and chip data at
 * once, then starts coroutines for the note and the birthdays. Most lists are held twice: once as
 * LiveData for observers and once as a g_2 for the layout, and replace refills the g_2 from the
 * loaded list. Note edits save or delete, reload, and then ask the navigator to refresh the cell.
 * Each navigator call is skipped while the navigator is null, and all the work runs in
 * viewModelScope.
 */
package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.g_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendarlist.CalendarCellData
import app.calendarlist.CalendarEventItem
import app.data.DataManager
import app.pelranex.BottomChip
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import formatter.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.SchedulerProvider
import java.util.Calendar

/**
 * The details of one day: its festivals, labels, note, birthdays and device calendar events, and the actions on it
 * (note add/edit/delete, reminder settings, almanac, flight search, add to the device calendar).
 */
class CalendarCellDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<CalendarCellDetailsView>(dataManager, schedulerProvider) {

    /**
     * Each of these is set by init or a load method next to the g_2 below that holds the same
     * items.
     */
    val festDaysLiveData = MutableLiveData<List<FestDay>>()
    val topChipsLiveData = MutableLiveData<List<String>>()
    val bottomChipsLiveData = MutableLiveData<List<BottomChip>>()
    val calendarEventsLiveData = MutableLiveData<List<CalendarEventItem>>()
    val notesLiveData = MutableLiveData<List<String>>()
    val birthdaysLiveData = MutableLiveData<List<Birthday>>()

    // one-off requests the dialog observes (the others reach both screens through the navigator)
    val flightSearchEvent = MutableLiveData<String>()
    /**
     * Hold Unit, so an observer reacts to the assignment itself. In this class only init sets one
     * of them, detailsTextEvent.
     */
    val refreshCellEvent = MutableLiveData<Unit>()
    val detailsTextEvent = MutableLiveData<Unit>()
    val deleteNotesEvent = MutableLiveData<Unit>()
    val reminderSettingsEvent = MutableLiveData<Unit>()

    /**
     * init sets it to the day's labels joined by three spaces, and shareDay reads it.
     */
    val detailsText = ObservableField("")
    val isInMultiWindowMode = ObservableBoolean(false)

    // what the day-details layout binds (CalendarCellDetailsBindingImpl)
    @JvmField val festDays = g_2<FestDay>()
    @JvmField val birthdays = g_2<Birthday>()
    @JvmField val calendarEventItems = g_2<CalendarEventItem>()
    /** The day's labels and note, shown as chips. */
    @JvmField val notes = g_2<String>()
    @JvmField val discoveryItems = g_2<String>()
    @JvmField val dayNumber = ObservableField("")
    @JvmField val bigDayNumber = ObservableField("")
    /**
     * One line per visible festival. shareDay and showHoliday read it.
     */
    @JvmField val holiday = ObservableField("")
    @JvmField val holidayDialogMessage = ObservableField("")
    @JvmField val categoryDisplayTitle = ObservableField("")
    @JvmField val birthdayEvent = ObservableField("")
    @JvmField val adEvent = ObservableField("")
    @JvmField val eventNotificationMessage = ObservableField("")
    @JvmField val calendarEventsButtonText = ObservableField("")
    @JvmField val autoEvent = ObservableBoolean(false)
    @JvmField val autoEventSwitchVisible = ObservableBoolean(false)
    @JvmField val adEventVisible = ObservableBoolean(false)
    @JvmField val birthdaysVisible = ObservableBoolean(false)
    @JvmField val festDaysVisible = ObservableBoolean(false)
    @JvmField val calendarEventsVisible = ObservableBoolean(false)
    @JvmField val calendarEventsButtonVisible = ObservableBoolean(true)
    @JvmField val noteButtonVisible = ObservableBoolean(true)
    @JvmField val reminderIconVisible = ObservableBoolean(true)
    @JvmField val composeMessageVisible = ObservableBoolean(false)
    @JvmField val topLayoutVisible = ObservableBoolean(true)
    @JvmField val favoriteChipVisible = ObservableBoolean(false)
    @JvmField val planChipVisible = ObservableBoolean(false)
    @JvmField val categoryTitleVisible = ObservableBoolean(false)
    @JvmField val progressVisible = ObservableBoolean(false)
    @JvmField val dayNumberVisible = ObservableBoolean(true)
    @JvmField val eventListVisible = ObservableBoolean(true)
    @JvmField val iconTextColor = ObservableInt(android.graphics.Color.DKGRAY)
    @JvmField val titleTextColorRes = ObservableInt(android.R.color.black)
    /** The device event the page was opened for; none (-1) lets the events button load the day's events. */
    @JvmField var eventId: Long = -1L

    /**
     * Defaults to the current moment until init runs. Every load is keyed on it, so calls made
     * before init use today.
     */
    @JvmField var calendar: Calendar = Calendar.getInstance()
    var cell: CalendarCellData? = null
    /**
     * Empty when the day has no note, and then the delete chip does nothing.
     */
    var note: String = ""
    /**
     * Only ever set to true, by onCalendarAppLaunched.
     */
    var calendarAppLaunched = false

    /** Takes the day of [cellData] and loads what belongs to it. */
    fun init(cellData: CalendarCellData) {
        cell = cellData
        // A cell without a day is still stored, but nothing is loaded and the earlier values stay.
        val day = cellData.calendarDay ?: return
        // Calendar months are 0-based, so day.month 3 becomes 2. Only the date fields are set, so
        // the time of day stays the current one.
        calendar = Calendar.getInstance().apply { set(day.year, day.month - 1, day.day) }
        festDaysLiveData.value = day.festDays.orEmpty().filter { it.isVisible }
        // setValue on MutableLiveData takes effect at once, so the value just set reads back
        // non-null and !! holds.
        replace(festDays, festDaysLiveData.value!!)
        festDaysVisible.set(festDays.isNotEmpty())
        // Each festival uses its label for the app's language code, or else its first label, or
        // else an empty line. Two visible festivals give two lines.
        holiday.set(festDays.joinToString("\n") { it.festLabels?.get(dataManager.getLanguageCode()) ?: it.festLabels?.values?.firstOrNull().orEmpty() })
        dayNumber.set(day.day.toString())
        bigDayNumber.set(day.day.toString())
        // listOfNotNull drops the lunar date when there is none, leaving one label instead of two.
        val labels = listOfNotNull(DateFormatter.format(calendar.time, "EEEE, d MMMM yyyy"), day.chineseLunarDate?.toString())
        topChipsLiveData.value = labels
        // Holds only the labels for now. loadNotes adds the note after it.
        replace(notes, labels)
        detailsText.set(labels.joinToString("   "))
        calendarEventsButtonText.set(getString(R.string.calendar_events))
        detailsTextEvent.value = Unit
        // Each chip's lambda reads note and calendar when tapped, so later loads are seen. The
        // delete chip checks for an empty note first.
        bottomChipsLiveData.value = listOf(
            BottomChip(getString(R.string.notes)) { navigator?.showNotesDialog(note) },
            BottomChip(getString(R.string.notes_delete)) { if (note.isNotEmpty()) navigator?.showDeleteConfirmation() },
            BottomChip(getString(R.string.add_to_calendar_title)) { navigator?.addToCalendar(calendar.time) },
            BottomChip(getString(R.string.almanac)) { navigator?.openAlmanac(dateKey()) },
            BottomChip(getString(R.string.find_flights)) { openFlightSearch() },
            BottomChip(getString(R.string.reminder_settings)) { navigator?.openReminderSettings() }
        )
        loadNotes()
        // Launched after loadNotes' coroutine, and the two run independently, so either may finish
        // first.
        viewModelScope.launch {
            // the stored birthdays and notes are read off the main thread (Room refuses it)
            birthdaysLiveData.value = withContext(Dispatchers.IO) { dataManager.getUpcomingBirthdayListByCalendar(calendar) }
            // orEmpty turns a null result into an empty list, which hides the birthdays.
            replace(birthdays, birthdaysLiveData.value.orEmpty())
            birthdaysVisible.set(birthdays.isNotEmpty())
            // One line per birthday, with a null content giving an empty line.
            birthdayEvent.set(birthdays.joinToString("\n") { it.content.orEmpty() })
        }
    }

    /** The day as yyyyMMdd, the key of its notes and birthdays. */
    fun dateKey(): String = DateFormatter.format(calendar.time, "yyyyMMdd")

    fun loadNotes() {
        viewModelScope.launch {
            // A day with no stored note, or a null note text, becomes an empty string.
            note = withContext(Dispatchers.IO) { dataManager.getCalendarNote(calendar) }?.notes.orEmpty()
            notesLiveData.value = if (note.isEmpty()) emptyList() else listOf(note)
            // Labels first, then the note. Two labels and a note give three chips; with no note,
            // only the labels are shown.
            replace(notes, topChipsLiveData.value.orEmpty() + notesLiveData.value.orEmpty())
        }
    }

    fun loadCalendarEvents() {
        viewModelScope.launch {
            // Fills the events like loadEventDetails but leaves the progress and list flags alone.
            calendarEventsLiveData.value = dataManager.getCalendarEvents(calendar)
            replace(calendarEventItems, calendarEventsLiveData.value.orEmpty())
            calendarEventsVisible.set(calendarEventItems.isNotEmpty())
        }
    }

    fun saveNotes(text: String) {
        viewModelScope.launch {
            // loadNotes runs only after the save finishes, in this same coroutine, so the reload
            // sees the stored text.
            dataManager.saveCalendarNotes(calendar, text, false)
            loadNotes()
            navigator?.refreshCalendarCell()
        }
    }

    fun deleteNotes() {
        viewModelScope.launch {
            // Same order as saveNotes: delete, reload, then refresh the cell.
            dataManager.deleteCalendarNotes(calendar)
            loadNotes()
            navigator?.refreshCalendarCell()
        }
    }

    /** The note reminder setting changed: the note is read again. */
    fun updateReminderEnabled() = loadNotes()

    fun openFlightSearch() {
        navigator?.openFlightSearch(dateKey())
    }

    fun onCalendarAppLaunched() {
        calendarAppLaunched = true
    }

    /** The events button: the day's device events are read again. */
    fun loadEventDetails() {
        // Set before the launch, so the progress shows while the events are read. It is cleared
        // below once they are in.
        progressVisible.set(true)
        viewModelScope.launch {
            calendarEventsLiveData.value = dataManager.getCalendarEvents(calendar)
            replace(calendarEventItems, calendarEventsLiveData.value.orEmpty())
            calendarEventsVisible.set(calendarEventItems.isNotEmpty())
            eventListVisible.set(true)
            progressVisible.set(false)
            // Also closes the screen's loading dialog, if one was shown.
            navigator?.hideLoading()
        }
    }

    /**
     * The list is cleared, then refilled in the order of items. Bound observers see the clear and
     * the add as two changes.
     */
    private fun <T> replace(list: g_2<T>, items: List<T>) {
        list.clear()
        list.addAll(items)
    }
}
