package com.velrobex.yunocalendar.eventbus;

/** Asks the month page to start its tour guide. */
public class StartInteractiveCalendarTourGuideForCalendarMonthFragment {
}
