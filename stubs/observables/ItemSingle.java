package observables;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

/** Stand-in: RxJava's Single.just (one fixed item) under the name the decompiled callbacks use. */
public final class ItemSingle<T> extends Single<T> {
    private final T item;

    public ItemSingle(T item) {
        this.item = item;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.just(item).subscribe(observer);
    }
}
