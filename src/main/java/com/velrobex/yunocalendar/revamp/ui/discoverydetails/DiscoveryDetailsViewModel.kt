package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.data.DataManager
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverImage
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.ui.base.BasePresenter
import rx.SchedulerProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One discovery's details, loaded once: the discovery and the pictures of its strip, and the texts under the names
 * DiscoveryDetailsBinding reads. Discovery carries only name, location, contact, banner and dates: title is its name
 * (else the list's title), secondary info the list's subtitle, vendor name its city, address its location, the
 * contact an e-mail when it has an '@' else a phone number, the detail text its dates.
 */
class DiscoveryDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<DiscoveryDetailsNavigator>(dataManager, schedulerProvider) {
    @JvmField val discovery = ObservableField<Discovery>()
    @JvmField val discoverImages = MutableLiveData<List<DiscoverImage>>()
    /** The strip's pictures under the binding's names: the LiveData it observes and the list it hands its adapter. */
    @JvmField val imageListLiveData: MutableLiveData<List<DiscoverImage>> = discoverImages
    @JvmField val images = ObservableArrayList<DiscoverImage>()

    @JvmField val title = ObservableField<String>()
    @JvmField val secondaryInfo = ObservableField<String>()
    @JvmField val description = ObservableField<String>()
    @JvmField val detailText = ObservableField<String>()
    @JvmField val infoText = ObservableField<String>()
    @JvmField val notes = ObservableField<String>()
    @JvmField val address = ObservableField<String>()
    @JvmField val phoneNumber = ObservableField<String>()
    @JvmField val email = ObservableField<String>()
    @JvmField val vendorName = ObservableField<String>()
    @JvmField val vendorInfo = ObservableField<String>()
    @JvmField val vendorImageUrl = ObservableField<String>()
    /** Latitude and longitude, when known (the stand-in's data has none). */
    @JvmField val locationLatLng = ObservableField<Pair<Double, Double>>()
    /** A label and its value (e.g. the price); none in the stand-in's data. */
    @JvmField val valuePair = ObservableField<Pair<String, String>>()
    @JvmField val contentVisible = ObservableBoolean(false)
    @JvmField val tagsVisible = ObservableBoolean(false)

    suspend fun loadDiscovery(discoverySimplified: DiscoverySimplified) {
        setIsLoading(true)
        dataManager.getDiscoveryDetails(discoverySimplified, true)
            .onSuccess { details ->
                discovery.set(details)
                val pictures = listOfNotNull(details.bannerImageUrl?.takeIf { it.isNotEmpty() }?.let { DiscoverImage(it, null) })
                discoverImages.value = pictures
                images.clear()
                images.addAll(pictures)
                show(details, discoverySimplified)
                setIsLoaded(true)
            }
            .onFailure { handleError(it) }
        setIsLoading(false)
    }

    private fun show(details: Discovery, simplified: DiscoverySimplified) {
        title.set(details.name?.takeIf { it.isNotEmpty() } ?: simplified.title)
        secondaryInfo.set(simplified.subtitle)
        vendorName.set(simplified.cityName)
        address.set(details.location)
        val contact = details.contact?.trim().orEmpty()
        email.set(if (contact.contains('@')) contact else null)
        phoneNumber.set(if (contact.isNotEmpty() && !contact.contains('@')) contact else null)
        detailText.set(dates(details.startDate, details.endDate))
        tagsVisible.set(!simplified.tagList.isNullOrEmpty())
        contentVisible.set(true)
    }

    private fun dates(start: Long, end: Long): String? {
        if (start <= 0L) return null
        val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return if (end > start) "${format.format(Date(start))} – ${format.format(Date(end))}" else format.format(Date(start))
    }
}
