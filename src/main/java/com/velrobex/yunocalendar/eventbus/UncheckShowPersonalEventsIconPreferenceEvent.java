package com.velrobex.yunocalendar.eventbus;

/** Posted when calendar access is refused: the personal-events icon setting is turned off. */
public class UncheckShowPersonalEventsIconPreferenceEvent {
}
