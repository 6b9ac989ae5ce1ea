package discovery

import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunolibrary.ui.base.BaseView

/** What the discovery list screen (DiscoveryListActivity) does for its view model: one page per category. */
interface DiscoveryListView : BaseView {
    /** The pages: each category with its name in the device language ("All" first on the all-categories screen). */
    fun showCategories(list: List<@JvmSuppressWildcards Pair<Category, String>>)
    /** A featured list's single page. */
    fun showFeaturedDiscovery(featuredDiscovery: FeaturedDiscovery)
    fun showVendorDialog()
    fun openSearch()
    /** Reloads a page (after the delayed scroll to it). */
    fun refreshFragment(position: Int)
}
