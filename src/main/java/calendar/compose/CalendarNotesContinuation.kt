package calendar.compose

import com.velrobex.yunolibrary.ui.base.BaseView
import navigation.CalendarMonthNavigator

/**
 * What the month page's view model and its chips ask of the page (CalendarMonthFragment): the neighbouring month
 * or year, today/close, the texts confirmed on the page, and the end of a load.
 */
interface CalendarNotesContinuation : BaseView, CalendarMonthNavigator {
    /** The month after the one shown (its chip; December's chip asks for the next year). */
    fun openNextMonth()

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

    override fun onPreviousMonth() = openPreviousMonth()

    override fun onPreviousYear() = openPreviousYear()

    override fun onNextMonth() = openNextMonth()

    override fun onNextYear() = openNextYear()

    override fun onTodayClicked() = onInputConfirmed()

    override fun onCloseClicked() = goBack()
}
