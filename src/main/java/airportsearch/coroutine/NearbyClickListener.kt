package airportsearch.coroutine

import android.view.View
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity

/** The nearby row: clears the typed query and looks for airports near the user (asking for location first). */
class NearbyClickListener(private val activity: AirportSearchActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.searchQuery = ""
        activity.clearSearchQuery()
        activity.searchNearbyAirports()
    }
}
