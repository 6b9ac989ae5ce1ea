package yt;

import io.reactivex.Scheduler;

/** Stand-in: RxJava's Scheduler under a minified name; hands its work on to a real scheduler. */
public class o_2 extends Scheduler {
    private final Scheduler scheduler;

    public o_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }
}
