package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel

/**
 * Binding of activity_airport_search: the search box, the nearby row (its location icon is nearbyLayout), the
 * airport list, the "no airport" card and the ad slot.
 */
abstract class ActivityAirportSearchBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val cardView: MaterialCardView, @JvmField val adViewFrame: FrameLayout, @JvmField val nearbyLayout: IconTextView,
    @JvmField val bottomPortion: LinearLayout, @JvmField val recyclerView: RecyclerView, @JvmField val searchView: SearchView,
    @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    @JvmField protected var viewModel: AirportSearchViewModel? = null
}
