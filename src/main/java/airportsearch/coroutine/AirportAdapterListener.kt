/*
 * Turns a tap on an airport card into the search screen's selection by handing the chosen airport
 * to the activity.
 */
package airportsearch.coroutine

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.CometariAirport
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity
import ui.airport.CardViewModel

/** A tapped airport card is the screen's answer. */
class AirportAdapterListener(private val activity: AirportSearchActivity) : CardViewModel.OnAirportClickListener {
    override fun onAirportClick(airport: Airport, position: Int) = activity.onAirportSelected(airport)

    /**
     * Cards of this other airport type, and the card action, are ignored.
     */
    override fun onCometariAirportClick(airport: CometariAirport, position: Int) {}

    override fun onAction() {}
}
