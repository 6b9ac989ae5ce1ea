/*
 * Builds the list-row view for one calendar event and supplies the event's sort order and display
 * color. inflateView turns the event's times into a label, hides an empty location, and fills a
 * solid bitmap with the color from getColor. getColor picks between the event's own color, its
 * calendar's color and the calendar's override color. compareTo orders events by start time. The
 * copy constructor clones an event with new start and end times and freezes the color as it
 * resolved at copy time.
 */
package app.calendarlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrobex.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class CalendarEventItem extends CalendarItem {
    /**
     * Only the value 1 counts as all-day in inflateView; any other value, zero or not, takes the
     * timed path.
     */
    public int allDay;
    /**
     * Read by getColor and dereferenced unconditionally in inflateView, so it must be set before
     * the row is inflated.
     */
    public CalendarInfo calendar;
    public long calendarId;
    /**
     * The event's own color; getColor treats it as an override only when it differs from
     * calendar.color.
     */
    public int color;
    public long dayMillis;
    public long endMillis;
    public String location;
    public String notes;
    public String organizer;
    public String ownerName;
    public String owner;
    public long rowId;
    public long startMillis;
    public String timezone;
    public String url;
    public long updatedMillis;

    /**
     * Inflates without attaching to root, since false is passed, and returns the row for the
     * caller to add.
     */
    @Override
    public ViewGroup inflateView(Context context, ViewGroup root) {
        LinearLayout convertView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.listitem_nc_calendar_event, root, false);
        // fails fast when no calendar is attached
        this.calendar.toString();
        String title = this.title;
        Date now = new Date();
        Date startDate = new Date(this.startMillis);
        Date endDate = new Date(this.endMillis);
        String time;
        if (this.allDay == 1) {
            time = context.getResources().getString(R.string.allDay);
        } else {
            // Gives 12-hour times such as 3:30 PM, formatted in the device's default locale and
            // time zone.
            SimpleDateFormat df = new SimpleDateFormat("h:mm a");
            String start = df.format(startDate);
            String end = df.format(endDate);
            // While the event is in progress the start is replaced by the localized now label,
            // e.g. "Now - 4:00 PM"; start and end exactly at the current instant fall through to
            // the plain range.
            if (startDate.before(now) && endDate.after(now)) {
                time = context.getResources().getString(R.string.now) + " - " + end;
            } else {

                time = start + " - " + end;
            }
        }
        String location = this.location;
        TextView titleTV = (TextView) convertView.findViewById(R.id.label);
        TextView timeTV = (TextView) convertView.findViewById(R.id.labelDate);
        ImageView iv = (ImageView) convertView.findViewById(R.id.icon);
        TextView locationTV = (TextView) convertView.findViewById(R.id.labelLocation);
        titleTV.setText(title);
        timeTV.setText(time);
        // A null or empty location collapses the label to zero height instead of leaving a blank
        // line.
        if (location == null || location.equals("")) {
            locationTV.setHeight(0);
        } else {
            locationTV.setText(location);
        }
        // 1200 pixels exactly fill the 15 by 80 bitmap created below, since (20 - 5) * (96 - 16) =
        // 15 * 80 = 1200.
        int[] pix = new int[1200];
        Arrays.fill(pix, getColor());
        iv.setImageBitmap(Bitmap.createBitmap(pix, 20 - 5, 96 - 16, Bitmap.Config.RGB_565));
        return convertView;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Orders by ascending startMillis and returns 0 for equal starts or when the other item
     * reports type 2.
     */
    @Override
    public int compareTo(Object another) {
        CalendarItem anotherItem = (CalendarItem) another;
        if (anotherItem.getItemType() != 2) {
            long otherStart = ((CalendarEventItem) anotherItem).startMillis;
            if (this.startMillis < otherStart) {
                return -1;
            }
            if (this.startMillis > otherStart) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Example: calendar color red, event color red and override green returns green; event color
     * blue returns blue whatever the calendar holds.
     */
    public int getColor() {
        if (this.calendar == null) {
            return this.color;
        }
        if (this.color != this.calendar.color) {
            return this.color;
        }
        // An override of 0 counts as unset, so the calendar's own color is used.
        if (this.calendar.overrideColor != 0) {
            return this.calendar.overrideColor;
        }
        return this.calendar.color;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Clones an event at new start and end times, for instance for another occurrence, sharing the
     * same CalendarInfo reference.
     */
    public CalendarEventItem(CalendarEventItem other, long startMillis, long endMillis) {
        this.rowId = other.rowId;
        this.calendarId = other.calendarId;
        this.title = other.title;
        this.owner = other.owner;
        // Stores the resolved color, so a calendar override in force at copy time becomes this
        // copy's own color.
        this.color = other.getColor();
        this.location = other.location;
        this.dayMillis = other.dayMillis;
        this.startMillis = startMillis;
        this.updatedMillis = other.updatedMillis;
        this.endMillis = endMillis;
        this.allDay = other.allDay;
        this.notes = other.notes;
        this.url = other.url;
        this.timezone = other.timezone;
        this.organizer = other.organizer;
        this.ownerName = other.ownerName;
        this.calendar = other.calendar;
    }

    public CalendarEventItem(long rowId, long calendarId, String title, String owner, int color, String location, long dayMillis, long startMillis, long updatedMillis, long endMillis, int allDay, String notes, String url, String timezone, String organizer, String ownerName, CalendarInfo calendar) {
        this.rowId = rowId;
        this.calendarId = calendarId;
        this.title = title;
        this.owner = owner;
        this.color = color;
        this.location = location;
        this.dayMillis = dayMillis;
        this.startMillis = startMillis;
        this.updatedMillis = updatedMillis;
        this.endMillis = endMillis;
        this.allDay = allDay;
        this.notes = notes;
        this.url = url;
        this.timezone = timezone;
        this.organizer = organizer;
        this.ownerName = ownerName;
        this.calendar = calendar;
    }
}
