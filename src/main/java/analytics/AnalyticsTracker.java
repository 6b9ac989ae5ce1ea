package analytics;

/** An analytics service that records screens, events and user properties. */
public interface AnalyticsTracker {
    void logScreen(String screenName);

    void logEvent(String category, String label);

    void setUserProperty(String name, String value);
}
