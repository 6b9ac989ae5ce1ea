/*
 * Carries the note reminder setting's new on/off value, and the flag cannot change once the event
 * is built.
 */
package com.velrobex.yunocalendar.eventbus;

/** The note reminder setting changed. */
public class UpdateAllNotesFragmentReminderEnabledEvent {
    private final boolean enabled;

    public UpdateAllNotesFragmentReminderEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
