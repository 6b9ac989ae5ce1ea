package stringutil;

/** Two texts joined by a separator. */
public final class StringJoiner {
    private StringJoiner() {
    }

    public static String join(String first, String second, String separator) {
        return first + separator + second;
    }
}
