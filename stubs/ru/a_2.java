package ru;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Stand-in: RxJava's Schedulers under a minified name (b = computation(), c = io()). */
public final class a_2 {
    public static final yt.o_2 b = new yt.o_2(Schedulers.computation());
    public static final Scheduler c = Schedulers.io();

    private a_2() {
    }
}
