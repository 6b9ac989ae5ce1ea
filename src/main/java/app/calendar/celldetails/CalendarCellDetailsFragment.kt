/*
 * Shows one calendar day in a dialog fragment. The cell data arrives as a JSON string in the
 * arguments, is parsed in onCreate, and then drives the adapters, Compose content and view model
 * set up in onCreateView. The view model and this fragment talk both ways: the fragment observes
 * the view model's one-shot events and chip list, and the view model calls back through the
 * navigator set in onCreate, which this class implements as CalendarCellDetailsView. Taps on
 * festivals and calendar events open a dialog, a photo viewer or the device calendar app, and each
 * calendar-app launch records a timestamp that onResume uses to reload events. EventBus events
 * reach the @Subscribe handlers only between onStart and onStop.
 */
package app.calendar.celldetails

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.calendar.data.CalendarEventTextFormatter
import app.calendarlist.CalendarCellData
import app.calendarlist.CalendarEventItem
import com.velrobex.calendardatamodel.model.birthday.Birthday
import app.birthday.ui.BirthdayAdapter
import app.birthday.ui.BirthdayCellModel
import app.pelranex.BottomChipAdapter
import app.pelranex.StringAdapter
import app.ui.callbacks.DispatchRunnable
import app.ui.clicks.DialogClickListener
import app.databinding.BaseCalendarCellDetailsBinding
import calendar.events.EventDetailsAdapter
import calendar.events.EventItemViewModel
import festival.FestDayAdapter
import festival.FestDayViewModel
import theme.CalendarCellDetailsTheme
import colors.ThemeColors
import utils.CrashReporter
import analytics.Analytics
import logging.Logger2
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.Date

class CalendarCellDetailsFragment : BaseCalendarCellDetailsFragment(), CalendarCellDetailsView {

    /**
     * Scoped to this fragment by the viewModels() delegate; it is read both directly and through
     * getViewModel().
     */
    private val calendarCellDetailsViewModel: CalendarCellDetailsViewModel by viewModels()

    /** The view model under the name the dialog listeners read (getCellDetailsViewModel() from Java). */
    val viewModel: CalendarCellDetailsViewModel
        @JvmName("getCellDetailsViewModel") get() = calendarCellDetailsViewModel
    /**
     * Created in onCreateView, so null until the view exists.
     */
    private var festivalAdapter: FestDayAdapter? = null
    private var dateRangeAdapter: BirthdayAdapter? = null
    private lateinit var mViewDataBinding: BaseCalendarCellDetailsBinding
    /**
     * Zero until the calendar app is first launched from this dialog. It is set just before each
     * launch and read by onResume to decide whether to reload events and post the follow-up
     * runnable.
     */
    @JvmField var startCalendarAppTime: Long = 0
    /**
     * Filled in onCreate from the "calendarCellData" argument. onCreateView and the
     * AddEventToCalendar handler read its calendarDay, so both depend on onCreate having parsed
     * it.
     */
    lateinit var calendarCellItem: CalendarCellData
    @JvmField
    var calendarCellPosition: Int = 0
    private val tagAdapter: StringAdapter
    private val eventAdapter: BottomChipAdapter
    private val calendarEventsAdapter: EventDetailsAdapter
    /**
     * Handles taps in the festival list: onDayClick asks before opening reminder settings, and
     * onDayLongClick opens the festival's picture.
     */
    private val festivalListener = object : FestDayViewModel.FestDayListener {
        override fun onAction() {

        }

        override fun onDayClick(festiveDay: FestDay, i: Int) {
            // The positive button opens reminder settings rather than inserting an event, and the
            // negative button only dismisses. The message fills the festival's name, in the data
            // manager's language, into the format string.
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.add_to_calendar_title)
            val message = String.format(
                getString(R.string.add_to_calendar_message),
                CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), festiveDay)
            )
            builder.setMessage(message)
            builder.setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
            builder.setPositiveButton(
                R.string.yes
            ) { dialogInterface, i -> openReminderSettings() }
            val dialog = builder.create()
            dialog.show()
        }

        override fun onDayLongClick(item: FestDay, i: Int) {
            // Picks the picture in three cases. With no imageUrl, the no_image drawable is shown.
            // With an imageUrl and a drawable named imageName, that bundled drawable is shown.
            // With an imageUrl but no such drawable, the URL is loaded, since getIdentifier
            // returns 0 when no resource of that name exists.
            if (!TextUtils.isEmpty(item.imageUrl)) {
                val resourceId: Int = requireActivity().resources.getIdentifier(
                    item.imageName,
                    "drawable", requireActivity().packageName
                )
                if (resourceId != 0) {
                    PhotoViewPagerActivity.Companion.start(
                        requireActivity(), GalleryItem(
                            CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), item),
                            resourceId
                        ), true, true, false
                    )
                } else {
                    PhotoViewPagerActivity.Companion.start(
                        requireActivity(), GalleryItem(
                            CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), item),
                            item.imageUrl
                        ), true, true, false
                    )
                }
            } else {
                PhotoViewPagerActivity.Companion.start(
                    requireActivity(),
                    GalleryItem(
                        CalendarEventTextFormatter.getFestiveName(getViewModel().dataManager.getLanguageCode(), item),
                        R.drawable.no_image
                    ), true, true, false
                )
            }
        }

    }
    private val dateClickListener = object : BirthdayCellModel.OnBirthdayClickListener {
        override fun onAction() {
        }

        override fun onItemClick(birthday: Birthday, i: Int) {

        }

    }
    private val calendarEventListener = object : EventItemViewModel.EventClickHandler {

        override fun onAction() {
        }

        // Opens the tapped event in the calendar app by its row id; for example, row 42 gives the
        // events content URI with "/42" appended.
        override fun onEventClicked(ncCalendarEvent: CalendarEventItem, position: Int) {
            try {
                //view an existing Calendar Event
                val uri = ContentUris.withAppendedId(
                    CalendarContract.Events.CONTENT_URI,
                    ncCalendarEvent.rowId
                )

                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(uri)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, ncCalendarEvent.startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, ncCalendarEvent.updatedMillis)
                // NEW_TASK starts the calendar app in its own task. The timestamp is stored before
                // launch so onResume can measure time since the launch, and the request code is
                // the one onActivityResult passes over.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startCalendarAppTime = System.currentTimeMillis()
                startActivityForResult(intent, 9110)

                getViewModel().onCalendarAppLaunched()
            } catch (e: ActivityNotFoundException) {
                // No app handles the view intent, so an error is shown instead of letting the
                // exception escape.
                CrashReporter.showError(activity, R.string.calendar_app_missing)
            }

        }

    }

    /**
     * All three adapters start with empty lists; of these, only eventAdapter is filled in this
     * class, from bottomChipsLiveData.
     */
    init {
        tagAdapter = StringAdapter(ArrayList())
        eventAdapter = BottomChipAdapter(ArrayList())
        calendarEventsAdapter = EventDetailsAdapter(ArrayList())
    }

    override fun getDialogTheme(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_calendar_cell_details
    }

    override fun getViewModel(): CalendarCellDetailsViewModel {
        return calendarCellDetailsViewModel
    }

    /**
     * Registers itself as the view model's navigator first, so the view model's callbacks reach
     * this fragment. Without a non-blank "calendarCellData" string, the dialog is closed and
     * calendarCellItem stays unset.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        calendarCellDetailsViewModel.navigator = this
        val arguments = arguments
        var calendarCellResult: String? = null
        if (arguments != null) {
            calendarCellResult = arguments.getString("calendarCellData")
            calendarCellPosition = arguments.getInt("calendarCellPosition")
        }
        if (calendarCellResult != null && !calendarCellResult.isBlank()) {
            calendarCellItem = Gson().fromJson<CalendarCellData>(
                calendarCellResult, CalendarCellData::class.java
            )
        } else {
            closeDialog()
        }
    }

    override fun openFlightSearch(date: String) {
        Analytics.logEvent(activity, "Calendar Cell Details Dialog", "Pressed Find Flights")
        activity?.let { FlightSearchActivity.Companion.start(it, date, true) }
    }

    override fun showNotesDialog(oldNotes: String) {
        // Edits the note in an input dialog prefilled with oldNotes; Save hands the typed text to
        // saveNotes, and Cancel just closes.
        val dialogView: View = View.inflate(context, R.layout.dialog_input, null)
        var editText = dialogView.findViewById<View>(R.id.edit_text) as EditText
        editText.setHint(R.string.notes_hint)
        editText.setText(oldNotes)
        val charLimit: Int = resources.getInteger(R.integer.note_char_limit)
        val FilterArray = editText.filters
        val lengthFilter = InputFilter.LengthFilter(charLimit)

        // Copies the existing filters into an array one slot longer and puts the length limit in
        // the last slot, so earlier filters keep working. With one existing filter, the new array
        // has two, and the limit sits at index 1.
        val newFilterArray = Arrays.copyOf<InputFilter>(FilterArray, FilterArray.size + 1)
        newFilterArray[FilterArray.size] = lengthFilter
        editText.filters = newFilterArray
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.notes)
        builder.setView(dialogView)
        builder.setCancelable(true)

        builder.setPositiveButton(
            R.string.notes_save
        ) { dialogInterface, i ->
            getViewModel().saveNotes(editText.text.toString())
        }
        builder.setNegativeButton(R.string.cancel, null)
        val dialog = builder.create()
        // The keyboard is forced open for this notes dialog only; onCreateView sets ADJUST_NOTHING
        // on the details dialog's own window.
        dialog.window!!.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        dialog.show()
        editText.requestFocus()

        // Puts the cursor after the old text so typing appends; for "abc" the selection goes to 3.
        editText.setSelection(editText.text.length)
    }

    /**
     * Confirms before deleting: only OK calls deleteNotes, and the null listener gives Cancel no
     * action beyond closing.
     */
    override fun showDeleteConfirmation() {
        showConfirmationDialog(
            getString(R.string.notes_delete),
            getString(R.string.are_you_sure),

            getString(R.string.ok),
            getString(R.string.cancel),

            DialogInterface.OnClickListener { _, _ -> getViewModel().deleteNotes() }, null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout from getLayoutId and sets viewDataBinding, which is then cast
        // to this layout's binding type; both non-null assertions rely on that.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mViewDataBinding = viewDataBinding!! as BaseCalendarCellDetailsBinding

        setStatusBarColor(mViewDataBinding.relativeLayoutTop, ThemeColors.getColor(activity))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        mViewDataBinding.festDayRecyclerView.layoutManager = LinearLayoutManager(activity)
        festivalAdapter = FestDayAdapter(ArrayList<FestDay>(), getViewModel().dataManager).apply {
            this.listener = festivalListener
        }
        mViewDataBinding.festDayRecyclerView.adapter = festivalAdapter
        mViewDataBinding.birthdayRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The birthday adapter gets the cell's date. calendarDay.month counts from 1 while
        // Calendar.MONTH counts from 0, so month 3 becomes 2, which is March. Fields not set here,
        // such as the time of day, keep the current moment's values.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendarCellItem.calendarDay.year
        calendar[Calendar.MONTH] = calendarCellItem.calendarDay.month - 1
        calendar[Calendar.DAY_OF_MONTH] = calendarCellItem.calendarDay.day
        dateRangeAdapter =
            BirthdayAdapter(ArrayList<Birthday>(), calendar).apply {
                this.listener = dateClickListener
            }
        mViewDataBinding.birthdayRecyclerView.adapter = dateRangeAdapter
        // The notes and discovery lists each get their own FlowLayoutManager, since a layout
        // manager can be attached to only one RecyclerView. Both wrap items left-aligned and skip
        // the measurement cache.
        val fString = FlowLayoutManager()
        fString.setAutoMeasureEnabled(true)
        fString.setAlignment(Alignment.LEFT)
        fString.setMeasurementCacheEnabled(false)
        mViewDataBinding.notesRecyclerView.layoutManager = fString
        mViewDataBinding.notesRecyclerView.adapter = tagAdapter
        val flowLayoutManager = FlowLayoutManager()
        flowLayoutManager.setAutoMeasureEnabled(true)
        flowLayoutManager.setAlignment(Alignment.LEFT)
        flowLayoutManager.setMeasurementCacheEnabled(false)
        mViewDataBinding.discoveryRecyclerView.layoutManager = flowLayoutManager
        mViewDataBinding.discoveryRecyclerView.adapter = eventAdapter
        mViewDataBinding.calendarEventRecyclerView.layoutManager = LinearLayoutManager(activity)
        calendarEventsAdapter.listener = calendarEventListener
        mViewDataBinding.calendarEventRecyclerView.adapter = calendarEventsAdapter

        // The top cell is drawn in Compose inside the fragment's theme, with this fragment passed
        // in as the click listener.
        mViewDataBinding.composeView.setContent {
            CalendarCellDetailsTheme {
                CalendarCellDetailsContent(
                    cellClickListener = this
                )
            }
        }

        // Routes each event from the view model to the matching CalendarCellDetailsView method.
        // The observers are bound to the view lifecycle, so they go away with the view.
        with(getViewModel()) {
            flightSearchEvent.observe(viewLifecycleOwner) {
                openFlightSearch(it)
            }
            refreshCellEvent.observe(viewLifecycleOwner) {
                refreshCalendarCell()
            }
            detailsTextEvent.observe(viewLifecycleOwner) {
                updateDetailsText()
            }
            deleteNotesEvent.observe(viewLifecycleOwner) {
                showDeleteConfirmation()
            }
            reminderSettingsEvent.observe(viewLifecycleOwner) {
                openReminderSettings()
            }
            // the action chips (notes, add to calendar, almanac, flights, reminders)
            bottomChipsLiveData.observe(viewLifecycleOwner) { eventAdapter.setItems(it) }

            // init receives the parsed cell after the observers are attached, and
            // loadCalendarEvents then asks the view model to load the calendar events.
            init(calendarCellItem)

            // get calendar events
            loadCalendarEvents()
        }

        return view
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Reloads events when more than 1000 ms have passed since startCalendarAppTime. Before any
     * launch, that field is 0, so the difference is the whole clock value: the reload runs on
     * every resume, but the runnable is not posted. After a launch at time t, a resume at t + 400
     * skips both steps, while a resume at t + 5000 reloads and posts DispatchRunnable 100 ms
     * later.
     */
    override fun onResume() {
        super.onResume()

        // Back from the calendar app: reload its events
        if (System.currentTimeMillis() - startCalendarAppTime > 1000) {
            Logger2.log("System.currentTimeMillis() - startCalendarAppTime = " + (System.currentTimeMillis() - startCalendarAppTime))
            getViewModel().loadCalendarEvents()
            if (startCalendarAppTime != 0L) {
                getRootView().postDelayed(
                   DispatchRunnable(this)
                   ,
                    100
                )
            }
        }
    }

    /**
     * Registers with the default EventBus only when not yet registered, since EventBus rejects a
     * second registration of the same subscriber. onStop undoes this with the same check.
     */
    override fun onStart() {
        super.onStart()

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Opens the calendar app's insert screen for an all-day event beginning at startDate. Like
     * onEventClicked, it records the launch time and tells the view model; a missing app gives a
     * toast here.
     */
    override fun addToCalendar(startDate: Date) {
        try {
            //Create a new Calendar Event
            val intent: Intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.ALL_DAY, true)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.time) //Start Time
            startCalendarAppTime = System.currentTimeMillis()
            startActivityForResult(intent, 9110)
            getViewModel().onCalendarAppLaunched()
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.calendar_app_missing)
        }
    }

    /**
     * Expects the details text as two parts joined by three spaces: "Full moon   Holiday" gives
     * two parts, drawn one under the other. A null or blank text, or any count of parts other than
     * two (as with "a   b   c"), leaves the view unchanged.
     */
    override fun updateDetailsText() {
        val detailsString = getViewModel().detailsText.get()
        if (detailsString != null && !detailsString.isBlank()) {
            val split: List<String> = detailsString.split("   ")
            if (split.size == 2) {
                mViewDataBinding.composeMessageView.setContent {
                    DetailsContent(split)
                }
            }
        }
    }

    /**
     * Drops results for request code 9110, the code used for both calendar-app launches; the
     * return is handled in onResume instead. All other codes go to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 9110)
            super.onActivityResult(requestCode, resultCode, data)
    }

    override fun openAlmanac(date: String) {
        Analytics.logEvent(activity, "Calendar Cell Details Dialog", "Pressed Almanac")
        activity?.let { AlmanacActivity.start(it, date) }
    }

    /**
     * Analytics is logged only when an activity is attached, but the start call receives activity
     * as it is, possibly null.
     */
    override fun openReminderSettings() {
        if (activity != null) Analytics.logEvent(activity, "calendar_details", "Reminder Settings")
        ReminderSettingsActivity.startForResult(activity)
    }

    /**
     * The view model's refresh event closes this dialog.
     */
    override fun refreshCalendarCell() {
        dismiss()
    }

    /**
     * Any ShowCalendarEvents post reloads the calendar events; the payload is not read.
     */
    @Subscribe
    fun onEvent(events: ShowCalendarEvents?) {
        getViewModel().loadCalendarEvents()
    }

    @Subscribe
    fun onEvent(event: UpdateAllNotesFragmentReminderEnabledEvent?) {
        getViewModel().updateReminderEnabled()
    }

    /**
     * Builds the cell's date on top of the current moment, shifting month from 1-based to
     * Calendar's 0-based as in onCreateView, and hands it to addToCalendar.
     */
    @Subscribe
    fun onEvent(calendar: AddEventToCalendar?) {
        val instance = Calendar.getInstance()
        instance[Calendar.YEAR] = calendarCellItem.calendarDay.year
        instance[Calendar.MONTH] = calendarCellItem.calendarDay.month - 1
        instance[Calendar.DAY_OF_MONTH] = calendarCellItem.calendarDay.day
        addToCalendar(instance.time)
    }

    companion object
}

/** The day's cell at the top of the dialog, drawn like the month grid's cell. */
@Composable
fun CalendarCellDetailsContent(cellClickListener: CalendarCellDetailsFragment) {
    // Hands the fragment to CalendarCellLambda and invokes the returned composable directly with
    // currentComposer and 0.
    CalendarCellLambda(cellClickListener).invoke(currentComposer, 0)
}

/** The day's details text: its two parts one under the other. */
@Composable
fun DetailsContent(parts: List<String>) {
    // Each part becomes one Text, stacked in a column padded by 8 dp.
    Column(modifier = Modifier.padding(8.dp)) {
        parts.forEach { Text(text = it) }
    }
}
