/*
 * Fetches discovery data and turns it into what the Discover screen shows: slider images,
 * categories, and newest and upcoming discovery lists. displayContent runs the fetch in
 * viewModelScope and sets the refreshing and loading flags around it. On success it filters the
 * featured lists by their display window. Each list LiveData is then copied into a matching
 * ObservableArrayList that bindings read. featuredDiscoveries keeps the last non-empty filtered
 * result, and openSlide maps banner positions onto it.
 */
package com.velrobex.yunocalendar.revamp.ui.discover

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
import rx.SchedulerProvider
import kotlinx.coroutines.launch

class DiscoverViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider) : BasePresenter<DiscoverNavigator>(dataManager, schedulerProvider) {

    /**
     * Starts empty and is replaced only by a non-empty filtered result, so the last good set
     * survives a refresh where nothing is current.
     */
    var featuredDiscoveries: List<FeaturedDiscovery>

    init {
        setIsLoading(false)
        featuredDiscoveries = ArrayList()
    }

    val categories: MutableListLiveData<List<Category>> = MutableListLiveData()

    @JvmField val selectedCategory: ObservableArrayList<Category> = ObservableArrayList()

    fun displayContent(){
        if(Guard.active){
            return
        }
        setRefreshing(true)
        viewModelScope.launch {
            // The false argument is passed straight to getDiscoveryData. The call suspends inside
            // the coroutine.
            val response = (dataManager as DataManager).getDiscoveryData(false)
            when(response.status){
                Status.SUCCESS -> {
                    val currentTime = System.currentTimeMillis()
                    // A featured list needs displayStartDate <= now < displayEndDate. Its items
                    // use displayStartDate <= now < endDate, and a list with no current items is
                    // dropped. Example: now=100 keeps a list shown from 50 to 200 only if some
                    // item runs from 90 to 150.
                    response.data?.first?.let { dLists ->
                        // Keep only featured lists that are currently shown and still have current content
                        val nextLevelDiscoveries = dLists.filter {
                            it.displayStartDate <= currentTime && it.displayEndDate > currentTime
                        }.mapNotNull { dList ->
                            val currentContent = dList.content.filter { d ->
                                d.displayStartDate <= currentTime && d.endDate > currentTime
                            }
                            if(currentContent.isNotEmpty()) dList.copy(content = currentContent) else null
                        }
                        if(nextLevelDiscoveries.isNotEmpty()) {
                            featuredDiscoveries = nextLevelDiscoveries
                        }
                    }
                    // Needs a navigator attached when the response arrives, because the !! throws
                    // otherwise.
                    navigator!!.showSlider(featuredDiscoveries.map { it.imageUrl })
                    // Assumes data is non-null on success. The second element of the triple holds
                    // the categories.
                    categories.setValue(response.data?.second!!)
                    selectedCategory.apply { clear(); addAll(categories.value!!) }
                    // Newest and upcoming lists both come from the triple's third element, through
                    // two different DataManager methods.
                    newestDiscoveries.setValue((dataManager as DataManager).pickDiscoveries(response.data!!.third))
                    selectedDiscovery.apply { clear(); addAll(newestDiscoveries.value!!) }
                    upcomingDiscoveries.setValue((dataManager as DataManager).selectDiscoveries(response.data!!.third))
                    selectedSimplifiedDiscovery.apply { clear(); addAll(upcomingDiscoveries.value!!) }
                    setIsLoading(true)
                    setRefreshing(false)
                }
                else -> {
                    setIsLoading(true)
                    setRefreshing(false)
                    // The flags are reset before handleError, so the screen leaves its refreshing
                    // state even on failure.
                    handleError(response.error)
                }
            }
        }
    }

    @JvmField val vendorLinkText = ObservableValue("${getString(R.string.discover_vendor_text)}  {mdi-launch}") // Text followed by a launch icon

    val newestDiscoveries: MutableListLiveData<List<DiscoverySimplified>> = MutableListLiveData<List<DiscoverySimplified>>()
    @JvmField val selectedDiscovery: ObservableArrayList<DiscoverySimplified> = ObservableArrayList()

    val upcomingDiscoveries: MutableListLiveData<List<DiscoverySimplified>> = MutableListLiveData<List<DiscoverySimplified>>()
    @JvmField val selectedSimplifiedDiscovery: ObservableArrayList<DiscoverySimplified> = ObservableArrayList()

    /** Read by the binding (shared with the calendar tabs' layout); the Discover tab keeps it off. */
    @JvmField val isLunarVisible = ObservableBoolean(false)

    fun setLunarVisible(visible: Boolean) = isLunarVisible.set(visible)

    /** A banner slide: slide 0 is the fixed banner, slide i (from 1) the featured list i - 1. */
    fun openSlide(position: Int) {
        // Positions past the end, or position 0, give null from getOrNull, so nothing opens.
        // Example: with 2 lists, position 3 looks up index 2 and does nothing.
        featuredDiscoveries.getOrNull(position - 1)?.let { navigator?.openFeaturedDiscovery(it) }
    }
}
