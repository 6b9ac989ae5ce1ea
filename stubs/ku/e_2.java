package ku;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Stand-in: RxJava's SingleFlatMapCompletable (source, mapper) under a minified name; hands on to
 * Single.flatMapCompletable.
 */
public final class e_2<T> extends yt.a_2 {

    private final SingleSource<T> source;
    private final Function<? super T, ? extends CompletableSource> mapper;

    public e_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(source).flatMapCompletable(mapper).subscribe(observer);
    }
}
