package app.main;

import java.util.Date;

/** The day the user asked to add an event on, until the calendar app has been opened for it. */
public final class PendingEventHolder {
    public static Date pendingEvent;

    private PendingEventHolder() {
    }
}
