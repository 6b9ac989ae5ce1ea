package app.calendarlist;

/** A device calendar as its events carry it: id, display name, colour and the colour the user chose instead (0: none). */
public class CalendarInfo {
    public long id;
    public String name;
    public int color;
    public int overrideColor;

    public CalendarInfo(long id, String name, int color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    @Override
    public String toString() {
        return name;
    }
}
