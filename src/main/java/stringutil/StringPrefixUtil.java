package stringutil;

/** A text that starts with the given one and goes on with the suffix. */
public final class StringPrefixUtil {
    private StringPrefixUtil() {
    }

    public static String startWith(String text, String suffix) {
        return text + suffix;
    }
}
