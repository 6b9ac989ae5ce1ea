/*
 * Abstract holder for the month page's twenty views, passed through a public constructor and
 * exposed by @JvmField as final Java fields, with a public nullable view model beside them. The
 * component comes in as Any? and is handed to the ViewDataBinding constructor that takes it as
 * Object. Four Chips and seven TextViews each arrive as runs of one type, so a swapped pair in
 * either run still compiles.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.otaliastudios.zoom.ZoomLayout
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel

/** Binding of layout_month_calendar (the month page); CalendarMonthBindingImpl fills it. */
abstract class CalendarMonthBinding(
    bindingComponent: Any?, root: View, localFieldCount: Int,
    @JvmField val chipMonthTitle: Chip,
    @JvmField val chipNextMonth: Chip,
    @JvmField val chipPreviousMonth: Chip,
    @JvmField val chipClose: Chip,
    @JvmField val composeView: ComposeView,
    @JvmField val linearLayoutContent: LinearLayout,
    @JvmField val nestedScrollView: NestedScrollView,
    @JvmField val progressBar: ProgressBar,
    @JvmField val recyclerViewZodiacs: RecyclerView,
    @JvmField val recyclerViewFooter: RecyclerView,
    @JvmField val layoutRoot: RelativeLayout,
    @JvmField val layoutSidebar: RelativeLayout,
    @JvmField val textDay: TextView,
    @JvmField val textCopyright: TextView,
    @JvmField val textWeek: TextView,
    @JvmField val textZodiac: TextView,
    @JvmField val textLunar: TextView,
    @JvmField val textFestival: TextView,
    @JvmField val textMonthTitle: TextView,
    @JvmField val zoomLayout: ZoomLayout
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    /**
     * Starts null and is not set by the constructor; any holder of the binding may assign it.
     */
    @JvmField
    var viewModel: CalendarMonthViewModel? = null
}
