package com.velrobex.yunocalendar.revamp.ui.discoverylist

import app.data.Resource
import app.util.CategoryUtils
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category

/** Loads the all-categories screen's pages: "All" (a category with id 0) first, then the served categories. */
object DiscoveryListLoader {
    suspend fun loadCategories(viewModel: DiscoveryListViewModel) {
        val result = viewModel.dataManager.getDiscoveryData(false)
        if (result.status == Resource.Status.SUCCESS && result.data != null) {
            val language = viewModel.dataManager.getLanguageCode()
            val all = Category()
            all.id = 0
            all.name = ""
            val pages = ArrayList<Pair<Category, String>>()
            pages.add(all to viewModel.getString(R.string.all_common))
            result.data.second.forEach { pages.add(it to CategoryUtils.localizedName(it, language)) }
            viewModel.navigator?.showCategories(pages)
        } else {
            result.error?.let { viewModel.handleError(it) }
        }
    }
}
