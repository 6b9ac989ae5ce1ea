// Stand-in: WorkContinuationImpl under a minified name: unique work under a name, the existing-work policy given by
// its ordinal (0 REPLACE, 1 KEEP, 2 APPEND, 3 APPEND_OR_REPLACE); a = enqueue. Hands on to androidx.work.impl.
package androidx.work.impl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;

import java.util.List;

public final class f_2 extends WorkContinuationImpl {
    public f_2(WorkManagerImpl workManager, String name, int policy, List<? extends WorkRequest> work,
            List<WorkContinuationImpl> parents) {
        super(workManager, name, ExistingWorkPolicy.values()[policy], work, parents);
    }

    public Operation a() {
        return enqueue();
    }
}
