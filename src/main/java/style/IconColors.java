package style;

/** Icon colours of the Compose screens, as packed Compose colour values. */
public final class IconColors {
    /** The bell of the birthday screen's top bar. */
    public static final long notificationTint = 0xFFFFFFFFL << 32;

    private IconColors() {}
}
