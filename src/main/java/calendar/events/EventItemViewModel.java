package calendar.events;

import app.calendarlist.CalendarEventItem;

/** A device calendar event in the day details. */
public class EventItemViewModel {

    /** Taps on an event (to open it in the calendar app) and on the list's action. */
    public interface EventClickHandler {
        void onEventClicked(CalendarEventItem event, int position);

        void onAction();
    }
}
