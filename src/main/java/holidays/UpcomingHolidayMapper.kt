package holidays

import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel
import io.reactivex.functions.Function
import app.main.FestDayUtils
import java.util.Calendar

/** The home tab's upcoming holidays: the year's festivals from [calendar]'s day on, in date order, prepared for display. */
class UpcomingHolidayMapper(private val viewModel: MainHomeViewModel, private val calendar: Calendar) :
    Function<List<FestDay>, List<FestDay>> {

    override fun apply(festDays: List<FestDay>): List<FestDay> {
        val upcoming = ArrayList(festDays.filter {
            val end = it.dateTime
            end.add(Calendar.DAY_OF_MONTH, 1)
            calendar.before(end)
        }.sortedBy { it.dateTime.timeInMillis })
        FestDayUtils.prepareFestDays(upcoming, viewModel.context)
        return upcoming
    }
}
