package listeners;

/**
 * The listeners that list headers, footers and empty/retry rows hand to their bindings: the row's one action goes
 * to {@link #callback}.
 */
public class EventListeners {
    public final EventActionListener callback;

    public EventListeners(EventActionListener callback) {
        this.callback = callback;
    }

    /** The one action of a header, footer or empty row (retry, add, view all...). */
    public interface EventActionListener {
        void onAction();
    }

    /** Marker for a list's item listeners. */
    public interface EventListener {
    }
}
