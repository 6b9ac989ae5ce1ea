package callbacks;

import io.reactivex.functions.Consumer;

/** Error end of the reminder checks' day-cell loads: the failure is logged, the other days go on. */
public enum CalendarNotesContinuation implements Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable throwable) {
        nx.a_2.c.a("Reminder cells not loaded: " + throwable);
    }
}
