// Stand-in for the Firebase Crashlytics crash tracker (no crash service here): non-fatal errors go to the log.
package crashimpl;

import android.util.Log;

import crash.CrashTracker;

public class DefaultCrashTracker implements CrashTracker {
    @Override
    public void logException(Throwable throwable) {
        Log.w("CrashTracker", "non-fatal", throwable);
    }
}
