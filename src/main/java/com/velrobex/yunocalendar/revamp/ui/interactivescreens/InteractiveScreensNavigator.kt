package com.velrobex.yunocalendar.revamp.ui.interactivescreens

import app.calendarlist.CalendarCellData
import com.velrobex.yunolibrary.ui.base.BaseView

/** What the interactive month screens' view model and pages ask of the screen. */
interface InteractiveScreensNavigator : BaseView {
    /** A month page has its cells (month 1-based). */
    fun onMonthLoaded(year: Int, month: Int)

    /** Shows the day details of one cell in a dialog. */
    fun showCellDetails(cell: CalendarCellData)
}
