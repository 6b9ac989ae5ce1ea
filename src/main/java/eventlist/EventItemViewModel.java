/*
 * Computes display values for one event row once, in the constructor, into observable fields for
 * data binding: a title, a subtitle shown only when the item has an owner, a date text, a
 * relative-day label and a color. The date text starts as the formatted start date and gets " -
 * end date" appended when the event is treated as spanning days; in that case the constructor also
 * overwrites the item's startMillis and endMillis. The relative-day label is measured from the
 * start of today, using startMillis for today and future events and the computed end date for past
 * ones. EventListener declares the callbacks that rows and the footer send to the adapter.
 */
package eventlist;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.velrobex.mexicocalendar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import factory.CalendarFactory;
import listeners.EventListeners;
import colors.ColorUtils;
import formatter.DateFormatter;
import app.main.LocaleUtils;
import app.calendarlist.CalendarEventItem;

public class EventItemViewModel {

    public final CalendarEventItem item;
    public final int position;
    public final EventListener listener;

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();

    public ObservableField<String> relativeDay = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();

    public ObservableBoolean subtitleVisible = new ObservableBoolean(false);
    public ObservableInt color = new ObservableInt(Color.BLACK);

    public EventItemViewModel(
            final Context context,
            final CalendarEventItem item,
            int position,
            EventListener listener
    ) {
        this.item = item;
        this.listener = listener;
        this.position = position;

        this.title.set(this.item.title);

        // Both null and empty owners hide the subtitle.
        if (!TextUtils.isEmpty(item.owner)) {
            this.subtitleVisible.set(true);
            this.subtitle.set(item.owner);
        } else {
            this.subtitleVisible.set(false);
        }

        final Locale locale = LocaleUtils.getLocale(context);

        final String pattern = context.getString(R.string.holiday_list_item_date_format_pattern);
        // The pattern comes from resources and the locale from LocaleUtils, so the date text
        // follows the app's language setting.
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);

        final String startTimeDate = sdf.format(new Date(item.startMillis));

        // Start with the start date; an end date may be appended below
        this.dateText.set(startTimeDate);

        final Date dayStart = new Date(item.dayMillis);
        Date lastDayStart = new Date(item.dayMillis);
        // updatedMillis serves as the event end throughout; endDayStart is reassigned below and
        // later drives the past-event label.
        Date endDayStart = new Date(item.updatedMillis);
        final Date endDayStartNextDay = DateFormatter.nextDay(endDayStart);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(item.updatedMillis);

        // Events lasting at most a day may still be shown as a single day
        boolean consideredSameDay = item.updatedMillis - item.dayMillis <= DateFormatter.DAY_MILLIS;

        // && binds tighter than ||, so the range is shown when the span exceeds a day, or when it
        // stays within a day but crosses midnight with hour, minute and second of updatedMillis
        // all non-zero; an end of 09:30:15 the next day qualifies, an end of exactly 00:00:00 does
        // not.
        if (!consideredSameDay
                || !DateFormatter.isSameDay(dayStart, endDayStart)
                && start.get(Calendar.SECOND) != 0
                && start.get(Calendar.MINUTE) != 0
                && start.get(Calendar.HOUR_OF_DAY) != 0) {
            Calendar last = Calendar.getInstance();
            last.setTimeInMillis(item.dayMillis);
            last.set(Calendar.HOUR_OF_DAY, 23);
            last.set(Calendar.MINUTE, 59);
            last.set(Calendar.SECOND, 59);

            // Overwrites the shared item, so the relative-day calculation below measures from
            // dayMillis.
            item.startMillis = dayStart.getTime();

            // Walks one day at a time from dayMillis until the day after the end; item.endMillis
            // ends up holding the last day visited.
            while (!DateFormatter.isSameDay(lastDayStart, endDayStartNextDay) &&
                    lastDayStart.before(endDayStartNextDay)) {
                item.endMillis = lastDayStart.getTime();
                if (DateFormatter.isSameDay(lastDayStart, dayStart) ||
                        DateFormatter.isSameDay(lastDayStart, endDayStart)) {

                    // The end date is appended only on the visited day that matches the end day.
                    if (DateFormatter.isSameDay(lastDayStart, endDayStart)) {
                        if (item.allDay != 0) {
                            // All day event
                            endDayStart = new Date(item.endMillis - DateFormatter.DAY_MILLIS);
                            final String multiDayTimeDate = sdf.format(endDayStart);
                            this.dateText.set(this.dateText.get() + " - " + multiDayTimeDate);
                        } else {
                            Calendar date_ = Calendar.getInstance();
                            date_.setTimeInMillis(item.updatedMillis);
                            // For timed events the end is truncated to midnight of its day;
                            // milliseconds are not cleared.
                            date_.set(Calendar.HOUR_OF_DAY, 0);
                            date_.set(Calendar.MINUTE, 0);
                            date_.set(Calendar.SECOND, 0);
                            long dateTime = date_.getTimeInMillis();

                            endDayStart.getTime();
                            item.getColor();
                            endDayStart = new Date(dateTime);

                            final String multiDayTimeDate = sdf.format(endDayStart);
                            this.dateText.set(this.dateText.get() + " - " + multiDayTimeDate);
                        }
                    }
                }

                // Increment
                lastDayStart = DateFormatter.nextDay(lastDayStart);
            }
        }


        // Relative day, counted from the start of today
        Calendar today = CalendarFactory.create(Calendar.HOUR_OF_DAY, 0, Calendar.MINUTE,
                0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Today's start has hour, minute, second and millisecond all at zero, so the difference
        // counts from midnight.
        final long relativeTimeFraction = item.startMillis - today.getTimeInMillis();
        // Days are rounded down. 36 h ahead gives 1 ("tomorrow"), and 12 h in the past
        // gives -1.
        final long days = relativeTimeFraction < 0
                ? -1 - TimeUnit.MILLISECONDS.toDays(-relativeTimeFraction - 1)
                : TimeUnit.MILLISECONDS.toDays(relativeTimeFraction);

        String daySuffixString;
        if (days == 0) {
            daySuffixString = context.getString(R.string.calendar_cell_details_today);
        } else if (days > 0) {
            if (days == 1) {
                daySuffixString =
                        context.getString(R.string.calendar_cell_details_tomorrow);
            } else {
                daySuffixString = context.getString(R.string.calendar_cell_details_days_to_go,
                        days);
            }
        } else {
            // For events that started before today the label depends on the end: still ongoing
            // when it is today or later.
            long endMillis = endDayStart.getTime();
            final long relativeTimeFraction2 = endMillis - today.getTimeInMillis();
            final long days2 = relativeTimeFraction2 < 0
                    ? -1 - TimeUnit.MILLISECONDS.toDays(-relativeTimeFraction2 - 1)
                    : TimeUnit.MILLISECONDS.toDays(relativeTimeFraction2);
            if (days2 > -1) {
                daySuffixString = context.getString(R.string.exhibition_details_ongoing);
            } else if (days2 == -1) {
                daySuffixString =
                        context.getString(R.string.calendar_cell_details_yesterday);
            } else {
                daySuffixString = context.getString(R.string.calendar_cell_details_days_ago,
                        (days2) * -1);
            }
        }
        this.relativeDay.set(daySuffixString);

        // A color of 0 is treated as unset and replaced by the app's default color.
        if (item.getColor() != 0) {
            this.color.set(item.getColor());
        } else {
            this.color.set(ColorUtils.getDefaultColor(context));
        }
    }

    /**
     * Adapter rows use onItemClick, while onAddClick and onDeleteClick also carry the footer's
     * permission and planner actions.
     */
    public interface EventListener
            extends EventListeners.EventListener {
        void onItemClick(CalendarEventItem event, int position);
        void onAddClick();
        void onDeleteClick();
        void onPermissionRequest();
    }
}
