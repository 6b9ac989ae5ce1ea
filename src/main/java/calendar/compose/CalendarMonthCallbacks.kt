package calendar.compose

import androidx.lifecycle.Observer
import app.calendarlist.CalendarCellData

/**
 * The month page's observers: kind 0 takes the month's cells into the grid, kind 1 the week-number labels into the
 * week-number column.
 */
class CalendarObserver(private val fragment: CalendarMonthFragment, private val kind: Int) : Observer<List<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: List<Any>) {
        if (kind == 0) {
            fragment.items = value as List<CalendarCellData>
            fragment.cellsState.value = fragment.items
        } else {
            fragment.adapter.items = ArrayList(value as List<String>)
            fragment.adapter.notifyDataSetChanged()
        }
    }
}

/** A long press on a day of the grid (calendarday.render), handed to the page's cell listener. */
interface DayLongPressListener {
    fun onLongPress(cell: CalendarCellData)
}

/** A tap on a day of the landscape grid: the day is outlined and handed to the page's cell listener. */
class DayClickListener(private val fragment: CalendarMonthFragment) : (CalendarCellData, Int) -> Unit,
    DayLongPressListener {
    override fun onLongPress(cell: CalendarCellData) {
        fragment.statusCallback?.onCellLongClick(cell)
    }

    override fun invoke(cell: CalendarCellData, position: Int) {
        fragment.cellPosition = position
        fragment.cellsState.value = ArrayList(fragment.items)
        fragment.statusCallback?.onCellClick(cell, position)
    }
}

/** A tap on a day of the portrait grid, handed to the page's cell listener. */
class DayPressListener(private val fragment: CalendarMonthFragment) : (CalendarCellData, Int) -> Unit,
    DayLongPressListener {
    override fun onLongPress(cell: CalendarCellData) {
        fragment.statusCallback?.onCellLongClick(cell)
    }

    override fun invoke(cell: CalendarCellData, position: Int) {
        fragment.statusCallback?.onCellClick(cell, position)
    }
}
