package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import com.velrobex.yunocalendar.model.GalleryItem
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import com.velrobex.yunolibrary.ui.base.BaseView

/** What the discovery details, their binding and dialogs ask of the screen. */
interface DiscoveryDetailsNavigator : BaseView {
    fun openPhotoGallery(galleryItems: List<GalleryItem>, position: Int)
    fun openMapLocation(latitude: Float, longitude: Float, eventLocation: String?)
    fun addToCalendar(discovery: Discovery)
    fun openMapApp(locationName: String?, latitude: Float, longitude: Float, eventLocation: String?)
    fun openFullScreenImage(imageUrl: String)
    fun dialPhone(phoneNumber: String)
    fun openWebUrl(webUrl: String)
    fun openYoutubeVideo(videoId: String)
    fun openImageViewer(imageUrl: String)
    fun finish()

    /** The error dialog's answer closes the screen. */
    fun close() = finish()
}
