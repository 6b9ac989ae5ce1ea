package strings;

/** Appends a labelled value, a line end, then the next line's text to a text being built. */
public final class LineAppender {
    private LineAppender() {
    }

    public static StringBuilder append(StringBuilder builder, String label, String value, String lineEnd, String next) {
        return builder.append(label).append(value).append(lineEnd).append(next);
    }
}
