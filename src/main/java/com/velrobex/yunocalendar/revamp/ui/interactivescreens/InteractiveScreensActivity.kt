/*
 * Takes its pages from the intent's serialized action items: month items (type 1) become
 * CalendarMonthFragment pages and every other type a LongWeekendFragment, all linked to the tabs.
 * Month pages report through the shared cellListener; a tap on a real day opens
 * CalendarCellDetailsFragment and a long press CalendarCellDialogFragment, each given the cell as
 * JSON. When started on a day, openDay holds it until onMonthLoaded sees that month on the current
 * page, and the view model then shows it once. The toolbar opens a month and year picker whose OK
 * is handled by MainClickListener.
 */
package com.velrobex.yunocalendar.revamp.ui.interactivescreens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import components.HiltComponents
import app.ads2.AdsController
import app.ads2.AdsControllerFactory
import app.ads2.RemoveAdsState
import androidx.appcompat.app.AlertDialog
import app.calendar.celldetails.CalendarCellDetailsFragment
import app.calendar.util.CalendarUtils
import app.picker.MonthYearPickerDialog
import app.settings.CalendarCellDialogFragment
import app.ui.clicks.MainClickListener
import app.calendarlist.CalendarCellData
import app.databinding.InteractiveScreensBindingBase
import app.main.LocaleUtils
import app.main.MainScreenActions
import calendar.compose.CalendarMonthFragment
import calendargrid.CalendarCellListener
import com.google.gson.Gson
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.model.MainScreenActionItem
import com.velrobex.yunocalendar.revamp.ui.base.YunoCalendarBaseActivity
import ui.longweekend.LongWeekendFragment
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar

/**
 * The year's pages (its months, and its long weekends where the year has them) in tabs; swiping moves between
 * months. Opened on one page (and, from "today", on one day, whose details open once its month has loaded); a tap
 * on a day shows its details in a dialog.
 */
class InteractiveScreensActivity : YunoCalendarBaseActivity<InteractiveScreensBindingBase, InteractiveScreensViewModel>(),
    InteractiveScreensNavigator {

    private val screensViewModel: InteractiveScreensViewModel by viewModels()

    @JvmField
    var binding: InteractiveScreensBindingBase? = null

    @JvmField
    var actionItems: ArrayList<MainScreenActionItem>? = null

    @JvmField
    var launchExtra = false

    /** The day (1..31) whose details open when its month has loaded; 0 for none. */
    private var openDay = 0

    // the view model comes from the application's component, like the other screens'
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltComponents.viewModelFactory(HiltComponents.activityComponent(this).getHiltInternalFactoryFactory(),
            super.defaultViewModelProviderFactory)

    override fun getLayoutId(): Int = R.layout.activity_interactive_screens

    override fun getBindingVariable(): Int = 1

    override fun getViewModel(): InteractiveScreensViewModel = screensViewModel

    override fun getAdsHelper(): AdsController = AdsControllerFactory.create(true)

    override fun isAdsRemoved(): Boolean = RemoveAdsState.status == RemoveAdsState.Status.NO

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reports back through this navigator, so it is set right after the base
        // onCreate, before any page exists.
        screensViewModel.navigator = this
        binding = viewDataBinding
        // A missing extra gives an empty list, so the pager simply has no pages.
        actionItems = intent.getSerializableExtra(EXTRA_ACTIONS) as ArrayList<MainScreenActionItem>? ?: ArrayList()
        launchExtra = intent.getBooleanExtra(EXTRA_LAUNCH, false)
        openDay = intent.getIntExtra(EXTRA_DAY, 0)
        val items = actionItems!!
        val pager = binding!!.viewPager
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = items.size

            override fun getPageTitle(position: Int): CharSequence = items[position].displayText

            override fun getItem(position: Int): Fragment {
                val item = items[position]
                // Type 1 is a month page; every other type is a long weekend page, with type 3
                // passed as the fragment's boolean argument.
                if (item.type != 1) {
                    return LongWeekendFragment.Companion.newInstance(item.year, item.type == 3, position)
                }
                // The item's month is 0-based and the fragment receives it plus one, so 0 becomes
                // 1.
                val page = CalendarMonthFragment.newInstance(item.year, item.month + 1, true, false, position)
                page.statusCallback = cellListener
                return page
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // month pages restored from saved state skip getItem, so their callback is set here too
                val page = super.instantiateItem(container, position)
                (page as? CalendarMonthFragment)?.statusCallback = cellListener
                return page
            }
        }
        binding!!.tabs.setupWithViewPager(pager)
        // the toolbar names the year; a tap on it picks another month and year to jump to
        binding!!.toolbar.title = items.firstOrNull()?.year?.toString()
        binding!!.toolbar.setOnClickListener { showMonthYearPicker() }
        // The requested index is clamped into the pages, e.g. 15 with 12 pages becomes 11;
        // coerceAtLeast(0) keeps the range 0..0 with no pages, where coerceIn would otherwise
        // throw.
        pager.currentItem = intent.getIntExtra(EXTRA_INDEX, 0).coerceIn(0, (items.size - 1).coerceAtLeast(0))
    }

    /**
     * Property initializers run at construction, before onCreate, so this listener is already set
     * when the pages take it.
     */
    private val cellListener = object : CalendarCellListener {
        override fun onCellClick(calendarCellItem: CalendarCellData, position: Int) {
            val type = calendarCellItem.calendarDay?.type
            // Cells without a day, weekday labels and empty cells ignore taps.
            if (type == null || type == com.velrobex.calendardatamodel.model.CalCell.VIEW_TYPE_WEEKDAY_LABEL ||
                type == com.velrobex.calendardatamodel.model.CalCell.VIEW_TYPE_EMPTY) {
                return
            }
            showCellDetails(calendarCellItem, position)
        }

        override fun onCellLongClick(calendarCellItem: CalendarCellData) {
            // a long press shows the day's cell enlarged
            val dialog = CalendarCellDialogFragment()
            // The cell travels as Gson JSON under the key the dialog reads.
            dialog.arguments = Bundle().apply { putString("calendarCellData", Gson().toJson(calendarCellItem)) }
            dialog.show(supportFragmentManager, "CalendarCellDialogFragment")
        }
    }

    /** The month and year picker on the page shown; OK jumps there (MainClickListener kind 2). */
    fun showMonthYearPicker() {
        // Without a current page there is nothing to preselect, and no picker opens.
        val item = actionItems?.getOrNull(binding!!.viewPager.currentItem) ?: return
        val picker = MonthYearPickerDialog(this)
        // With no available years the current page's year alone is offered; first() and last()
        // bound the year picker.
        val years = CalendarUtils.getAvailableYears(this).ifEmpty { listOf(item.year) }
        picker.startYear = years.first()
        picker.monthPicker.minValue = 0
        picker.monthPicker.maxValue = 11
        // DateFormatSymbols.months holds 13 entries, so copyOf(12) keeps the twelve matching
        // picker values 0..11.
        picker.monthPicker.displayedValues = DateFormatSymbols(LocaleUtils.getLocale(this)).months.copyOf(12)
        // A month page preselects its own month; other pages start at index 0.
        picker.monthPicker.value = if (item.type == 1) item.month else 0
        picker.yearPicker.minValue = years.first()
        picker.yearPicker.maxValue = years.last()
        // The page's year is clamped into the offered range, e.g. 2031 with years 2020..2030 gives
        // 2030.
        picker.yearPicker.value = item.year.coerceIn(years.first(), years.last())
        picker.builder = AlertDialog.Builder(this).setView(picker.view)
            .setPositiveButton(android.R.string.ok, MainClickListener(picker, this))
            .setNegativeButton(android.R.string.cancel) { _, _ -> picker.isCancelled = true }
        picker.dialog = picker.builder.show()
    }

    override fun onMonthLoaded(year: Int, month: Int) {
        // With no binding the index -1 makes getOrNull return null and the method return.
        val item = actionItems?.getOrNull(binding?.viewPager?.currentItem ?: -1) ?: return
        // The loaded month is 1-based and the item's 0-based, hence the +1; e.g. openDay 15 and
        // item month 4 match a load of month 5.
        if (openDay > 0 && item.type == 1 && item.year == year && item.month + 1 == month) {
            val calendar = Calendar.getInstance()
            // Calendar.set takes a 0-based month, hence month - 1; the time of day stays the
            // current one.
            calendar.set(year, month - 1, openDay)
            // Cleared before the dialog so a later load of the same month does not open it again.
            openDay = 0
            screensViewModel.showCalendarCellDialog(year, calendar)
        }
    }

    /**
     * Callers without a list position pass -1 as the position.
     */
    override fun showCellDetails(cell: CalendarCellData) = showCellDetails(cell, -1)

    private fun showCellDetails(cell: CalendarCellData, position: Int) {
        val dialog = CalendarCellDetailsFragment()
        val args = Bundle()
        args.putString("calendarCellData", Gson().toJson(cell))
        args.putInt("calendarCellPosition", position)
        dialog.arguments = args
        dialog.show(supportFragmentManager, "CalendarCellDetailsFragment")
    }

    fun goBack() = finish()

    companion object {
        private const val EXTRA_ACTIONS = "actionItems"
        private const val EXTRA_INDEX = "index"
        private const val EXTRA_LAUNCH = "launchExtra"
        private const val EXTRA_DAY = "day"

        /** Opens the pages of [actions] at [index]. */
        @JvmStatic
        fun start(context: Context, actions: ArrayList<MainScreenActionItem>?, index: Int, launchExtra: Boolean) {
            context.startActivity(intent(context, actions, index, launchExtra))
        }

        /** Opens the year's pages on [month] (1-based) and then the details of [day]. */
        @JvmStatic
        fun start(activity: Activity, year: Int, month: Int, day: Int, launchExtra: Boolean) {
            val actions = MainScreenActions.buildMainScreenActions(activity, year)
            // The 1-based month is matched against the items' 0-based months; with no match
            // indexOfFirst gives -1, which becomes the first page.
            val index = actions.indexOfFirst { it.type == 1 && it.month == month - 1 }.coerceAtLeast(0)
            // The day is read back into openDay, which opens its details once that month loads.
            activity.startActivity(intent(activity, actions, index, launchExtra).putExtra(EXTRA_DAY, day))
        }

        private fun intent(context: Context, actions: ArrayList<MainScreenActionItem>?, index: Int, launchExtra: Boolean) =
            Intent(context, InteractiveScreensActivity::class.java)
                .putExtra(EXTRA_ACTIONS, actions ?: ArrayList<MainScreenActionItem>())
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_LAUNCH, launchExtra)
    }
}
