package iap;

/** The purchase service the application sets at start. */
public final class IapHelperHolder {
    public static IapService helper;

    private IapHelperHolder() {}

    public static IapService getIapHelper() {
        return helper;
    }
}
