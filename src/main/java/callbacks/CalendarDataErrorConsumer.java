package callbacks;

import io.reactivex.functions.Consumer;

/** Failure of the reminder run's calendar data check: logged; the reminders go on with the data in use. */
public enum CalendarDataErrorConsumer implements Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable throwable) {
        nx.a_2.c.a("checkAndUpdateCalendarData failed: " + throwable);
    }
}
