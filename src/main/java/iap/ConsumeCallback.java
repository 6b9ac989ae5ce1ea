package iap;

public interface ConsumeCallback {
    /** The purchase was consumed. */
    default void onSuccess() {
    }

    void onFailure(Throwable throwable);
}
