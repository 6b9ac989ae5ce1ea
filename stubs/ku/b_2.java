package ku;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/**
 * Stand-in: RxJava's SingleDoOnSuccess (source, onSuccess) under a minified name; hands on to Single.doOnSuccess.
 */
public final class b_2<T> extends yt.p_2<T> {

    private final SingleSource<T> source;
    private final Consumer<? super T> onSuccess;

    public b_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
