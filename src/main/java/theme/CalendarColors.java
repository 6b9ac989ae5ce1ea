package theme;

/**
 * Colours of the day cell's date labels and badges, as packed Compose colour values (the ARGB value in the high
 * 32 bits), the form the cell composables pass to Text, background and border.
 */
public final class CalendarColors {
    /** Lunar, Hijri and Javanese labels of a day that has an event. */
    public static final long hasEventText = 0xFFD32F2FL << 32;
    public static final long thaiLunarText = 0xFF5D4037L << 32;
    public static final long koreanLunarText = 0xFF455A64L << 32;
    public static final long lunarText = 0xFF757575L << 32;
    /** Fill behind lunar days 1 and 15; lunarText draws their outline. */
    public static final long lunarHighlightBackground = 0xFFFFF3E0L << 32;
    /** Text and outline of Hijri day 1. */
    public static final long hijriHighlight = 0xFF2E7D32L << 32;
    public static final long hijriHighlightBackground = 0xFFE8F5E9L << 32;
    public static final long islamicText = 0xFF388E3CL << 32;
    public static final long hindiText = 0xFFEF6C00L << 32;
    /** Round badge behind the birthday icon. */
    public static final long holidayIndicator = 0xFFD32F2FL << 32;

    private CalendarColors() {
    }
}
