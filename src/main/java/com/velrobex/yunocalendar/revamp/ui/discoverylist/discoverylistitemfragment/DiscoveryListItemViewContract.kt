package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment

import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunolibrary.ui.base.BaseView

/** What a discovery list page (DiscoveryListItemFragment) does for its view model and binding. */
interface DiscoveryListItemViewContract : BaseView {
    /** The subcategory filter's titles; index 0 is "All". */
    fun setSubcategories(subcategoryTitles: List<String>)
    /** The sort choices: by date, by name. */
    fun setSortOptions(sortStringList: List<String>)
    fun openDiscoveryDetails(simplified: DiscoverySimplified, position: Int)
    fun openVendorPage()
    /** The empty state's icon (the binding's click). */
    fun onIconClick()
}
