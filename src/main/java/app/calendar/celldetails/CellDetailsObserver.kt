package app.calendar.celldetails

import androidx.lifecycle.Observer
import app.calendarlist.CalendarEventItem
import app.pelranex.BottomChip
import com.velrobex.calendardatamodel.model.FestDay

/**
 * The hosted day page's observers: 0 the note (shown among the top chips), 1 device events, 2 festivals,
 * 3 the day's labels (top chips), 4 the action chips.
 */
class CellDetailsObserver(private val fragment: CalendarCellDetailsFragment2, private val kind: Int) : Observer<List<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: List<Any>) {
        when (kind) {
            0, 3 -> fragment.topChipAdapter.setItems(
                fragment.getViewModel().topChipsLiveData.value.orEmpty() + fragment.getViewModel().notesLiveData.value.orEmpty())
            1 -> {
                fragment.eventAdapter.items = ArrayList(value as List<CalendarEventItem>)
                fragment.eventAdapter.notifyDataSetChanged()
            }
            2 -> {
                fragment.festAdapter.items = ArrayList(value as List<FestDay>)
                fragment.festAdapter.notifyDataSetChanged()
            }
            else -> fragment.bottomChipAdapter.setItems(value as List<BottomChip>)
        }
    }
}
