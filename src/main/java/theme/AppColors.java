package theme;

/** Text colours of weekday labels and day numbers, as packed Compose colour values. */
public final class AppColors {
    /** Sundays and holidays. */
    public static final long holidayText = 0xFFD32F2FL << 32;
    public static final long regularText = 0xFF212121L << 32;

    private AppColors() {
    }
}
