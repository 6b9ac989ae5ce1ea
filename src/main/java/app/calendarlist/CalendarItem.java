package app.calendarlist;

import android.content.Context;
import android.view.ViewGroup;

/** A row of the calendar event list: an event (type 1) or a separator (type 2), ordered by compareTo. */
public abstract class CalendarItem implements Comparable<Object> {
    public String title;

    public abstract ViewGroup inflateView(Context context, ViewGroup root);

    public abstract int getItemType();

    public String getTitle() {
        return title;
    }
}
