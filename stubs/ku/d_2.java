package ku;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Stand-in: RxJava's SingleMap (source, mapper) under a minified name; hands on to Single.map.
 */
public final class d_2<T, R> extends yt.p_2<R> {

    private final SingleSource<? extends T> source;
    private final Function<? super T, ? extends R> mapper;

    public d_2(SingleSource<? extends T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super R> observer) {
        Single.<T>wrap((SingleSource<T>) source).map(mapper).subscribe(observer);
    }
}
