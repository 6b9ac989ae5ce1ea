package com.velrobex.yunocalendar.revamp.ui.calendarcelldetails

import com.velrobex.yunolibrary.ui.base.BaseView
import java.util.Date

/** What the day-details view model asks of the day-details screens (the dialog and the hosted page). */
interface CalendarCellDetailsView : BaseView {
    fun openFlightSearch(date: String)

    fun openAlmanac(date: String)

    fun openReminderSettings()

    /** The note editor, filled with the day's note. */
    fun showNotesDialog(oldNotes: String)

    fun showDeleteConfirmation()

    /** The device calendar's editor for a new all-day event on the day. */
    fun addToCalendar(startDate: Date)

    /** The day's details text changed (the dialog shows it). */
    fun updateDetailsText() {}

    /** The day's note changed. */
    fun refreshCalendarCell() {}

    /** The bell icon. */
    fun openReminder() = openReminderSettings()

    /** The note button: the note editor for the day (yyyyMMdd). */
    fun openNote(date: String)

    /** The events button: the device calendar at the day. */
    fun openCalendarEvents(date: Date)

    /** The pencil icon: the day's note. */
    fun editEvent()

    /** The day's holidays, tapped. */
    fun showHoliday(holiday: String?)

    /** The share icon: the day's details as text. */
    fun shareDay()

    /** The favourite chip: the day (yyyyMMdd) goes into the device calendar. */
    fun addToFavorites(date: String)
}
