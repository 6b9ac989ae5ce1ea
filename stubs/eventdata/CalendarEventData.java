// Stand-in under an invented name for CompactCalendarView's domain.Event (a JitPack-only library):
// one event dot of the month view (colour, time, the data it carries).
package eventdata;

public class CalendarEventData {
    public final int color;
    public final long timeInMillis;
    public final Object data;

    public CalendarEventData(int color, long timeInMillis, Object data) {
        this.color = color;
        this.timeInMillis = timeInMillis;
        this.data = data;
    }
}
