package cell;

/** The handler a single-holiday day cell binds as its variable (CalendarCellBinding2). */
public class CellClickHandler {
}
