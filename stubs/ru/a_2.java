package ru;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in: RxJava's Schedulers under a minified name (c = io()). */
public final class a_2 {
    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}
