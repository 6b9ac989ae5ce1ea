package com.velrobex.yunocalendar.eventbus;

/** The own birthday changed: the settings screen shows it again. */
public class UpdateSettingsScreenBirthdayEvent {
}
