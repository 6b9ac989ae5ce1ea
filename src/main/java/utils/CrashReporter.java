package utils;

import android.content.Context;
import android.widget.Toast;

/** Tells the user of a failed action (a missing calendar app, ...) in a short message. */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static void showError(Context context, int messageId) {
        showMessage(context, messageId);
    }

    public static void showMessage(Context context, int messageId) {
        if (context != null) {
            Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
        }
    }
}
