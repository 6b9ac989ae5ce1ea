package iap;

/** Answer of a purchase the settings screen started (remove ads). */
public interface PurchaseCallback {
    void onPurchased();

    void onFailure(Throwable throwable);
}
