package app.calendar.callbacks

import android.os.Bundle
import app.calendar.celldetails.CalendarCellDetailsFragment
import app.calendar.home.MainHomeFragment
import app.calendarlist.CalendarCellData
import com.google.gson.Gson

/** A day tapped in the home tab's month calendar: the loading indicator goes and the day's details open as a dialog. */
class ErrorMessageAction(private val fragment: MainHomeFragment, private val cell: CalendarCellData) : Runnable {
    override fun run() {
        fragment.hideLoading()
        if (!fragment.isAdded || fragment.isStateSaved) {
            return
        }
        val dialog = CalendarCellDetailsFragment()
        val args = Bundle()
        args.putString("calendarCellData", Gson().toJson(cell))
        args.putInt("calendarCellPosition", -1)
        dialog.arguments = args
        dialog.show(fragment.childFragmentManager, "CalendarCellDetailsFragment")
    }
}
