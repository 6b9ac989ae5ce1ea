// Stand-in: WorkManager's PeriodicWorkRequest under a minified name; its builder a_2 hands on to
// PeriodicWorkRequest.Builder (e = setConstraints, b = build).
package androidx.work;

import java.util.concurrent.TimeUnit;

public final class n_2 {
    private n_2() {
    }

    public static final class a_2 {
        private final PeriodicWorkRequest.Builder builder;

        public a_2(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalUnit,
                long flexInterval, TimeUnit flexIntervalUnit) {
            builder = new PeriodicWorkRequest.Builder(workerClass, repeatInterval, repeatIntervalUnit, flexInterval,
                    flexIntervalUnit);
        }

        public a_2 e(Constraints constraints) {
            builder.setConstraints(constraints);
            return this;
        }

        public PeriodicWorkRequest b() {
            return builder.build();
        }
    }
}
