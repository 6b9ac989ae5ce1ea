/*
 * Keeps the views of one discovery list page and the page's view model: subcategory and sort
 * spinners with their layouts, a divider, the list and an info icon text. MaterialSpinner comes
 * from the fr.ganfra library, and @JvmField turns each property into a plain public final field.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel
import fr.ganfra.materialspinner.MaterialSpinner

/** Binding of fragment_discovery_list_item: a page of the discovery list (filter, sort, list, empty message). */
abstract class DiscoveryListItemBindingBase protected constructor(
    component: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val listDivider: View,
    /** The empty message's text. */
    @JvmField val infoText: IconTextView,
    @JvmField val sortLayout: LinearLayout,
    @JvmField val subcategoryLayout: LinearLayout,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val sortSpinner: MaterialSpinner,
    @JvmField val subcategorySpinner: MaterialSpinner
) : ViewDataBinding(component, root, localFieldCount) {
    /**
     * Public and null until assigned; no setter is declared in this class.
     */
    @JvmField var viewModel: DiscoveryListItemViewModel? = null
}
