/*
 * Declares what the home tab's view model and binding can ask of the screen that implements it.
 * The calls fall into a few groups: opening other screens and detail pages, the view-more links,
 * the two calendar permission requests, dialogs, messages and progress, and the click handlers the
 * layout binds to. It carries no state of its own; each call is left to the implementing screen.
 */
package com.velrobex.yunocalendar.revamp.ui.main.home

import app.birthday.BirthdayListItem
import com.velrobex.yunocalendar.model.GalleryItem
import com.velrobex.yunocalendar.model.MainScreenActionItem
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunolibrary.ui.base.BaseView

/** The home tab as its view model and binding see it (MainHomeFragment on BaseHomeFragment). */
interface HomeView : BaseView {
    fun getPageType(): Int

    fun refreshCalendar()

    fun openTodayInteractiveScreen()

    /**
     * The action list may be null, so an implementation has to cope with having only a position.
     */
    fun openInteractiveScreen(position: Int, actions: ArrayList<MainScreenActionItem>?)

    fun showActionItems(position: Int, items: ArrayList<MainScreenActionItem>)

    fun openNotes(notes: CalendarNotes2?)

    fun openBirthdays(item: BirthdayListItem?)

    fun openHolidays()

    fun openReferral()

    fun openGalleryItem(item: GalleryItem?)

    fun openRegionPicker(regionAdditionalInfo: RegionAdditionalInfo)

    fun openRegionAdditionalInfo(regionAdditionalInfo: RegionAdditionalInfo)

    fun viewMoreDiscover()

    fun viewMoreCalendars()

    fun viewMoreExhibitions()

    fun viewMoreInfo()

    fun requestCalendarPermission()

    fun requestHostCalendarPermission()

    fun showCalendarUpdatedDialog()

    fun showNoUpcomingEvents()

    /**
     * The source is untyped and nullable, so implementations can't count on it being set.
     */
    fun navigateToCalendar(source: Any?)

    fun navigateToSettings(source: Any?)

    fun dismissProgress()

    fun onRequestCompleted()

    fun onUserProfileLoaded()

    fun showMessageRes(messageId: Int)

    fun onClickNotes()

    fun onClickReferralView()

    fun onClickRegionInfo()

    fun onClickRegionCard()

    fun onClickCalendarDataView()

    fun onClickTouchCalendarView()

    fun onClickTouchEventsView()

    fun onClickTouchShortcutView()
}
