package billingconfig;

/** Billing settings of the app; the products and the public key are read from resources at start. */
public final class BillingConfig {
}
