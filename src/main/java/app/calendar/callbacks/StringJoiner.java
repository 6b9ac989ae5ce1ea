package app.calendar.callbacks;

public final class StringJoiner {
    private StringJoiner() {}

    /** The parts one after another, with nothing between them. */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
