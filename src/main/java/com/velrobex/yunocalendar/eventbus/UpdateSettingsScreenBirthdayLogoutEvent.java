package com.velrobex.yunocalendar.eventbus;

/** The sign-in state changed: the settings screen shows or hides the own-birthday and sign-out rows. */
public class UpdateSettingsScreenBirthdayLogoutEvent {
}
