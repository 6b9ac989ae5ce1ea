/*
 * A check answers with a plain result, a result with purchase JSON, or a failure.
 */
package iap;

/** Answer of a purchase-record check. */
public interface PurchaseRecordCallback {
    void onRetrieved(boolean isPurchased, String message);

    void onFailure(Throwable throwable);

    void onRetrievedWithData(boolean isPurchased, String message, String jsonInAppPurchaseData);
}
