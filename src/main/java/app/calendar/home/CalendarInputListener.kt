package app.calendar.home

import app.listeners.InputListener

/** A note confirmed in the home tab's month calendar: the upcoming notes reload and the month shows it. */
class CalendarInputListener(private val fragment: MainHomeFragment) : InputListener {
    override fun onConfirm(date: String, note: String, label: String) {
        fragment.getViewModel().loadNotes()
        fragment.refreshCalendar()
    }
}
