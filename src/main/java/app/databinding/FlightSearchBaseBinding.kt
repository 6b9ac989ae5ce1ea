package app.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel

/**
 * Binding of activity_flight_search: departure and arrival airports (origin, destination), departure and return
 * dates (date, passenger texts), the find-flights button and the ad slot.
 */
abstract class FlightSearchBaseBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val searchButton: Button, @JvmField val adViewFrame: FrameLayout, @JvmField val bottomPortion: LinearLayout,
    @JvmField val dateText: TextView, @JvmField val originText: TextView, @JvmField val passengerText: TextView,
    @JvmField val destinationText: TextView, @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField protected var viewModel: FlightSearchViewModel? = null
}
