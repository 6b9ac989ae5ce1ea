package flightsearchcallbacks

import com.velrobex.yunocalendar.revamp.data.model.Optional
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel
import io.reactivex.functions.Consumer

/**
 * The stored default airports of the flight search: kind 0 the departure airport, 2 the arrival airport (when one
 * is stored); 1 and 3 their errors, which leave the field empty for the user to choose.
 */
class ViewModelResultHandler(private val viewModel: FlightSearchViewModel, private val kind: Int) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(result: Any) {
        when (kind) {
            0 -> (result as Optional<Airport>).takeIf { it.isPresent }?.let { viewModel.setDepartureAirport(it.value) }
            2 -> (result as Optional<Airport>).takeIf { it.isPresent }?.let { viewModel.setArrivalAirport(it.value) }
            else -> nx.a_2.c.a("default airport not read: $result")
        }
    }
}
