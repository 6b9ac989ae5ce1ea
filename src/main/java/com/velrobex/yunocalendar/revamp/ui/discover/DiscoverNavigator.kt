package com.velrobex.yunocalendar.revamp.ui.discover

import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunolibrary.ui.base.BaseView

/** What the Discover tab's view model and binding ask of the tab (DiscoverFragment). */
interface DiscoverNavigator : BaseView {
    /** The banner: the featured lists' images. */
    fun showSlider(imagesUrl: List<String>)
    fun openSearch()
    /** The vendor link under the lists (the fragment's openVendorPage, joined to the binding's name). */
    fun openVendorLink()
    fun openDiscoveryList()
    fun openCategory(category: Category)
    fun openFeaturedDiscovery(featuredDiscovery: FeaturedDiscovery)
    fun openCurrentDiscoveryDetails(discoverySimplified: DiscoverySimplified, position: Int)
    fun openUpcomingDiscoveryDetails(discoverySimplified: DiscoverySimplified, position: Int)
    /** A banner slide's discovery, the slider's page as shared element. */
    fun openSliderDiscoveryDetails(discoverySimplified: DiscoverySimplified, position: Int)
}
