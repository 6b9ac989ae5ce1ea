package footer;

/** The view model a footer cell of the month grid binds as its variable (CalendarFooterBindingImpl). */
public class CalendarFooterViewModel {
}
