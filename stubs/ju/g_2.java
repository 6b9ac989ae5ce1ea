package ju;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Stand-in: RxJava's ObservableFlatMapSingle(source, mapper, delayErrors) under a minified name: each item mapped to a
 * Single whose value is emitted; hands on to Observable.flatMapSingle.
 */
public final class g_2<T, R> extends yt.j_2<R> {
    private final Observable<R> source;

    @SuppressWarnings("unchecked")
    public g_2(ObservableSource<T> source, Function<? super T, ?> mapper, boolean delayErrors) {
        this.source = Observable.wrap(source).flatMapSingle(item -> (SingleSource<R>) mapper.apply(item), delayErrors);
    }

    @Override
    protected void subscribeActual(Observer<? super R> observer) {
        source.subscribe(observer);
    }
}
