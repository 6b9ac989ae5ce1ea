/*
 * Callback that reports the Throwable an operation failed with.
 */
package iap;

public interface ErrorCallback {
    void onError(Throwable throwable);
}
