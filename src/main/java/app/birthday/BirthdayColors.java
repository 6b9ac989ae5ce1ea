package app.birthday;

/**
 * Colours of the birthday dialog as packed Compose colour values (ARGB in the upper 32 bits): the vertical
 * background gradient and the label colour of its buttons.
 */
public final class BirthdayColors {
    public static final long gradientTop = 0xFF7E57C2L << 32;
    public static final long gradientBottom = 0xFF4527A0L << 32;
    public static final long buttonTextColor = 0xFFFFFFFFL << 32;

    private BirthdayColors() {}
}
