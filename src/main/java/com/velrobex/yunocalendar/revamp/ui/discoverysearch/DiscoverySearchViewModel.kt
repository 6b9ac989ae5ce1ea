/*
 * Runs each search call in its own coroutine in the view model's scope. It posts the matching list
 * to searchResults for the screen to observe.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverysearch

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import kotlinx.coroutines.launch
import rx.SchedulerProvider

/** The discovery search: the current discoveries that match the typed text. */
class DiscoverySearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<DiscoverySearchView>(dataManager, schedulerProvider) {
    @JvmField val discoveries = ObservableArrayList<DiscoverySimplified>()
    @JvmField val searchResults = MutableLiveData<List<DiscoverySimplified>>()

    fun search(query: String) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed after the suspend call returns.
                searchResults.value = dataManager.searchDiscoverySimplified(query)
            } catch (e: Exception) {
                // A failed search keeps the previous results and passes the exception to
                // handleError.
                handleError(e)
            }
        }
    }
}
