/*
 * Wraps one deferred UI or event action as a Runnable: each public constructor pairs a target
 * object with a fixed integer kind, and run casts the target back and does that kind's work. Three
 * kinds move a fragment's scrolling content into its zoom layout once, two post the same calendar
 * events, and the rest size a map image and build its URL, set a search screen's action bar, post
 * a reminder flag read from an intent, trim the cache dir, run a task, or raise the soft keyboard.
 * No state is kept besides kind and target, and the fragments' own flags make the zoom moves
 * one-shot.
 */
package app.ui.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.azan.AzanDialogFragment
import calendar.compose.CalendarMonthFragment
import app.calendar.celldetails.CalendarCellDetailsFragment
import app.calendar.celldetails.CalendarCellDetailsFragment2
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.eventbus.RemoveAllCalendarMonthFragmentExceptSpecifiedEvent
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent
import com.velrobex.yunocalendar.revamp.ui.discoverysearch.DiscoverySearchActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel
import app.data.DataManager
import logging.Logger2
import ui.longweekend.LongWeekendFragment
import yuno.almanac.lunar.LunarDisplayFragment
import maps.MapsUrlBuilder
import org.greenrobot.eventbus.EventBus
import tasks.TaskHolder
import app.calendar.data.ApiKeyProvider
import app.calendar.data.RegionFormatter

/**
 * kind picks the branch in run and target is the object that branch casts back. The primary
 * constructor is private, so the only pairs that exist are the ones the secondary constructors
 * below create, and the casts in run match them.
 */
class DispatchRunnable private constructor(val kind: Int, val target: Any?) : Runnable {

    /**
     * A null intent is accepted here; kind 11 then posts the event with false.
     */
    constructor(intent: Intent?) : this(11, intent)

    constructor(view: View) : this(14, view)

    constructor(fragment: CalendarCellDetailsFragment) : this(7, fragment)

    constructor(fragment: CalendarCellDetailsFragment2) : this(8, fragment)

    constructor(activity: DiscoverySearchActivity) : this(10, activity)

    constructor(viewModel: MainViewModel) : this(13, viewModel)

    constructor(fragment: CalendarMonthFragment) : this(9, fragment)

    constructor(taskHolder: TaskHolder) : this(0, taskHolder)

    constructor(fragment: LongWeekendFragment) : this(12, fragment)

    constructor(fragment: LunarDisplayFragment) : this(5, fragment)

    constructor(fragment: AzanDialogFragment) : this(6, fragment)

    /**
     * Runs on whatever thread executes this Runnable. The zoom, action-bar, map and keyboard
     * branches change views, so they expect the UI thread.
     */
    override fun run() {
        when (this.kind) {
            // Kind 0 only delegates to the task holder, and a null holder is not possible through
            // its constructor.
            0 -> ((this.target as TaskHolder?)!!).execute()
            5 -> {
                val fragment = this.target as LunarDisplayFragment
                // The flag is set before the binding is checked, so the move happens at most once
                // per fragment. If the binding is null, the flag stays true and a
                // NullPointerException is thrown, so later runs return without trying again.
                if (!fragment.pendingRefresh) {
                    fragment.pendingRefresh = true
                    val binding = fragment.binding
                    if (binding != null) {
                        // Move the content into the zoom layout, keeping its current size
                        val content = binding.root.findViewById<LinearLayout>(R.id.linear_layout_content)
                        // Width and height are read while the content still sits in the scroll
                        // view, then written into its own layout params, so it keeps that measured
                        // size after it leaves that parent.
                        val poppedWidth = content.width
                        val poppedHeight = content.height
                        val currentParams = content.layoutParams.apply {
                            this.width = poppedWidth
                            this.height = poppedHeight
                        }
                        content.layoutParams = currentParams
                        fragment.zoomLayout = binding.zoomLayout
                        // The content must be detached before addView, because Android rejects
                        // adding a view that still has a parent; the emptied scroll view is then
                        // removed from the root.
                        binding.scrollView.removeView(content)
                        binding.lunarRoot.removeView(binding.scrollView)
                        fragment.zoomLayout?.addView(content)
                        // The zoom layout is given the captured size, so content measured at 1080
                        // by 2400 px gives a zoom layout of 1080 by 2400 px.
                        fragment.zoomLayout?.layoutParams = RelativeLayout.LayoutParams(poppedWidth, poppedHeight)
                        fragment.zoomLayout?.setAlignment(49)
                        fragment.zoomLayout?.setTransformation(2)
                        // Zoom is bounded between 1.0 and 2.8 times. Only one-finger scrolling is
                        // enabled, panning works on both axes, and horizontal overscroll is off.
                        fragment.zoomLayout?.setMinZoom(1.0f, 1)
                        fragment.zoomLayout?.setMaxZoom(2.8f, 1)
                        fragment.zoomLayout?.setFlingEnabled(true)
                        fragment.zoomLayout?.setScrollEnabled(true)
                        fragment.zoomLayout?.setZoomEnabled(true)
                        fragment.zoomLayout?.setOverPinchable(true)
                        fragment.zoomLayout?.setOneFingerScrollEnabled(true)
                        fragment.zoomLayout?.setTwoFingersScrollEnabled(false)
                        fragment.zoomLayout?.setThreeFingersScrollEnabled(false)
                        fragment.zoomLayout?.setHasClickableChildren(true)
                        fragment.zoomLayout?.setHorizontalPanEnabled(true)
                        fragment.zoomLayout?.setVerticalPanEnabled(true)
                        fragment.zoomLayout?.setOverScrollHorizontal(false)
                        return
                    }
                    throw NullPointerException("")
                }
                return
            }
            6 -> {
                val azanFragment = this.target as AzanDialogFragment
                val model = azanFragment.getViewModel()
                // The binding is forced non-null, so running this after the fragment's binding has
                // been cleared throws.
                val mapImage = azanFragment.binding!!.mapImage
                // Keep the map image at a 600x400 aspect ratio
                val layoutParams = mapImage.layoutParams
                // The height is the width divided by 1.5, so a 900 px wide image gets 600 px. If
                // the image has not been laid out yet, its width is 0 and the height becomes 0.
                layoutParams.height = (mapImage.width / (600.toFloat() / 400)).toInt()
                mapImage.layoutParams = layoutParams
                // Latitude and longitude must both be set on the model; if either is null, this
                // throws before any URL is built.
                val mapUrl = MapsUrlBuilder.buildStaticMapUrl(
                    model.latitude!!.toFloat(),
                    model.longitude!!.toFloat(),
                    600,
                    400,
                    17,
                    true
                )
                // The key is added only to the stored URL; the debug line below logs mapUrl
                // without it.
                val url = mapUrl + "&key=" + ApiKeyProvider.getApiKey()
                Logger2.tree.debug("Map Image URL: $mapUrl")
                model.mapImageUrl.set(url)
                return
            }
            7 -> {
                val fragment2 = this.target as CalendarCellDetailsFragment
                // Three events are posted in this order: show events, load the cell for the day's
                // year and month with true, then remove every month fragment except that year and
                // month.
                EventBus.getDefault().post(ShowCalendarEvents())
                EventBus.getDefault().post(
                    LoadCalendarCell(
                        fragment2.calendarCellItem.calendarDay.year, fragment2.calendarCellItem.calendarDay.month,
                        true
                    )
                )
                EventBus.getDefault().post(
                    RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(
                        fragment2.calendarCellItem.calendarDay.year,
                        fragment2.calendarCellItem.calendarDay.month
                    )
                )
                return
            }
            8 -> {
                val fragment22 = this.target as CalendarCellDetailsFragment2
                // Same three events as kind 7, with the day read from
                // CalendarCellDetailsFragment2.
                EventBus.getDefault().post(ShowCalendarEvents())
                EventBus.getDefault().post(
                    LoadCalendarCell(
                        fragment22.calendarCellItem.calendarDay.year, fragment22.calendarCellItem.calendarDay.month,
                        true
                    )
                )
                EventBus.getDefault().post(
                    RemoveAllCalendarMonthFragmentExceptSpecifiedEvent(
                        fragment22.calendarCellItem.calendarDay.year,
                        fragment22.calendarCellItem.calendarDay.month
                    )
                )
                return
            }
            9 -> {
                val fragment3 = this.target as CalendarMonthFragment
                // Same one-shot re-parenting as kind 5. Here the content is linearLayoutContent, and
                // the flag is zoomEnabled.
                if (!fragment3.zoomEnabled) {
                    fragment3.zoomEnabled = true
                    val binding2 = fragment3.binding
                    // As in kind 5, a null binding leaves zoomEnabled true and throws, so this
                    // move is never retried.
                    if (binding2 != null) {
                        // Move the content into the zoom layout, keeping its current size
                        val poppedWidth2 = binding2.linearLayoutContent.width
                        val poppedHeight2 = binding2.linearLayoutContent.height
                        val layoutParams = binding2.linearLayoutContent.layoutParams.apply {
                            width = poppedWidth2
                            height = poppedHeight2
                        }
                        binding2.linearLayoutContent.layoutParams = layoutParams
                        fragment3.zoomLayout = binding2.zoomLayout
                        binding2.nestedScrollView.removeView(binding2.linearLayoutContent)
                        binding2.layoutRoot.removeView(binding2.nestedScrollView)
                        // zoomLayout was just assigned from the binding, so the non-null
                        // assertions here hold as long as the binding's zoomLayout exists.
                        fragment3.zoomLayout!!.addView(binding2.linearLayoutContent)
                        fragment3.zoomLayout!!.layoutParams = RelativeLayout.LayoutParams(poppedWidth2, poppedHeight2)
                        fragment3.zoomLayout!!.setAlignment(49)
                        fragment3.zoomLayout!!.setTransformation(2)
                        fragment3.zoomLayout!!.setMinZoom(1.0f, 1)
                        fragment3.zoomLayout!!.setMaxZoom(
                            2.8f,
                            1
                        )
                        fragment3.zoomLayout!!.setFlingEnabled(true)
                        fragment3.zoomLayout!!.setScrollEnabled(true)
                        fragment3.zoomLayout!!.setZoomEnabled(true)
                        fragment3.zoomLayout!!.setOverPinchable(true)
                        fragment3.zoomLayout!!.setOneFingerScrollEnabled(true)
                        fragment3.zoomLayout!!.setTwoFingersScrollEnabled(false)
                        fragment3.zoomLayout!!.setThreeFingersScrollEnabled(false)
                        fragment3.zoomLayout!!.setHasClickableChildren(true)
                        fragment3.zoomLayout!!.setHorizontalPanEnabled(true)
                        fragment3.zoomLayout!!.setVerticalPanEnabled(true)
                        fragment3.zoomLayout!!.setOverScrollHorizontal(false)
                        return
                    }
                    throw NullPointerException("")
                }
                return
            }
            10 -> {
                val searchActivity = this.target as DiscoverySearchActivity?
                if (searchActivity!!.supportActionBar != null) {
                    searchActivity.supportActionBar!!.setTitle(searchActivity.getString(R.string.discover_screen_title))
                }
                if (searchActivity.supportActionBar != null) {
                    // The subtitle uses the platform's search_go string, not an app string.
                    searchActivity.supportActionBar!!.subtitle = searchActivity.getString(android.R.string.search_go)
                    return
                }
                return
            }
            11 -> {
                EventBus.getDefault().post(
                    UpdateAllNotesFragmentReminderEnabledEvent(
                        if ((this.target as Intent?) != null) ((this.target) as Intent).getBooleanExtra(
                            "madeChangesToReminderDays",
                            false
                        ) else false
                    )
                )
                return
            }
            12 -> {
                val fragment4 = this.target as LongWeekendFragment
                // The same one-shot re-parenting, using zoomMenuPending. The content's old parent
                // here is nestedScrollView, not a content frame.
                if (!fragment4.zoomMenuPending) {
                    fragment4.zoomMenuPending = true
                    val binding3 = fragment4.binding
                    if (binding3 != null) {
                        // Move the content into the zoom layout, keeping its current size
                        val poppedWidth3 = binding3.linearLayoutContent.width
                        val poppedHeight3 = binding3.linearLayoutContent.height
                        val layoutParams2 = binding3.linearLayoutContent.layoutParams.apply {
                            width = poppedWidth3
                            height = poppedHeight3
                        }
                        binding3.linearLayoutContent.layoutParams = layoutParams2
                        fragment4.zoomLayout = binding3.zoomLayout
                        binding3.nestedScrollView.removeView(binding3.linearLayoutContent)
                        binding3.relativeLayout.removeView(binding3.nestedScrollView)
                        fragment4.zoomLayout?.addView(binding3.linearLayoutContent)
                        fragment4.zoomLayout?.layoutParams = RelativeLayout.LayoutParams(poppedWidth3, poppedHeight3)
                        fragment4.zoomLayout?.setAlignment(49)
                        fragment4.zoomLayout?.setTransformation(2)
                        fragment4.zoomLayout?.setMinZoom(1.0f, 1)
                        fragment4.zoomLayout?.setMaxZoom(
                            2.8f,
                            1
                        )
                        fragment4.zoomLayout?.setFlingEnabled(true)
                        fragment4.zoomLayout?.setScrollEnabled(true)
                        fragment4.zoomLayout?.setZoomEnabled(true)
                        fragment4.zoomLayout?.setOverPinchable(true)
                        fragment4.zoomLayout?.setOneFingerScrollEnabled(true)
                        fragment4.zoomLayout?.setTwoFingersScrollEnabled(false)
                        fragment4.zoomLayout?.setThreeFingersScrollEnabled(false)
                        fragment4.zoomLayout?.setHasClickableChildren(true)
                        fragment4.zoomLayout?.setHorizontalPanEnabled(true)
                        fragment4.zoomLayout?.setVerticalPanEnabled(true)
                        fragment4.zoomLayout?.setOverScrollHorizontal(false)
                        return
                    }
                    throw NullPointerException("")
                }
                return
            }
            13 -> {
                val mainViewModel = this.target as MainViewModel
                // The size is read from the DataManager context's cache dir, but clearing uses
                // the view model's context's cache dir. The threshold is 12582912 bytes (12 × 1024 × 1024), and
                // the check is strictly greater, so exactly that size is kept.
                val cacheSize = RegionFormatter.dirSize((mainViewModel.dataManager as DataManager).context.cacheDir) + 0L
                Logger2.tree.debug("Cache size: $cacheSize")
                // Clear the cache once it grows past 12 MB
                if (cacheSize > 12582912L) {
                    // An exception from clearDir is printed and treated like a false result, so
                    // run still returns normally and logs the fail message.
                    val cleared = try {
                        RegionFormatter.clearDir(mainViewModel.context.cacheDir)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
                    // Either way the method returns; the outcome appears only in the debug log.
                    if (cleared) {
                        Logger2.tree.debug("Clear cache success.")
                        return
                    } else {
                        Logger2.tree.debug("Clear cache fail.")
                        return
                    }
                }
                return
            }
            else -> {
                (((this.target as View?)!!.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager).showSoftInput(
                    this.target as View,
                    InputMethodManager.SHOW_IMPLICIT
                )
                return
            }
        }
    }
}
