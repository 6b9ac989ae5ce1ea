package yt;

import io.reactivex.Completable;

/**
 * Stand-in: RxJava's Completable under its minified name. Hands on to io.reactivex.Completable (RxJava 2).
 */
public abstract class a_2 extends Completable {
}
