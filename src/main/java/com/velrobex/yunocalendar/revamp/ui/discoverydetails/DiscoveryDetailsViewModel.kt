package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider

/** One discovery's details, loaded once: the discovery and the pictures of its strip. */
class DiscoveryDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<DiscoveryDetailsNavigator>(dataManager, schedulerProvider) {
    @JvmField val discovery = ObservableField<Discovery>()
    @JvmField val discoverImages = MutableLiveData<List<DiscoverImage>>()

    suspend fun loadDiscovery(discoverySimplified: DiscoverySimplified) {
        setIsLoading(true)
        dataManager.getDiscoveryDetails(discoverySimplified, true)
            .onSuccess { details ->
                discovery.set(details)
                discoverImages.value = listOfNotNull(details.bannerImageUrl?.let { DiscoverImage(it, null) })
                setIsLoaded(true)
            }
            .onFailure { handleError(it) }
        setIsLoading(false)
    }
}
