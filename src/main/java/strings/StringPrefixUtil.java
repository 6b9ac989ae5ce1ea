package strings;

/** A builder that starts with a text and a separator, for more text to follow. */
public final class StringPrefixUtil {
    private StringPrefixUtil() {
    }

    public static StringBuilder startWith(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }
}
