package repo;

/** The device calendars' events as the app reads them through CalendarContract. */
public interface CalendarDataManager {

    /** Forgets what was read, so the next read asks the device calendars again. */
    void resetData();
}
