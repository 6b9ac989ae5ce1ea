/*
 * Abstract holder for the day details dialog's twenty-seven views, all passed through a public
 * constructor and exposed by @JvmField as final Java fields, plus a public, nullable view model.
 * The component is typed Any? and goes to the ViewDataBinding constructor that takes it as Object;
 * root and local field count follow unchanged. Five RecyclerViews and then seven TextViews come in
 * runs of one type, so a swapped argument within a run still compiles.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.widget.IconTextView
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel

/** Binding of dialog_fragment_calendar_cell_details (the day details); CalendarCellDetailsBindingImpl fills it. */
abstract class BaseCalendarCellDetailsBinding(
    bindingComponent: Any?, root: View, localFieldCount: Int,
    @JvmField val calendarEventsButton: Button,
    @JvmField val noteButton: Button,
    @JvmField val composeView: ComposeView,
    @JvmField val composeMessageView: ComposeView,
    @JvmField val frameLayoutAdview: FrameLayout,
    @JvmField val reminderIcon: IconTextView,
    @JvmField val editIcon: IconTextView,
    @JvmField val shareIcon: IconTextView,
    @JvmField val linearLayoutBottomPortion: LinearLayout,
    @JvmField val linearLayoutCalendarCell: LinearLayout,
    @JvmField val linearLayoutReminderSettingsIcons: LinearLayout,
    @JvmField val eventListLayout: LinearLayout,
    @JvmField val birthdayRecyclerView: RecyclerView,
    @JvmField val calendarEventRecyclerView: RecyclerView,
    @JvmField val discoveryRecyclerView: RecyclerView,
    @JvmField val festDayRecyclerView: RecyclerView,
    @JvmField val notesRecyclerView: RecyclerView,
    @JvmField val relativeLayout1: RelativeLayout,
    @JvmField val relativeLayoutTop: RelativeLayout,
    @JvmField val autoEventSwitch: SwitchCompat,
    @JvmField val calendarEventsTitle: TextView,
    @JvmField val categoryTitleText: TextView,
    @JvmField val birthdayEventText: TextView,
    @JvmField val adEventText: TextView,
    @JvmField val holidayText: TextView,
    @JvmField val dayNumberText: TextView,
    @JvmField val holidayDialogMessageText: TextView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    // Public and mutable, unlike the views; it starts null, so code reading it needs a null check
    // or a prior assignment.
    @JvmField
    var viewModel: CalendarCellDetailsViewModel? = null
}
