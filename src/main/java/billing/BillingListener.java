package billing;

/** What the billing connection reports back to the purchase service. */
public interface BillingListener {
    void notifyError(String message);

    void notifyGmsUnavailable();
}
