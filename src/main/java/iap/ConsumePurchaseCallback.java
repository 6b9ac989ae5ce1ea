package iap;

/** Answer of consuming a purchase from the settings screen: the billing helper's consume callback. */
public interface ConsumePurchaseCallback extends ConsumeCallback {
}
