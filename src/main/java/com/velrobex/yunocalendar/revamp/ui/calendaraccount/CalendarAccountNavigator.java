package com.velrobex.yunocalendar.revamp.ui.calendaraccount;

/** What the calendar account layout asks of its dialog. */
public interface CalendarAccountNavigator {
    /** Closes the dialog; with ignoreDismissCallback the caller's dismiss listener is not told. */
    void close(boolean ignoreDismissCallback);
}
