package app.calendar.celldetails;

import app.calendarlist.CalendarCellData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Tap handler of the day cell that CalendarCellDetailsFragment draws above the day's details: the details already show that
 * day, so a tap does nothing.
 */
public final class CalendarCellCallback extends Lambda<Unit> implements Function2<CalendarCellData, Integer, Unit> {
    public static final CalendarCellCallback INSTANCE = new CalendarCellCallback();

    private CalendarCellCallback() {
        super(2);
    }

    @Override
    public Unit invoke(CalendarCellData data, Integer position) {
        return Unit.INSTANCE;
    }
}
