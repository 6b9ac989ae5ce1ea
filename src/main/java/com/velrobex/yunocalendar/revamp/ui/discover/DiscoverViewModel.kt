package com.velrobex.yunocalendar.revamp.ui.discover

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
 * The Discover tab: the featured lists (banner), the categories, and the current and upcoming discoveries.
 * The lists are offered twice: as LiveData for the fragment's adapters and as observable lists under the names the
 * binding reads (selectedCategory = categories, selectedDiscovery = current, selectedSimplifiedDiscovery = upcoming).
 */
class DiscoverViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BasePresenter<DiscoverNavigator>(dataManager, schedulerProvider) {

    @JvmField var featuredDiscoveries: List<FeaturedDiscovery> = ArrayList()

    @JvmField val categories = MutableLiveData<List<Category>>()
    @JvmField val newestDiscoveries = MutableLiveData<List<DiscoverySimplified>>()
    @JvmField val upcomingDiscoveries = MutableLiveData<List<DiscoverySimplified>>()

    @JvmField val selectedCategory = ObservableArrayList<Category>()
    @JvmField val selectedDiscovery = ObservableArrayList<DiscoverySimplified>()
    @JvmField val selectedSimplifiedDiscovery = ObservableArrayList<DiscoverySimplified>()

    /** Read by the binding (shared with the calendar tabs' layout); the Discover tab keeps it off. */
    @JvmField val isLunarVisible = ObservableBoolean(false)

    /** Text followed by a launch icon. */
    @JvmField val vendorLinkText = ObservableField("${getString(R.string.discover_vendor_text)}  {mdi-launch}")

    fun setLunarVisible(visible: Boolean) = isLunarVisible.set(visible)

    /** Loads the tab's content; a second call while one runs is ignored. */
    fun displayContent() {
        if (isRefreshing.get()) {
            return
        }
        setRefreshing(true)
        setIsLoading(true)
        viewModelScope.launch {
            val response = dataManager.getDiscoveryData(false)
            when (response.status) {
                Status.SUCCESS -> {
                    val data = response.data!!
                    // FeaturedDiscovery carries no display dates: the featured lists are shown as served, those with
                    // an image in the banner. An empty answer keeps the previous banner.
                    if (data.first.isNotEmpty()) {
                        featuredDiscoveries = data.first
                    }
                    navigator?.showSlider(featuredDiscoveries.mapNotNull { it.imageUrl?.takeIf { url -> url.isNotEmpty() } })
                    show(selectedCategory, data.second)
                    categories.value = data.second
                    val newest = dataManager.pickDiscoveries(data.third)
                    show(selectedDiscovery, newest)
                    newestDiscoveries.value = newest
                    val upcoming = dataManager.selectDiscoveries(data.third)
                    show(selectedSimplifiedDiscovery, upcoming)
                    upcomingDiscoveries.value = upcoming
                    // Loading ends here (the original set it to true after the load: inverted).
                    setIsLoading(false)
                    setIsLoaded(true)
                    setRefreshing(false)
                }
                else -> {
                    setIsLoading(false)
                    setRefreshing(false)
                    response.error?.let { handleError(it) }
                }
            }
        }
    }

    /** A banner slide: slide 0 is the fixed banner, slide i (from 1) the featured list i - 1. */
    fun openSlide(position: Int) {
        featuredDiscoveries.getOrNull(position - 1)?.let { navigator?.openFeaturedDiscovery(it) }
    }

    private fun <T> show(target: ObservableArrayList<T>, items: List<T>) {
        target.clear()
        target.addAll(items)
    }
}
