package common;

/** App colours the Compose screens read, as packed Compose colour values (ARGB in the upper 32 bits). */
public final class AppColors {
    /** The top bar of the birthday screen and its search row: the app's primary colour. */
    public static final long topBarBackground = 0xFF00695CL << 32;

    private AppColors() {}
}
