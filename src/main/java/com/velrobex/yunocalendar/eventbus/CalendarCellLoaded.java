package com.velrobex.yunocalendar.eventbus;

/** Posted when a month page of the main screen has its cells: the home tab reloads its lists. */
public class CalendarCellLoaded {
}
