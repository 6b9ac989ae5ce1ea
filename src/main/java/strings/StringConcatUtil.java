package strings;

/** Appends two texts to a builder and gives its whole text. */
public final class StringConcatUtil {
    private StringConcatUtil() {
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
