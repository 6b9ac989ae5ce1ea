/*
 * Shows one month of a calendar in a fragment whose year, month and load flags come from the
 * arguments written by newInstance. Loading is handed to the view model's setup, which runs either
 * at once in onCreateView when directLoad is set, or later when a matching LoadCalendarCell event
 * arrives; hasInitiatedLoad stops a second non-forced request from repeating it. When the host is
 * not MainActivity, the fragment listens on the default EventBus between onStart and onStop, and
 * most handlers ignore events meant for another year, month or tab. Moving to a nearby month or
 * year rebuilds the action list for a year and restarts InteractiveScreensActivity at a chosen
 * index.
 */
package calendar.compose

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.weeknumber.WeekNumberAdapter
import app.calendarlist.CalendarCellData
import app.databinding.CalendarMonthBinding
import app.listeners.AdapterHolder
import app.listeners.InputListener
import app.main.CalendarPreferences
import app.main.MainScreenActions
import app.ui.callbacks.DispatchRunnable
import calendargrid.CalendarCellListener
import com.otaliastudios.zoom.ZoomLayout
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.eventbus.CalendarCellLoaded
import com.velrobex.yunocalendar.eventbus.InitCalendarMonthEvent
import com.velrobex.yunocalendar.eventbus.LoadCalendarCell
import com.velrobex.yunocalendar.eventbus.OnZoomMenuClick
import com.velrobex.yunocalendar.eventbus.RemoveAllCalendarMonthFragmentExceptSpecifiedEvent
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents
import com.velrobex.yunocalendar.eventbus.StartInteractiveCalendarTourGuideForCalendarMonthFragment
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthBaseFragment
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensNavigator
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunocalendar.uiutil.GridSpacingItemDecoration
import java.util.ArrayList
import java.util.Calendar
import nx.a_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.zodiac.ChineseZodiacListAdapter

class CalendarMonthFragment : CalendarMonthBaseFragment(), CalendarNotesContinuation {

    override val layoutResId = R.layout.layout_month_calendar

    var binding: CalendarMonthBinding? = null

    override val viewModel: CalendarMonthViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Makes this fragment the view model's navigator, so calls the view model makes through it
        // land in the overridden methods below.
        viewModel.navigator = this
    }

    // Opens the monthly calendar item of the matching month, or the first item if none matches
    override fun openNextMonth() {
        val actions = MainScreenActions.buildMainScreenActions(activity, year)
        // The month here is 1-based, while openNextYear looks for month 0, so action months count
        // from 0; month - 1 + 1 is the next month's 0-based index. For May (5) it finds 5, which
        // is June. If nothing matches, indexOfFirst gives -1 and coerceAtLeast turns that into 0.
        val index = actions.indexOfFirst { it.type == 1 && it.month == month - 1 + 1 }.coerceAtLeast(0)
        Toast.makeText(activity, R.string.loading, Toast.LENGTH_SHORT).show()
        activity?.let { InteractiveScreensActivity.start(it, actions, index, true) }
    }

    override fun openNextYear() {
        // Builds the actions of the following year and starts at its first month, which has
        // 0-based index 0.
        val actions = MainScreenActions.buildMainScreenActions(activity, year + 1)
        val index = actions.indexOfFirst { it.type == 1 && it.month == 0 }.coerceAtLeast(0)
        Toast.makeText(activity, R.string.loading, Toast.LENGTH_SHORT).show()
        activity?.let { InteractiveScreensActivity.start(it, actions, index, true) }
    }

    /**
     * The footer grid shows this adapter's items once onViewCreated attaches it to recyclerView.
     */
    val adapter: WeekNumberAdapter = WeekNumberAdapter(ArrayList())
    private val zodiacAdapter: ChineseZodiacListAdapter = ChineseZodiacListAdapter(ArrayList())
    private var monthTitleView: TextView? = null

    var layoutManager: GridLayoutManager? = null
    var recyclerView: RecyclerView? = null
    var hiddenContainer: RecyclerView? = null

    var inputListener: InputListener? = null
    var statusCallback: CalendarCellListener? = null

    private var adapterHolder: AdapterHolder? = null

    var year = 0
    var month = 0
    private var hasInitiatedLoad = false
    private var hasLoaded = false
    private var directLoad = false
    private var isInMainHomeFragment = false
    var zoomLayout: ZoomLayout? = null
    var zoomEnabled = false
    private var tabPosition = -1

    /**
     * Exposed as a plain field, so Java callers read and write it directly without an accessor.
     */
    @JvmField
    var cellPosition = -1
    private var highlightedTab = -1

    /**
     * Starts empty and is replaced rather than changed in place.
     */
    var items: List<CalendarCellData> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        this.binding = viewBinding

        // Each key read here must match a key written by newInstance; a missing key falls back to
        // the default given.
        val arguments = arguments
        if (arguments != null) {
            year = arguments.getInt("year", 0)
            month = arguments.getInt("month", 1)
            directLoad = arguments.getBoolean("directLoad", false)
            isInMainHomeFragment = arguments.getBoolean("isInMainHomeFragment", false)
            tabPosition = arguments.getInt("tabPosition", -1)
        }
        // With no year given, the current date is used. Calendar.MONTH counts from 0, so adding 1
        // keeps month 1-based, like the argument (March gives 2 + 1 = 3).
        if (year == 0) {
            val calendar = Calendar.getInstance()
            year = calendar.get(Calendar.YEAR)
            month = calendar.get(Calendar.MONTH) + 1
        }

        val progressBar = view!!.findViewById<View>(R.id.progress_bar) as ProgressBar
        val backgroundLayout = view.findViewById<View>(R.id.relative_layout_bg) as RelativeLayout
        val monthTitleLayout = view.findViewById<View>(R.id.relative_layout_month_title) as RelativeLayout
        monthTitleView = view.findViewById<View>(R.id.text_view_month_title) as TextView
        val chineseMonthTitle = view.findViewById<View>(R.id.text_view_chinese_month) as TextView
        val hijriMonthTitle = view.findViewById<View>(R.id.text_view_hijri_month) as TextView
        val hijriMonthTitleDetails = view.findViewById<View>(
            R.id.text_view_hijri_month_details
        ) as TextView
        val textViewCopyright = view.findViewById<View>(R.id.text_view_copyright) as TextView
        val linearLayoutContent = view.findViewById<LinearLayout>(R.id.linear_layout_content)

        recyclerView = binding!!.recyclerViewFooter
        hiddenContainer = binding!!.recyclerViewZodiacs

        a_2.c.a("onCreateView: " + monthTitleView!!.text)
        // Setting hasInitiatedLoad before setup makes a later non-forced LoadCalendarCell for this
        // month a no-op.
        if (directLoad) {
            hasInitiatedLoad = true
            viewModel.setup(activity as AppCompatActivity?, year, month, isInMainHomeFragment)
        }
        return view
    }

    override fun onDestroy() {
        a_2.c.a("onDestroy checking loading job")
        // A load job that has not completed is cancelled, so it does not keep running after the
        // fragment is gone.
        val job = viewModel.loadJob
        if (job != null) {
            if (!job.isCompleted) {
                a_2.c.a("Cancel loading job %s", job.hashCode())
                job.cancel()
            }
        }
        if (lifecycleHolder != null) {
            lifecycleHolder.onDestroy()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Inside MainActivity the fragment stays off the bus, so its @Subscribe handlers receive
        // nothing there; in any other host it registers once, and the isRegistered check avoids
        // registering twice.
        if (activity != null && activity is MainActivity) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this@CalendarMonthFragment)
            }
        } else {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this@CalendarMonthFragment)
            }
        }
    }

    override fun onStop() {
        // Unregistering on stop pairs with the registration in onStart, so no event reaches a
        // stopped fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this@CalendarMonthFragment)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When setup is skipped, no observers, layout manager or compose content are attached.
        if (isSetupSkipped()) {
            return
        }

        val noOfSpaces = resources.getDimensionPixelSize(R.dimen.cell_margin)

        // Both observers use viewLifecycleOwner, so they are dropped with the view. The second
        // argument tells the cell observer apart from the holiday observer.
        viewModel.calendarCells.observe(
            this.viewLifecycleOwner,
            CalendarObserver(this, 0)
        )
        // The grid's span count is the value that getStartDay returns for this year and month.
        layoutManager = GridLayoutManager(activity, viewModel.getStartDay(year, month))
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.adapter = adapter
        recyclerView!!.addItemDecoration(GridSpacingItemDecoration(noOfSpaces))

        viewModel.holidayList.observe(
            this.viewLifecycleOwner,
            CalendarObserver(this, 1)
        )

        hiddenContainer!!.visibility = View.GONE
        CalendarPreferences.isHorizontalOrientation(activity)
        // Fills the compose view with FinderScreen drawn on FinderBackground.
        binding?.composeView?.setContent {
            FinderBackground {
                FinderScreen()
            }
        }
    }

    override fun onInputCommitted() {
        // Sends the day, festival and lunar texts to the listener in that order; nothing happens
        // when no listener is set.
        if (inputListener != null) {
            val dateText = binding!!.textDay.getText().toString()
            val noteText = binding!!.textFestival.getText().toString()
            val noteLabel = binding!!.textLunar.getText().toString()
            inputListener!!.onConfirm(dateText, noteText, noteLabel)
        }
    }

    override fun openPreviousMonth() {
        val actions = MainScreenActions.buildMainScreenActions(activity, year)
        // month - 2 is the previous month's 0-based index: for May (5) it finds 3, which is April.
        // If nothing matches, the result -1 becomes 0.
        val index = actions.indexOfFirst { it.type == 1 && it.month == month - 1 - 1 }.coerceAtLeast(0)
        Toast.makeText(activity, R.string.loading, Toast.LENGTH_SHORT).show()
        activity?.let { InteractiveScreensActivity.start(it, actions, index, true) }
    }

    override fun onLoadFinished() {
        // Marks the data as loaded, which lets a later ShowCalendarEvents reset hasInitiatedLoad.
        hasLoaded = true
        if (activity != null) {
            // Tells the host that the load is done: an InteractiveScreensActivity host is told
            // through its navigator with this year and month, and a MainActivity host gets a
            // posted CalendarCellLoaded event.
            if (activity is InteractiveScreensActivity) {
                val activity = activity as InteractiveScreensActivity
                (activity.getViewModel().navigator as InteractiveScreensNavigator).onMonthLoaded(year, month)
            } else if (activity is MainActivity) {
                EventBus.getDefault().post(CalendarCellLoaded())
            }
        }
        if (!isInMainHomeFragment) {
            // Outside the main home fragment, DispatchRunnable runs 200 ms after load on the root
            // layout's handler.
            binding!!.layoutRoot.postDelayed(DispatchRunnable(this), 200)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.updateNavigationChips()
    }

    @Subscribe
    fun onEvent(events: ShowCalendarEvents?) {
        a_2.c.a("ShowCalendarEvents event")
        a_2.c.a("ShowCalendarEvents event hasLoaded = $hasLoaded")
        // Once a load has finished, clearing the flag lets the next matching LoadCalendarCell
        // start setup again.
        if (hasLoaded) {
            hasInitiatedLoad = false
        }
    }

    @Subscribe
    fun onEvent(events: StartInteractiveCalendarTourGuideForCalendarMonthFragment?) {
    }

    override fun onInputConfirmed() {
        if (inputListener != null) {
            val dateText = binding!!.textDay.getText().toString()
            val noteText = binding!!.textFestival.getText().toString()
            val noteLabel = binding!!.textLunar.getText().toString()
            inputListener!!.onConfirm(dateText, noteText, noteLabel)
        }
    }

    /**
     * Passes the back action to whichever of the two known host activities holds the fragment; any
     * other host does nothing.
     */
    override fun goBack() {
        if (activity is MainActivity) {
            (activity as MainActivity).goBack()
        } else if (activity is InteractiveScreensActivity) {
            (activity as InteractiveScreensActivity).goBack()
        }
    }

    override fun openPreviousYear() {
        val actions = MainScreenActions.buildMainScreenActions(activity, year - 1)
        // Builds the actions of the year before and starts at its last month, 0-based index 11.
        val index = actions.indexOfFirst { it.type == 1 && it.month == 11 }.coerceAtLeast(0)
        Toast.makeText(activity, R.string.loading, Toast.LENGTH_SHORT).show()
        activity?.let { InteractiveScreensActivity.start(it, actions, index, true) }
    }

    @Subscribe
    fun onEvent(
        event: LoadCalendarCell
    ) {
        if (isSetupSkipped()) {
            return
        }
        // Only events for this fragment's own year and month are handled.
        if (event.year != year || event.month != month) {
            return
        }
        // A forced reload always runs setup again, while a normal request runs only if no load has
        // been started.
        if (event.isForceReload) {
            a_2.c.a("Received LoadCalendarCell event.isForceReload()")
            hasInitiatedLoad = true
            viewModel.setup(activity as AppCompatActivity?, year, month, isInMainHomeFragment)
        } else {
            if (!hasInitiatedLoad) {
                a_2.c.a("Received LoadCalendarCell !hasInitiatedLoad")
                hasInitiatedLoad = true
                viewModel.setup(
                    activity as AppCompatActivity?,
                    year,
                    month,
                    isInMainHomeFragment
                )
            }
        }
    }

    @Subscribe
    fun onEvent(event: InitCalendarMonthEvent) {
        if (event.year != year || event.month != month) {
            return
        }
        // Copies this fragment's year and month into the view model and marks the data loaded if
        // it is not already.
        viewModel.month = month
        viewModel.year = year
        if (!viewModel.dataLoaded.get()) {
            viewModel.setDataLoaded(true)
        }
    }

    @Subscribe
    fun onEvent(event: RemoveAllCalendarMonthFragmentExceptSpecifiedEvent) {
        // Every month fragment except the named one clears all its loading and visibility flags,
        // which hides their content.
        if (event.year == year && event.month == month) {
            return
        }
        viewModel.setIsLoading(false)
        viewModel.setDataLoaded(false)
        viewModel.showSidebar.set(false)
        viewModel.titleLoading.set(false)
        viewModel.zodiacLoading.set(false)
        viewModel.cellsLoading.set(false)
        viewModel.isEmptyState.set(false)
        viewModel.showBackButton.set(false)
        viewModel.isAdVisible.set(false)
        viewModel.isBirthdayVisible.set(false)
        viewModel.isChipsVisible.set(false)
        viewModel.setPreviousChipVisible(false)
        viewModel.setNextChipVisible(false)
        viewModel.showNavigation.set(false)
    }

    @Subscribe
    fun onEvent(event: OnZoomMenuClick) {
        // Zooms only when zoom is enabled and the event names this fragment's tab; zoomLayout must
        // then be set.
        if (!zoomEnabled || event.tabPosition != tabPosition) {
            return
        }
        val zoomEngine = zoomLayout!!.engine
        // Zooms in by a factor of 1.5 with animation, so a zoom of 2.0 becomes 3.0.
        zoomEngine.zoomTo(zoomEngine.zoom * 1.5f, true)
    }

    /**
     * This fragment always reports a column span of 1.
     */
    override val columnSpan: Int
        get() = 1

    companion object {

        /**
         * Stores all five values under the keys that onCreateView reads back. A year of 0 makes
         * the fragment use the current date instead.
         */
        fun newInstance(
            year: Int,
            month: Int,
            directLoad: Boolean,
            isInMainHomeFragment: Boolean,
            tabPosition: Int
        ): CalendarMonthFragment {
            val fragment = CalendarMonthFragment()
            val arguments = Bundle()
            arguments.putInt("year", year)
            arguments.putInt("month", month)
            arguments.putBoolean("directLoad", directLoad)
            arguments.putBoolean("isInMainHomeFragment", isInMainHomeFragment)
            arguments.putInt("tabPosition", tabPosition)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
