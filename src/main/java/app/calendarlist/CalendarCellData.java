package app.calendarlist;

import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.ArrayList;
import java.util.List;

/**
 * One cell of the month grid with what the calendar settings show on it: the day (or a weekday label or empty
 * cell), its birthdays, the note icon text, the moon phase text and the device calendar events of the day.
 */
public class CalendarCellData {
    public final CalCell calendarDay;
    public final List<Birthday> birthdays;
    public final String notesIconText;
    public final String moonPhase;
    public final List<CalendarEventItem> events;

    public CalendarCellData(CalCell calendarDay) {
        this(calendarDay, new ArrayList<>(), "", "", new ArrayList<>());
    }

    public CalendarCellData(CalCell calendarDay, List<Birthday> birthdays, String notesIconText, String moonPhase,
                            List<CalendarEventItem> events) {
        this.calendarDay = calendarDay;
        this.birthdays = birthdays;
        this.notesIconText = notesIconText;
        this.moonPhase = moonPhase;
        this.events = events;
    }
}
