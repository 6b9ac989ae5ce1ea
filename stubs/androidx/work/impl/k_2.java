// Stand-in: WorkManagerImpl under a minified name (d = getInstance); hands on to androidx.work.impl.WorkManagerImpl.
package androidx.work.impl;

import android.content.Context;

public final class k_2 {
    private k_2() {
    }

    public static WorkManagerImpl d(Context context) {
        return WorkManagerImpl.getInstance(context);
    }
}
