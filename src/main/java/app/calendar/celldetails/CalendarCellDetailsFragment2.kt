/*
 * Shows the details of one calendar day cell in a dialog-style fragment: its festivals, note
 * chips, discovery chips, device calendar events and a Compose section, all fed by LiveData from a
 * CalendarCellDetailsViewModel. The cell arrives as Gson JSON in the arguments written by
 * newInstance and is parsed in onCreate, and onCreateView then hands it to the view model's init.
 * Taps on festivals and events launch the device calendar app through Intents and stamp
 * startCalendarAppTime. onResume uses that stamp to reload events and close the host activity once
 * the user comes back. EventBus events received between onStart and onStop add the day to the
 * calendar, refresh the reminder flag or reload events.
 */
package app.calendar.celldetails

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendarlist.CalendarCellData
import app.calendarlist.CalendarEventItem
import app.pelranex.BottomChipAdapter
import app.pelranex.StringAdapter
import com.google.gson.Gson
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.mexicocalendar.R
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity
import com.velrobex.yunocalendar.eventbus.AddEventToCalendar
import com.velrobex.yunocalendar.eventbus.ShowCalendarEvents
import com.velrobex.yunocalendar.eventbus.UpdateAllNotesFragmentReminderEnabledEvent
import com.velrobex.yunocalendar.model.GalleryItem
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.BaseCalendarCellDetailsFragment
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsView
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerActivity
import app.databinding.BaseCalendarCellDetailsBinding
import calendar.events.EventItemViewModel
import calendar.events.EventDetailsAdapter
import festival.FestDayAdapter
import festival.FestDayViewModel
import app.calendar.data.CalendarEventTextFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import theme.CalendarTheme
import analytics.Analytics
import utils.CrashReporter
import java.util.Calendar
import java.util.Date

/**
 * Serves both as the fragment and as the view model's navigator (onCreate assigns it), which gives
 * the view model a way to reach methods such as showNotesDialog, addToCalendar and finishScreen.
 */
class CalendarCellDetailsFragment2 : BaseCalendarCellDetailsFragment(), CalendarCellDetailsView {
    /**
     * Assigned in onCreateView by casting the binding the base class created, so any use before
     * onCreateView throws.
     */
    lateinit var mViewDataBinding: BaseCalendarCellDetailsBinding
    lateinit var festAdapter: FestDayAdapter
    /**
     * Parsed from the arguments in onCreate; the festival dialog and the AddEventToCalendar
     * handler build their dates from its calendarDay.
     */
    lateinit var calendarCellItem: CalendarCellData
    /**
     * Read with getInt, which gives 0 when the key is absent; newInstance never writes this key,
     * so the value stays 0 unless a caller adds it.
     */
    @JvmField
    var calendarCellPosition: Int = 0
    /**
     * Zero means the calendar app has not been launched from this screen; onResume relies on that
     * to tell a first resume from a return.
     */
    var startCalendarAppTime: Long = 0
    private val cellDetailsViewModel: CalendarCellDetailsViewModel by viewModels()

    val festivalClickListener = object : FestDayViewModel.FestDayListener {
        override fun onAction() {
        }

        // Asks for confirmation, then opens the calendar app's insert screen with an all-day event
        // titled with the festival name in the data manager's language.
        override fun onDayClick(festiveDay: FestDay, position: Int) {
            val builder = AlertDialog.Builder(context!!)
            builder.setTitle(R.string.add_to_calendar_title)

            @Suppress("PrivatePropertyName")
            val MESSAGE = getString(R.string.add_to_calendar_message)
            // Fills the placeholder in the localized message with the festival name.
            val message_ = String.format(
                MESSAGE,
                CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), festiveDay)
            )
            builder.setMessage(message_)
            builder.setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            builder.setPositiveButton(R.string.yes) { _, _ ->
                try {
                    val startDate = Calendar.getInstance()
                    startDate.set(Calendar.YEAR, calendarCellItem.calendarDay.year)
                    // Calendar.MONTH is zero-based, so a 1-based month of 3 becomes 2, which is
                    // March; the time of day stays at now, and the all-day extra below covers
                    // that.
                    startDate.set(Calendar.MONTH, calendarCellItem.calendarDay.month - 1)
                    startDate.set(Calendar.DATE, calendarCellItem.calendarDay.day)


                    val intent = Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.timeInMillis)
                        .putExtra(
                            CalendarContract.Events.TITLE,
                            CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), festiveDay)
                        )

                    // The timestamp is set before launching so that onResume sees a nonzero value
                    // when the user returns.
                    startCalendarAppTime = System.currentTimeMillis()
                    startActivityForResult(intent, ADD_TO_CALENDAR_REQUEST_CODE)
                    getViewModel().onCalendarAppLaunched()

                } catch (e: ActivityNotFoundException) {
                    CrashReporter.showError(activity, R.string.calendar_app_missing)
                }
            }
            val dialog = builder.create()
            dialog.show()
        }

        // Opens the festival image full screen. A non-empty URL whose image name matches a bundled
        // drawable shows the local resource. A URL with no matching drawable (getIdentifier
        // returns 0) loads the URL. An empty URL shows the no_image placeholder.
        override fun onDayLongClick(item: FestDay, position: Int) {
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                val resId = activity!!.resources.getIdentifier(item.getImageName(), "drawable", activity!!.packageName)
                if (resId == 0) {
                    PhotoViewPagerActivity.Companion
                        .start(
                            requireActivity(), GalleryItem(
                                CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), item),
                                item.getImageUrl()
                            ), true, true, false
                        )
                } else {
                    PhotoViewPagerActivity.Companion
                        .start(
                            requireActivity(), GalleryItem(
                                CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), item),
                                resId
                            ), true, true, false
                        )
                }
            } else {
                PhotoViewPagerActivity.Companion
                    .start(
                        requireActivity(), GalleryItem(
                            CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), item),
                            R.drawable.no_image
                        ), true, true, false
                    )
            }
        }
    }

    val eventClickListener = object : EventItemViewModel.EventClickHandler {
        override fun onAction() {
        }

        // Opens an existing device calendar event by appending its rowId to the events content
        // URI, and uses the same launch stamp and failure handling as the festival dialog.
        override fun onEventClicked(ncCalendarEvent: CalendarEventItem, position: Int) {
            try {
                val uri =
                    ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, ncCalendarEvent.rowId)
                val intent =
                    Intent(Intent.ACTION_VIEW).setData(uri)

                intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ncCalendarEvent.dayMillis)
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ncCalendarEvent.updatedMillis)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                startCalendarAppTime = System.currentTimeMillis()
                startActivityForResult(intent, ADD_TO_CALENDAR_REQUEST_CODE)
                getViewModel().onCalendarAppLaunched()

            } catch (e: ActivityNotFoundException) {
                CrashReporter.showError(activity, R.string.calendar_app_missing)
            }
        }
    }

    /**
     * The chip and event adapters start empty and are filled by the LiveData observers registered
     * in onCreateView.
     */
    val topChipAdapter = StringAdapter(arrayListOf())
    val bottomChipAdapter = BottomChipAdapter(arrayListOf())
    val eventAdapter = EventDetailsAdapter(arrayListOf())

    /**
     * Registers the navigator before anything else so the view model can call back into the
     * fragment; arguments!! throws if the fragment was created without newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        cellDetailsViewModel.navigator = this@CalendarCellDetailsFragment2

        val args = arguments!!
        val calendarCellDataJson = args.getString(CALENDAR_CELL_DATA)
        calendarCellPosition = args.getInt(EXTRA_CALENDAR_CELL_POSITION)
        calendarCellItem = Gson().fromJson(calendarCellDataJson, CalendarCellData::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates getLayoutId and creates viewDataBinding, which is cast to the
        // concrete binding type here.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mViewDataBinding = viewDataBinding!! as BaseCalendarCellDetailsBinding
        (mViewDataBinding).festDayRecyclerView.layoutManager = LinearLayoutManager(activity)
        festAdapter = FestDayAdapter(arrayListOf(), getViewModel().dataManager)
        festAdapter.listener = festivalClickListener
        mViewDataBinding.festDayRecyclerView.setAdapter(festAdapter)
        // Flow layout wraps chips onto new lines aligned left; measurement caching is off, so
        // chips are measured again on each layout.
        mViewDataBinding.notesRecyclerView.layoutManager = FlowLayoutManager().apply {
            setAutoMeasureEnabled(true)
            setAlignment(Alignment.LEFT)
            setMeasurementCacheEnabled(false)
        }
        mViewDataBinding.notesRecyclerView.setAdapter(topChipAdapter)
        mViewDataBinding.discoveryRecyclerView.layoutManager = FlowLayoutManager().apply {
            setAutoMeasureEnabled(true)
            setAlignment(Alignment.LEFT)
            setMeasurementCacheEnabled(false)
        }
        mViewDataBinding.discoveryRecyclerView.setAdapter(bottomChipAdapter)
        mViewDataBinding.calendarEventRecyclerView.layoutManager = LinearLayoutManager(activity)
        eventAdapter.listener = eventClickListener
        mViewDataBinding.calendarEventRecyclerView.setAdapter(eventAdapter)
        // The Compose part of the screen runs inside the app theme and gets the fragment so it can
        // call back into it.
        mViewDataBinding.composeView.setContent {
            CalendarTheme {
                CalendarCellFragmentLambda(
                    this@CalendarCellDetailsFragment2
                ).invoke(currentComposer, 0)
            }
        }

        // Each list gets its own observer, told apart by an integer tag; all are tied to the view
        // lifecycle and registered before loadCalendarEvents and init start filling the data.
        getViewModel().festDaysLiveData.observe(viewLifecycleOwner, CellDetailsObserver(this, 2))
        getViewModel().topChipsLiveData.observe(viewLifecycleOwner, CellDetailsObserver(this, 3))
        getViewModel().bottomChipsLiveData.observe(viewLifecycleOwner, CellDetailsObserver(this, 4))
        getViewModel().calendarEventsLiveData.observe(viewLifecycleOwner, CellDetailsObserver(this, 1))
        getViewModel().notesLiveData.observe(viewLifecycleOwner, CellDetailsObserver(this, 0))
        getViewModel().loadCalendarEvents()
        // The parsed cell must be set by onCreate before this call.
        getViewModel().init(calendarCellItem)

        // isInMultiWindowMode exists only from API 24; when the activity is not in multi-window, a
        // set flag in the view model is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !requireActivity().isInMultiWindowMode) {
            val isWideScreen = getViewModel().isInMultiWindowMode
            if (isWideScreen.get()) {
                isWideScreen.set(false)
            }
        }
        return view

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop stops events from reaching the fragment while it is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the stamp is 0, so the difference is the full epoch time and events
        // reload, but nothing finishes. After returning from the calendar app 5000 ms later, the
        // difference is over 1000, so events reload and the screen closes. A return within one
        // second does neither.
        if (System.currentTimeMillis() - startCalendarAppTime > 1_000L) {
            nx.a_2.c.a("System.currentTimeMillis() - startCalendarAppTime = ${System.currentTimeMillis() - startCalendarAppTime}")
            getViewModel().loadCalendarEvents()
            if (startCalendarAppTime != 0L) {
                // back from the calendar app
                Handler(Looper.getMainLooper()).postDelayed({
                    finishScreen()
                }, 100L)
            }
        }
    }


    override fun onDialogCancelled() {
        // nothing for now
    }


    /**
     * Opens the calendar app's insert screen for an all-day event starting at startDate, with no
     * title. A missing app shows a toast here, while the click listeners use CrashReporter.
     */
    override fun addToCalendar(startDate: Date) {
        try {
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time)

            startCalendarAppTime = System.currentTimeMillis()
            startActivityForResult(intent, ADD_TO_CALENDAR_REQUEST_CODE)
            getViewModel().onCalendarAppLaunched()

        } catch (e: ActivityNotFoundException) {
            showToast(R.string.calendar_app_missing)
        }

    }

    override fun getDialogStyle(): Int = DialogFragment.STYLE_NO_TITLE

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.dialog_fragment_calendar_cell_details

    /**
     * Shows an input dialog prefilled with the existing notes. Save passes the edited text to the
     * view model's saveNotes, and cancel only dismisses.
     */
    override fun showNotesDialog(oldNotes: String) {
        val view = View.inflate(context, R.layout.dialog_input, null)
        val editText = view.findViewById<View>(R.id.edit_text) as EditText
        editText.setHint(R.string.notes_hint)
        editText.setText(oldNotes)
        val dialogBuilder = AlertDialog.Builder(context!!)
        dialogBuilder.setTitle(R.string.notes)
        dialogBuilder.setView(view)
        dialogBuilder.setCancelable(true)
        dialogBuilder.setPositiveButton(R.string.notes_save) { _, _ ->
            getViewModel().saveNotes(editText.text.toString())
        }
        dialogBuilder.setNegativeButton(R.string.cancel, null)
        val alert = dialogBuilder.create()
        // The window exists once create has run; the mode is set before show so the keyboard opens
        // with the dialog.
        alert.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        alert.show()
        // Selection is set after show so the cursor sits after the prefilled text.
        editText.setSelection(editText.text.length) //sets the cursor to the end of the text
    }

    /**
     * OK runs deleteNotes on the view model; cancel has no listener and only closes the dialog.
     */
    override fun showDeleteConfirmation() {
        showConfirmationDialog(getString(R.string.notes_delete),
            getString(R.string.are_you_sure),
            getString(android.R.string.ok),
            getString(android.R.string.cancel),
            DialogInterface.OnClickListener { _, _ -> getViewModel().deleteNotes() },
            null)
    }

    override fun openReminderSettings() {
        if (activity != null) {
            // Analytics needs a non-null activity, so tracking is skipped when the fragment is
            // detached.
            Analytics.trackEvent(activity, "calendar_details", "Reminder Settings")
        }
        ReminderSettingsActivity.startForResult(activity)
    }

    @Subscribe
    fun onEvent(o: AddEventToCalendar) {
        // Builds the cell's date the same way onDayClick does, with the 1-based month shifted to
        // Calendar's zero-based month.
        val startDate = Calendar.getInstance()
        startDate.set(Calendar.YEAR, calendarCellItem.calendarDay.year)
        startDate.set(Calendar.MONTH, calendarCellItem.calendarDay.month - 1)
        startDate.set(Calendar.DATE, calendarCellItem.calendarDay.day)
        addToCalendar(startDate.time)
    }

    @Subscribe
    fun onEvent(o: UpdateAllNotesFragmentReminderEnabledEvent) {
        // Received while started; lets the view model reread the reminder setting.
        getViewModel().updateReminderEnabled()
    }

    override fun getViewModel(): CalendarCellDetailsViewModel = cellDetailsViewModel

    /**
     * Results for calendar launches are ignored because onResume does the reload and close. Other
     * request codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = when (requestCode) {
        ADD_TO_CALENDAR_REQUEST_CODE -> {
            // nothing for now
        }
        else -> super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Finishes the whole host activity rather than only dismissing this fragment.
     */
    override fun finishScreen() {
        requireActivity().finish()
    }

    override fun openAlmanac(date: String) {
        Analytics.trackEvent(activity, "Calendar Cell Details Dialog", "Pressed Almanac")
        // activity is read once into a local so the null check and the launch use the same value.
        val activity = activity
        if (activity != null) {
            AlmanacActivity.start(activity, date)
        }
    }

    override fun openFlightSearch(date: String) {
        Analytics.trackEvent(activity, "Calendar Cell Details Dialog", "Pressed Find Flights")
        val activity = activity
        if (activity != null) {
            FlightSearchActivity.Companion.start(activity, date, true)
        }
    }

    @Subscribe
    fun onEvent(o: ShowCalendarEvents) {
        // Reloads device calendar events when another component posts ShowCalendarEvents.
        getViewModel().loadCalendarEvents()
    }

    companion object {

        private const val CALENDAR_CELL_DATA = "calendarCellData"
        const val EXTRA_CALENDAR_CELL_POSITION = "calendarCellPosition"
        /**
         * Shared by the insert and view launches, so onActivityResult cannot tell them apart.
         */
        const val ADD_TO_CALENDAR_REQUEST_CODE = 9110

        /**
         * Serializes the cell to JSON in the arguments so it is restored along with the fragment;
         * onCreate parses it back.
         */
        fun newInstance(temp: CalendarCellData): CalendarCellDetailsFragment2 {
            val frag = CalendarCellDetailsFragment2()
            val args = Bundle()
            args.putString(CALENDAR_CELL_DATA, Gson().toJson(temp))
            frag.arguments = args
            return frag
        }
    }
}
