package yt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Stand-in: RxJava's Observable under a minified name; hands on to io.reactivex.Observable (RxJava 2):
 * d = map, h = subscribeOn, e = observeOn, f = subscribe(onNext, onError, onComplete, onSubscribe).
 */
public abstract class j_2<T> extends Observable<T> {

    /** An Observable of this type over a real one. */
    public static <T> j_2<T> wrap(final ObservableSource<T> source) {
        return new j_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final <R> j_2<R> d(Function<? super T, ? extends R> mapper) {
        return wrap(map(mapper));
    }

    public final j_2<T> h(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final j_2<T> e(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final Disposable f(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
                              Consumer<? super Disposable> onSubscribe) {
        return subscribe(onNext, onError, onComplete, onSubscribe);
    }
}
