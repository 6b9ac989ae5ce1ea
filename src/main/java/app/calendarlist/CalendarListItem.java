package app.calendarlist;

/**
 * A device calendar of the calendar account dialog: whether its events are shown (checked), its own colour and the
 * colour the user chose instead (customColor, 0: none), and whether the device syncs it.
 */
public class CalendarListItem {
    public long id;
    public String name;
    public String accountName;
    public int color;
    public int customColor;
    public boolean checked;
    public boolean synced;

    public CalendarListItem(long id, String name, String accountName, int color) {
        this.id = id;
        this.name = name;
        this.accountName = accountName;
        this.color = color;
    }
}
