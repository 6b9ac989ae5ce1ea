package model;

/** The model a day cell of the month grid binds as its variable (CalendarCellBinding, CalendarCellBinding3). */
public class CalendarCellModel {
}
