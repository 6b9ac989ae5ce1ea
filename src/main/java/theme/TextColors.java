package theme;

/** Text colours of the Compose screens, as packed Compose colour values. */
public final class TextColors {
    /** Text typed into the search row of the birthday screen (white on the top bar colour). */
    public static final long searchText = 0xFFFFFFFFL << 32;

    private TextColors() {}
}
