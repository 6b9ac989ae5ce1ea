package gu;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

/**
 * Stand-in: RxJava's CompletableFromAction under a minified name; hands on to Completable.fromAction.
 */
public final class b_2 extends yt.a_2 {

    private final Action action;

    public b_2(Action action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
