/*
 * Fills the card's observable fields once from the event at construction; no field follows later
 * changes to the event.
 */
package calendar.events;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.calendarlist.CalendarEventItem;

/** One device event card of the day details: title, hours ("All day" or start - end) and the calendar's colour. */
public class CardViewModel {
    public final ObservableField<String> displayText = new ObservableField<>();
    public final ObservableField<String> hoursText = new ObservableField<>();
    public final ObservableField<Drawable> icon = new ObservableField<>();
    /**
     * Starts true and is not changed here, so the hours line shows for all-day and timed events
     * alike.
     */
    public final ObservableBoolean isHoursVisible = new ObservableBoolean(true);
    public final CalendarEventItem item;
    public final int extra;
    public final EventItemViewModel.EventClickHandler listener;

    public CardViewModel(Context context, CalendarEventItem item, int extra, EventItemViewModel.EventClickHandler listener) {
        this.item = item;
        this.extra = extra;
        this.listener = listener;
        displayText.set(item.getTitle());
        // Only an allDay value of exactly 1 counts as all day; any other value formats the start
        // and end times.
        if (item.allDay == 1) {
            hoursText.set(context.getString(R.string.allDay));
        } else {
            // Formats in the default time zone and locale; for example, start and end millis at
            // 9:00 and 10:30 give "9:00 AM - 10:30 AM" in an English locale.
            SimpleDateFormat format = new SimpleDateFormat("h:mm a");
            hoursText.set(format.format(new Date(item.startMillis)) + " - " + format.format(new Date(item.endMillis)));
        }
        icon.set(new ColorDrawable(item.getColor()));
    }
}
