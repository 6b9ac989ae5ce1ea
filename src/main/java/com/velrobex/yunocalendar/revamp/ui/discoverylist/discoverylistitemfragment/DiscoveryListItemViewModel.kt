/*
 * Shows the discoveries of one category or of one featured list, with subcategory filter labels
 * and sort options for the navigator. loadDiscoverySimplifiedData has three paths. If neither
 * cachedData nor featuredDiscovery exists, it fetches and caches, builds filters, then calls
 * itself. With a cache it filters the cached discoveries. Otherwise it filters the featured list's
 * content. reloadCurrentSelection repeats the load using selectedCategoryId, which callers set.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment

import Guard
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import livedata.MutableListLiveData
import binding.ObservableValue
import com.velrobex.mexicocalendar.R
import app.data.DataManager
import app.data.Resource.Status
import localization.LabelUtils
import rx.SchedulerProvider
import kotlinx.coroutines.launch

class DiscoveryListItemViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider)
    : BasePresenter<DiscoveryListItemViewContract>(dataManager, schedulerProvider){

    /**
     * selectedCategory is set only by the fetch path. featuredDiscovery must be set before loading
     * to use the featured-list path.
     */
    @JvmField var selectedCategory: Category? = null
    @JvmField var featuredDiscovery: FeaturedDiscovery? = null

    /**
     * The triple holds featured lists, categories and discoveries. It stays null until a fetch
     * succeeds, and from then on every load filters it without fetching again.
     */
    var cachedData: Triple<List<FeaturedDiscovery>, List<Category>, List<DiscoverySimplified>>? = null

    @JvmField val simplifiedDiscoveries: MutableListLiveData<List<DiscoverySimplified>> = MutableListLiveData<List<DiscoverySimplified>>()
    @JvmField val selectedSimplifiedDiscovery: ObservableArrayList<DiscoverySimplified> = ObservableArrayList()

    /**
     * Starts true. Only the fetch path sets it, to whether a category was resolved.
     */
    @JvmField val emptyStateVisible = ObservableBoolean(true)

    @JvmField val iconifyInfo = ObservableValue("${getString(R.string.iconify_info)} ${getString(R.string.empty_list)}")
    @JvmField val vendorLink = ObservableValue("${getString(R.string.discover_vendor_text)}  {mdi-launch}") // Text followed by a launch icon

    @JvmField var selectedCategoryId: Int

    /**
     * Holds (category id, subcategory id) pairs. The first entry is null for the All choice.
     */
    val subcategoryFilters: ArrayList<Pair<Int, Int>?>

    init{
        setIsLoading(false)
        setRefreshing(true)
        // -1 means no category is selected. reloadCurrentSelection checks for it.
        selectedCategoryId = -1
        subcategoryFilters = ArrayList()
    }

    /**
     * Does nothing if no category id is set and no featured list exists.
     */
    fun reloadCurrentSelection(){
        if(Guard.active){
            return
        }
        if(selectedCategoryId != -1){
            loadDiscoverySimplifiedData(selectedCategoryId)
        } else{
            if(featuredDiscovery != null){
                loadDiscoverySimplifiedData()
            }
        }
    }

    /**
     * Both ids default to null, and a null category id shows all discoveries of the chosen source.
     */
    fun loadDiscoverySimplifiedData(newCategoryId: Int? = null, newSubcategoryId: Int? = null){
        // Fetches only when there is neither cached data nor a featured list. This branch sets
        // cachedData and builds the filters, then shows the rows through the cached path below.
        if(cachedData == null && featuredDiscovery == null){
            viewModelScope.launch {
                val response = (dataManager as DataManager).getDiscoveryData(false)
                when(response.status){
                    Status.SUCCESS -> {
                        // The cache is stored before the recursive call at the end, so that call
                        // takes the cached branch instead of fetching again.
                        cachedData = response.data

                        if(newCategoryId != null) {
                            // Id 0 clears the selection. An unknown id also gives null through
                            // find. A null id leaves selectedCategory unchanged.
                            selectedCategory = if(newCategoryId == 0){
                                null
                            } else{
                                cachedData!!.second.find { it.id == newCategoryId }
                            }
                        }
                        setIsLoading(true)
                        setRefreshing(false)
                        val allDiscoveries = cachedData!!.third
                        val categories = mutableListOf<String>()
                        subcategoryFilters.apply {
                            clear()
                            // Add the "All" default selection
                            categories.add(getString(R.string.all_common))
                            add(null)
                        }

                        // Subcategory labels are added only when a category is selected. Otherwise
                        // the list holds just All.
                        selectedCategory?.let { category ->
                            val relevantSubcategoryDiscoveries = allDiscoveries.filter { it.category.id == category.id }
                            val currentLanguageCode = dataManager.getLanguageCode()
                            relevantSubcategoryDiscoveries.forEach { dsDeep ->
                                dsDeep.category.subcategories.forEach { subcategory ->
                                    subcategoryFilters.add((category.id to subcategory.id))
                                    // Label in the current language, falling back to English, then to an empty string
                                    val label = (subcategory.labels.firstOrNull { LabelUtils.matchesLanguage(it, currentLanguageCode) }
                                        ?: subcategory.labels.firstOrNull { LabelUtils.matchesLanguage(it, "en") })?.title ?: ""
                                    categories.add(label)
                                }
                            }
                        }

                        //Remove duplicates
                        subcategoryFilters.apply {
                            // distinct keeps first occurrences in order. Example: [null, (3,7),
                            // (3,7), (3,8)] becomes [null, (3,7), (3,8)].
                            subcategoryFilters.distinct().also {
                                clear()
                                addAll(it)
                            }
                        }
                        categories.apply {
                            // Labels are deduplicated by text, separately from the pairs.
                            categories.distinct().also {
                                clear()
                                addAll(it)
                            }
                        }
                        emptyStateVisible.set(selectedCategory != null)
                        navigator?.setSubcategories(categories)
                        showSortOptions()
                        // Recursion with the same ids now filters the fresh cache.
                        loadDiscoverySimplifiedData(newCategoryId, newSubcategoryId)
                    }
                    else -> {
                        handleError(response.error)
                        setIsLoading(true)
                        setRefreshing(false)
                    }
                }
            }
        } else{
            if(cachedData != null){
                // Example: ids (0, null) give every discovery, (5, null) give category 5, and (5,
                // 9) give category 5 items having subcategory 9. A null category id skips
                // filtering and shows the whole cached list.
                newCategoryId?.let { categoryId ->
                    val deeperDiscoveries = if(newSubcategoryId == null){
                        if(categoryId == 0){
                            cachedData!!.third
                        } else{
                            cachedData!!.third.filter { cDiscovery ->
                                cDiscovery.category.id == categoryId
                            }
                        }
                    } else{
                        // With a subcategory, a discovery matches if any of its subcategories has the id.
                        cachedData!!.third.filter { cDiscoveryDeep ->
                            cDiscoveryDeep.category.id == categoryId &&
                                    cDiscoveryDeep.category.subcategories.any { it.id == newSubcategoryId }
                        }
                    }
                    simplifiedDiscoveries.setValue(deeperDiscoveries)
                } ?: simplifiedDiscoveries.setValue(cachedData!!.third)
            } else{
                // Reached only while cachedData is null. Filters and labels are built just once,
                // while subcategoryFilters is empty, and later calls reuse them.
                featuredDiscovery?.let { featuredDisc ->
                    if(subcategoryFilters.isEmpty()){
                        val categories = mutableListOf<String>()
                        subcategoryFilters.apply {
                            clear()
                            // Add the "All" default selection
                            categories.add(getString(R.string.all_common))
                            add(null)
                        }
                        val currentLanguageCode = dataManager.getLanguageCode()
                        featuredDisc.content.forEach { dSimplified ->
                            dSimplified.category.subcategories.forEach { sDiscovery ->
                                val filter = (dSimplified.category.id to sDiscovery.id)
                                // Each filter is added once, together with its own subcategory label.
                                if(!subcategoryFilters.contains(filter)){
                                    subcategoryFilters.add(filter)
                                    // Only the current language code is passed here, with a
                                    // one-element subcategory list.
                                    categories.add(LabelUtils.getSubcategoryLabel(listOf(sDiscovery), currentLanguageCode))
                                }
                            }
                        }

                        //Remove duplicates
                        subcategoryFilters.apply {
                            subcategoryFilters.distinct().also {
                                clear()
                                addAll(it)
                            }
                        }
                        navigator?.setSubcategories(categories)
                        showSortOptions()

                        // Flags are cleared only on this first build, not on later filter changes.
                        setIsLoading(true)
                        setRefreshing(false)
                    }
                    // With no category id the whole featured content is shown. A subcategory id
                    // narrows it to items with that subcategory.
                    val relevantDiscoveries = newCategoryId?.let { categoryId ->
                        if(newSubcategoryId == null){
                            featuredDisc.content.filter { cDiscovery ->
                                cDiscovery.category.id == categoryId
                            }
                        } else{
                            featuredDisc.content.filter { cDiscoveryDeep ->
                                cDiscoveryDeep.category.id == categoryId &&
                                        cDiscoveryDeep.category.subcategories.any {
                                            it.id == newSubcategoryId
                                        }
                            }
                        }
                    } ?: featuredDisc.content
                    simplifiedDiscoveries.setValue(relevantDiscoveries)
                }
            }
        }
    }

    /**
     * Date is always first and name second, so option index 0 means date.
     */
    fun showSortOptions(){
        val options = mutableListOf<String>()
        options.add(getString(R.string.discover_sort_list_option_date))
        options.add(getString(R.string.discover_sort_list_option_name))
        navigator?.setSortOptions(options)
    }

    /**
     * Example: mask 3 calls load(null, null). Mask 2 with categoryId 5 calls load(5, null).
     */
    companion object {
        /** loadDiscoverySimplifiedData with its defaults, as the fragment calls it (mask bit 1: no category id, bit 2: no subcategory id). */
        @JvmStatic
        fun loadDiscoveriesDefault(model: DiscoveryListItemViewModel, categoryId: Int?, subcategoryId: Int?, mask: Int) =
            model.loadDiscoverySimplifiedData(if (mask and 1 != 0) null else categoryId, if (mask and 2 != 0) null else subcategoryId)
    }
}
