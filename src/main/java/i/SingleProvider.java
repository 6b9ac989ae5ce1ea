package i;

import io.reactivex.Single;

/**
 * Source of ApiHelperImpl's Rx calls: a Single of "is the internet reachable" (the walled-garden probe),
 * checked on subscription.
 */
public final class SingleProvider {

    private SingleProvider() {
    }

    public static Single<Boolean> newSingle() {
        return Single.fromCallable(() -> new mx.a_2().a("http://clients3.google.com/generate_204", 80, 2000, 204, new lx.a_2()));
    }
}
