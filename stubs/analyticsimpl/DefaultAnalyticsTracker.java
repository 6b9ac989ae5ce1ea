// Stand-in for the Firebase Analytics tracker (no analytics service here): what would be sent is kept in memory, in
// the order it came, and written to the log.
package analyticsimpl;

import android.content.Context;
import android.util.Log;

import analytics.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class DefaultAnalyticsTracker implements AnalyticsTracker {
    public final List<String> sent = new ArrayList<>();

    public DefaultAnalyticsTracker(Context context) {
    }

    @Override
    public void logScreen(String screenName) {
        record("screen_view " + screenName);
    }

    @Override
    public void logEvent(String category, String label) {
        record("event " + category + " / " + label);
    }

    @Override
    public void setUserProperty(String name, String value) {
        record("user_property " + name + " = " + value);
    }

    private void record(String line) {
        sent.add(line);
        Log.d("FirebaseAnalytics", line);
    }
}
