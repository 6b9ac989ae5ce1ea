package com.velrobex.yunocalendar.eventbus;

/** Posted once calendar access is granted: the personal-events icon setting is turned on. */
public class ShowCalendarEvents {
}
