/*
 * Fetches the exhibitions once through the data manager, keeps those not yet over in Exhibition's
 * own order as allExhibitions, and hands the view category and region choices built from them.
 * Each change of data or filter goes through show(), which filters allExhibitions by the selected
 * names and pushes one result to the bound list, the LiveData and the visibility flags.
 * selectCategory and selectRegion only filter what loadExhibitions has already stored.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.revamp.data.model.Exhibition
import com.velrobex.yunolibrary.ui.base.BaseViewModel
import rx.SchedulerProvider

/**
 * The exhibitions tab: the exhibitions not yet over, by start date, filtered by category and region (the two
 * spinners), under the names its binding reads (exhibitions, the spinners', list's and empty icon's visibility).
 */
class ExhibitionListViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<DataManager, ExhibitionListView>(dataManager, schedulerProvider) {

    @JvmField val exhibitionsLiveData = MutableLiveData<List<Exhibition>>()
    @JvmField val exhibitions = ObservableArrayList<Exhibition>()
    @JvmField val isSpinnersVisible = ObservableBoolean(false)
    @JvmField val isFirstSpinnerVisible = ObservableBoolean(false)
    @JvmField val isSecondSpinnerVisible = ObservableBoolean(false)
    @JvmField val isRecyclerVisible = ObservableBoolean(false)
    @JvmField val isIconVisible = ObservableBoolean(false)

    @JvmField var allExhibitions: List<Exhibition> = emptyList()
    /** The chosen category and region names; empty = all. */
    @JvmField var selectedCategory = ""
    @JvmField var selectedRegion = ""

    /** Fetches the exhibitions and offers the filters of what is current. */
    fun loadExhibitions() {
        setIsLoading(true)
        compositeDisposable.add(
            dataManager.getExhibitions()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ list ->
                    setIsLoading(false)
                    // Past exhibitions are dropped before the choices are built, so a name found
                    // only on past exhibitions is never offered.
                    allExhibitions = list.filter { !it.hasPassed() }.sorted()
                    val language = dataManager.getLanguageCode()
                    val all = getString(R.string.all_common)
                    // The "All" entry leads and distinct() keeps each name once in first-seen
                    // order, e.g. Art, Art, Music gives [All, Art, Music].
                    val categories = arrayListOf(all).apply { addAll(allExhibitions.map { it.getCategoryName(language) }.distinct()) }
                    val regions = arrayListOf(all).apply { addAll(allExhibitions.map { it.getRegionName(language) }.distinct()) }
                    isSpinnersVisible.set(allExhibitions.isNotEmpty())
                    // More than two entries means at least two real names besides All; with [All,
                    // Art] the spinner would offer no real choice and stays hidden.
                    isFirstSpinnerVisible.set(categories.size > 2)
                    isSecondSpinnerVisible.set(regions.size > 2)
                    navigator?.showCategoryOptions(categories)
                    navigator?.showRegionOptions(regions)
                    // Filters chosen before this load are applied to the fresh list.
                    show()
                }, { error ->
                    setIsLoading(false)
                    // On failure the list empties, so show() hides the list and shows the empty
                    // icon before the error reaches the view.
                    allExhibitions = emptyList()
                    show()
                    navigator?.handleError(error)
                })
        )
    }

    fun selectCategory(category: String) {
        // An empty string clears this filter; a name no exhibition has gives an empty list.
        selectedCategory = category
        show()
    }

    fun selectRegion(region: String) {
        selectedRegion = region
        show()
    }

    private fun show() {
        val language = dataManager.getLanguageCode()
        // Names are compared in the language read at this call, the same way the choices were
        // built.
        val shown = allExhibitions.filter {
            (selectedCategory.isEmpty() || it.getCategoryName(language) == selectedCategory) &&
                (selectedRegion.isEmpty() || it.getRegionName(language) == selectedRegion)
        }
        // The bound list is refilled in place rather than replaced, so the binding keeps observing
        // the same instance.
        exhibitions.clear()
        exhibitions.addAll(shown)
        exhibitionsLiveData.value = shown
        // These two flags are always opposite: the list or the empty icon.
        isRecyclerVisible.set(shown.isNotEmpty())
        isIconVisible.set(shown.isEmpty())
    }
}
