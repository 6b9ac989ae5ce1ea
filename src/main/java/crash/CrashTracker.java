package crash;

/** A crash reporting service that records non-fatal errors. */
public interface CrashTracker {
    void logException(Throwable throwable);
}
