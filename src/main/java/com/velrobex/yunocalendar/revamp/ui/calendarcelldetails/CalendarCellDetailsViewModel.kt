package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import kotlinx.coroutines.launch
import rx.SchedulerProvider
import java.util.Calendar

/**
 * The details of one day: its festivals, labels, note, birthdays and device calendar events, and the actions on it
 * (note add/edit/delete, reminder settings, almanac, flight search, add to the device calendar).
 */
class CalendarCellDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<CalendarCellDetailsView>(dataManager, schedulerProvider) {

    val festDaysLiveData = MutableLiveData<List<FestDay>>()
    val topChipsLiveData = MutableLiveData<List<String>>()
    val bottomChipsLiveData = MutableLiveData<List<BottomChip>>()
    val calendarEventsLiveData = MutableLiveData<List<CalendarEventItem>>()
    val notesLiveData = MutableLiveData<List<String>>()
    val birthdaysLiveData = MutableLiveData<List<Birthday>>()

    // one-off requests the dialog observes
    val flightSearchEvent = MutableLiveData<String>()
    val refreshCellEvent = MutableLiveData<Unit>()
    val detailsTextEvent = MutableLiveData<Unit>()
    val deleteNotesEvent = MutableLiveData<Unit>()
    val reminderSettingsEvent = MutableLiveData<Unit>()

    val detailsText = ObservableField("")
    val isInMultiWindowMode = ObservableBoolean(false)

    var calendar: Calendar = Calendar.getInstance()
    var cell: CalendarCellData? = null
    var note: String = ""
    var calendarAppLaunched = false

    /** Takes the day of [cellData] and loads what belongs to it. */
    fun init(cellData: CalendarCellData) {
        cell = cellData
        val day = cellData.calendarDay ?: return
        calendar = Calendar.getInstance().apply { set(day.year, day.month - 1, day.day) }
        festDaysLiveData.value = day.festDays.orEmpty().filter { it.isVisible }
        val labels = listOfNotNull(DateFormatter.format(calendar.time, "EEEE, d MMMM yyyy"), day.chineseLunarDate?.toString())
        topChipsLiveData.value = labels
        detailsText.set(labels.joinToString("   "))
        detailsTextEvent.value = Unit
        bottomChipsLiveData.value = listOf(
            BottomChip(getString(R.string.notes)) { navigator?.showNotesDialog(note) },
            BottomChip(getString(R.string.notes_delete)) { if (note.isNotEmpty()) navigator?.showDeleteConfirmation() },
            BottomChip(getString(R.string.add_to_calendar_title)) { navigator?.addToCalendar(calendar.time) },
            BottomChip(getString(R.string.almanac)) { navigator?.openAlmanac(dateKey()) },
            BottomChip(getString(R.string.find_flights)) { openFlightSearch() },
            BottomChip(getString(R.string.reminder_settings)) { reminderSettingsEvent.value = Unit; navigator?.openReminderSettings() }
        )
        loadNotes()
        viewModelScope.launch {
            birthdaysLiveData.value = dataManager.getUpcomingBirthdayListByCalendar(calendar)
        }
    }

    /** The day as yyyyMMdd, the key of its notes and birthdays. */
    fun dateKey(): String = DateFormatter.format(calendar.time, "yyyyMMdd")

    fun loadNotes() {
        viewModelScope.launch {
            note = dataManager.getCalendarNote(calendar)?.notes.orEmpty()
            notesLiveData.value = if (note.isEmpty()) emptyList() else listOf(note)
        }
    }

    fun loadCalendarEvents() {
        viewModelScope.launch {
            calendarEventsLiveData.value = dataManager.getCalendarEvents(calendar)
        }
    }

    fun saveNotes(text: String) {
        viewModelScope.launch {
            dataManager.saveCalendarNotes(calendar, text, false)
            loadNotes()
            refreshCellEvent.value = Unit
            navigator?.refreshCalendarCell()
        }
    }

    fun deleteNotes() {
        viewModelScope.launch {
            dataManager.deleteCalendarNotes(calendar)
            loadNotes()
            refreshCellEvent.value = Unit
            navigator?.refreshCalendarCell()
        }
    }

    /** The note reminder setting changed: the note is read again. */
    fun updateReminderEnabled() = loadNotes()

    fun openFlightSearch() {
        flightSearchEvent.value = dateKey()
        navigator?.openFlightSearch(dateKey())
    }

    fun onCalendarAppLaunched() {
        calendarAppLaunched = true
    }
}
