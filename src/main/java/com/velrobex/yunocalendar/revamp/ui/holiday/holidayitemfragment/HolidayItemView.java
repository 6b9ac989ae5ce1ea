package com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment;

/** A year's holiday page as its view model sees it. */
public interface HolidayItemView {

    /** Brings the list row at this position to the top. */
    void scrollToPosition(int position);
}
