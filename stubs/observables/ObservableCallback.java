package observables;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleMap;

/** Stand-in: RxJava's SingleMap (a source's item through a mapper) under the name the decompiled callbacks use. */
public final class ObservableCallback<T, R> extends Single<R> {
    private final Single<R> mapped;

    @SuppressWarnings("unchecked")
    public ObservableCallback(SingleSource<T> source, Object mapper) {
        this.mapped = new SingleMap<>(source, (Function<? super T, ? extends R>) mapper);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        mapped.subscribe(observer);
    }
}
