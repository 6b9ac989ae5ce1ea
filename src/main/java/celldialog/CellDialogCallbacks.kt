package celldialog

import app.calendarlist.CalendarCellData
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Calendar

/** After the delay: the cell of the day [cal] of [year], read from the year's data. */
class CellDialogFunction(
    private val viewModel: InteractiveScreensViewModel,
    private val year: Int,
    private val cal: Calendar
) : Function<Long, CalendarCellData> {
    override fun apply(ignored: Long): CalendarCellData = viewModel.dataManager.getCalendarData(year, cal).blockingGet()
}

/** Kind 0: the cell's details are shown; kind 1: the failure goes to the view model's error handling. */
class CellDialogCallback(private val viewModel: InteractiveScreensViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 0) {
            viewModel.navigator?.showCellDetails(value as CalendarCellData)
        } else {
            viewModel.handleError(value as Throwable)
        }
    }
}
