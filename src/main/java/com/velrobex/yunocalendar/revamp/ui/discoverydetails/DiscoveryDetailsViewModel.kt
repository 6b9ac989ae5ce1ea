package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import android.text.SpannableString
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.g_2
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
 * DiscoveryDetailsBinding reads (its observable types under the binding's minified names). Title is the discovery's
 * title (else the list's title), secondary info the list's subtitle, vendor name its city, address its place, the
 * detail text its dates.
 */
class DiscoveryDetailsViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<DiscoveryDetailsNavigator>(dataManager, schedulerProvider) {
    @JvmField var discovery: Discovery? = null
    @JvmField val discoverImages = MutableLiveData<List<DiscoverImage>>()
    /** The strip's pictures under the binding's names: the LiveData it observes and the list it hands its adapter. */
    @JvmField val imageListLiveData: MutableLiveData<List<DiscoverImage>> = discoverImages
    @JvmField val images = g_2<DiscoverImage>()
    /** The list the screen's LiveData observer fills (the same as images). */
    @JvmField val items: g_2<DiscoverImage> = images

    @JvmField val title = ObservableField<String>()
    @JvmField val secondaryInfo = ObservableField<String>()
    @JvmField val description = ObservableField<String>()
    @JvmField val detailText = ObservableField<String>()
    @JvmField val infoText = ObservableField<String>()
    @JvmField val notes = ObservableField<String>()
    @JvmField val address = ObservableField<String>()
    @JvmField val phoneNumber = ObservableField<Spanned>()
    @JvmField val email = ObservableField<String>()
    @JvmField val vendorName = ObservableField<String>()
    @JvmField val vendorInfo = ObservableField<String>()
    @JvmField val vendorImageUrl = ObservableField<String>()
    /** Latitude and longitude, when known. */
    @JvmField val locationLatLng = ObservableField<Pair<Double, Double>>()
    /** A date range (first and last day); the dates show as the detail text, so none here. */
    @JvmField val valuePair = ObservableField<Pair<java.util.Calendar, java.util.Calendar>>()
    @JvmField val contentVisible = ObservableBoolean(false)
    @JvmField val tagsVisible = ObservableBoolean(false)

    /** The action button and the title's action: the discovery goes into the device calendar. */
    fun onActionClicked() {
        discovery?.let { navigator?.addToCalendar(it) }
    }

    suspend fun loadDiscovery(discoverySimplified: DiscoverySimplified) {
        setIsLoading(true)
        dataManager.getDiscoveryDetails(discoverySimplified, true)
            .onSuccess { details ->
                discovery = details
                val pictures = details.images.orEmpty()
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
        title.set(details.title?.takeIf { it.isNotEmpty() } ?: simplified.title)
        secondaryInfo.set(simplified.subtitle)
        address.set(details.location?.name)
        details.location?.takeIf { it.latitude != 400.0 && it.longitude != 400.0 }?.let { locationLatLng.set(Pair(it.latitude, it.longitude)) }
        email.set(details.contact?.email)
        phoneNumber.set(details.contact?.phoneNo?.takeIf { it.isNotBlank() }?.let { SpannableString(it) })
        description.set(details.description)
        vendorName.set(details.vendor?.name ?: simplified.cityName)
        vendorImageUrl.set(details.vendor?.imageUrl)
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
