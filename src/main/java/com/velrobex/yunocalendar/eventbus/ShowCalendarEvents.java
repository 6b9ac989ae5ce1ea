package com.velrobex.yunocalendar.eventbus;

/** Asks the screens that show device calendar events to read them again. */
public class ShowCalendarEvents {
}
