package com.velrobex.yunocalendar.revamp.ui.longweekend;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear;
import com.velrobex.yunolibrary.ui.base.BaseView;

import app.calendarlist.CalendarCellData;

/** The long weekends page as its view model sees it. */
public interface LongWeekendView extends BaseView {
    /** The year's long weekends are loaded: the page lays them out. */
    void showYear(LongWeekendYear longWeekendYear);

    void onCalendarCellClicked(CalendarCellData calendarCellItem);
}
