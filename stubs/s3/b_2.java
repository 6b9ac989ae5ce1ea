// Stand-in: androidx.hilt.work's WorkerAssistedFactory under a minified name: builds one worker class with its
// injected parts. The DI component keys one of these by the worker's class name.
package s3;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface b_2<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters params);
}
