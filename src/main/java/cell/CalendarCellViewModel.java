package cell;

/** The view model a one-view square cell binds as its variable (CalendarCellBinding5, CalendarCellBinding6). */
public class CalendarCellViewModel {
}
