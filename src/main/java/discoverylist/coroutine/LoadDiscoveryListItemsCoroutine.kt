/*
 * Loads discovery data through the view model's data manager. On success it shows categories
 * paired with their localized names, headed by an entry for all categories. On failure the error
 * goes to the view model.
 */
package discoverylist.coroutine

import app.data.DataManager
import app.data.Resource.Status as ResultStatus
import app.util.CategoryUtils
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel

class LoadDiscoveryListItemsCoroutine(val viewModel: DiscoveryListViewModel) {
    suspend fun loadDiscoveryListItems() {
        val result = (viewModel.dataManager as DataManager).getDiscoveryData(false)
        if (result.status == ResultStatus.SUCCESS) {
            val locale = viewModel.dataManager.getLanguageCode()
            // On success, data must be non-null, and its second element holds the categories.
            val categoryListWithNamePairs = result.data!!.second
                .map { Pair(it, CategoryUtils.localizedName(it, locale)) }

            val categories = ArrayList<Pair<Category, String>>()
            // The first entry stands for all categories
            viewModel.getString(R.string.all_common).also {
                // The all-categories entry has id 0 and an empty name; the text shown for it comes
                // from the paired string.
                val allCommon = Category().apply { id = 0; name = "" }
                categories.add(Pair(allCommon, it))
            }

            categories.addAll(categoryListWithNamePairs)

            viewModel.navigator?.showCategories(categories)
        } else {
            viewModel.handleError(result.error)
        }
    }
}
