/*
 * Drives the home tab: it wires four horizontal carousels (notes, birthdays, upcoming events and
 * festivals) to LiveData in MainHomeViewModel, hosts a CalendarMonthFragment in a child container,
 * and turns taps into screen launches. onCreate makes this fragment the view model's navigator,
 * and the note and birthday listeners route taps back through that navigator. binding is filled in
 * onCreateView and then used with !! by onViewCreated, the listeners and setupTouchListeners, so
 * those must run only while a view exists. refreshCalendar keeps one month fragment and rebuilds
 * it only when none exists or the stored orientation flag differs from the current preference. A
 * CalendarCellLoaded bus event reloads the sections and recomputes which are visible.
 */
package app.calendar.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wdullaer.materialdatetimepicker.GravitySnapHelper
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.activity.CalendarEventsActivity
import com.velrobex.yunocalendar.eventbus.CalendarCellLoaded
import com.velrobex.yunocalendar.model.GalleryItem
import com.velrobex.yunocalendar.model.MainScreenActionItem
import com.velrobex.yunocalendar.model.regionadditionalinfo.RegionAdditionalInfo
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity
import com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity
import com.velrobex.yunocalendar.revamp.ui.main.MainView2
import com.velrobex.yunocalendar.revamp.ui.main.home.BaseHomeFragment
import com.velrobex.yunocalendar.revamp.ui.main.home.HomeView
import com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.regionpicker.RegionAdditionalInfoRegionPickerActivity
import selrotix.CalendarNotesAdapter
import selrotix.NoteItemViewModel
import calendar.compose.CalendarMonthFragment
import app.birthday2.BirthdayAdapter
import app.birthday2.CellDetails
import app.birthday.BirthdayListItem
import app.calendarlist.CalendarCellData
import app.calendarlist.CalendarEventItem
import app.main.CalendarPreferences
import app.main.HomeScreenPreferences
import app.databinding.FragmentMainHomeBinding
import app.permissions.PermissionHelper
import app.ui.clicks.DialogClickListener
import app.ui.viewmodel.FestiveDayAdapter
import app.ui.viewmodel.FestiveDayItem
import app.calendar.util.CalendarUtils
import app.calendar.callbacks.ErrorMessageAction
import app.calendar.callbacks.HolidayListMapper
import airportsearch.coroutine.NearbyClickListener
import eventlist.EventAdapter
import eventlist.EventItemViewModel
import holidays.UpcomingHolidayMapper
import analytics.Analytics
import utils.CrashReporter
import logging.Logger2
import calendargrid.CalendarCellListener
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

class MainHomeFragment : BaseHomeFragment(), HomeView {

    companion object {

    }

    /**
     * Assigned in onCreateView from the base class's viewDataBinding and null before that; every
     * binding!! use below throws if it is reached earlier.
     */
    var binding: FragmentMainHomeBinding? = null
    /**
     * Holds the last orientation preference value seen. onViewCreated seeds it, and
     * refreshCalendar compares the current preference against it to decide whether to rebuild the
     * month fragment, then stores the new value.
     */
    var hasCalendarPermission: Boolean = false
    /**
     * The month grid shown in frame_layout_calendar_month. It is null until the first
     * refreshCalendar call, and that null is what forces its creation.
     */
    var calendarMonthFragment: CalendarMonthFragment? = null
    val touchPoint = PointF()

    private val homeViewModel: MainHomeViewModel by viewModels()

    /**
     * Created with empty lists when the fragment is constructed, so they exist before any view;
     * onViewCreated attaches their listeners and sets them on the recyclers.
     */
    var notesAdapter: CalendarNotesAdapter = CalendarNotesAdapter(ArrayList())
    var birthdayAdapter: BirthdayAdapter = BirthdayAdapter(ArrayList())
    /**
     * Both are built in onViewCreated. eventAdapter stays null if no activity was attached at that
     * point, and calendarPermissionGrantedCallback replaces it later.
     */
    var eventAdapter: EventAdapter? = null
    var holidayAdapter: FestiveDayAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_home
    }

    override fun getViewModel(): MainHomeViewModel {
        return homeViewModel
    }

    override fun getPageType(): Int {
        return 1
    }

    /**
     * Calendar.MONTH is zero-based, so it is shifted by one: in March get returns 2 and 3 is
     * passed.
     */
    override fun openTodayInteractiveScreen() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        InteractiveScreensActivity.start(requireActivity(), year, month, day, false)
    }

    /**
     * With null notes, the current year is sent and the date extra keeps its initial value;
     * otherwise both come from the note. SINGLE_TOP reuses a MainNotesActivity already at the top
     * of the stack instead of stacking a second one.
     */
    override fun openNotes(notes: CalendarNotes2?) {
        var year = Calendar.getInstance().get(Calendar.YEAR)
        var dateKey = ""
        if (notes != null) {
            year = notes.calendar.get(Calendar.YEAR)
            dateKey = notes.dateKey
        }
        activity?.let {
            val intent = Intent(it, MainNotesActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("date", dateKey)
            intent.putExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", false)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // The activity is started from the host activity, not the fragment, so the result for
            // request code 5550 arrives in the host activity's onActivityResult.
            it.startActivityForResult(intent, 5550)
        }

    }

    /**
     * Passes the action list and the tapped position with true, whereas openTodayInteractiveScreen
     * passes today's date and false.
     */
    override fun openInteractiveScreen(position: Int, actions: ArrayList<MainScreenActionItem>?) {
        showLoadingDialog(R.string.loading)
        InteractiveScreensActivity.start(requireActivity(), actions, position, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view reference is set before any view exists. The item listeners reach openNotes and
        // openBirthdays through homeViewModel.navigator, not directly.
        homeViewModel.navigator = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates viewDataBinding; the cast keeps a typed
        // reference for the rest of the fragment.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = viewDataBinding as FragmentMainHomeBinding?
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of the four carousels is set up the same way: a horizontal LinearLayoutManager, a
        // GravitySnapHelper that snaps items to the start edge, the adapter with its listener, and
        // nested scrolling turned off so the list does not take part in nested scrolling with an
        // enclosing parent.
        binding!!.notesRecycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val notesSnapHelper = GravitySnapHelper(Gravity.START, null)
        notesSnapHelper.attachToRecyclerView(binding!!.notesRecycler)
        notesAdapter.listener = notesListener
        binding!!.notesRecycler.adapter = notesAdapter
        binding!!.notesRecycler.isNestedScrollingEnabled = false

        binding!!.birthdayRecycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val birthdaySnapHelper = GravitySnapHelper(Gravity.START, null)
        birthdaySnapHelper.attachToRecyclerView(binding!!.birthdayRecycler)
        birthdayAdapter.cellListener = birthdayListener
        binding!!.birthdayRecycler.adapter = birthdayAdapter
        binding!!.birthdayRecycler.isNestedScrollingEnabled = false

        binding!!.eventRecycler.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )
        val eventSnapHelper = GravitySnapHelper(Gravity.START, null)
        eventSnapHelper.attachToRecyclerView(binding!!.eventRecycler)
        // The event adapter is built only when an activity is attached. noCalendarAccess is true
        // when READ_CALENDAR has not been granted, and it is passed to the adapter.
        activity?.let {
            val items = ArrayList<CalendarEventItem>()
            val noCalendarAccess: Boolean =
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_CALENDAR) !=
                        PackageManager.PERMISSION_GRANTED
            eventAdapter = EventAdapter(items, noCalendarAccess)
            eventAdapter!!.listener = eventListener
            binding!!.eventRecycler.adapter = eventAdapter
            binding!!.eventRecycler.isNestedScrollingEnabled = false
        }

        binding!!.holidayRecycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        val holidaySnapHelper = GravitySnapHelper(Gravity.START, null)
        holidaySnapHelper.attachToRecyclerView(binding!!.holidayRecycler)
        // Unlike the other adapters, the festival adapter also receives the view model's
        // dataManager.
        holidayAdapter = FestiveDayAdapter(ArrayList(), homeViewModel.dataManager)
        holidayAdapter!!.listener = holidayListener
        binding!!.holidayRecycler.adapter = holidayAdapter
        binding!!.holidayRecycler.isNestedScrollingEnabled = false

        // The second argument tags which stream each observer handles: 1 events, 2 birthdays, 3
        // festivals and 0 notes. Observing with viewLifecycleOwner removes the observers when the
        // view is destroyed, so a recreated view does not get duplicate callbacks.
        homeViewModel.eventsData.observe(viewLifecycleOwner, HomeObserver(this, 1))
        homeViewModel.birthdaysData.observe(viewLifecycleOwner, HomeObserver(this, 2))
        homeViewModel.festivalsData.observe(viewLifecycleOwner, HomeObserver(this, 3))
        homeViewModel.notesData.observe(viewLifecycleOwner, HomeObserver(this, 0))

        // Seeds the value that refreshCalendar compares against, so later refreshes rebuild the
        // month fragment only on a real preference change or when none exists yet.
        hasCalendarPermission = CalendarPreferences.isHorizontalOrientation(activity)

        homeViewModel.checkDataVersion()

        homeViewModel.isLoadingCalendar.value = false
        // Region check; false for "mexico"
        if ("mexico".contains("malaysia")) {
            val userProfile = homeViewModel.dataManager.getUserProfile()
            // Ads are shown when a profile exists that is not premium, allows ads and the user is
            // not logged in, or when there is no profile and the user is not logged in; every
            // other combination hides them.
            if (userProfile != null && !userProfile.isPremium && userProfile.isShowAds && !homeViewModel.isLoggedIn()) {
                homeViewModel.showAds.value = true
            } else if (userProfile == null && !homeViewModel.isLoggedIn()) {
                homeViewModel.showAds.value = true
            } else {
                homeViewModel.showAds.value = false
            }
        } else {
            homeViewModel.showAds.value = false
        }
        homeViewModel.isRefreshing.set(false)
    }

    /**
     * The request is made only through a MainActivity host that is not finishing. With any other
     * host, or while the host is finishing, it is dropped silently.
     */
    override fun requestHostCalendarPermission() {
        val activity = activity
        if (activity is MainActivity) {
            if (!activity.isFinishing) {
                PermissionHelper.requestCalendarPermissions(
                    activity,
                    CalendarPermissionCallback(this)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger2.tree.debug("onResume")
        val mainActivity = activity
        if (mainActivity is MainActivity) {
            // skipHomeRefresh is a one-shot flag on the host. When it is set, this resume clears
            // it and skips the reload, so the next resume reloads normally.
            if (mainActivity.skipHomeRefresh) {
                (activity as MainActivity).skipHomeRefresh = false
                return
            }
        }
        homeViewModel.loadUpcomingCalendarEvents(true)
    }

    override fun openReferral() {
        activity?.let { ReferralActivity.Companion.startReferral(it) }
    }

    override fun openHolidays() {
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity
            MainHolidayActivity.Companion.start(mainActivity)
        }
    }

    /**
     * Logs the click and then forwards it to the host's navigator. The navigator is dereferenced
     * with !! and cast to MainView2, so the host view model's navigator must be set and must
     * implement MainView2, or this throws.
     */
    override fun viewMoreDiscover() {
        if (activity != null && activity is MainActivity) {
            if (activity != null) {
                Analytics.logEvent(activity, "Action", "Clicked View More Discover")
            }
            if ((activity as MainActivity).getViewModel() != null) {
                val mainView = (activity as MainActivity).getViewModel().navigator!!
                (mainView as MainView2).openDiscover()
            }
        }
    }

    /**
     * The analytics event is skipped without an activity, but requireActivity below throws in that
     * case.
     */
    override fun openGalleryItem(item: GalleryItem?) {
        if (activity != null) {
            Analytics.logEvent(activity, "Action", "RegionAdditionInfo View")
        }
        PhotoViewPagerActivity.Companion.start(requireActivity(), item, true, true, true)
    }

    /**
     * Follows the same route as viewMoreDiscover and ends in openCalendars.
     */
    override fun viewMoreCalendars() {
        if (activity != null && activity is MainActivity) {
            if (activity != null) {
                Analytics.logEvent(activity, "Action", "Clicked View More Calendars")
            }
            if ((activity as MainActivity).getViewModel() != null) {
                val mainView = (activity as MainActivity).getViewModel().navigator!!
                (mainView as MainView2).openCalendars()
            }
        }
    }

    /**
     * requireActivity throws if the fragment is detached. The tapped item is not passed to
     * BirthdayActivity.
     */
    override fun openBirthdays(item: BirthdayListItem?) {
        // Both paths open the birthday screen
        item?.let {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, BirthdayActivity::class.java))
        } ?: run {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, BirthdayActivity::class.java))
        }
    }

    /**
     * Follows the same route as viewMoreDiscover and ends in openExhibitions.
     */
    override fun viewMoreExhibitions() {
        if (activity != null && activity is MainActivity) {
            if (activity != null) {
                Analytics.logEvent(activity, "Action", "Clicked View More Exhibitions")
            }
            if ((activity as MainActivity).getViewModel() != null) {
                val mainView = (activity as MainActivity).getViewModel().navigator!!
                (mainView as MainView2).openExhibitions()
            }
        }
    }

    /**
     * Follows the same route as viewMoreDiscover and ends in openInfo.
     */
    override fun viewMoreInfo() {
        if (activity != null && activity is MainActivity) {
            if (activity != null) {
                Analytics.logEvent(activity, "Action", "Clicked View More Info")
            }
            if ((activity as MainActivity).getViewModel() != null) {
                val mainView = (activity as MainActivity).getViewModel().navigator!!
                (mainView as MainView2).openInfo()
            }
        }
    }

    /**
     * Side views are hidden only in multi-window mode. isInMultiWindowMode exists from API 24
     * onward, so older versions and a detached fragment always show them.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Logger2.tree.debug(
            "onConfigurationChanged newConfig orientation: " + newConfig.orientation
        )
        super.onConfigurationChanged(newConfig)
        if (Build.VERSION.SDK_INT >= 24 && activity != null && activity?.isInMultiWindowMode == true) {
            homeViewModel.setSideViewsVisible(false)
        } else {
            homeViewModel.setSideViewsVisible(true)
        }
    }

    /**
     * EventBus calls this when a CalendarCellLoaded event is posted while the fragment is
     * registered. It refreshes today's date text and the notes, then loads events and festivals
     * according to the HomeScreenPreferences switches; a section switched off is hidden instead of
     * loaded.
     */
    @Subscribe
    fun onEvent(event: CalendarCellLoaded) {
        val model = homeViewModel
        val date = Date()
        model.todayDateText.value = CalendarUtils.formatDate(model.context, date, true)
        homeViewModel.loadNotes()

        val eventsModel = homeViewModel
        if (HomeScreenPreferences.isShowUpcomingPersonalEvents(eventsModel.context)) {
            val calendar = Calendar.getInstance()
            // loadCalendarEvents runs in a coroutine on viewModelScope, which is tied to the view
            // model rather than the view. The updateSectionsVisibility call that follows does not
            // wait for it to finish.
            eventsModel.viewModelScope.launch {
                eventsModel.loadCalendarEvents(calendar)
            }
        } else {
            eventsModel.isEventsVisible.set(false)
        }
        homeViewModel.updateSectionsVisibility()

        val holidaysModel = homeViewModel
        if (HomeScreenPreferences.isShowUpcomingFestivals(holidaysModel.context)) {
            val calendar = Calendar.getInstance()
            // Festivals for the current year are read on the io scheduler, converted first by
            // HolidayListMapper and then by UpcomingHolidayMapper relative to now, and delivered
            // on the ui scheduler. HolidayLoadCallback is tagged 0 for the start of the
            // subscription, 1 for results and 2 for errors. The disposable is kept in the view
            // model's compositeDisposable.
            holidaysModel.compositeDisposable.add(
                holidaysModel.dataManager.getFestYear(calendar.get(Calendar.YEAR))
                    .map(HolidayListMapper.INSTANCE)
                    .map(UpcomingHolidayMapper(holidaysModel, calendar))
                    .toObservable()
                    .doOnSubscribe(HolidayLoadCallback(holidaysModel, 0))
                    .subscribeOn(holidaysModel.schedulerProvider.io())
                    .observeOn(holidaysModel.schedulerProvider.ui())
                    .subscribe(
                        HolidayLoadCallback(holidaysModel, 1),
                        HolidayLoadCallback(holidaysModel, 2)
                    )
            )
        } else {
            holidaysModel.isHolidaysVisible.value = false
        }
        homeViewModel.updateSectionsVisibility()
        // Runs last, so isSideViewsVisible ends up false after every cell load, whatever
        // onConfigurationChanged set before.
        homeViewModel.isSideViewsVisible.set(false)
    }

    /**
     * Unlike requestHostCalendarPermission, this needs no MainActivity host. It passes the
     * fragment's context, which is null once the fragment is detached.
     */
    override fun requestCalendarPermission() {
        PermissionHelper.requestCalendarPermissions(
            context,
            CalendarPermissionCallback(this)
        )
    }

    override fun showCalendarUpdatedDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.calendar_data)// Title
        builder.setMessage(R.string.calendar_data_is_updated)// Message

        builder.setPositiveButton(R.string.ok, DialogClickListener(this))// Assign listener for the positive click

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * requireActivity throws if the fragment is detached, even though the analytics call above is
     * skipped in that case.
     */
    override fun openRegionPicker(regionAdditionalInfo: RegionAdditionalInfo) {
        if (activity != null) {
            Analytics.logEvent(activity, "Action", "RegionAdditionInfo Pick")
        }
        RegionAdditionalInfoRegionPickerActivity.Companion.start(requireActivity(), regionAdditionalInfo)
    }

    /**
     * Note taps go through homeViewModel.navigator, which onCreate set to this fragment, so they
     * end in openNotes. The ?. call skips them if the navigator is null.
     */
    val notesListener: NoteItemViewModel.Listener = object : NoteItemViewModel.Listener {
        override fun onNoteClick(item: CalendarNotes2, position: Int) {
            homeViewModel.navigator?.openNotes(item)
        }

        override fun onAction() {
        }

        override fun onViewAllClick() {
            homeViewModel.openSettings()
        }
    }

    /**
     * Birthday taps reach openBirthdays through the navigator, and the footer goes to
     * homeViewModel.openCalendar.
     */
    val birthdayListener: CellDetails.CellListener =
        object : CellDetails.CellListener {
            override fun onItemClick(item: BirthdayListItem, position: Int) {
                homeViewModel.navigator?.openBirthdays(item)
            }

            override fun onAction() {
            }

            override fun onFooterClick() {
                homeViewModel.openCalendar()
            }
        }

    val eventListener: EventItemViewModel.EventListener =
        object : EventItemViewModel.EventListener {
            // Both the add and delete actions first request calendar permission and act only in
            // the callback. Add rebuilds the event adapter; delete opens the calendar events
            // screen.
            override fun onAddClick() {
                PermissionHelper.requestCalendarPermissions(
                    context,
                    calendarPermissionGrantedCallback
                )
            }

            override fun onDeleteClick() {
                PermissionHelper.requestCalendarPermissions(
                    context,
                    openCalendarSettingsCallback
                )
            }

            override fun onPermissionRequest() {

            }

            override fun onItemClick(item: CalendarEventItem, position: Int) {
                try {
                    homeViewModel.refreshData()
                    val uri =
                        ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, item.rowId)
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setData(uri)
                    intent.putExtra(
                        CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                        item.startMillis
                    )
                    intent.putExtra(
                        CalendarContract.EXTRA_EVENT_END_TIME,
                        item.updatedMillis
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context!!.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    CrashReporter.showMessage(activity, R.string.calendar_app_missing)
                }
            }

        }

    val calendarPermissionGrantedCallback: PermissionHelper.PermissionCallback =
        object : PermissionHelper.PermissionCallback {

            override fun onDenied() {
            }

            // Replaces the adapter with one built with false for the access flag that
            // onViewCreated computed, then requests permission again with
            // CalendarPermissionCallback.
            override fun onGranted() {
                eventAdapter = EventAdapter(ArrayList(), false)
                eventAdapter?.listener = eventListener
                binding!!.eventRecycler.adapter = eventAdapter
                PermissionHelper.requestCalendarPermissions(
                    context,
                    CalendarPermissionCallback(this@MainHomeFragment)
                )
            }

        }

    val openCalendarSettingsCallback: PermissionHelper.PermissionCallback =
        object : PermissionHelper.PermissionCallback {

            override fun onDenied() {
            }

            // Clears the cached event icon and refreshes the data before CalendarEventsActivity is
            // opened.
            override fun onGranted() {
                CalendarPreferences.cachedEventIcon = ""
                homeViewModel.refreshData()
                val intent = Intent(context, CalendarEventsActivity::class.java)
                startActivity(intent)
            }

        }

    val holidayListener: FestiveDayItem.Listener =
        object : FestiveDayItem.Listener {
            // Dismiss opens the holiday screen with no date. A day tap opens the same activity
            // with year, month and day extras, and SINGLE_TOP lets an instance already on top
            // receive them through onNewIntent.
            override fun onDismiss() {
                activity?.let { MainHolidayActivity.Companion.start(it) }

            }

            override fun onAction() {
            }

            override fun onDayClicked(item: FestDay, position: Int) {
                activity?.let {
                    val intent = Intent(it, MainHolidayActivity::class.java)
                    intent.putExtra("year", item.year)
                    intent.putExtra("month", item.month)
                    intent.putExtra("day", item.day)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    it.startActivity(intent)
                }
            }
        }

    /**
     * Uses binding, so it must run only while the view exists. refreshCalendar calls it after
     * setting up the month fragment.
     */
    fun setupTouchListeners() {
        binding!!.calendarTouchArea.setOnTouchListener(CalendarTouchListener(this))
        binding!!.calendarTouchArea.setOnClickListener(CalendarClickListener(this))
    }

    /**
     * On the rebuild path, when no month fragment exists or the orientation preference differs
     * from hasCalendarPermission, a new fragment for the current month is built and swapped in.
     * Otherwise the existing fragment reloads its month titles. For example, the first call finds
     * calendarMonthFragment null and builds one; a later call with the preference unchanged
     * reloads; a call after the preference flips rebuilds.
     */
    override fun refreshCalendar() {
        val horizontalOrientation = CalendarPreferences.isHorizontalOrientation(activity)
        if (calendarMonthFragment == null || horizontalOrientation != hasCalendarPermission) {
            val calendar = Calendar.getInstance()
            calendarMonthFragment = CalendarMonthFragment.newInstance(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                true,
                true,
                -1
            )
            val statusCallback: CalendarCellListener = object : CalendarCellListener {
                override fun onCellClick(calendarCellItem: CalendarCellData, position: Int) {
                    // Taps on weekday header cells and empty padding cells are ignored.
                    if (calendarCellItem.calendarDay.type == CalCell.VIEW_TYPE_WEEKDAY_LABEL || calendarCellItem.calendarDay.type == CalCell.VIEW_TYPE_EMPTY)
                        return

                    // After the loading state is shown, ErrorMessageAction for the tapped cell is
                    // wrapped by uiHandler and posted with a 50 ms delay instead of running
                    // inline, so onCellClick returns before it runs.
                    showLoading()
                    val handler = uiHandler
                    val action = ErrorMessageAction(this@MainHomeFragment, calendarCellItem)
                    handler.handler.postDelayed(handler.wrap(action), 50L)
                }

                override fun onCellLongClick(calendarCellItem: CalendarCellData) {
                }
            }

            Logger2.tree.debug("InteractiveScreensActivity setCellActionListener")
            calendarMonthFragment?.statusCallback = statusCallback

            val fragment = calendarMonthFragment
            fragment?.inputListener = CalendarInputListener(this)
            if (fragment != null) {
                try {
                    val fragmentManager = childFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    // replace swaps out any earlier month fragment in the container under the tag
                    // CalendarMonthFragment, and addToBackStack lets Back pop the transaction.
                    // commit throws IllegalStateException once the state has been saved; that
                    // exception is caught and logged, and the loading indicator and touch
                    // listeners are then left as they were.
                    fragmentTransaction.replace(
                        R.id.frame_layout_calendar_month,
                        fragment,
                        "CalendarMonthFragment"
                    )
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                    binding?.loadingProgress?.visibility = View.GONE
                    setupTouchListeners()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                // isAdded skips a fragment that is not attached yet, and the isLoading check
                // avoids starting a second load while one is running. The fallbacks apply only
                // when year or month is null; they use the current year and MONTH plus one.
                if (calendarMonthFragment != null && calendarMonthFragment!!.isAdded && !calendarMonthFragment!!.viewModel.isLoading.get()) {
                    calendarMonthFragment?.viewModel?.loadCalendarMonthTitles(
                        calendarMonthFragment?.year ?: Calendar.getInstance()
                            .get(Calendar.YEAR),
                        calendarMonthFragment?.month ?: Calendar.getInstance().get(Calendar.MONTH) + 1,
                        true
                    )
                }
                setupTouchListeners()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // Stored on both paths, so the next call compares against this preference value.
        hasCalendarPermission = horizontalOrientation
    }
}
