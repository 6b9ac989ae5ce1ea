package callbacks;

import io.reactivex.functions.Action;

/** End of the reminder run's calendar data check. */
public enum CalendarDataCompleteAction implements Action {
    INSTANCE;

    @Override
    public void run() {
        nx.a_2.c.a("checkAndUpdateCalendarData done");
    }
}
