package app.calendar.home

import androidx.lifecycle.Observer
import app.birthday.BirthdayListItem
import app.calendarlist.CalendarEventItem
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2

/**
 * Hands a loaded list of the home tab to its carousel: [kind] 0 notes, 1 device events, 2 birthdays, 3 holidays.
 * The adapters keep their lists, so the list is replaced in place and the carousel redrawn.
 */
class HomeObserver(private val fragment: MainHomeFragment, private val kind: Int) : Observer<List<Any>?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: List<Any>?) {
        val items = value ?: emptyList()
        when (kind) {
            0 -> fragment.notesAdapter.let {
                it.notes.clear()
                it.notes.addAll(items as List<CalendarNotes2>)
                it.notifyDataSetChanged()
            }
            1 -> fragment.eventAdapter?.let {
                it.items.clear()
                it.items.addAll(items as List<CalendarEventItem>)
                it.notifyDataSetChanged()
            }
            2 -> fragment.birthdayAdapter.let {
                it.items.clear()
                it.items.addAll(items as List<BirthdayListItem>)
                it.notifyDataSetChanged()
            }
            else -> fragment.holidayAdapter?.let {
                it.festDays.clear()
                it.festDays.addAll(items as List<FestDay>)
                it.notifyDataSetChanged()
            }
        }
    }
}
