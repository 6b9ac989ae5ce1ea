package yt;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in: RxJava's Single under its minified name. Hands on to io.reactivex.Single (RxJava 2):
 * e = just, c = error, b = map, k = timer, j = subscribeOn, g = observeOn, a = subscribe(observer),
 * h = subscribe(onSuccess, onError).
 */
public abstract class p_2<T> extends Single<T> {

    public static <T> p_2<T> e(T item) {
        return new ku.c_2<>(item);
    }

    public static <T> p_2<T> c(final Throwable error) {
        return new p_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                Single.<T>error(error).subscribe(observer);
            }
        };
    }

    public final <R> p_2<R> b(Function<? super T, ? extends R> mapper) {
        return new ku.d_2<>(this, mapper);
    }

    public static p_2<Long> k(final long delay, final TimeUnit unit) {
        return wrap(Single.timer(delay, unit));
    }

    public final p_2<T> j(Scheduler scheduler) {
        return wrap(subscribeOn(scheduler));
    }

    public final p_2<T> g(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    private static <T> p_2<T> wrap(final Single<T> single) {
        return new p_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                single.subscribe(observer);
            }
        };
    }

    public final Disposable h(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }
}
