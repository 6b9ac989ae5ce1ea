// Stand-in: androidx.hilt.work's HiltWorkerFactory under a minified name: WorkManager asks it for a worker by class
// name; it hands the request to the factory the DI component keeps under that name (others: WorkManager's default).
package s3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class a_2 extends WorkerFactory {
    private final Map<String, ? extends vu.a_2<?>> workerFactories;

    public a_2(Map<String, ? extends vu.a_2<?>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        vu.a_2<?> provider = workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((b_2<?>) provider.get()).create(appContext, workerParameters);
    }
}
