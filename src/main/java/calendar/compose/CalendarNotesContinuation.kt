package calendar.compose

import com.velrobex.yunolibrary.ui.base.BaseView

/**
 * What the month page's view model and its chips ask of the page (CalendarMonthFragment): the neighbouring month
 * or year, today/close, the texts confirmed on the page, and the end of a load.
 */
interface CalendarNotesContinuation : BaseView {
    /** The month after the one shown (its chip; December's chip asks for the next year). */
    fun openCurrentMonth()

    fun openNextYear()

    fun openPreviousMonth()

    fun openPreviousYear()

    fun onInputCommitted()

    /** The month title or the sidebar was tapped. */
    fun onInputConfirmed()

    /** The month's cells (or the failure to load them) have arrived. */
    fun onLoadFinished()

    /** The close chip. */
    fun goBack()

    val columnSpan: Int
}
