package navigation;

/** The month page's chips as the month binding calls them; CalendarNotesContinuation answers them. */
public interface CalendarMonthNavigator {
    void onPreviousMonth();

    void onPreviousYear();

    void onNextMonth();

    void onNextYear();

    /** The month title chip or the sidebar. */
    void onTodayClicked();

    void onCloseClicked();
}
