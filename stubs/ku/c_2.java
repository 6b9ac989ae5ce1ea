package ku;

import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * Stand-in: RxJava's SingleJust / SingleFromCallable under a minified name; hands on to Single.just and
 * Single.fromCallable.
 */
public final class c_2<T> extends yt.p_2<T> {

    private final Single<T> source;

    public c_2(T item) {
        source = Single.just(item);
    }

    public c_2(Callable<? extends T> callable, int kind) {
        source = Single.fromCallable(callable);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
