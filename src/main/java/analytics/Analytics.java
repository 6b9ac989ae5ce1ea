package analytics;

import android.content.Context;
import android.util.Log;

/** Screen and event tracking (the analytics service is not part of this build: it is logged). */
public final class Analytics {
    private Analytics() {}

    public static void logScreen(Context context, String screenName) {
        Log.i("Analytics", "screen: " + screenName);
    }

    public static void trackEvent(Context context, String category, String label) {
        Log.i("Analytics", "event: " + category + " / " + label);
    }

    public static void setUserProperty(Context context, String name, String value) {
        Log.i("Analytics", "user property: " + name + " = " + value);
    }
}
