package callbacks;

import io.reactivex.functions.Consumer;

/** Failure of a calendar data download: logged; the data in use stays. */
public enum SettingsSyncErrorConsumer implements Consumer<Throwable> {
    INSTANCE;

    @Override
    public void accept(Throwable throwable) {
        nx.a_2.c.a("Calendar data download failed: " + throwable);
    }
}
