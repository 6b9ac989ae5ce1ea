package ju;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/** Stand-in: RxJava's ObservableTimer (one 0L after the delay) under a minified name; hands on to Observable.timer. */
public final class r_2 extends yt.j_2<Long> {
    private final Observable<Long> source;

    public r_2(long delay, TimeUnit unit, Scheduler scheduler) {
        source = Observable.timer(delay, unit, scheduler);
    }

    @Override
    protected void subscribeActual(Observer<? super Long> observer) {
        source.subscribe(observer);
    }
}
