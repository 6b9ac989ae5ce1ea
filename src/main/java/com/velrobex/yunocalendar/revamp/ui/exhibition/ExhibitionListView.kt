package com.velrobex.yunocalendar.revamp.ui.exhibition

import com.velrobex.yunolibrary.ui.base.BaseView

/** What the exhibitions tab (ExhibitionListFragment) shows for its view model: the two filters' choices. */
interface ExhibitionListView : BaseView {
    /** Category names, "All" first. */
    fun showCategoryOptions(categoryOptions: ArrayList<String>)
    /** Region names, "All" first. */
    fun showRegionOptions(regionOptions: ArrayList<String>)
}
