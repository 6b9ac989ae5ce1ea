package format;

/** A text followed by a value's text. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
