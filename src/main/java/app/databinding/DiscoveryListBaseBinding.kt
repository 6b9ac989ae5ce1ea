/*
 * Holds the views of the discovery list screen and its view model: a toolbar, a tab layout with
 * its frame, a view pager for the pages and a bottom section. Each @JvmField constructor property
 * becomes a public final Java field, read without a getter.
 */
package app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel

/** Binding of activity_discovery_list: toolbar (its title the view model's), category tabs and their pages. */
abstract class DiscoveryListBaseBinding protected constructor(
    component: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val tabFrame: FrameLayout,
    @JvmField val bottomPortion: LinearLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val viewPager: ViewPager
) : ViewDataBinding(component, root, localFieldCount) {
    /**
     * Public, nullable and null until assigned.
     */
    @JvmField var viewModel: DiscoveryListViewModel? = null
}
