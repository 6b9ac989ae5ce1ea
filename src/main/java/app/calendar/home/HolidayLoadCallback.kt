package app.calendar.home

import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel
import io.reactivex.functions.Consumer

/**
 * The home tab's upcoming-holidays load: [kind] 0 on subscribe (section loading), 1 with the holidays (shown, the
 * section visible when there are any), 2 with the error (section hidden, error to the view model).
 */
class HolidayLoadCallback(private val viewModel: MainHomeViewModel, private val kind: Int) : Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        when (kind) {
            // on subscribe runs on the io thread (subscribeOn follows it): posted to the main thread
            0 -> viewModel.isLoadingCalendar.postValue(true)
            1 -> {
                val festDays = value as List<FestDay>
                viewModel.festivalsData.value = festDays
                viewModel.isHolidaysVisible.value = festDays.isNotEmpty()
                viewModel.isFestivalsVisible.set(festDays.isNotEmpty())
                viewModel.isLoadingCalendar.value = false
                viewModel.updateSectionsVisibility()
            }
            else -> {
                viewModel.isHolidaysVisible.value = false
                viewModel.isFestivalsVisible.set(false)
                viewModel.isLoadingCalendar.value = false
                viewModel.updateSectionsVisibility()
                viewModel.handleError(value as Throwable)
            }
        }
    }
}
