package iap;

/** Answer of a purchase restore: a purchase of the product was found or not. */
public interface RestorePurchaseCallback extends PurchaseRecordCallback {
}
