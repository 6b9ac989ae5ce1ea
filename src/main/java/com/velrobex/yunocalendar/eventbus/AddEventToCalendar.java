package com.velrobex.yunocalendar.eventbus;

/** Asks the day details to add an all-day event on its day to the device calendar. */
public class AddEventToCalendar {
}
