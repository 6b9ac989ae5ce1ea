/*
 * Writes screen views, events and user properties to the Android log, then passes each one to
 * every registered tracker. The alias methods at the end forward to logScreen or trackEvent.
 */
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Screen and event tracking: logged, and handed to the trackers the application registers at start. */
public final class Analytics {
    /**
     * This public list is read on every call. A tracker added later receives only later calls, and
     * an empty list leaves just the log line.
     */
    public static List<AnalyticsTracker> trackers = new ArrayList<>();

    private Analytics() {}

    public static void logScreen(Context context, String screenName) {
        Log.i("Analytics", "screen: " + screenName);
        for (AnalyticsTracker tracker : trackers) {
            tracker.logScreen(screenName);
        }
    }

    public static void trackEvent(Context context, String category, String label) {
        Log.i("Analytics", "event: " + category + " / " + label);
        for (AnalyticsTracker tracker : trackers) {
            tracker.logEvent(category, label);
        }
    }

    public static void setUserProperty(Context context, String name, String value) {
        Log.i("Analytics", "user property: " + name + " = " + value);
        for (AnalyticsTracker tracker : trackers) {
            tracker.setUserProperty(name, value);
        }
    }

    /**
     * Same as logScreen. logEvent and trackScreen below forward in the same way.
     */
    public static void logScreenView(Context context, String screenName) {
        logScreen(context, screenName);
    }

    public static void logEvent(Context context, String category, String label) {
        trackEvent(context, category, label);
    }

    public static void trackScreen(Context context, String screenName) {
        logScreen(context, screenName);
    }
}
