package billingconfig;

/** The billing settings in use; the application sets them at start. */
public final class BillingConfigHolder {
    public static BillingConfig config;

    private BillingConfigHolder() {}
}
