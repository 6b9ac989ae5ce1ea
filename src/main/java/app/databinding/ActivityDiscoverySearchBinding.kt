/*
 * Abstract holder for the discovery search screen's empty view, result list and toolbar.
 * ViewDataBinding receives the component, root and local field count unchanged, and @JvmField
 * turns the three views into public Java fields.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchViewModel

/** Binding of activity_discovery_search: the results and the empty state. */
abstract class ActivityDiscoverySearchBinding protected constructor(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val emptyView: IconTextView, @JvmField val recyclerView: RecyclerView, @JvmField val toolbar: Toolbar
) : ViewDataBinding(bindingComponent, root, localFieldCount) {
    /**
     * Null until a subclass sets it, so code reading it must allow for no view model.
     */
    @JvmField protected var viewModel: DiscoverySearchViewModel? = null
}
