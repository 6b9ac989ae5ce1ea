package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import app.data.Resource.Status
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import kotlinx.coroutines.launch
import rx.SchedulerProvider

/**
 * One page of the discovery list (a category, or all of them): its current discoveries, the subcategory filter and
 * the sort choices. The first load fetches the discovery data once; filtering then works on that copy.
 */
class DiscoveryListItemViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BasePresenter<DiscoveryListItemViewContract>(dataManager, schedulerProvider) {

    @JvmField var selectedCategory: Category? = null
    /** A page for a featured list (FeaturedDiscovery carries no content of its own: the page shows all discoveries). */
    @JvmField var featuredDiscovery: FeaturedDiscovery? = null
    @JvmField var cachedData: Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>? = null

    @JvmField val simplifiedDiscoveries = MutableLiveData<List<DiscoverySimplified>>()
    /** The shown discoveries under the binding's name. */
    @JvmField val selectedSimplifiedDiscovery = ObservableArrayList<DiscoverySimplified>()
    /** True once the page's first load is over (the binding shows its progress container until then). */
    @JvmField val progressContainerVisible = ObservableBoolean(false)
    /** While loading (the progress bar; the empty message shows only when not loading). */
    @JvmField val progressBarVisible = ObservableBoolean(false)
    /** A category's page (not "all"): its header and sort choice show with its discoveries. */
    @JvmField val emptyStateVisible = ObservableBoolean(false)
    @JvmField val iconifyInfo = ObservableField("${getString(R.string.iconify_info)} ${getString(R.string.empty_list)}")
    /** Text followed by a launch icon. */
    @JvmField val vendorLink = ObservableField("${getString(R.string.discover_vendor_text)}  {mdi-launch}")

    /** The page's category id from its arguments (-1: none; 0: all categories). */
    @JvmField var selectedSubcategoryIndex: Int = -1
    /** (category id, subcategory id) per filter entry; index 0 (null) is "All". */
    @JvmField val subcategoryPairs = ArrayList<Pair<Int, Int>?>()

    init {
        setRefreshing(true)
    }

    fun reloadCurrentSelection() {
        if (selectedSubcategoryIndex != -1) {
            loadDiscoveries(selectedSubcategoryIndex, null)
        } else if (featuredDiscovery != null) {
            loadDiscoveries(null, null)
        }
    }

    /** Shows the discoveries of a category (0 or null: all) and, when given, of one of its subcategories. */
    @JvmOverloads
    fun loadDiscoveries(categoryId: Int? = null, subcategoryId: Int? = null) {
        val data = cachedData
        if (data == null) {
            setIsLoading(true)
            progressBarVisible.set(true)
            viewModelScope.launch {
                val response = dataManager.getDiscoveryData(false)
                setIsLoading(false)
                setRefreshing(false)
                progressBarVisible.set(false)
                progressContainerVisible.set(true)
                if (response.status == Status.SUCCESS && response.data != null) {
                    cachedData = response.data
                    if (categoryId != null) {
                        selectedCategory = if (categoryId == 0) null else response.data.second.find { it.id == categoryId }
                    }
                    emptyStateVisible.set(selectedCategory != null)
                    showFilters()
                    // The first load also shows the list (the original only built the filters).
                    show(categoryId, subcategoryId)
                } else {
                    response.error?.let { handleError(it) }
                }
            }
        } else {
            show(categoryId, subcategoryId)
        }
    }

    private fun show(categoryId: Int?, subcategoryId: Int?) {
        val all = cachedData?.third ?: emptyList()
        val shown = when {
            categoryId == null || categoryId == 0 -> all
            subcategoryId == null -> all.filter { categoryOf(it) == categoryId }
            else -> all.filter { d -> categoryOf(d) == categoryId && d.category?.subcategories?.any { it.id == subcategoryId } == true }
        }
        setDiscoveries(shown)
    }

    /** Replaces the shown list (a load, a filter or a sort). */
    fun setDiscoveries(discoveries: List<DiscoverySimplified>) {
        simplifiedDiscoveries.value = discoveries
        selectedSimplifiedDiscovery.clear()
        selectedSimplifiedDiscovery.addAll(discoveries)
    }

    /** The subcategories of the page's category (all subcategories on an "all" page), "All" first. */
    private fun showFilters() {
        val titles = mutableListOf(getString(R.string.all_common))
        subcategoryPairs.clear()
        subcategoryPairs.add(null)
        val language = dataManager.getLanguageCode()
        val category = selectedCategory
        (cachedData?.third ?: emptyList())
            .filter { category == null || categoryOf(it) == category.id }
            .forEach { d ->
                d.category?.subcategories?.forEach { sub ->
                    val pair = categoryOf(d) to sub.id
                    if (pair !in subcategoryPairs) {
                        subcategoryPairs.add(pair)
                        titles.add(label(sub, language))
                    }
                }
            }
        navigator?.setSubcategories(titles)
        showSortOptions()
    }

    private fun label(category: Category, language: String): String {
        val labels = category.labels ?: return category.name ?: ""
        return (labels.firstOrNull { it.language == language } ?: labels.firstOrNull { it.language == "en" })?.title
            ?: category.name ?: ""
    }

    /** A discovery's category: its categoryId (what the list data carries), else its category object's id. */
    private fun categoryOf(d: DiscoverySimplified): Int = if (d.categoryId != 0) d.categoryId else d.category?.id ?: 0

    fun showSortOptions() {
        navigator?.setSortOptions(listOf(getString(R.string.discover_sort_list_option_date), getString(R.string.discover_sort_list_option_name)))
    }

    companion object {
        /** The fragment's call of loadDiscoveries with defaults (mask bit 1: no category, bit 2: no subcategory). */
        @JvmStatic
        fun loadDiscoveriesDefault(model: DiscoveryListItemViewModel, categoryId: Int?, subcategoryId: Int?, mask: Int) {
            model.loadDiscoveries(if (mask and 1 != 0) null else categoryId, if (mask and 2 != 0) null else subcategoryId)
        }
    }
}
