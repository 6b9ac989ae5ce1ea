package airportsearch.coroutine

import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The search of airports by text: the results fill the list, none shows the "not found" card, a failure goes to
 * the screen's error.
 */
class SearchAirportCoroutine(
    private val viewModel: AirportSearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.dataManager.searchAirport(query)
        viewModel.nearbyButtonVisible.set(true)
        viewModel.nearbyTitle.set(viewModel.getString(R.string.airport_search_nearby))
        viewModel.setProgressVisible(false)
        result.onSuccess { airports ->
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
