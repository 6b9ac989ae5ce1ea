package app.notify

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * The user's location for the airport search: the airports around it are asked for and fill the list (marked as
 * nearby when [isNearby]); a failure goes to the screen's error. The nearby row shows its title again.
 */
class LocationResultConsumer(private val viewModel: AirportSearchViewModel, private val isNearby: Boolean) : Consumer<Location> {
    override fun accept(location: Location) {
        viewModel.location = location
        viewModel.viewModelScope.launch {
            val result = viewModel.dataManager.searchAirport(location)
            viewModel.nearbyButtonVisible.set(true)
            viewModel.nearbyTitle.set(viewModel.getString(R.string.airport_search_nearby))
            viewModel.setProgressVisible(false)
            result.onSuccess { airports ->
                airports.forEach { it.nearbyAirport = isNearby }
                viewModel.airportsLiveData.value = airports
                viewModel.loading.set(airports.isNotEmpty())
                viewModel.setErrorVisible(airports.isEmpty())
            }.onFailure {
                viewModel.loading.set(false)
                viewModel.setErrorVisible(true)
                viewModel.navigator?.showError(it)
            }
        }
    }
}
