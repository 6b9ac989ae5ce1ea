package concat;

/** Appends texts to a builder, in order, and gives its whole text. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String join(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
