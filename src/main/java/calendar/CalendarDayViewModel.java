package calendar;

/** The view model a day cell binds as its variable (CalendarCellBinding4, CalendarDayBindingImpl, CalendarDayLayoutBindingImpl). */
public class CalendarDayViewModel {
}
