package crash;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/** Hands non-fatal errors to the crash trackers the application registers at start. */
public final class CrashReporter {
    public static List<CrashTracker> trackers = new ArrayList<>();

    private CrashReporter() {}

    public static void logException(Throwable throwable) {
        if (trackers == null) {
            return;
        }
        for (CrashTracker tracker : trackers) {
            tracker.logException(throwable);
        }
    }

    /** Tells the user that something went wrong (the error itself is reported where it is caught). */
    public static void showMessage(Context context, int messageResId) {
        Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
    }
}
